/*
 * Runs a number-memory board on a 63-cell grid. A few cells carry the digits 1 to number, and once
 * play is true the player must tap them in ascending order. setData picks the cells and setData1
 * fills szkjData from them, so they must run in that order before notifyDataSetChanged redraws.
 * Each tap is checked against num; a finished round raises szkjn, stores it per level through
 * setSzkjn and fills one more of the five indicator images. Five rounds add the level to the
 * stored score, a wrong tap opens a failure dialog, and either dialog can rebuild the board or
 * finish szkj_dw.stance.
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
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

public class szkj_dw_adapter extends RecyclerView.Adapter<szkj_dw_adapter.MyViewHolder>{

    /**
     * Used for inflation, colors, preferences, toasts, dialogs and starting the membership
     * activity.
     */
    public Activity context;
    public List<szkj_dw_data> szkjData;
    /**
     * Last digit tapped correctly in the current round, 0 before the first tap, so the next
     * accepted digit is always num+1.
     */
    public int num=0;
    /**
     * Cell indexes in 0..max-1 chosen by setData that receive digits in setData1.
     */
    public List<Integer> weizhi=new ArrayList<>();
    /**
     * When true, every visible tile is drawn as a blank gray square, hiding its digit.
     */
    public Boolean isBai=false;
    public TextView kaishi,tishi,dwText;
    /**
     * Taps are only judged while this is true; inside this class it is only ever set to false.
     */
    public Boolean play=false;
    public boolean mHasShowDownloadActive=false;
    /**
     * Digits already tapped correctly this round, so repeated taps on them are ignored; setData
     * clears it.
     */
    public List<Integer> dianList;
    /**
     * Round indicators: the first szkjn of them show the filled yuan1 drawable, and a reset puts
     * yuan back on all five.
     */
    public ImageView image1,image2,image3,image4,image5;
    /**
     * Rounds finished in the current set of five, mirrored to the preferences of the current level
     * by setSzkjn.
     */
    public int szkjn;
    /**
     * Digits on the board this round, which is also the highest digit the player must reach.
     */
    public int number;

    public szkj_dw_adapter(Activity context, List<szkj_dw_data> szkjData, int szkjn, int number, TextView kaishi, TextView tishi, TextView dwText, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5) {
        this.context = context;
        this.szkjData = szkjData;
        this.kaishi=kaishi;
        this.tishi=tishi;
        this.dwText=dwText;
        this.image1=image1;
        this.image2=image2;
        this.image3=image3;
        this.image4=image4;
        this.image5=image5;
        this.szkjn=szkjn;
        this.number=number;
        dianList=new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shuzikongjian, parent, false);
        MyViewHolder holder = new MyViewHolder(inflate);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Hidden cells become INVISIBLE rather than GONE, so they keep their grid slot and the
        // layout does not shift.
        if (!szkjData.get(position).getYincang()){
            holder.text.setVisibility(View.VISIBLE);
            // A "bai" cell or an active isBai both give a blank gray tile; otherwise the digit
            // shows on the Theme color.
            if (szkjData.get(position).getYanse().equals("bai")||isBai){
                holder.text.setText("");
                holder.text.setBackgroundColor(context.getResources().getColor(R.color.gray));
            }else {
                holder.text.setText(""+szkjData.get(position).getShuzi());
                holder.text.setBackgroundColor(context.getResources().getColor(R.color.Theme));
            }
        }else{
            holder.text.setVisibility(View.INVISIBLE);
        }


        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the prompt dialog instead of judging the tap unless the user is a VIP, has
                // a positive getLxn1 count, or getPl is 1 while ads are hidden.
                if ((utils.getPl(context)!=1||!AppConstant.hideAd)&&!AppConstant.isVip&&utils.getLxn1(context)<=0){
                    new tishiDialog(context,R.style.dialog,new tishiDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                            if (confirm){
                                context.startActivity(new Intent(context, vipActivity.class));
                                dialog.dismiss();
                            }else {
                                dialog.dismiss();
                            }

                        }
                    }).show();
                }else {
                    // Before play starts, a tap only shows a long toast and changes no state.
                    if (!play){
                        Toast.makeText(context,"请点击“我记好了”",Toast.LENGTH_LONG).show();
                    }else {

                        // A digit already in dianList is skipped silently, so tapping a revealed
                        // tile again is never treated as a mistake.
                        if (dianList.contains(szkjData.get(position).getShuzi())){

                        }else {
                            // Only the next digit in order is accepted: with num at 2, tapping 3
                            // advances, while tapping 4 or 1 goes to the failure dialog.
                            if (szkjData.get(position).getShuzi()==(num+1)){
                                dianList.add(szkjData.get(position).getShuzi());
                                num=szkjData.get(position).getShuzi();
                                // Reveals the tapped digit on the Theme color, since isBai may
                                // have drawn it blank.
                                holder.text.setText(""+num);
                                holder.text.setBackgroundColor(context.getResources().getColor(R.color.Theme));
                                // Reaching number ends the round: judging stops, digits are
                                // unmasked and the count restarts for the next board.
                                if (num==number){
                                    play=false;
                                    isBai=false;
                                    num=0;
                                    szkjn++;
                                    // Stores the round count before any dialog, so it is kept even
                                    // if the dialog finishes the activity.
                                    setSzkjn(utils_jy.currentLevel,szkjn);

                                    // Case n fills the first n indicators; szkjn outside 1 to 5
                                    // changes no image.
                                    switch (szkjn){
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

                                    // The fifth round ends the set: the score grows, the counter
                                    // returns to 0 and a result dialog of type 0 appears.
                                    if (szkjn==5){
                                        // The current level is added to the stored total, e.g.
                                        // level 3 with a stored 1000 gives 1003.
                                        int dqjy = utils_jy.currentLevel+utils.getJyNumber(context);
                                        utils.setJyNumber(dqjy,context);
                                        dwText.setText(getLevelText(dqjy));
                                        szkjn=0;

                                        setSzkjn(utils_jy.currentLevel,szkjn);

                                        // Resets utils_home.szkjjh to 5, the same value that the
                                        // failure path restores.
                                        utils_home.szkjjh=5;

                                        new jieguoDialog(context, R.style.dialog,0,utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                                            @Override
                                            public void onClick(Dialog dialog, int confirm) {
                                                // Confirm 1 or 2 starts a fresh set with empty
                                                // indicators; any other value closes the dialog and
                                                // finishes szkj_dw.stance when it exists.
                                                if (confirm==1||confirm==2){
                                                    image1.setBackgroundResource(R.drawable.yuan);
                                                    image2.setBackgroundResource(R.drawable.yuan);
                                                    image3.setBackgroundResource(R.drawable.yuan);
                                                    image4.setBackgroundResource(R.drawable.yuan);
                                                    image5.setBackgroundResource(R.drawable.yuan);

                                                    // The next board holds utils_jy.digitCount digits
                                                    // spread over 63 cells, rebuilt by setData and then
                                                    // setData1.
                                                    number=utils_jy.digitCount;
                                                    setData(number,63);
                                                    setData1(number,63);

                                                    kaishi.setVisibility(View.VISIBLE);
                                                    tishi.setVisibility(View.GONE);
                                                    notifyDataSetChanged();

                                                    dialog.dismiss();
                                                }else {
                                                    dialog.dismiss();
                                                    if (szkj_dw.stance!=null){
                                                        szkj_dw.stance.finish();
                                                    }
                                                }
                                            }
                                        }).show();

                                    }else {

                                        new jieguoDialog(context, R.style.dialog, 2,utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                                            @Override
                                            public void onClick(Dialog dialog, int confirm) {
                                                // Only confirm 5 continues with a new board, keeping
                                                // the filled indicators; any other value finishes
                                                // the activity.
                                                if (confirm==5){
                                                    number=utils_jy.digitCount;
                                                    setData(number,63);
                                                    setData1(number,63);

                                                    kaishi.setVisibility(View.VISIBLE);
                                                    tishi.setVisibility(View.GONE);
                                                    notifyDataSetChanged();

                                                    dialog.dismiss();
                                                }else {
                                                    dialog.dismiss();
                                                    if (szkj_dw.stance!=null){
                                                        szkj_dw.stance.finish();
                                                    }
                                                }
                                            }
                                        }).show();

                                    }
                                }
                            }else {
                                // A wrong digit opens a dialog of type 1, and its choice decides
                                // between restarting and leaving.
                                new jieguoDialog(context, R.style.dialog, 1,utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, int confirm) {
                                        // Confirm 1 or 2 drops all progress for this level, saves
                                        // 0, and builds a new board.
                                        if ( confirm==1||confirm==2){
                                            image1.setBackgroundResource(R.drawable.yuan);
                                            image2.setBackgroundResource(R.drawable.yuan);
                                            image3.setBackgroundResource(R.drawable.yuan);
                                            image4.setBackgroundResource(R.drawable.yuan);
                                            image5.setBackgroundResource(R.drawable.yuan);
                                            play=false;
                                            isBai=false;
                                            num=0;
                                            szkjn=0;
                                            setSzkjn(utils_jy.currentLevel,szkjn);

                                            utils_home.szkjjh=5;

                                            number=utils_jy.digitCount;
                                            setData(number,63);
                                            setData1(number,63);

                                            kaishi.setVisibility(View.VISIBLE);
                                            tishi.setVisibility(View.GONE);
                                            notifyDataSetChanged();

                                            dialog.dismiss();
                                        }else if (confirm==4){
                                            if (utils_home.szkjjh==0) {
                                                Toast toast = Toast.makeText(context, "没有复活次数了！", Toast.LENGTH_SHORT);
                                                toast.setGravity(Gravity.CENTER, 0, 0);
                                                toast.show();
                                            }
                                        }else {
                                            play=false;
                                            isBai=false;
                                            num=0;
                                            szkjn=0;
                                            setSzkjn(utils_jy.currentLevel,szkjn);
                                            utils_home.szkjjh=5;
                                            dialog.dismiss();
                                            if (szkj_dw.stance!=null){
                                                szkj_dw.stance.finish();
                                            }
                                        }
                                    }
                                }).show();
                            }
                        }
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts hidden cells too, so after setData1 it always equals max.
        return szkjData.size();
    }

    /**
     * Holds the single TextView of each grid cell, whose background shows the cell state.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView text;

        public MyViewHolder(View itemView) {
            super(itemView);
            text=itemView.findViewById(R.id.text);
        }
    }



    /**
     * Maps nextInt(max) into min..max with a modulo: min 1 and max 10 give 0..9, then 0..9, then
     * 1..10; max must be positive or nextInt throws.
     */
    public int getNumber(int min,int max){
        Random rand = new Random();//创建对象
        int number = rand.nextInt(max);
        int num=number%(max-min+1)+min;
        return num;
    }

    /**
     * Each level from 1 to 10 has its own preferences file, and any other level writes nothing.
     */
    public void setSzkjn(int currentLevel,int value){
        // The level picks which preferences file and setter store value.
        switch (currentLevel){
            case 1:
                utils_jy.setSzkjn1(value,context.getSharedPreferences("szkjn1",Context.MODE_PRIVATE));
                break;
            case 2:
                utils_jy.setSzkjn2(value,context.getSharedPreferences("szkjn2",Context.MODE_PRIVATE));
                break;
            case 3:
                utils_jy.setSzkjn3(value,context.getSharedPreferences("szkjn3",Context.MODE_PRIVATE));
                break;
            case 4:
                utils_jy.setSzkjn4(value,context.getSharedPreferences("szkjn4",Context.MODE_PRIVATE));
                break;
            case 5:
                utils_jy.setSzkjn5(value,context.getSharedPreferences("szkjn5",Context.MODE_PRIVATE));
                break;
            case 6:
                utils_jy.setSzkjn6(value,context.getSharedPreferences("szkjn6",Context.MODE_PRIVATE));
                break;
            case 7:
                utils_jy.setSzkjn7(value,context.getSharedPreferences("szkjn7",Context.MODE_PRIVATE));
                break;
            case 8:
                utils_jy.setSzkjn8(value,context.getSharedPreferences("szkjn8",Context.MODE_PRIVATE));
                break;
            case 9:
                utils_jy.setSzkjn9(value,context.getSharedPreferences("szkjn9",Context.MODE_PRIVATE));
                break;
            case 10:
                utils_jy.setSzkjn10(value,context.getSharedPreferences("szkjn10",Context.MODE_PRIVATE));
                break;
        }
    }

    /**
     * Turns a score into a rank label plus points: each 500 points is one rank, and from 4500 up
     * the rank stays the last one.
     */
    public String getLevelText(int number){
        String[] s=new String[]{"一段","二段","三段","四段","五段","六段","七段","八段","九段","十段"};

        // For 1234, level is 2 and jinyan 234, giving "三段 x234"; 4500 gives level 9 and "十段 x0".
        int level=number/500;
        int jinyan=number%500;
        if (number<=4500){
            return s[level]+" x"+jinyan;
        }else {
            // Above 4500 all extra points go to the last rank, e.g. 5000 gives "十段 x500".
            int js=number-4500;
            return s[9]+" x"+js;
        }

    }

    /**
     * Starts a new board: clears tapped digits and cells, then draws cont distinct cell indexes in
     * 0..max-1 into weizhi.
     */
    public void setData(int cont,int max){
        dianList.clear();
        szkjData.clear();
        weizhi.clear();
        HashSet<Integer> shuz=new LinkedHashSet<>();
        // Duplicates are dropped by the set, so the loop ends only if cont is at most max.
        while (shuz.size()<cont){
            int suiji = (int) (Math.random()*max);  //随机位置，重复的不保存
            shuz.add(suiji);
        }

        ArrayList<Integer> randomList = new ArrayList<Integer>(shuz);
        weizhi.addAll(randomList);
    }

    /**
     * Fills szkjData with max cells, placing the digits 1..cont on the cells in weizhi; weizhi
     * must already be filled by setData.
     */
    public void setData1(int cont,int max){
        HashSet<Integer> shuz=new LinkedHashSet<>();
        while (shuz.size()<cont){
            // Drawing from 0..cont-1 until all cont values appear yields a random ordering, which
            // LinkedHashSet keeps in draw order.
            int suiji = (int) (Math.random()*cont);  //随机数字，重复的不保存
            shuz.add(suiji);
        }

        ArrayList<Integer> randomList = new ArrayList<Integer>(shuz);
        int j=0;
        // Cells are walked in ascending index, so digits go out by cell position, not by weizhi
        // order: picks {40,5,17} with order [2,0,1] give cell 5 the digit 3, cell 17 the digit 1,
        // cell 40 the digit 2.
        for (int i = 0; i < max; i++) {

            // 判断这个数字是否在指定位置上
            if (weizhi.contains(i)) {
                // 如果在指定位置上随机出一个数字
                szkjData.add(new szkj_dw_data((randomList.get(j)+1),i,"lan",false));
                // j counts digit cells placed so far and stays below cont because weizhi holds
                // exactly cont indexes.
                j++;
            } else {
                // 如果不在指定位置上生成"白点"
                szkjData.add(new szkj_dw_data(0,i,"bai",true));
            }
        }

    }




}
