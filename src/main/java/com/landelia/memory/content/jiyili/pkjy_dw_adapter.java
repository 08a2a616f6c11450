/*
 * Drives a 35-cell memory grid in which some cells show pictures, and the player later taps the
 * hidden answer pictures from memory. setAllImage draws distinct random picture indices into
 * allImage; its first utils_jy.pkA entries become the answers in daanList and are previewed on p1
 * to p5. setZhanshiweizhi then draws the same number of distinct grid positions into zhanshiWeizhi
 * and builds pkjyData in the same order, so the two lists share an index. It reads allImage, so
 * setAllImage must run first. onBindViewHolder draws the cells and handles taps, updating
 * xdaNumber, pkn, hide, the static AppConstant.positionList and utils_home.pkjh, and saves pkn per
 * level through setPkn.
 */
package com.landelia.memory.content.jiyili;

import android.app.Activity;
import android.app.Dialog;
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
import java.util.Set;

public class pkjy_dw_adapter extends RecyclerView.Adapter<pkjy_dw_adapter.MyViewHolder> {

    public Activity context;
    public List<pkjy_dw_data> pkjyData;
    public Boolean hide = false;
    /**
     * Reset to 0 when it reaches daanList.size(), and also by the wrong-tap dialog.
     */
    public int xdaNumber = 0;   //点击正确答案个数
    int p, x;
    /**
     * allImage holds picture indices into images, zhanshiWeizhi holds grid positions from 0 to 34,
     * and daanList holds the answer picture indices. These lists are cleared and refilled in
     * place, so the caller's own references see every new round.
     */
    public List<Integer> allImage, zhanshiWeizhi, daanList;
    public ImageView p1, p2, p3, p4, p5, image1, image2, image3, image4, image5, rwImage;
    public TextView rwText, rw_play, dwText;
    /**
     * Runs from 0 up to 5. It drives how many of image1 to image5 are lit, and it drops back to 0
     * on a level clear or a reset.
     */
    public int pkn = 0;     //闯段成功次数
    public boolean mHasShowDownloadActive = false;
    public LinearLayout rw_linear;
    /**
     * Drawable resource ids, indexed by the values stored in allImage, daanList and
     * pkjy_dw_data.imageindex.
     */
    public int[] images;

    /**
     * Only stores references, so the lists and views stay shared with the caller and the adapter
     * changes them directly.
     */
    public pkjy_dw_adapter(Activity context, TextView dwText,int pkn,
                           ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5,
                           ImageView p1, ImageView p2, ImageView p3, ImageView p4, ImageView p5, List<Integer> daanList,
                           TextView rw_play, LinearLayout rw_linear,
                           List<pkjy_dw_data> pkjyData,
                           int[] images, List<Integer> allImage, List<Integer> zhanshiWeizhi) {
        this.context = context;
        this.pkjyData = pkjyData;
        this.allImage = allImage;
        this.zhanshiWeizhi = zhanshiWeizhi;
        this.images = images;
        this.rw_play = rw_play;
        this.rw_linear = rw_linear;
        this.daanList = daanList;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.pkn = pkn;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.dwText = dwText;

    }

