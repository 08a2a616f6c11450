/*
 * Binds the grid cells and runs the tap logic for the odd-character game. A tap is judged only if
 * an access check passes (a preference value with the hideAd flag, the VIP flag, or a positive
 * count from utils); otherwise a prompt offers the VIP screen. A right tap raises and saves the
 * level, then a result dialog either rebuilds the grid for the next level or closes the screen. A
 * wrong tap opens a dialog that restarts at level 1, only warns, or closes the screen. Rebuilding
 * refills xszData, the list shared with xiangshiziActivity, replaces the layout manager and calls
 * notifyDataSetChanged.
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.landelia.memory.R;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.jieguoDialog;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.jiyili.utils_jy;
import com.landelia.memory.wxapi.tishiDialog;
import com.landelia.memory.wxapi.vipActivity;

import java.util.List;

public class xiangshiziAdapter extends RecyclerView.Adapter<xiangshiziAdapter.MyViewHolder>{

    public Activity context;
    public RecyclerView mRecyclerView;
    public TTAdNative mTTAdNative;
    public List<xiangshiziData> xszData;
    public TTNativeExpressAd mTTAd;
    public boolean mHasShowDownloadActive = false;
    /**
     * Current level. It starts from the activity's value and is changed only here, so the
     * activity's own number field keeps the level the screen opened with.
     */
    public int number=1;
    public TextView jilu,numTextView;

    public xiangshiziAdapter(Activity context, int number,TextView jilu, TTAdNative mTTAdNative, List<xiangshiziData> xszData, TextView numTextView, RecyclerView mRecyclerView) {
        this.context = context;
        this.xszData = xszData;
        this.numTextView = numTextView;
        this.mRecyclerView = mRecyclerView;
        this.mTTAdNative = mTTAdNative;
        this.jilu = jilu;
        this.number=number;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xiangshizi, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Text shrinks as the grid grows so the characters fit, from 120 dip for the 2x2 grid down
        // to 23 dip for 6x6. It uses the same level thresholds as setData().
        if(number>=120){
            //设置字位
            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
        }else if(number>=60){
            //设置字位
            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 35);
        }else if(number>=30){
            //设置字位
            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 60);
        }else if(number>=10){
            //设置字位
            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 90);
        }else{
            //设置字位
            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 120);
        }
        holder.text.setText(xszData.get(position).getXiangshizi());
        // The listener reads xszData at the position bound here. After any refill,
        // notifyDataSetChanged must run so the listeners are rebound to the new cells.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //isVip
                if((utils.getPl(context)==1&&AppConstant.hideAd) || AppConstant.isVip || utils.getLxn4(context)>0) {
                    // isDaan is a Boolean unboxed here; setData always sets it, and it is true
                    // only for the odd cell.
                    if (xszData.get(position).isDaan) {
                        // The level is raised and written to "x10" before the dialog shows, so it
                        // is kept even if the dialog then closes the screen. ziti1jh is reset to 5
                        // here and in each closing branch of the wrong-answer dialog.
                        utils_home.ziti1jh = 5;
                        number++;
                        //存次数
                        utils_home.setX10(number, context.getSharedPreferences("x10", Context.MODE_PRIVATE));
                        new jieguoDialog(context, R.style.dialog, 3, utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, int confirm) {
                                // Result code 5 continues to the next level: the best record in
                                // "jl3" is raised if it was passed, the labels are updated and the
                                // grid is rebuilt. Any other code dismisses the dialog and
                                // finishes the activity through the static stance.
                                if (confirm == 5) {
                                    if (number > utils_home.getjl3(context.getSharedPreferences("jl3", Context.MODE_PRIVATE))) {
                                        utils_home.setjl3(number, context.getSharedPreferences("jl3", Context.MODE_PRIVATE));
                                        jilu.setText("最高纪录：第" + number + "关");
                                    }
                                    numTextView.setText("第" + number + "关");
                                    setData();
                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                    if (xiangshiziActivity.stance != null) {
                                        xiangshiziActivity.stance.finish();
                                    }
                                }
                            }
                        }).show();


                    } else {
                        // On a wrong cell, number is not raised, so the record checks below
                        // compare against the level that was failed.
                        new jieguoDialog(context, R.style.dialog, "", "答错了，本关挑战失败！", 1, 0, new jieguoDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, int confirm) {
                                // Codes 1 and 2 restart the game: the record is saved if higher,
                                // the stored level is reset to 1 in "x10", and the grid is rebuilt
                                // as the 2x2 level.
                                if (confirm == 1 || confirm == 2) {
                                    utils_home.ziti1jh = 5;
                                    if (number > utils_home.getjl3(context.getSharedPreferences("jl3", Context.MODE_PRIVATE))) {
                                        utils_home.setjl3(number, context.getSharedPreferences("jl3", Context.MODE_PRIVATE));
                                        jilu.setText("最高纪录：第" + number + "关");
                                    }
                                    utils_home.setX10(1, context.getSharedPreferences("x10", Context.MODE_PRIVATE));
                                    numTextView.setText("第1关");
                                    number = 1;
                                    setData();
                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                } else if (confirm == 4) {
                                    // Code 4 leaves the dialog open and only shows a warning when
                                    // ziti1jh is 0; the grid and the level stay as they are.
                                    if (utils_home.ziti1jh == 0) {
                                        Toast toast = Toast.makeText(context, "没有复活次数了！", Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                } else {
                                    // Any other code saves the record and resets the stored level
                                    // to 1 before closing the screen, so the next launch starts
                                    // from level 1.
                                    utils_home.ziti1jh = 5;
                                    if (number > utils_home.getjl3(context.getSharedPreferences("jl3", Context.MODE_PRIVATE))) {
                                        utils_home.setjl3(number, context.getSharedPreferences("jl3", Context.MODE_PRIVATE));
                                    }
                                    utils_home.setX10(1, context.getSharedPreferences("x10", Context.MODE_PRIVATE));
                                    dialog.dismiss();
                                    if (xiangshiziActivity.stance != null) {
                                        xiangshiziActivity.stance.finish();
                                    }
                                }
                            }
                        }).show();
                    }
                }else{
                    new tishiDialog(context,R.style.dialog, new tishiDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if(confirm){
                                // Confirm opens vipActivity; both choices only dismiss the dialog
                                // and the tap is not judged.
                                context.startActivity(new Intent(context, vipActivity.class));
                                dialog.dismiss();
                            }else{
                                dialog.dismiss();
                            }
                        }
                    }).show();
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return xszData.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        public MyViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }
    /**
     * Chooses the cell count and column count from number, using the thresholds in
     * xiangshiziActivity.onCreate. The layout manager is replaced each time because the column
     * count can change between levels: going from level 9 to 10 switches from 4 cells in 2 columns
     * to 9 cells in 3.
     */
    public void setData(){

        if(number>=120){
            setData(36);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        }else if(number>=60){
            setData(25);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        }else if(number>=30){
            setData(16);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        }else if(number>=10){
            setData(9);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        }else{
            setData(4);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        }
    }
    /**
     * Same generator as xiangshiziActivity.setData. It clears the shared list and refills it with
     * sl cells drawn from one random row of resource.xiangshizi, one of them from the odd column.
     * The caller must still call notifyDataSetChanged.
     */
    public void setData(int sl){
        xszData.clear();
        int index1 = (int) (Math.random() * (resource.xiangshizi.length - 1 - 0 + 1) + 0);
        int index2 = (int) (Math.random() * (resource.xiangshizi[index1].length - 1 - 0 + 1) + 0);
        int index3 = 0;
        if(resource.xiangshizi.length==2) {
            if (index2 == 0) {
                index3 = 1;
            } else {
                index3 = 0;
            }
        }else{
            index3 = (int) (Math.random() * (resource.xiangshizi[index1].length - 1 - 0 + 1) + 0);
            if (index2 == index3) {
                if (index3 != 0) {
                    index3--;
                } else {
                    index3++;
                }
            }
        }
        //差异位置
        int index=(int) (Math.random() * (sl - 1 - 0 + 1) + 0);
        // The odd position is drawn in 0..sl-1; with sl 9 and random 0.5 it lands at 4, the centre
        // of the 3x3 grid.
        for (int j = 0;j<sl;j++) {
            if(index==j){
                xiangshiziData mData = new xiangshiziData(resource.xiangshizi[index1][index3],true);
                xszData.add(mData);
            }else{
                xiangshiziData mData = new xiangshiziData(resource.xiangshizi[index1][index2],false);
                xszData.add(mData);
            }
        }
    }
}
