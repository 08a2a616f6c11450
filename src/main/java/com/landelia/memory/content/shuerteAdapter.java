/*
 * Runs a Schulte-grid round: each tile shows a number from szData, and the player must tap 1, 2, 3
 * and so on in order. upNumber holds the last correct number and dianList the numbers already
 * tapped. A tap equal to upNumber + 1 is accepted and highlighted, and tapping the highest number
 * ends the level, raises number, saves it with setX and offers the next grid. A wrong tap opens
 * the failure dialog, which restarts at level 1 or finishes shuerteActivity.stance. setX, setSjl
 * and getSjl route levels to the preference files chosen by data.shuerteN, and setData reshuffles
 * tiles and clears the tap state.
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.landelia.memory.R;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.jieguoDialog;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.jiyili.utils_jy;
import com.landelia.memory.wxapi.tishiDialog;
import com.landelia.memory.wxapi.vipActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class shuerteAdapter extends RecyclerView.Adapter<shuerteAdapter.MyViewHolder> {
    public Activity context;
    public List<shuerteData> szData;
    public TextView numTextView,jilu;
    public RecyclerView mRecyclerView;
    public int number = 1;
    /**
     * Numbers already accepted this round; a second tap on one is ignored, and setData clears the
     * list.
     */
    public List<Integer> dianList;
    /**
     * Starts at 0 so that the first accepted tap is 1.
     */
    public int upNumber = 0;//上一个点击的数字。本次数字-1=上次数字，如果不相等的情况下，游戏失败。

    public shuerteAdapter(Activity context,  int number,TextView jilu, List<shuerteData> szData, TextView numTextView, RecyclerView mRecyclerView) {
        this.context = context;
        this.szData = szData;
        this.numTextView = numTextView;
        this.mRecyclerView = mRecyclerView;
        this.dianList = new ArrayList<>();
        this.jilu = jilu;
        this.number = number;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public MyViewHolder(View itemView) {
            super(itemView);

            text = (TextView) itemView.findViewById(R.id.text);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shuerte, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each bind resets text, size and the untapped colours, so after notifyDataSetChanged
        // every tile shows as not yet tapped.
        holder.text.setText(szData.get(position).getShuzi() + "");
        holder.text.setBackgroundColor(context.getResources().getColor(R.color.h));
        holder.text.setTextColor(context.getResources().getColor(R.color.hese));
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,23);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps count only when this access check passes; otherwise tishiDialog is shown.
                if ((utils.getPl(context) == 1  && AppConstant.hideAd )|| AppConstant.isVip || utils.getLxn4(context)>0) {
                    // An accepted number tapped again returns early, so it is not judged as a
                    // wrong tap.
                    if (dianList.contains(szData.get(position).getShuzi())) {
                        return;
                    }
                    // Example: tiles 3,1,4,2 with upNumber 0; tapping 1 passes (1-1 == 0) and sets
                    // upNumber to 1, then tapping 3 fails (2 != 1) and opens the failure dialog.
                    if (szData.get(position).getShuzi() - 1 == upNumber) {
                        dianList.add(szData.get(position).getShuzi());
                        upNumber = szData.get(position).getShuzi();
                        holder.text.setBackgroundColor(context.getResources().getColor(R.color.lanse));
                        holder.text.setTextColor(context.getResources().getColor(R.color.bai));
                        // Tiles hold 1..size, so reaching size means every number was tapped in
                        // order.
                        if (szData.get(position).getShuzi() == szData.size()) {
                            utils_home.shuerte1jh = 5;
                            number++;
                            // number is raised before setX so that the next level is the one
                            // saved.
                            setX();
                            new jieguoDialog(context, R.style.dialog, 3,utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, int which) {
                                    if (which == 5) {
                                        // Compares with the stored best for this grid size; getSjl
                                        // returns 1 when shuerteN has no entry.
                                        if (number > getSjl()) {
                                            setSjl();
                                            jilu.setText("最高纪录：第" + number + "关");
                                        }
                                        numTextView.setText("第" + number + "关");
                                        // The same tile count is reshuffled; setData also clears
                                        // dianList and upNumber so the new round starts from 1.
                                        setData(szData.size());
                                        notifyDataSetChanged();
                                        dialog.dismiss();
                                    } else {
                                        // Any result other than 5 closes the dialog and finishes
                                        // the activity; the raised level is already saved.
                                        dialog.dismiss();
                                        if (shuerteActivity.stance != null) {
                                            shuerteActivity.stance.finish();
                                        }
                                    }
                                }
                            }).show();
                        }
                    } else {
                        new jieguoDialog(context, R.style.dialog, "", "答错了，本关挑战失败！", 1, 0, new jieguoDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {
                                // Restart: the best level is checked before number drops to 1, and
                                // number is set before setX so that 1 is what gets saved.
                                if (which == 1 || which == 2) {
                                    utils_home.shuerte1jh = 5;
                                    if (number > getSjl()) {
                                        setSjl();
                                        jilu.setText("最高纪录：第" + number + "关");
                                    }
                                    number = 1;
                                    setX();
                                    numTextView.setText("第1关");
                                    setData(szData.size());
                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                } else if (which == 4) {
                                    if (utils_home.shuerte1jh == 0) {
                                        Toast mToast = Toast.makeText(context, "没有复活次数了！", Toast.LENGTH_SHORT);
                                        mToast.setGravity(Gravity.CENTER, 0, 0);
                                        mToast.show();
                                    }
                                } else {
                                    // Quit: saves the record without updating jilu, saves level 1
                                    // and finishes the activity.
                                    utils_home.shuerte1jh = 5;
                                    if (number > getSjl()) {
                                        setSjl();
                                    }
                                    number = 1;
                                    setX();
                                    dialog.dismiss();
                                    if (shuerteActivity.stance != null) {
                                        shuerteActivity.stance.finish();
                                    }
                                }
                            }
                        }).show();
                    }
                } else {
                    // yes opens vipActivity; both answers dismiss the dialog.
                    new tishiDialog(context,R.style.dialog, new tishiDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean yes) {
                            if (yes) {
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
    }
    /**
     * Writes the field number to the level file for the current grid size; sizes other than the
     * six listed write nothing.
     */
    public void setX() {
        if (data.shuerteN == 16) {// 4*4
            utils_home.setX12(number,context.getSharedPreferences("x12", Context.MODE_PRIVATE));
        }else if (data.shuerteN == 25) {// 5*5
            utils_home.setX13(number,context.getSharedPreferences("x13", Context.MODE_PRIVATE));
        }else if (data.shuerteN == 36) {// 6*6
            utils_home.setX14(number,context.getSharedPreferences("x14", Context.MODE_PRIVATE));
        }else if (data.shuerteN == 42) {
            utils_home.setX15(number,context.getSharedPreferences("x15", Context.MODE_PRIVATE));
        }else if (data.shuerteN == 48) {
            utils_home.setX16(number,context.getSharedPreferences("x16", Context.MODE_PRIVATE));
        }else if (data.shuerteN == 54) {
            utils_home.setX17(number,context.getSharedPreferences("x17", Context.MODE_PRIVATE));
        }
    }

    /**
     * Writes number as the best level for the current grid size, using the same size table as
     * setX.
     */
    public void setSjl() {
        if (data.shuerteN == 16) {// 4*4
            utils_home.setSjl1(number,context.getSharedPreferences("sjl1", Context.MODE_PRIVATE));

        }else if (data.shuerteN == 25) {// 5*5
            utils_home.setSjl2(number,context.getSharedPreferences("sjl2", Context.MODE_PRIVATE));

        }else if (data.shuerteN == 36) {// 6*6
            utils_home.setSjl3(number,context.getSharedPreferences("sjl3", Context.MODE_PRIVATE));

        }else if (data.shuerteN == 42) {
            utils_home.setSjl4(number,context.getSharedPreferences("sjl4", Context.MODE_PRIVATE));

        }else if (data.shuerteN == 48) {
            utils_home.setSjl5(number,context.getSharedPreferences("sjl5", Context.MODE_PRIVATE));

        }else if (data.shuerteN == 54) {
            utils_home.setSjl6(number,context.getSharedPreferences("sjl6", Context.MODE_PRIVATE));

        }
    }
    /**
     * Reads the best level for the current grid size from the matching sjl preference file.
     */
    public int getSjl() {
        if (data.shuerteN == 16) {// 4*4
            return utils_home.getSjl1(context.getSharedPreferences("sjl1", Context.MODE_PRIVATE));

        }else if (data.shuerteN == 25) {// 5*5
            return utils_home.getSjl2(context.getSharedPreferences("sjl2", Context.MODE_PRIVATE));

        }else if (data.shuerteN == 36) {// 6*6
            return utils_home.getSjl3(context.getSharedPreferences("sjl3", Context.MODE_PRIVATE));

        }else if (data.shuerteN == 42) {
            return utils_home.getSjl4(context.getSharedPreferences("sjl4", Context.MODE_PRIVATE));

        }else if (data.shuerteN == 48) {
            return utils_home.getSjl5(context.getSharedPreferences("sjl5", Context.MODE_PRIVATE));

        }else if (data.shuerteN == 54) {
            return utils_home.getSjl6(context.getSharedPreferences("sjl6", Context.MODE_PRIVATE));
        }
        return 1;
    }
    /**
     * Same shuffle as shuerteActivity.setData; the parameter is the tile count, not the level, and
     * the tap state is reset first.
     */
    public void setData(int number) {
        szData.clear();
        dianList.clear();
        upNumber = 0;
        Set<Integer> set = new LinkedHashSet<>();
        while (set.size() < number) {
            set.add((int) (Math.random() * number));
        }
        List<Integer> list = new ArrayList<>(set);
        for (int i = 0; i < list.size(); i++) {
            szData.add(new shuerteData(list.get(i) + 1));
        }
    }
    @Override
    public int getItemCount() {
        return szData.size();
    }

}
