/*
 * Binds each `shuziData` to a text cell and runs the level's tap logic. The tap is only judged
 * when `utils.getPl` is 1 and `hideAd` is set, or `isVip` is set, or `getLxn4` is positive;
 * otherwise a dialog offers `vipActivity`. A correct tap raises the level, saves it to "x11" and
 * shows a result dialog that either rebuilds the grid or closes the screen. A wrong tap shows a
 * dialog that can reset to level 1 and may close the screen. The list is shared with
 * `shuziActivity` and refilled in place by `setData`, followed by `notifyDataSetChanged`.
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.GridLayoutManager;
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

import java.util.List;

public class shuziAdapter extends RecyclerView.Adapter<shuziAdapter.MyViewHolder> {

    public Activity context;
    public List<shuziData> szData;
    public TextView numTextView;
    public RecyclerView mRecyclerView;
    public TextView jilu;
    /**
     * The default of 1 is replaced by the constructor; from then on this field is the adapter's
     * own copy of the level.
     */
    public int number = 1;

    // 构造方法，传入数据
    public shuziAdapter(Activity context, int number, TextView jilu, List<shuziData> szData, TextView numTextView, RecyclerView mRecyclerView) {
        this.context = context;
        this.szData = szData;
        this.numTextView = numTextView;
        this.mRecyclerView = mRecyclerView;
        this.jilu = jilu;
        this.number = number;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 绑定自定义布局样式
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shuzi, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // 去对应位置取数据，设置
        // 不同关卡设置不同字体大小

        if (number >= 120) {

            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);

        } else if (number >= 60) {

            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,23);

        } else if (number >= 30) {

            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,30);

        } else if (number >= 10) {
            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,42);

        } else {

            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,60);
        }


        holder.text.setText(szData.get(position).getShuzi());


        // A new listener is attached on every bind. Because each refill is followed by
        // `notifyDataSetChanged`, `position` reads the current contents of the list.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // `&&` binds tighter than `||`, so this reads (getPl == 1 && hideAd) || isVip ||
                // getLxn4 > 0.
                if (utils.getPl(context)==1&&AppConstant.hideAd||
                        AppConstant.isVip ||
                        utils.getLxn4(context)>0) {
                    // `getIsDaan` returns a `Boolean` that is unboxed here, so a null flag would
                    // throw.
                    if (szData.get(position).getIsDaan()) {


                        // 恢复复活次数
                        utils_home.shuzi1jh = 5;

                        // The level is raised and saved to "x11" before the dialog opens, so the
                        // higher level is kept even if the player leaves through the dialog.
                        number++;

                        // 存储当前关卡
                        SharedPreferences x11 = context.getSharedPreferences("x11", Activity.MODE_PRIVATE);
                        utils_home.setX11(number, x11);

                        jieguoDialog dialog2 = new jieguoDialog(context, R.style.dialog, 3, utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, int confirm) {

                                // 底部按钮回调

                                if (confirm == 5) {

                                    // 如果当前关数大于记录的最高关数
                                    if (number > utils_home.getjl4(context.getSharedPreferences("jl4",Activity.MODE_PRIVATE))) {

                                        // 保存记录的关数
                                        SharedPreferences jl = context.getSharedPreferences("jl4", Activity.MODE_PRIVATE);
                                        utils_home.setjl4(number, jl);

                                        // 并重置文本内容
                                        jilu.setText("最高纪录：第" + number + "关");
                                    }

                                    numTextView.setText("第" + number + "关");


                                    // `setData()` refills the list and installs a new layout
                                    // manager; `notifyDataSetChanged` then rebinds every cell so
                                    // the font size matches the new level.
                                    setData();


                                    notifyDataSetChanged();

                                    dialog.dismiss();
                                } else {

                                    // Any other confirm value closes the dialog and finishes the
                                    // activity through the static `stance`; the null check covers
                                    // the case where no instance was stored.
                                    dialog.dismiss();
                                    if (shuziActivity.stance != null) {
                                        shuziActivity.stance.finish();
                                    }
                                }
                            }
                        });
                        dialog2.show();


                    } else {

                        // 答错提示框
                        jieguoDialog dialog1 = new jieguoDialog(context,R.style.dialog, "", "答错了，本关挑战失败！", 1, 0,new jieguoDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, int confirm) {

                                // 底部按钮回调

                                if (confirm == 1 || confirm == 2) {

                                    // 恢复复活次数

                                    utils_home.shuzi1jh= 5;

                                    if (number > utils_home.getjl4(context.getSharedPreferences("jl4", Activity.MODE_PRIVATE))) {

                                        // 保存记录的关数
                                        SharedPreferences jl = context.getSharedPreferences("jl4", Activity.MODE_PRIVATE);
                                        utils_home.setjl4(number, jl);

                                        // 并重置文本内容
                                        jilu.setText("最高纪录：第" + number + "关");
                                    }
                                    SharedPreferences x11 = context.getSharedPreferences("x11", Activity.MODE_PRIVATE);
                                    utils_home.setX11(1, x11);

                                    numTextView.setText("第" + 1 + "关");

                                    // `number` is reset before `setData()`, so the rebuilt grid is
                                    // the level-1 layout of 4 cells in 2 columns.
                                    number = 1;

                                    setData();

                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                } else if (confirm == 4) {
                                    if (utils_home.shuzi1jh == 0) {
                                        Toast toast = Toast.makeText(context, "没有复活次数了！", Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                } else {

                                    // 次数恢复
                                    utils_home.shuzi1jh = 5;

                                    if (number > utils_home.getjl4(context.getSharedPreferences("jl4", Activity.MODE_PRIVATE))) {

                                        // 保存记录的关数
                                        SharedPreferences jl = context.getSharedPreferences("jl4", Activity.MODE_PRIVATE);
                                        utils_home.setjl4(number, jl);
                                    }

                                    // 保存当前关卡
                                    SharedPreferences x11 = context.getSharedPreferences("x11", Activity.MODE_PRIVATE);
                                    utils_home.setX11(1, x11);

                                    dialog.dismiss();
                                    if (shuziActivity.stance != null) {
                                        shuziActivity.stance.finish();
                                    }
                                }

                            }
                        });

                        dialog1.show();

                    }
                }else {
                    tishiDialog dialog = new tishiDialog(context, R.style.dialog, new tishiDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Confirm opens `vipActivity`; both choices dismiss the dialog and
                            // leave the grid untouched.
                            if (confirm) {
                                Intent intent = new Intent(context, vipActivity.class);
                                context. startActivity(intent);
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });

                    dialog.show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so it changes whenever either class refills
        // `szData`.
        return szData.size();
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;


        public MyViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);

        }
    }


    /**
     * Uses the same level thresholds as `shuziActivity.onCreate`. Each call creates a fresh
     * `GridLayoutManager` whose column count is the square root of the cell count.
     */
    public void setData() {


        if (number >= 120) {

            setData(36);


            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 6));

        } else if (number >= 60) {

            setData(25);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));

        } else if (number >= 30) {

            setData(16);

            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        } else if (number >= 10) {

            setData(9);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        } else {

            setData(4);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        }
    }

    /**
     * Same generation as `shuziActivity.setData`. Example for the c branch: digits 1,3,4,7 give
     * "1347", and the swap gives "1" + 7 + 4 + 3 = "1743". Example for the d branch: digits
     * 1,3,5,2 give "1352" and "1523".
     */
    public void setData(int sl) {
        szData.clear();
        //定义四位数字变量。a对应千位；b对应百位；c对应十位；d对应个位

        //1、将获取的随机数赋值给变量a、b、c、d
        int a = (int) (0 + Math.random() * 10);
        int b = (int) (0 + Math.random() * 10);
        int c = (int) (0 + Math.random() * 10);
        int d = (int) (0 + Math.random() * 10);

        //定义一个千百十个位组成数字字符串变量
        String numStr = "";
        //定义一个满足条件，但不同于上面的数字
        String numStr1;

        numStr = numStr + a + b + c + d;//原来的数字字符串


        //2、根据第一个为偶数的位，调换其余几位的顺序
        if (a % 2 == 0) {
            numStr1 = a + "";
            numStr1 = numStr1 + c + b + d;
        } else if (b % 2 == 0) {
            numStr1 = a + "";
            numStr1 = numStr1 + d + b + c;
        } else if (c % 2 == 0) {
            numStr1 = a + "";
            numStr1 = numStr1 + d + c + b;
        } else if (d % 2 == 0) {
            numStr1 = a + "";
            numStr1 = numStr1 + c + d + b;
        } else {
            //当以上条件都不成立的时候将后面两位调换
            numStr1 = a + "";
            numStr1 = numStr1 + b + d + c;
        }

        // 两个数字相同时改动原数字的个位
        if (numStr.equals(numStr1)) {

            if (d == 9) {
                numStr = a + "" + b + c + (d - 1);
            } else {
                numStr = a + "" + b + c + (d + 1);
            }
        }


        //获取随机数,根据随机数获取正确的布尔值
        int answerIndex = (int) (0 + Math.random() * (sl + 1 - 1 - 0));
        //定义一个随机数用于获取正确答案对应的位置索引

// 插入数据
        for (int i = 0; i < sl; i++) {

            //判断当前是否是正确答案的位置
            if (answerIndex == i) {
                szData.add(new shuziData(numStr1, true));
            } else {
                szData.add(new shuziData(numStr, false));
            }
        }

    }

}
