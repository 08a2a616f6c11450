/*
 * Runs a grid round in which one cell holds a reordered copy of a random four-digit string and
 * every other cell holds the string itself. setData fills the shared szData list, onBindViewHolder
 * binds each cell and handles its tap, and getLevelText formats the running total kept by
 * utils.getZyNumber. The tap handler counts correct picks in szn and mirrors that count in the
 * "szn" preference and in image1 to image5. It then opens result dialogs whose buttons either deal
 * a new 36-cell round or finish shuzi_dw.stance. When the access check fails, a tap instead opens
 * a prompt that can start vipActivity.
 */
package com.landelia.memory.content.zhuyili;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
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

public class shuzi_dw_adapter extends RecyclerView.Adapter<shuzi_dw_adapter.MyViewHolder> {
    /**
     * Same list object the caller passed in; setData clears and refills it in place, so
     * notifyDataSetChanged must follow each refill.
     */
    public List<shuzi_dw_data> szData;
    public Activity context;
    public RecyclerView mRecyclerView;
    public TextView dwtext;
    public ImageView image1,image2,image3,image4,image5;
    /**
     * Correct picks in the current run, seeded by the caller and saved under key "szn" after each
     * change; its value is how many of image1 to image5 are drawn filled.
     */
    public int szn;

    public shuzi_dw_adapter(Activity context,int szn, List<shuzi_dw_data> szData, RecyclerView mRecyclerView, TextView dwtext, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5) {
        this.context = context;
        this.szData = szData;
        this.mRecyclerView = mRecyclerView;
        this.dwtext = dwtext;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.szn = szn;
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        public MyViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.text);
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shuzi, parent, false));
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        holder.text.setText(szData.get(position).getShuzi());
        // The listener keeps this bind's position, which stays in step with the data because every
        // refill calls notifyDataSetChanged and rebinds all cells.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is scored when getPl returns 1 while AppConstant.hideAd is set, when
                // AppConstant.isVip is set, or when getLxn1 is positive; otherwise the tishiDialog
                // branch below runs.
                if((utils.getPl(context)==1&&AppConstant.hideAd)||AppConstant.isVip||utils.getLxn1(context)>0){
                    if(szData.get(position).getIsDaan()){
                        // The new count is saved at once under key "szn" in preference file "szn",
                        // before any circle or dialog work.
                        szn++;
                        SharedPreferences sharedPreferences2 = context.getSharedPreferences("szn",Activity.MODE_PRIVATE);
                        utils_zy.setSzn(szn, sharedPreferences2);
                        // Fills the first szn circles with yuan1; the default leaves them
                        // untouched for any count outside 1 to 5.
                        switch (szn){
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
                            default:
                                break;
                        }
                        // The fifth correct pick ends the run: the total from utils.getZyNumber
                        // goes up by one and is stored, the label is redrawn from it, and szn
                        // returns to 0 and is saved before the dialog opens. Example: a stored
                        // total of 499 becomes 500 and shows levelNames[1] with " x0".
                        if (szn==5){
                            utils_home.shuzijh = 5;
                            int sum = utils.getZyNumber(context)+1;
                            utils.setZyNumber(sum,context);
                            dwtext.setText(getLevelText(sum));
                            szn = 0;
                            SharedPreferences sharedPreferences = context.getSharedPreferences("szn",Activity.MODE_PRIVATE);
                            utils_zy.setSzn(szn, sharedPreferences);
                            new jieguoDialog(context, R.style.dialog, 0, new jieguoDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, int confirm) {
                                    // Buttons 1 and 2 reset all five circles to yuan and deal a
                                    // new round; button 3 closes the dialog and finishes
                                    // shuzi_dw.stance when it is set.
                                    if (confirm==1||confirm==2){
                                        image1.setBackgroundResource(R.drawable.yuan);
                                        image2.setBackgroundResource(R.drawable.yuan);
                                        image3.setBackgroundResource(R.drawable.yuan);
                                        image4.setBackgroundResource(R.drawable.yuan);
                                        image5.setBackgroundResource(R.drawable.yuan);
                                        setData(36);
                                        notifyDataSetChanged();
                                        dialog.dismiss();
                                    }else if (confirm == 3){
                                        dialog.dismiss();
                                        if(shuzi_dw.stance != null){
                                            shuzi_dw.stance.finish();
                                        }
                                    }
                                }
                            }).show();
                        }else {
                            // Run not finished: button 5 deals a new round but keeps szn and the
                            // filled circles; button 3 leaves as above.
                            new jieguoDialog(context, R.style.dialog, 2, 1, new jieguoDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, int confirm) {
                                    if (confirm==5){
                                        setData(36);
                                        notifyDataSetChanged();
                                        dialog.dismiss();
                                    }else if (confirm == 3){
                                        dialog.dismiss();
                                        if(shuzi_dw.stance != null){
                                            shuzi_dw.stance.finish();
                                        }
                                    }
                                }
                            }).show();
                        }
                    }else {
                        // Wrong cell: buttons 1, 2 and 3 all set utils_home.shuzijh to 5 and save
                        // szn as 0, then either start over with empty circles or finish
                        // shuzi_dw.stance. Button 4 shows the toast only when utils_home.shuzijh
                        // is 0; other values or button codes do nothing here.
                        new jieguoDialog(context, R.style.dialog, 1, new jieguoDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, int confirm) {
                                if (confirm==1||confirm==2){
                                    utils_home.shuzijh = 5;
                                    szn = 0;
                                    SharedPreferences sharedPreferences = context.getSharedPreferences("szn",Activity.MODE_PRIVATE);
                                    utils_zy.setSzn(szn, sharedPreferences);
                                    image1.setBackgroundResource(R.drawable.yuan);
                                    image2.setBackgroundResource(R.drawable.yuan);
                                    image3.setBackgroundResource(R.drawable.yuan);
                                    image4.setBackgroundResource(R.drawable.yuan);
                                    image5.setBackgroundResource(R.drawable.yuan);
                                    setData(36);
                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                }else if (confirm == 3){
                                    utils_home.shuzijh = 5;
                                    szn = 0;
                                    SharedPreferences sharedPreferences = context.getSharedPreferences("szn",Activity.MODE_PRIVATE);
                                    utils_zy.setSzn(szn, sharedPreferences);
                                    dialog.dismiss();
                                    if(shuzi_dw.stance != null){
                                        shuzi_dw.stance.finish();
                                    }
                                }else if (confirm == 4&&utils_home.shuzijh == 0){
                                    //没有复活机会
                                    Toast toast = Toast.makeText(context,"没有复活次数了！",Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.show();

                                }
                            }
                        }).show();
                    }
                }else{
                    // Without access the tap opens tishiDialog; confirming starts vipActivity, and
                    // either choice dismisses the prompt.
                    new tishiDialog(context,R.style.dialog, new tishiDialog.OnCloseListener(){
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
                }
            }
        });
    }

    //随机添加数据
    public void setData(int number) {
        // number为数字个数
        // 先清除之前的数据
        szData.clear();
        // 随机生成整型变量作为数字的数值
        int a = (int)(0+Math.random()*(9-0+1));
        // Each of a, b, c and d is a uniform digit from 0 to 9, because Math.random() is below 1
        // and scaling by 10 then truncating yields 0 to 9. Joined in order they form the
        // distractor string shuzi.
        int b = (int)(0+Math.random()*(9-0+1));
        int c = (int)(0+Math.random()*(9-0+1));
        int d = (int)(0+Math.random()*(9-0+1));
        //生成干扰数字
        String shuzi = ""+a+b+c+d;
        //标准答案
        String daan;
        // The correct string reorders the digits based on the first even one: if a is even, b and
        // c swap; if b is, the order is a d b c; if c is, a d c b; if d is, a c d b; if none is, c
        // and d swap. Example: 2,5,7,1 gives shuzi "2571" and daan "2751".
        if(a%2==0){
            daan = ""+a+c+b+d;
        }else if (b%2==0){
            daan = ""+a+d+b+c;
        }else if(c%2==0){
            daan = ""+a+d+c+b;
        }else if(d%2==0){
            daan = ""+a+c+d+b;
        }else {
            daan = ""+a+b+d+c;
        }
        //判断生成数字不能与标准答案相同
        if (shuzi.equals(daan)){
            // Some draws reorder to the same text, such as 4,6,6,9, where swapping the equal b and
            // c gives "4669" twice. The distractor's last digit then moves by one, downward from 9
            // so it stays a single digit, giving "4668", so the two strings always differ.
            if(d==9){
                shuzi = ""+a+b+c+(d-1);
            }else{
                shuzi = ""+a+b+c+(d+1);
            }
        }
        // 生成一个随机正确答案的数字位置
        int xh = (int)(0+Math.random()*(number-1-0+1));
        for (int i = 0; i<number; ++i) {
            if (xh==i){
                szData.add(new shuzi_dw_data(daan,true));
            }else {
                szData.add(new shuzi_dw_data(shuzi,false));
            }
        }
    }
    /**
     * Every 500 points is one of ten levels and the remainder follows " x"; from 4500 up the last
     * level stays and the count keeps rising. Example: 1234 gives index 2 with " x234", 4500 gives
     * the last level with " x0", and 4700 gives it with " x200".
     */
    public String getLevelText(int score) {
        String[] levelNames = new String[]{"一段", "二段", "三段", "四段", "五段", "六段", "七段", "八段", "九段", "十段"};
        int i = score / 500;
        int j = score % 500;
        if (score <= 4500) {
            return levelNames[i] + " x" + j;
        } else {
            return levelNames[9] + " x" + (score - 4500);
        }
    }
    @Override
    public int getItemCount() {
        // Cell count is whatever setData last put into szData, 36 for every round dealt here.
        return szData.size();
    }

}
