/*
 * Runs a memory round on a fixed 63-cell grid: random cells show images sorted into groups, one
 * group is the answer, and once hide is set the player must tap every cell of that group.
 * setAllImage picks each group's image, getJieguo picks the answer group, and setZhanshiweizhi
 * picks the cells and builds wzjyData, whose i-th entry describes the cell at
 * zhanshiWeizhi.get(i); they run in that order because the last reads allImage and jieguo. Finding
 * all answer cells wins a round, raises wzn, fills that many of five circle views and persists wzn
 * per level through setWzn. A fifth win adds the level number to a stored score, while a wrong tap
 * opens a result dialog that can restart the round or close the host activity.
 */
package com.landelia.memory.content.jiyili;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.landelia.memory.R;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.jieguoDialog;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.utils_home;
import com.landelia.memory.wxapi.tishiDialog;
import com.landelia.memory.wxapi.vipActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class wzjy_dw_adapter extends RecyclerView.Adapter<wzjy_dw_adapter.MyViewHolder>  {

    public Activity context;
    /**
     * Also the number of distinct images setAllImage draws, and the index into utils_jy.deng that
     * sets how many cells are shown.
     */
    public int leng;//图片长度 可以选择的图片
    //记录答案是第几组图片
    public int jieguo;
    /**
     * Rounds won in a row at the current level, 0 to 5; it sets how many circle views are filled
     * and goes back to 0 after a fifth win or a wrong tap.
     */
    public int wzn=0;
    //要显示的图片
    public int[] images;

    /**
     * When xdaNumber reaches daNumber the round is won and both go back to 0; setZhanshiweizhi
     * adds to daNumber rather than overwriting it, so it must be 0 before a new round is built.
     */
    public int daNumber;//答案个数
    public int xdaNumber=0;//已点中的答案个数
    public boolean mHasShowDownloadActive=false;

    public TextView rwText;//任务文字
    public ImageView rwImage;//任务完成后显示的图片
    /**
     * While false, shown cells display their images and taps only prompt the player; once true,
     * cells turn grey and taps are scored.
     */
    public Boolean hide=false;//记录是否隐藏图片
    public TextView rw_play;//再来一次
    public LinearLayout rw_linear;//记录按钮
    public ImageView image1,image2,image3,image4,image5;

    public TextView dwText;
    /**
     * Group i of the current round uses image index allImage.get(i).
     */
    public List<Integer> allImage;


    public List<wzjy_dw_data> wzjyData;
    /**
     * Grid positions that show an image; any position not in this list is bound invisible.
     */
    public List<Integer> zhanshiWeizhi;

    /**
     * Keeps references to the caller's views and lists; setAllImage and setZhanshiweizhi clear and
     * refill allImage, zhanshiWeizhi and wzjyData in place, so a caller holding these lists sees
     * each new round.
     */
    public wzjy_dw_adapter(Activity context,int leng, TextView dwText, int wzn,ImageView image1,ImageView image2,ImageView image3,ImageView image4,ImageView image5,int jieguo,
                           TextView rwText, ImageView rwImage, TextView rw_play, LinearLayout rw_linear, int daNumber, List<wzjy_dw_data> wzjyData,int[] images,List<Integer> allImage,List<Integer> zhanshiWeizhi) {
        this.context=context;
        this.wzjyData=wzjyData;
        this.allImage=allImage;
        this.zhanshiWeizhi=zhanshiWeizhi;
        this.images=images;
        this.daNumber=daNumber;
        this.rwText=rwText;
        this.rwImage=rwImage;
        this.rw_play=rw_play;
        this.rw_linear=rw_linear;
        this.jieguo=jieguo;
        this.wzn=wzn;
        this.image1=image1;
        this.image2=image2;
        this.image3=image3;
        this.image4=image4;
        this.image5=image5;
        this.dwText=dwText;
        this.leng=leng;
    }


    // 绑定一个布局文件
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wzjy, parent, false));
    }

    // 绑定数据以及添加监听
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The cell's data is found by its index in zhanshiWeizhi, so wzjyData must hold at least
        // as many entries as there are shown positions.
        if(zhanshiWeizhi.contains(position)) {
            holder.image.setVisibility(View.VISIBLE);
            if(hide){
                holder.image.setBackground(context.getResources().getDrawable(R.drawable.bg_huise));
            }else {
                holder.image.setBackground(context.getResources().getDrawable(images[wzjyData.get(zhanshiWeizhi.indexOf(position)).getImageindex()]));
            }

            // A new listener is set on every bind; it captures this position and uses the holder
            // only to reveal its own image.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Play is allowed when getPl is 1 with ads hidden, for VIP users, or when
                    // getLxn1 is positive; otherwise the upgrade dialog below is shown.
                    if((utils.getPl(context)== 1 && AppConstant.hideAd) || AppConstant.isVip || utils.getLxn1(context)>0){

                        if(!hide){
                            Toast.makeText(context, "请点击“我记好了”", Toast.LENGTH_SHORT).show();
                        }else {
                            if(wzjyData.get(zhanshiWeizhi.indexOf(position)).getDaan()){
                                // An answer cell already recorded in the shared
                                // AppConstant.positionList is ignored, so repeat taps cannot count
                                // twice toward xdaNumber.
                                if(AppConstant.positionList.contains(position)){

                                }else {
                                    AppConstant.positionList.add(position);
                                    holder.image.setBackground(context.getResources().getDrawable(images[wzjyData.get(zhanshiWeizhi.indexOf(position)).getImageindex()]));
                                    xdaNumber=xdaNumber+1;
                                    // Example: with daNumber 3, the third distinct answer cell
                                    // tapped wins the round.
                                    if(xdaNumber==daNumber){
                                        xdaNumber=0;
                                        daNumber=0;
                                        // wzn is raised before setWzn because setWzn stores the
                                        // current field value.
                                        wzn=wzn+1;
                                        setWzn(utils_jy.currentLevel);
                                        // Fills the first wzn circles; wzn is 1 to 5 here, since
                                        // it is reset to 0 after a fifth win.
                                        switch (wzn){
                                            case 1:
                                                image1.setBackgroundResource(R.drawable.yuan1);
                                                    break;
                                            case 2:
                                                image1.setBackgroundResource(R.drawable.yuan1);
                                                image2.setBackgroundResource(R.drawable.yuan1);
                                                    break;
                                            case 3:
                                                image1.setBackgroundResource(R.drawable.yuan1);
                                                image2.setBackgroundResource(R.drawable.yuan1);
                                                image3.setBackgroundResource(R.drawable.yuan1);
                                                    break;
                                            case 4:
                                                image1.setBackgroundResource(R.drawable.yuan1);
                                                image2.setBackgroundResource(R.drawable.yuan1);
                                                image3.setBackgroundResource(R.drawable.yuan1);
                                                image4.setBackgroundResource(R.drawable.yuan1);
                                                    break;
                                            case 5:
                                                image1.setBackgroundResource(R.drawable.yuan1);
                                                image2.setBackgroundResource(R.drawable.yuan1);
                                                image3.setBackgroundResource(R.drawable.yuan1);
                                                image4.setBackgroundResource(R.drawable.yuan1);
                                                image5.setBackgroundResource(R.drawable.yuan1);
                                                    break;
                                        }
                                        //达到5关，加积分
                                        if(wzn==5){
                                            //加积分  然后设置为0
                                            int jifen=utils.getJyNumber(context);
                                            // Adds the level number to the stored score, e.g.
                                            // level 3 with 1234 stored gives 1237, shown as 三段
                                            // x237.
                                            int jifen1=utils_jy.currentLevel+jifen;
                                            utils.setJyNumber(jifen1,context);
                                            dwText.setText(getLevelText(jifen1));
                                            // The streak is reset and persisted before the dialog
                                            // opens, so leaving from the dialog keeps it at 0.
                                            wzn=0;
                                            setWzn(utils_jy.currentLevel);

                                            // Set back to 5; the revive branch below treats 0 as
                                            // no revives left.
                                            utils_home.wzjh=5;
                                            // Dialog type 0 follows a fifth win: confirm 1 or 2
                                            // empties the circles and builds a new round, any
                                            // other value closes the dialog and finishes
                                            // wzjy_dw.stance if it is set.
                                            new jieguoDialog(context, R.style.dialog, 0, utils_jy.currentLevel,new jieguoDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, int confirm) {
                                                    if(confirm==1 || confirm==2){

                                                        image1.setBackgroundResource(R.drawable.yuan);
                                                        image2.setBackgroundResource(R.drawable.yuan);
                                                        image3.setBackgroundResource(R.drawable.yuan);
                                                        image4.setBackgroundResource(R.drawable.yuan);
                                                        image5.setBackgroundResource(R.drawable.yuan);

                                                        hide=false;
                                                        setAllImage(leng,24);
                                                        //开始位置
                                                        jieguo=getJieguo(1,leng)-1;
                                                        // Shows utils_jy.deng[leng] cells out of the 63 grid
                                                        // positions.
                                                        setZhanshiweizhi(utils_jy.deng[leng],63);

                                                        // Brings back the replay button and hides the
                                                        // rw_linear row for the new round.
                                                        rw_play.setVisibility(View.VISIBLE);
                                                        rw_linear.setVisibility(View.GONE);
                                                        // Rebinds all 63 cells so the new positions and
                                                        // images appear.
                                                        notifyDataSetChanged();
                                                        dialog.dismiss();
                                                    }else {
                                                        dialog.dismiss();
                                                        if(wzjy_dw.stance!=null){
                                                            wzjy_dw.stance.finish();
                                                        }
                                                    }
                                                }
                                            }).show();

                                        }else {
                                            //没有达到5关，弹出对话框
                                            new jieguoDialog(context, R.style.dialog, 2, utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, int confirm) {
                                                    if(confirm==5){

                                                        hide=false;
                                                        setAllImage(leng,24);
                                                        //开始位置
                                                        jieguo=getJieguo(1,leng)-1;
                                                        setZhanshiweizhi(utils_jy.deng[leng],63);
                                                        rw_play.setVisibility(View.VISIBLE);
                                                        rw_linear.setVisibility(View.GONE);
                                                        notifyDataSetChanged();
                                                        dialog.dismiss();
                                                    }else {
                                                        dialog.dismiss();
                                                        if(wzjy_dw.stance!=null){
                                                            wzjy_dw.stance.finish();
                                                        }
                                                    }
                                                }
                                            }).show();
                                        }

                                    }
                                }
                            }else {

                                // Dialog type 1 follows a wrong tap: confirm 1 or 2 restarts from
                                // a zero streak, 4 is the revive choice, and any other value
                                // resets the streak and finishes the host activity.
                                new jieguoDialog(context, R.style.dialog, 1, utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, int confirm) {
                                        if(confirm==1 || confirm==2){
                                            image1.setBackgroundResource(R.drawable.yuan);
                                            image2.setBackgroundResource(R.drawable.yuan);
                                            image3.setBackgroundResource(R.drawable.yuan);
                                            image4.setBackgroundResource(R.drawable.yuan);
                                            image5.setBackgroundResource(R.drawable.yuan);

                                            xdaNumber=0;
                                            daNumber=0;
                                            wzn=0;
                                            setWzn(utils_jy.currentLevel);
                                            utils_home.wzjh=5;

                                            hide=false;
                                            setAllImage(leng,24);
                                            //开始位置
                                            jieguo=getJieguo(1,leng)-1;
                                            setZhanshiweizhi(utils_jy.deng[leng],63);

                                            rw_play.setVisibility(View.VISIBLE);
                                            rw_linear.setVisibility(View.GONE);
                                            notifyDataSetChanged();
                                            dialog.dismiss();

                                        }else if(confirm==4){//复活
                                            // When revives remain, this branch does nothing and
                                            // leaves the dialog open.
                                            if(utils_home.wzjh==0){
                                                Toast toast = Toast.makeText(context, "没有复活次数了！", Toast.LENGTH_SHORT);
                                                toast.setGravity(Gravity.CENTER, 0, 0);
                                                toast.show();
                                            }
                                        }else {
                                            xdaNumber=0;
                                            daNumber=0;
                                            hide=false;
                                            wzn=0;
                                            setWzn(utils_jy.currentLevel);
                                            utils_home.wzjh=5;
                                            dialog.dismiss();
                                            if(wzjy_dw.stance!=null){
                                                wzjy_dw.stance.finish();
                                            }
                                        }

                                    }
                                }).show();
                            }
                        }
                    }else {
                        //会员升级

                        new tishiDialog(context, R.style.dialog,
                                new tishiDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            // Confirm opens vipActivity; either choice dismisses
                                            // the dialog.
                                            context.startActivity(new Intent(context, vipActivity.class));
                                            dialog.dismiss();
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }
                                }).show();
                    }

                }
            });
        }else {
            // INVISIBLE rather than GONE keeps the empty cell's space so the grid keeps its shape.
            holder.image.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Draws leng distinct image indices in [0, imageLeng), kept in draw order by the
     * LinkedHashSet; repeated draws are absorbed by the set, the loop ends only if leng <=
     * imageLeng, and images must have an entry for each index drawn.
     */
    public void setAllImage(int leng,int imageLeng){
        allImage.clear();
        Set<Integer> tempSet = new LinkedHashSet<>();
        while(tempSet.size() < leng){
            tempSet.add((int)(Math.random()*imageLeng));
        }
        List<Integer> tempList = new ArrayList<>(tempSet);
        allImage.addAll(tempList);
    }

    //设置哪些位置显示
    public void setZhanshiweizhi(int showCount,int range){
        // Picks showCount distinct cell positions in [0, range), then builds wzjyData so its
        // i-th entry belongs to the i-th chosen position.
        zhanshiWeizhi.clear();
        wzjyData.clear();
        Set<Integer> tempSet = new LinkedHashSet<>();
        // Ends only if showCount <= range.
        while(tempSet.size() < showCount){
            tempSet.add((int)(Math.random()*range));
        }
        List<Integer> tempList = new ArrayList<>(tempSet);
        // Positions keep draw order, so the i-th random position pairs with the i-th data entry
        // built below.
        zhanshiWeizhi.addAll(tempList);

        //添加显示的图片和图片显示的位置
        for(int i=0;i<leng;i++){
            if(i==jieguo){//当前的相同图片是答案 并且记录答案个数
                for(int j=0;j<utils_jy.deng[i];j++){
                    daNumber=daNumber+1;
                    wzjyData.add(new wzjy_dw_data(allImage.get(i),true));
                }
            }else {//当前的相同图片不是答案
                for(int j=0;j<utils_jy.deng[i];j++){
                    wzjyData.add(new wzjy_dw_data(allImage.get(i),false));
                }
            }
        }
    }

    /**
     * nextInt(max) yields 0..max-1 and the modulo by max-min+1 leaves it unchanged when min is 1,
     * so the result is 1..max; max must be positive or nextInt throws IllegalArgumentException.
     */
    public  int getJieguo(int min, int max) {
        Random random = new Random();
        return random.nextInt(max)%(max-min+1) + min;
    }

    /**
     * Persists the current wzn field into a per-level SharedPreferences file named wzn1 to wzn10;
     * any other level number stores nothing.
     */
    public void setWzn(int currentLevel){
        switch (currentLevel){
            case 1:
                utils_jy.setWzn1(wzn,context.getSharedPreferences("wzn1", Context.MODE_PRIVATE));
                break;
            case 2:
                utils_jy.setWzn2(wzn,context.getSharedPreferences("wzn2", Context.MODE_PRIVATE));
                break;
            case 3:
                utils_jy.setWzn3(wzn,context.getSharedPreferences("wzn3", Context.MODE_PRIVATE));
                break;
            case 4:
                utils_jy.setWzn4(wzn,context.getSharedPreferences("wzn4", Context.MODE_PRIVATE));
                break;
            case 5:
                utils_jy.setWzn5(wzn,context.getSharedPreferences("wzn5", Context.MODE_PRIVATE));
                break;
            case 6:
                utils_jy.setWzn6(wzn,context.getSharedPreferences("wzn6", Context.MODE_PRIVATE));
                break;
            case 7:
                utils_jy.setWzn7(wzn,context.getSharedPreferences("wzn7", Context.MODE_PRIVATE));
                break;
            case 8:
                utils_jy.setWzn8(wzn,context.getSharedPreferences("wzn8", Context.MODE_PRIVATE));
                break;
            case 9:
                utils_jy.setWzn9(wzn,context.getSharedPreferences("wzn9", Context.MODE_PRIVATE));
                break;
            case 10:
                utils_jy.setWzn10(wzn,context.getSharedPreferences("wzn10", Context.MODE_PRIVATE));
                break;
        }
    }


    /**
     * Splits the score into ranks of 500 points plus the remainder: 1234 gives 三段 x234 and 4500
     * gives 十段 x0; above 4500 the rank stays 十段 and the count keeps growing, so 5000 gives 十段
     * x500.
     */
    public String getLevelText(int rwNum){//获取任务等级
            String renwu[]={"一段","二段","三段","四段","五段","六段","七段","八段","九段","十段"};
            int rw1=rwNum/500;
            int rw2=rwNum%500;
            if(rwNum<=4500){
                return renwu[rw1]+" x"+rw2;
            }else {
                int rw3=rwNum-4500;
                return renwu[9]+" x"+rw3;
            }
    }


    @Override
    public int getItemCount() {
        // Fixed at 63 cells, the same range setZhanshiweizhi draws positions from.
        return 63;
    }

    /**
     * Holds the single ImageView of the item_wzjy layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            image= (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
