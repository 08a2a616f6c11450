/*
 * Runs a colour-spotting round in a RecyclerView grid: setData picks a grid size from the current
 * level, and setRGB fills the shared scData list with tiles of one random RGB colour, one of which
 * carries an alpha prefix. Each bound tile's click handler judges the tap. A correct tap raises
 * number, saves it under the "x9" preferences and, after the jieguoDialog result, rebuilds the
 * grid. A wrong tap offers a restart from level 1 or closes secaiActivity.stance. The best level
 * is kept under "jl2" and shown in jilu, the current one in numTextView, and taps count only when
 * the access check passes, otherwise tishiDialog can open vipActivity.
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import java.util.List;

public class secaiAdapter extends RecyclerView.Adapter<secaiAdapter.MyViewHolder> {
    public Activity context;
    /**
     * Tile list shared with the caller; setRGB clears and refills it in place, so the caller's
     * reference keeps seeing the current round.
     */
    public List<secaiData> scData;
    public TextView numTextView, jilu;
    public RecyclerView mRecyclerView;
    /**
     * Current level: the constructor sets it, each correct tap adds one, and the restart branch
     * puts it back to 1.
     */
    public int number = 1;
    /**
     * Alpha byte put in front of the odd tile's colour; it stays "D8" until setData first runs and
     * picks it from the level.
     */
    public String qys = "D8";
    /**
     * Stores the views and the list without filling scData or setting a layout manager.
     */
    public secaiAdapter(Activity context, int number, TextView jilu, List<secaiData> scData, TextView numTextView, RecyclerView mRecyclerView) {
        this.context = context;
        this.scData = scData;
        this.numTextView = numTextView;
        this.mRecyclerView = mRecyclerView;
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_secai, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        GradientDrawable drawable = new GradientDrawable();
        // Each tile's hex is "#RRGGBB" or, for the odd tile, "#AARRGGBB", both formats
        // Color.parseColor accepts; e.g. "#D80AC8FF" has the same RGB as "#0AC8FF" but is partly
        // transparent.
        drawable.setColor(Color.parseColor(scData.get(position).getHex()));
        //定义圆角半径
        drawable.setCornerRadius(15);
        //将背景设置给文本
        holder.text.setBackground(drawable);
        // The listener captures this bind's position; notifyDataSetChanged after each regenerated
        // round rebinds every tile, so captured positions match the new scData.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play goes ahead only if this access check passes; otherwise the else branch
                // shows tishiDialog.
                if((utils.getPl(context) == 1 && AppConstant.hideAd) || AppConstant.isVip || utils.getLxn4(context) > 0) {
                    // isColor marks the one tile that setRGB gave the alpha prefix, i.e. the right
                    // answer.
                    if (scData.get(position).isColor()) {
                        // secai1jh goes back to 5 whenever a round ends; the failure dialog's
                        // which == 4 branch treats 0 as no revives left.
                        utils_home.secai1jh = 5;
                        number++;
                        // The raised level is saved before the dialog opens, so it persists even
                        // if the player then quits.
                        utils_home.setX9(number, context.getSharedPreferences("x9", Context.MODE_PRIVATE));
                        new jieguoDialog(context, R.style.dialog, 3, utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {
                                // which 5 continues to the next level; any other result closes the
                                // dialog and finishes secaiActivity.stance.
                                if (which == 5) {
                                    // The best level in "jl2" is raised only when the new level
                                    // exceeds it, e.g. stored 7 and number 8 writes 8 and updates
                                    // jilu.
                                    if (number > utils_home.getjl2(context.getSharedPreferences("jl2", Context.MODE_PRIVATE))) {
                                        utils_home.setjl2(number, context.getSharedPreferences("jl2", Context.MODE_PRIVATE));
                                        jilu.setText("最高纪录：第" + number + "关");
                                    }
                                    numTextView.setText("第" + number + "关");
                                    //改变数据、适配器
                                    setData();
                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                    if(secaiActivity.stance != null) {
                                        (secaiActivity.stance).finish();
                                    }
                                }
                            }
                        }).show();
                    } else {
                        // Wrong tile: the level is not raised, and the dialog result chooses
                        // between restart, a revive check and quitting.
                        new jieguoDialog(context, R.style.dialog, "", "答错了，本关挑战失败！", 1, 0, new jieguoDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {
                                // Restart: the record is checked with the level reached before
                                // number drops to 1, then level 1 is saved and setData builds a
                                // 2-column grid of 4 tiles.
                                if (which == 1 || which == 2) {
                                    utils_home.secai1jh = 5;
                                    if (number > utils_home.getjl2(context.getSharedPreferences("jl2", Context.MODE_PRIVATE))) {
                                        utils_home.setjl2(number, context.getSharedPreferences("jl2", Context.MODE_PRIVATE));
                                        jilu.setText("最高纪录：第" + number + "关");
                                    }
                                    utils_home.setX9(1, context.getSharedPreferences("x9", Context.MODE_PRIVATE));
                                    numTextView.setText("第1关");
                                    number = 1;
                                    setData();
                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                } else if (which == 4) {
                                    // which 4 leaves the dialog open and only shows a toast once
                                    // secai1jh has reached 0.
                                    if (utils_home.secai1jh == 0) {
                                        Toast mToast = Toast.makeText(context, "没有复活次数了！", Toast.LENGTH_SHORT);
                                        mToast.setGravity(Gravity.CENTER, 0, 0);
                                        mToast.show();
                                    }
                                } else {
                                    // Any other result quits: the record is saved without touching
                                    // jilu, the saved level goes back to 1 and the activity is
                                    // finished.
                                    utils_home.secai1jh = 5;
                                    if (number > utils_home.getjl2(context.getSharedPreferences("jl2", Context.MODE_PRIVATE))) {
                                        utils_home.setjl2(number, context.getSharedPreferences("jl2", Context.MODE_PRIVATE));
                                    }
                                    utils_home.setX9(1, context.getSharedPreferences("x9", Context.MODE_PRIVATE));
                                    dialog.dismiss();
                                    if(secaiActivity.stance != null) {
                                        (secaiActivity.stance).finish();
                                    }
                                }
                            }
                        }).show();
                    }
                }else{
                    // Shown when the access check fails; yes opens vipActivity, and both answers
                    // dismiss the dialog.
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

    @Override
    public int getItemCount() {
        return scData.size();
    }
    //关卡升级
    public void setData() {
        // Level thresholds pick tile count and columns: below 10 gives 4 tiles in 2 columns, 10–29
        // gives 9 in 3, 30–59 gives 16 in 4, 60–119 gives 25 in 5, and 120 or more gives 36 in 6.
        // qys is set before setRGB because setRGB reads it.
        if (number >= 120) {
            qys = "F2";
            setRGB(36);
            // A new GridLayoutManager is set each round so the column count stays the square root
            // of the tile count.
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        } else if (number >= 60) {
            qys = "E5";
            setRGB(25);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        } else if (number >= 30) {
            qys = "E5";
            setRGB(16);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        } else if (number >= 10) {
            qys = "E5";
            setRGB(9);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        } else {
            qys = "D8";
            setRGB(4);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        }
    }
    /**
     * The parameter is a tile count and hides the level field of the same name inside this method.
     */
    public void setRGB(int number){
        // 清空数据，保证在常量循环时，不会出现：之前的剩余数据+新增加的数据
        scData.clear();
        // Each channel is (int)(Math.random() * 230), i.e. 0 to 229, since (0-1+1) adds 0; all
        // tiles share these three values.
        int R = (int)(Math.random()* 230 + (0-1+1));
        int G = (int)(Math.random()* 230 + (0-1+1));
        int B = (int)(Math.random()* 230 + (0-1+1));
        /**随机挑选一个位置作为正确的颜色，取值范围 [0, number-1]
         */
        int random	= (int)(Math.random()* ((number-1)-0+1) + (0-1+1));
        /**
         * 给颜色数组赋值
         * 所有项的 RGB 相同，只有正确的一项带透明度前缀，其余不透明
         */
        for (int i = 0; i < number; i++) {
            if(random == i){
                // Example: number 4 and random 2 give three "#RRGGBB" tiles and, at index 2, one
                // "#" + qys + "RRGGBB" tile.
                scData.add(new secaiData(getRGB(qys, R, G, B),true));
            }else{
                scData.add(new secaiData(getRGB("", R,G,B),false));
            }
        }
    }

    /**
     * Int转换为16进制颜色值(WEB)
     *
     * @param intValue 颜色分量的值
     *
     * @return 两位的16进制值
     *
     */
    public String toBrowserHexValue(int intValue) {
        // Masking with 0xFF keeps only the low byte, so 256 ends up as "00" and -1 as "FF".
        StringBuilder builder = new StringBuilder(Integer.toHexString(intValue & 0xFF));
        while (builder.length() < 2) {
            // Pads to two digits: 10 gives "a", then "0a", returned as "0A".
            builder.insert(0, "0");
        }

        return builder.toString().toUpperCase();
    }
    /**
     * 获取WEB16进制颜色值
     *
     * @param Alpha 透明度
     *
     * @param R 红色的值
     *
     * @param G 绿色的值
     *
     * @param B 蓝色的值
     *
     * @return 颜色信息
     *
     */
    public String getRGB(String Alpha, int R, int G, int B) {
        String hexR = toBrowserHexValue(R);
        String hexG = toBrowserHexValue(G);
        String hexB = toBrowserHexValue(B);
        // Alpha goes right after '#', so "" yields "#RRGGBB" and a two-digit prefix yields
        // "#AARRGGBB".
        return "#"+Alpha+ hexR + hexG + hexB;
    }

}
