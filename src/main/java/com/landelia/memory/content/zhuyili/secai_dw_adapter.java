/*
 * Binds each cell of the shared list to a rounded colored tile and runs a round on every tap: a
 * tap on the odd cell raises the streak scn, saves it under "scn" and lights that many of the five
 * indicator images, while a wrong tap opens a dialog offering a reset or leaving. The fifth
 * correct tap in a row adds one point through utils.setZyNumber, redraws the level text and clears
 * the streak. Between rounds setRGB refills the same list the activity created and
 * notifyDataSetChanged redraws it. Unless the access check passes, a tap only shows tishiDialog.
 */
package com.landelia.memory.content.zhuyili;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import java.util.List;

public class secai_dw_adapter extends RecyclerView.Adapter<secai_dw_adapter.MyViewHolder> {
    public Activity context;//上下文
    public List<secai_dw_data> scData;
    public RecyclerView mRecyclerView;
    public TextView dwtext;
    public ImageView image1,image2,image3,image4,image5;
    /**
     * Streak of consecutive correct taps, from 0 to 5 while this adapter runs; it is reset to 0
     * and saved as soon as it reaches 5.
     */
    public int scn;
    /**
     * Prefix for the odd cell in the next refill; set to E5 after taps 1 to 4 and back to D8 on
     * the fifth, and left as is on the wrong-tap paths.
     */
    public String qys="D8";
    public secai_dw_adapter(Activity context, int sc, List<secai_dw_data> scData, RecyclerView recyclerView, TextView dwtext, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5){
        this.context = context;
        // Stored by reference: setRGB clears and refills this same list, which is the activity's
        // scData.
        this.scData = scData;
        mRecyclerView = recyclerView;
        this.dwtext=dwtext;
        this.image1=image1;
        this.image2=image2;
        this.image3=image3;
        this.image4=image4;
        this.image5=image5;
        this.scn=sc;
    }
    //viewHolder实例化组件
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        public MyViewHolder(View itemView)  {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }
    //创建新View，被LayoutManager所调用
    @Override
    public secai_dw_adapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_secai, viewGroup, false);//item样式的布局
        secai_dw_adapter.MyViewHolder myViewHolder = new secai_dw_adapter.MyViewHolder(view);
        return myViewHolder;
    }
    @Override
    public void onBindViewHolder(final secai_dw_adapter.MyViewHolder holder, final int position) {
        GradientDrawable myGrad = new GradientDrawable();
        // getHex is either "#RRGGBB" or "#" plus qys plus RRGGBB, both forms Color.parseColor
        // accepts.
        myGrad.setColor(Color.parseColor(scData.get(position).getHex()));//背景填充颜色
        myGrad.setCornerRadius(15);//设置圆角值，也可单独设置每个角
        holder.text.setBackground(myGrad);//设置item文字框背景色
        // The listener reads scData.get(position) at tap time, and notifyDataSetChanged rebinds
        // every tile, so after a refill each position maps to its new cell.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // && binds tighter than ||, so this reads (getPl is 1 and hideAd) or isVip or
                // getLxn1 above 0; any one of the three lets the tap count.
                if (utils.getPl(context)==1&& AppConstant.hideAd||AppConstant.isVip||utils.getLxn1(context)>0){
                    if (scData.get(position).isColor()){
                        scn++;
                        // Saved on every correct tap so that reopening the activity restores the
                        // same number of lit indicators.
                        utils_zy.setScn(scn,context.getSharedPreferences("scn",Activity.MODE_PRIVATE));
                        // Lights indicators cumulatively: a streak of n turns the first n images
                        // to yuan1.
                        if (scn==1){
                            qys="E5";
                            image1.setBackgroundResource(R.drawable.yuan1);
                        }else if (scn==2){
                            qys="E5";
                            image1.setBackgroundResource(R.drawable.yuan1);
                            image2.setBackgroundResource(R.drawable.yuan1);
                        }else if (scn==3){
                            qys="E5";
                            image1.setBackgroundResource(R.drawable.yuan1);image2.setBackgroundResource(R.drawable.yuan1);
                            image3.setBackgroundResource(R.drawable.yuan1);
                        }else if (scn==4){
                            qys="E5";
                            image1.setBackgroundResource(R.drawable.yuan1);image2.setBackgroundResource(R.drawable.yuan1);
                            image3.setBackgroundResource(R.drawable.yuan1);image4.setBackgroundResource(R.drawable.yuan1);
                        }else if (scn==5){
                            qys="D8";
                            image1.setBackgroundResource(R.drawable.yuan1);image2.setBackgroundResource(R.drawable.yuan1);
                            image3.setBackgroundResource(R.drawable.yuan1);image4.setBackgroundResource(R.drawable.yuan1);
                            image5.setBackgroundResource(R.drawable.yuan1);
                        }
                        // Fifth correct tap wins the round: secaijh goes back to 5, the stored
                        // score rises by one and the level text is redrawn from the new score.
                        if (scn==5){
                            utils_home.secaijh=5;
                            int score=utils.getZyNumber(context)+1;
                            utils.setZyNumber(score,context);
                            dwtext.setText(getLevelText(score));
                            // Cleared and saved before the dialog opens, so the stored streak is
                            // already 0 even if the user leaves from the dialog; the images stay
                            // lit until a choice is made.
                            scn=0;
                            utils_zy.setScn(scn,context.getSharedPreferences("scn",Activity.MODE_PRIVATE));
                            new jieguoDialog(context, R.style.dialog, 0, new jieguoDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, int confirm) {
                                    // Choices 1 and 2 start a new round: the indicators go back to
                                    // yuan and the grid is refilled with the D8 prefix set above
                                    // and redrawn; choice 3 closes the activity if it still
                                    // exists.
                                    if(confirm==1||confirm==2) {
                                        scn=0;
                                        utils_zy.setScn(scn,context.getSharedPreferences("scn",Activity.MODE_PRIVATE));
                                        image1.setBackgroundResource(R.drawable.yuan);
                                        image2.setBackgroundResource(R.drawable.yuan);
                                        image3.setBackgroundResource(R.drawable.yuan);
                                        image4.setBackgroundResource(R.drawable.yuan);
                                        image5.setBackgroundResource(R.drawable.yuan);
                                        setRGB(36);
                                        notifyDataSetChanged();
                                        dialog.dismiss();
                                    }else if (confirm==3){dialog.dismiss();
                                        if (secai_dw.stance!=null){
                                            secai_dw.stance.finish();
                                        }}
                                }
                            }).show();
                        }else {
                            // Fewer than five correct so far: choice 5 draws a new grid with the
                            // prefix just set and keeps the streak; choice 3 closes the activity
                            // with the streak already saved.
                            new jieguoDialog(context, R.style.dialog, 2, 1, new jieguoDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, int confirm) {
                                    if (confirm==5){
                                        setRGB(36);
                                        notifyDataSetChanged();
                                        dialog.dismiss();
                                    }else if (confirm==3){dialog.dismiss();
                                        if (secai_dw.stance!=null){
                                            secai_dw.stance.finish();
                                        }}
                                }
                            }).show();
                        }
                    }else {


                        // Wrong cell: the streak is left unchanged until the user picks an option.
                        new jieguoDialog(context, R.style.dialog, 1, 1, new jieguoDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, int confirm) {
                                // Choices 1 and 2 reset secaijh to 5, clear and save the streak,
                                // turn all indicators off and draw a new grid, while qys keeps its
                                // last value.
                                if (confirm==1||confirm==2){
                                    utils_home.secaijh=5;
                                    scn=0;
                                    utils_zy.setScn(scn,context.getSharedPreferences("scn",Activity.MODE_PRIVATE));
                                    image1.setBackgroundResource(R.drawable.yuan);
                                    image2.setBackgroundResource(R.drawable.yuan);
                                    image3.setBackgroundResource(R.drawable.yuan);
                                    image4.setBackgroundResource(R.drawable.yuan);
                                    image5.setBackgroundResource(R.drawable.yuan);
                                    setRGB(36);
                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                }else if (confirm==4){
                                    // Choice 4 shows a toast only when secaijh is 0; for any other
                                    // value nothing happens here and the dialog stays open.
                                    if (utils_home.secaijh==0){
                                        Toast toast = Toast.makeText(context,"没有复活次数了！", Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                }else if (confirm==3){
                                    // Same reset as choices 1 and 2, but with no redraw because
                                    // the activity is closed.
                                    utils_home.secaijh=5;
                                    scn=0;
                                    utils_zy.setScn(scn,context.getSharedPreferences("scn",Activity.MODE_PRIVATE));
                                    dialog.dismiss();//跳过本次游戏，无成绩
                                    if (secai_dw.stance!=null){
                                        secai_dw.stance.finish();
                                    }
                                }
                            }
                        }).show();
                    }
                }else {
                    new tishiDialog(context, R.style.dialog, new tishiDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm){
                                // Confirming opens vipActivity; either choice dismisses the prompt
                                // and the tap has no other effect.
                                context.startActivity(new Intent(context, vipActivity.class));
                                dialog.dismiss();
                            }else{dialog.dismiss();
                            }
                        }
                    }).show();
                }
            }
        });
    }
    @Override
    public int getItemCount() {//数据集合的大小
        // Follows the shared list, so it is 36 after each setRGB(36) call.
        return scData.size();
    }
    /**
     * Clears the shared list, then refills it with count cells. The color rules match the activity's
     * setRGB, but the odd cell uses this adapter's qys.
     */
    public void setRGB(int count) {
        scData.clear();//清空集合数据，然后重新添加
        // Gives a value from 0 to count-1 for the odd cell; with count 0 the loop never runs and
        // the list stays empty.
        int ssh = (int) Math.floor(Math.random() * ((count - 1) - 0 + 1) + 0);
        double minValue = 0;
        double maxValue = 230;
        String color = "";
        // One base color for every cell, each channel from 0 to 229.
        int r = (int) Math.floor(Math.random() * (maxValue - minValue) + minValue);
        int g = (int) Math.floor(Math.random() * (maxValue - minValue) + minValue);
        int b = (int) Math.floor(Math.random() * (maxValue - minValue) + minValue);

        for (int i = 0; i < count; i++) {
            if (ssh == i) {
                color = getRGB(qys, r, g, b);
                scData.add(new secai_dw_data(color, true));
            } else {
                color = getRGB("", r, g, b);
                scData.add(new secai_dw_data(color,false));
            }
        }
    }
    public String toBrowserHexValue(int number) {
        // Masks to the low byte and pads to two upper-case digits, so 5 becomes "05" and 171
        // becomes "AB".
        StringBuilder builder = new StringBuilder(Integer.toHexString(number & 0xff));
        while (builder.length() < 2) {
            builder.insert(0, "0");
        }
        return builder.toString().toUpperCase();
    }

    /**
     * Joins '#', the prefix and three two-digit channels; an empty prefix gives 7 characters and a
     * two-digit prefix gives 9.
     */
    public String getRGB(String hex,int r, int g, int b) {
        StringBuilder builder = new StringBuilder("#");
        builder.append(hex);
        builder.append(toBrowserHexValue(r));
        builder.append(toBrowserHexValue(g));
        builder.append(toBrowserHexValue(b));
        return builder.toString();
    }
    public String getLevelText(int s) {
        String[] levels = {"一段", "二段", "三段", "四段", "五段", "六段", "七段", "八段", "九段", "十段"};
        // Every 500 points is one level: 499 gives "一段 x499", and anything above 4500 stays at
        // "十段" with the excess, so 5000 gives "十段 x500".
        int dwNumber=s/500;
        int s2=s % 500;
        if (s<=4500){
            return levels[dwNumber]+" x"+s2;
        }else {
            return levels[9]+" x"+(s-4500);
        }
    }


}
