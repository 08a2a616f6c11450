/*
 * Drives a 63-cell memory grid where one more icon appears each step and the player must tap the
 * icon that was just added. setAllImage fixes a random icon order once per game. setZhanshiweizhi
 * then scatters the first number icons to fresh random cells and marks the newest one in ssjyData.
 * Taps on shown cells first pass a gate on utils.getPl, AppConstant.hideAd, AppConstant.isVip and
 * utils.getLxn1. A passing tap then adds an icon, completes a run when number reaches
 * utils_jy.targetNumber, or ends the game through a result dialog. Completed runs are counted in
 * ssn, saved per level through setSsn and shown on five shared progress dots; the fifth run adds
 * the level to the stored score.
 */
package com.landelia.memory.content.jiyili;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landelia.memory.R;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.jieguoDialog;
import com.landelia.memory.app.utils;
import com.landelia.memory.wxapi.tishiDialog;
import com.landelia.memory.wxapi.vipActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ssjy_dw_adapter extends RecyclerView.Adapter<ssjy_dw_adapter.MyViewHolder> {

    public boolean mHasShowDownloadActive = false;
    public Activity context;
    public List<ssjy_dw_data> ssjyData;
    /**
     * Icon indices in play order for the current game; setAllImage fills it with every value 0 to
     * 62 in random order, so entry i is the icon that appears on step i+1.
     */
    public List<Integer> allImage;
    /**
     * Grid positions now showing an icon, index-aligned with ssjyData: the icon at
     * zhanshiWeizhi.get(k) is described by ssjyData.get(k).
     */
    public List<Integer> zhanshiWeizhi;
    /**
     * Drawable ids indexed by the values in allImage, so it needs an entry for each index 0 to 62.
     */
    public int[] image;
    public TextView dwText;//显示级别积分控件
    public ImageView image1,image2,image3,image4,image5;

    /**
     * number is how many icons are on the grid now and how many entries setZhanshiweizhi builds;
     * ssn is the count of finished runs in the current level and goes back to 0 after the fifth.
     */
    public int number = 1,//显示数字时的数量
                ssn;//循环次数

    /**
     * The lists are stored by reference, so the clear and addAll calls below change the caller's
     * lists too; the dots and score text are the caller's views as well.
     */
    public ssjy_dw_adapter(Activity context, TextView dwText, int[] image, List<ssjy_dw_data> ssjyData, List<Integer> allImage, List<Integer> zhanshiWeizhi,
                           int ssn, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5) {
            this.context = context;
            this.ssjyData = ssjyData;
            this.allImage = allImage;
            this.zhanshiWeizhi = zhanshiWeizhi;
            this.image = image;
            this.dwText = dwText;
            this.image1 = image1;
            this.image2 = image2;
            this.image3 = image3;
            this.image4 = image4;
            this.image5 = image5;
            this.ssn = ssn;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shunshi, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Cells outside zhanshiWeizhi are made invisible but keep their space, so the grid layout
        // does not shift between steps.
        if (zhanshiWeizhi.contains(position)) {
            holder.image.setVisibility(View.VISIBLE);
            // The icon is found by locating the position in zhanshiWeizhi and reading the same
            // index of ssjyData; e.g. zhanshiWeizhi [12, 40] with position 40 reads
            // ssjyData.get(1).
            holder.image.setImageDrawable(context.getResources().getDrawable(image[ssjyData.get(zhanshiWeizhi.indexOf(position)).getImageindex()]));
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Play continues only when utils.getPl returns 1 with AppConstant.hideAd set,
                    // when AppConstant.isVip is set, or when utils.getLxn1 is above 0; otherwise
                    // the tishiDialog branch runs.
                    if ((utils.getPl(context) == 1 && AppConstant.hideAd) || AppConstant.isVip|| utils.getLxn1(context)>0){
                        // indexOf is evaluated at click time, after any rebind, and only the last
                        // entry built has daan true, so only the newest icon counts as correct.
                        if (ssjyData.get(zhanshiWeizhi.indexOf(position)).getDaan()){
                            // A correct tap with utils_jy.targetNumber icons on the grid completes
                            // a run; e.g. with a target of 5 the correct tap on the fifth step
                            // lands here instead of adding a sixth icon.
                            if (number == utils_jy.targetNumber){//回答完毕（切换下一级）
                                ssn++;
                                // The new run count is saved before any dialog opens, so it is
                                // kept even if the dialog then finishes the activity.
                                setSsn(utils_jy.currentLevel,ssn);
                                // Fills the first ssn progress dots; values outside 1 to 5 leave
                                // the dots as they are.
                                switch (ssn){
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
                                }
                                Log.i("rrrr", ssn+"--");
                                // The fifth run in a level adds currentLevel to the stored score,
                                // e.g. 980 at level 3 becomes 983, and the run count starts over
                                // at 0.
                                if (ssn==5){
                                    int vaule = utils.getJyNumber(context) + utils_jy.currentLevel;
                                    utils.setJyNumber(vaule,context);
                                    dwText.setText(getLevelText(vaule));
                                    ssn = 0;
                                    setSsn(utils_jy.currentLevel,ssn);
                                    // Mode 0 is shown after the fifth run; confirm values 1 and 2
                                    // start a fresh game with empty dots, and any other value
                                    // finishes ssjy_dw.stance when it is set.
                                    new jieguoDialog(context, R.style.dialog, 0, utils_jy.currentLevel,new jieguoDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, int confirm) {
                                            if (confirm==1||confirm==2){//去下一关
                                                image1.setBackgroundResource(R.drawable.yuan);
                                                image2.setBackgroundResource(R.drawable.yuan);
                                                image3.setBackgroundResource(R.drawable.yuan);
                                                image4.setBackgroundResource(R.drawable.yuan);
                                                image5.setBackgroundResource(R.drawable.yuan);
                                                // number must be 1 when setZhanshiweizhi runs, since
                                                // it builds number entries; setAllImage does not
                                                // read number, so setting 0 then adding 1 leaves it
                                                // at 1 with a new icon order.
                                                number = 0;
                                                setAllImage(63,63);
                                                number = number+1;
                                                setZhanshiweizhi(number,63);
                                                notifyDataSetChanged();
                                                dialog.dismiss();
                                            }else {//退出
                                                dialog.dismiss();
                                                if (ssjy_dw.stance != null) {
                                                     ssjy_dw.stance.finish();
                                                }
                                            }
                                        }
                                    }).show();
                                }else {
                                    // Mode 2 follows runs one to four; only confirm 5 restarts,
                                    // and the filled dots stay because ssn is not reset here.
                                    new jieguoDialog(context, R.style.dialog, 2, utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, int confirm) {
                                            if (confirm==5){//再玩一次
                                                number = 0;
                                                setAllImage(63,63);
                                                number = number+1;
                                                setZhanshiweizhi(number,63);
                                                notifyDataSetChanged();
                                                dialog.dismiss();
                                            }else {
                                                dialog.dismiss();
                                                if (ssjy_dw.stance != null) {
                                                     ssjy_dw.stance.finish();
                                                }
                                            }
                                        }
                                    }).show();
                                }
                            }else {//回答正确（进入下一题）
                                // A correct tap below the target adds one icon; the earlier icons
                                // keep their identity through allImage but move to new random
                                // cells.
                                number = number+1;
                                setZhanshiweizhi(number,63);
                                notifyDataSetChanged();
                            }
                        }else {//回答错误（结果弹窗-再玩一次）
                            // A wrong tap shows mode 1, and both outcomes clear the level's saved
                            // run count.
                            new jieguoDialog(context, R.style.dialog, 1,utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, int confirm) {
                                    if (confirm==1||confirm==2){//再玩一次
                                        image1.setBackgroundResource(R.drawable.yuan);
                                        image2.setBackgroundResource(R.drawable.yuan);
                                        image3.setBackgroundResource(R.drawable.yuan);
                                        image4.setBackgroundResource(R.drawable.yuan);
                                        image5.setBackgroundResource(R.drawable.yuan);
                                        ssn = 0;
                                        setSsn(utils_jy.currentLevel,ssn);
                                        number = 0;
                                        setAllImage(63,63);
                                        number = number+1;
                                        setZhanshiweizhi(number,63);
                                        notifyDataSetChanged();
                                        dialog.dismiss();
                                    }else {//退出
                                        ssn = 0;
                                        setSsn(utils_jy.currentLevel,ssn);
                                        dialog.dismiss();
                                        if (ssjy_dw.stance != null) {
                                             ssjy_dw.stance.finish();
                                        }
                                    }
                                }
                            }).show();
                        }
                    }else {
                        // Confirming opens vipActivity; either choice closes the dialog.
                        new tishiDialog(context, R.style.dialog, new tishiDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog,boolean confirm) {
                                if (confirm) {
                                    context.startActivity(new Intent(context, vipActivity.class));
                                    dialog.dismiss();
                                }else {
                                    dialog.dismiss();
                                }
                            }
                        }).show();
                    }
                }
            });
        }else {
            holder.image.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at 63 cells, matching the range passed to setAllImage and setZhanshiweizhi.
        return 63;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        public MyViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }

    /**
     * Draws random values in [0, range) until count distinct ones are collected, keeping
     * first-draw order; with count equal to range this gives a random ordering of 0 to range-1,
     * and a count above range never ends.
     */
    public void setAllImage(int count,int range) {//所有图标
        allImage.clear();
        Set set =new LinkedHashSet();
        while (set.size() < count) {
            int s = (int)(Math.random()*range);
            set.add(s);
        }
        List<Integer> list = new ArrayList<Integer>(set);
        allImage.addAll(list);
    }

    /**
     * Picks count distinct cells the same way, then pairs cell i with allImage.get(i) for each i
     * below number, flagging only the last pair as the answer; count must be at least number or
     * zhanshiWeizhi.get throws. E.g. number 3 might give cells [51, 7, 30] holding allImage[0..2],
     * with the icon at 30 as the answer.
     */
    public void setZhanshiweizhi(int count,int range) {//展示图标与位置整合
        zhanshiWeizhi.clear();
        ssjyData.clear();
        Set set =new LinkedHashSet();
        while (set.size() < count) {
            int s = (int)(Math.random()*range);
            set.add(s);
        }
        List<Integer> list = new ArrayList<Integer>(set);
        zhanshiWeizhi.addAll(list);

        for (int i = 0; i<number; i++){
            if (i==number-1){
                ssjyData.add(new ssjy_dw_data(allImage.get(i),zhanshiWeizhi.get(i),true));
            }else {
                ssjyData.add(new ssjy_dw_data(allImage.get(i),zhanshiWeizhi.get(i),false));
            }
        }
    }

    /**
     * Each 500 points is one 段 and the remainder follows the x; e.g. 1234 gives 三段 x234, 4500
     * gives 十段 x0 and 4700 gives 十段 x200, for non-negative scores.
     */
    public String getLevelText(int currentMainCoin) {//等级条文字转换
        String text;
        String[] level = new String[]{"一段","二段","三段","四段","五段","六段","七段","八段","九段","十段"};
        if (currentMainCoin <= 4500) {
            int levelCircle = currentMainCoin / 500;
            int Residue = currentMainCoin % 500 ;
            text = level[levelCircle] + " x" + Residue;
        }else {
            text = level[9] + " x" + (currentMainCoin - 4500);
        }
        return text;
    }

    /**
     * Writes the run count to the store for that level; a level outside 1 to 10 writes nothing.
     */
    public void setSsn(int currentLevel,int value ) {//设置循环次数
        switch (currentLevel){
            case 1:utils_jy.setSsn1(value, context);break;
            case 2:utils_jy.setSsn2(value, context);break;
            case 3:utils_jy.setSsn3(value, context);break;
            case 4:utils_jy.setSsn4(value, context);break;
            case 5:utils_jy.setSsn5(value, context);break;
            case 6:utils_jy.setSsn6(value, context);break;
            case 7:utils_jy.setSsn7(value, context);break;
            case 8:utils_jy.setSsn8(value, context);break;
            case 9:utils_jy.setSsn9(value, context);break;
            case 10:utils_jy.setSsn10(value, context);break;
        }
    }
}