    @Override
    public pkjy_dw_adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView itself.
        return new pkjy_dw_adapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pkjy, parent, false));
    }

    @Override
    public void onBindViewHolder(pkjy_dw_adapter.MyViewHolder holder, final int position) {

            // zhanshiWeizhi.indexOf(position) maps a grid position to its pkjyData entry, because
            // both lists are filled in the same order; with zhanshiWeizhi [7, 20, 3], position 20
            // reads pkjyData.get(1).
            if (zhanshiWeizhi.contains(position)) {
                holder.image.setVisibility(View.VISIBLE);
                // While hide is true, every shown cell wears the grey cover instead of its
                // picture.
                if (hide) {
                    holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_huise));
                } else {
                    holder.image.setImageDrawable(context.getResources().getDrawable(images[pkjyData.get(zhanshiWeizhi.indexOf(position)).getImageindex()]));
                }

                // A new listener is attached on every bind, capturing this holder and position.
                holder.image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {


                        // Play goes on only if one of these three conditions holds; otherwise the
                        // tishiDialog below offers a route to vipActivity.
                        if ((utils.getPl(context) == 1 && AppConstant.hideAd) || AppConstant.isVip || utils.getLxn1(context) > 0) {

                            // While the pictures are still visible a tap only prompts the player,
                            // and nothing is counted.
                            if (!hide) {
                                Toast toast = Toast.makeText(context, "请点击“我记好了”", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                return;
                            } else {

                                // A tap on a non-answer picture goes straight to the result dialog
                                // of type 1.
                                if (pkjyData.get(zhanshiWeizhi.indexOf(position)).getDaan()) {
                                    // positionList is a static list, so a position already
                                    // revealed is ignored here and cannot push xdaNumber up twice.
                                    if (AppConstant.positionList.contains(position)){   //判断是否已点击
                                        return;
                                    }else {
                                        AppConstant.positionList.add(position);   //点击位置加入集合
                                        // Uncovers the correctly tapped cell by drawing its real
                                        // picture over the grey cover.
                                        holder.image.setImageDrawable(context.getResources().getDrawable(images[pkjyData.get(zhanshiWeizhi.indexOf(position)).getImageindex()]));
                                        xdaNumber++;

                                        //点对(根据选对的答案个数来判定)
                                        if (xdaNumber == daanList.size()) {
                                            xdaNumber = 0;
                                            pkn++;
                                            // Lets the pictures show again on the next bind.
                                            hide = false;
                                            // Saves the raised pkn for the current level before
                                            // any dialog opens.
                                            setPkn(utils_jy.currentLevel);

                                            // Each case lights markers 1 to pkn, so the marker row
                                            // is correct even after it was reset to the plain
                                            // drawable; pkn 3 lights image1 to image3.
                                            switch (pkn) {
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

                                            //通关成功
                                            if (pkn == 5) {
                                                // Clearing a level adds currentLevel to the stored
                                                // total; a total of 480 at level 3 becomes 483.
                                                int jynum = utils_jy.currentLevel + utils.getJyNumber(context);
                                                // The new total also feeds the level label just
                                                // below.
                                                utils.setJyNumber(jynum, context);
                                                dwText.setText(getLevelText(jynum));
                                                // The pkn of 0 is saved too, so the next visit to
                                                // this level starts over.
                                                pkn = 0;
                                                setPkn(utils_jy.currentLevel);
                                                utils_home.pkjh = 5;    //正式通关后，复活次数次数固定为5次

                                                // Result type 0: confirm 1 or 2 clears the markers
                                                // and starts a new round, and any other value
                                                // finishes the pkj_dw activity.
                                                jieguoDialog jieguoDialog = new jieguoDialog(context, R.style.dialog, 0, utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                                                    @Override
                                                    public void onClick(Dialog dialog, int confirm) {
                                                        switch (confirm) {
                                                            case 1:
                                                            case 2:
                                                                image1.setBackgroundResource(R.drawable.yuan);
                                                                image2.setBackgroundResource(R.drawable.yuan);
                                                                image3.setBackgroundResource(R.drawable.yuan);
                                                                image4.setBackgroundResource(R.drawable.yuan);
                                                                image5.setBackgroundResource(R.drawable.yuan);
                                                                rw_play.setVisibility(View.VISIBLE);
                                                                rw_linear.setVisibility(View.GONE);
                                                                // setAllImage must run before setZhanshiweizhi,
                                                                // which reads allImage; both use pkB, and
                                                                // notifyDataSetChanged redraws all 35 cells from the
                                                                // new lists.
                                                                setAllImage(utils_jy.pkB, images.length);
                                                                setZhanshiweizhi(utils_jy.pkB, 35);
                                                                notifyDataSetChanged();

                                                                dialog.dismiss();

                                                                break;
                                                            default:
                                                                dialog.dismiss();
                                                                // pkj_dw.stance is a static activity reference, so
                                                                // it is checked for null before finish.
                                                                if (pkjy_dw.stance != null) {
                                                                    pkjy_dw.stance.finish();
                                                                }
                                                                break;

                                                        }
                                                    }
                                                });
                                                jieguoDialog.show();



                                            }else {
                                                //记对
                                                jieguoDialog jieguoDialog = new jieguoDialog(context, R.style.dialog, 2, utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                                                    @Override
                                                    public void onClick(Dialog dialog, int confirm) {
                                                        switch (confirm) {
                                                            case 5:
                                                                rw_play.setVisibility(View.VISIBLE);
                                                                rw_linear.setVisibility(View.GONE);
                                                                setAllImage(utils_jy.pkB, images.length);
                                                                setZhanshiweizhi(utils_jy.pkB, 35);
                                                                notifyDataSetChanged();
                                                                dialog.dismiss();
                                                                break;
                                                            default:
                                                                dialog.dismiss();
                                                                if (pkjy_dw.stance != null) {
                                                                    pkjy_dw.stance.finish();
                                                                }
                                                                break;

                                                        }
                                                    }
                                                });
                                                jieguoDialog.show();
                                            }

                                        }
                                    }
                                } else {
                                    //点错
                                    jieguoDialog jieguoDialog = new jieguoDialog(context, R.style.dialog, 1, utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, int confirm) {
                                            switch (confirm) {
                                                // Confirm 1 or 2 throws away all level progress:
                                                // markers, tap count and pkn (saved as 0) are
                                                // cleared, pkjh is set back to 5, and a fresh round
                                                // is dealt.
                                                case 1:
                                                case 2:
                                                    //重置盘面
                                                    image1.setBackgroundResource(R.drawable.yuan);
                                                    image2.setBackgroundResource(R.drawable.yuan);
                                                    image3.setBackgroundResource(R.drawable.yuan);
                                                    image4.setBackgroundResource(R.drawable.yuan);
                                                    image5.setBackgroundResource(R.drawable.yuan);
                                                    xdaNumber = 0;
                                                    hide = false;
                                                    pkn = 0;
                                                    setPkn(utils_jy.currentLevel);
                                                    utils_home.pkjh = 5;    //复活次数次数固定为5次

                                                    rw_play.setVisibility(View.VISIBLE);
                                                    rw_linear.setVisibility(View.GONE);
                                                    setAllImage(utils_jy.pkB, images.length);
                                                    setZhanshiweizhi(utils_jy.pkB, 35);
                                                    notifyDataSetChanged();
                                                    dialog.dismiss();

                                                    break;
                                                // Here a toast appears only when pkjh is 0; this
                                                // branch neither dismisses the dialog nor changes
                                                // any state.
                                                case 4:  //复活

                                                    if (utils_home.pkjh == 0){
                                                        Toast toast = Toast.makeText(context, "没有复活次数了！", Toast.LENGTH_SHORT);
                                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                                        toast.show();
                                                    }
                                                    break;
                                                // Any other value resets and saves the same progress
                                                // as case 1 and 2, then closes the activity instead
                                                // of dealing a new round.
                                                default:
                                                    xdaNumber = 0;
                                                    hide = false;
                                                    pkn = 0;
                                                    setPkn(utils_jy.currentLevel);
                                                    utils_home.pkjh = 5;
                                                    dialog.dismiss();
                                                    if (pkjy_dw.stance != null) {
                                                        pkjy_dw.stance.finish();
                                                    }
                                                    break;


                                            }
                                        }
                                    });
                                    jieguoDialog.show();

                                }
                            }


                        } else {

                            //vip提示弹出
                            tishiDialog tishiDialog = new tishiDialog(context, R.style.dialog, new tishiDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        context.startActivity(new Intent(context, vipActivity.class));
                                        dialog.dismiss();
                                    } else {
                                        dialog.dismiss();

                                    }
                                }
                            });
                            tishiDialog.show();

                        }

                    }
                });

            } else {
                // INVISIBLE rather than GONE keeps the empty cell's space, so the grid layout
                // stays fixed.
                holder.image.setVisibility(View.INVISIBLE);
            }






    }

    /**
     * Each row holds only the single image view from item_pkjy.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    @Override
    public int getItemCount() {
        // The fixed count of 35 matches the range that setZhanshiweizhi draws positions from.
        return 35;
    }



    //随机展示图片答案
    public void setAllImage(int shuliang, int num) {
        allImage.clear();
        daanList.clear();
        Set<Integer> basicIndexSet = new LinkedHashSet<Integer>();
        while (basicIndexSet.size() < shuliang) {
            // Math.random() lies in [0, 1), so truncating its product with num gives 0 to num - 1.
            int index = (int) (Math.random() * num);
            basicIndexSet.add(index);
        }
        ArrayList<Integer> questions = new ArrayList<Integer>(basicIndexSet);
        allImage.addAll(questions);

        for (int i = 0; i < allImage.size(); i++) {
            // The first pkA drawn pictures are the answers; only indices 0 to 4 get a preview
            // view, so answers past the fifth have none.
            if (i < utils_jy.pkA) {
                daanList.add(allImage.get(i));
                if (i == 0) {
                    p1.setBackground(context.getResources().getDrawable(images[allImage.get(i)]));
                } else if (i == 1) {
                    p2.setBackground(context.getResources().getDrawable(images[allImage.get(i)]));
                } else if (i == 2) {
                    p3.setBackground(context.getResources().getDrawable(images[allImage.get(i)]));
                } else if (i == 3) {
                    p4.setBackground(context.getResources().getDrawable(images[allImage.get(i)]));
                } else if (i == 4) {
                    p5.setBackground(context.getResources().getDrawable(images[allImage.get(i)]));
                }
            }
        }

    }

    //随机展示位置和答案位置（放入集合中）
    public void setZhanshiweizhi(int shuliang, int num) {
        zhanshiWeizhi.clear();
        pkjyData.clear();
        Set<Integer> basicIndexSet = new LinkedHashSet<Integer>();
        while (basicIndexSet.size() < shuliang) {   //不重复
            int index = (int) (Math.random() * num);    //随机0~num之间的数字
            basicIndexSet.add(index);   //加入无重复的set集合中
        }
        ArrayList<Integer> questions2 = new ArrayList<Integer>(basicIndexSet);
        zhanshiWeizhi.addAll(questions2);

        //zhanshiWeizhi展示位置集合
        //daanList答案图片带编号
        //pkjyData自定义类集合

        for (int i = 0; i < shuliang; i++) {
            // Because daanList is a prefix of allImage, the first pkA entries are flagged as
            // answers. allImage must hold at least shuliang entries, or get(i) throws.
            if (daanList.contains(allImage.get(i))) {
                pkjyData.add(new pkjy_dw_data(allImage.get(i), true));
            } else {
                pkjyData.add(new pkjy_dw_data(allImage.get(i), false));
            }
        }

    }

    //按关卡保存pkn
    public void setPkn(int currentLevel) {
        // Levels 1 to 10 each write to their own preferences file, pkn1 to pkn10; any other level
        // saves nothing.
        switch (currentLevel){
            case 1:
                utils_jy.setPkn1(pkn, context.getSharedPreferences("pkn1", context.MODE_PRIVATE));
                break;
            case 2:
                utils_jy.setPkn2(pkn, context.getSharedPreferences("pkn2", context.MODE_PRIVATE));
                break;
            case 3:
                utils_jy.setPkn3(pkn, context.getSharedPreferences("pkn3", context.MODE_PRIVATE));
                break;
            case 4:
                utils_jy.setPkn4(pkn, context.getSharedPreferences("pkn4", context.MODE_PRIVATE));
                break;
            case 5:
                utils_jy.setPkn5(pkn, context.getSharedPreferences("pkn5", context.MODE_PRIVATE));
                break;
            case 6:
                utils_jy.setPkn6(pkn, context.getSharedPreferences("pkn6", context.MODE_PRIVATE));
                break;
            case 7:
                utils_jy.setPkn7(pkn, context.getSharedPreferences("pkn7", context.MODE_PRIVATE));
                break;
            case 8:
                utils_jy.setPkn8(pkn, context.getSharedPreferences("pkn8", context.MODE_PRIVATE));
                break;
            case 9:
                utils_jy.setPkn9(pkn, context.getSharedPreferences("pkn9", context.MODE_PRIVATE));
                break;
            case 10:
                utils_jy.setPkn10(pkn, context.getSharedPreferences("pkn10", context.MODE_PRIVATE));
                break;
        }

    }

    //获取段文字描述
    public String getLevelText(int jynum){
        String[] names = new String[]{"一段","二段","三段","四段","五段","六段","七段","八段","九段","十段"};

        int shi, ge;
        // Each tier spans 500: 1234 gives shi 2 and ge 234, which reads "三段 x234".
        shi = jynum / 500;
        ge = jynum % 500;

        // At 4500 or below shi is at most 9, so the array index stays valid; 4500 gives "十段 x0".
        if (jynum<=4500) {
            return names[shi] + " x" + ge;
        }else {
            // Past 4500 the tier stays at 十段 and the excess keeps counting, so 4600 gives "十段
            // x100".
            return names[9] + " x" + (jynum - 4500);
        }
    }

}
