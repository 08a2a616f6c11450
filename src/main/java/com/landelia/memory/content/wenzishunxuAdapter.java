/*
 * Drives the character-order game: each grid cell shows one character, and taps must pick the
 * target string's characters in order. style mirrors the target text and is recolored blue up to
 * matchedCount after each correct tap, while the tapped cell is hidden. After 28 matches the level
 * is saved and the result dialog can start a new round. A wrong tap opens a failure dialog that
 * resets the level to 1 or finishes the activity through wenzishunxuActivity.stance. setData and
 * setData1 refill the list and the target text that this adapter shares with the activity.
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.landelia.memory.R;
import com.landelia.memory.app.jieguoDialog;
import com.landelia.memory.content.jiyili.utils_jy;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class wenzishunxuAdapter extends RecyclerView.Adapter<wenzishunxuAdapter.MyViewHolder> {
    /**
     * matchedCount is how many target characters have been matched, and also the index of the next
     * one expected.
     */
    public int matchedCount = 0;
    public Activity context;
    public List<wenzishunxuData> wzsxData;
    public TextView numTextView, wenziTextview,jilu;
    /**
     * Styled copy of the target text; it must be refilled whenever wenziTextview gets a new
     * target, or the spans would color the old string.
     */
    final SpannableStringBuilder style = new SpannableStringBuilder();
    /**
     * Source characters for setData, read from the same source the activity uses.
     */
    public char[] wenzi = re.wenzi.toCharArray();
    /**
     * Current level; the constructor replaces this default with the value the activity read from
     * "x18".
     */
    public int number = 1;
    public wenzishunxuAdapter(Activity context, int number,TextView jilu, List<wenzishunxuData> wzsxData, TextView numTextView, TextView wenziTextview) {
        this.context = context;
        this.wzsxData = wzsxData;
        this.numTextView = numTextView;
        this.wenziTextview = wenziTextview;
        this.style.append(wenziTextview.getText().toString());
        this.jilu=jilu;
        this.number=number;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局并给它创建一个ViewHolder
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wenzishunxu, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // 给ViewHolder内的控件设置数据
        holder.text.setVisibility(View.VISIBLE);
        holder.text.setText(wzsxData.get(position).getWenzi());
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the tapped cell's text with the target's character at matchedCount;
                // since characters can repeat, any cell holding the right character counts. E.g.
                // with target "CAB" and matchedCount 1, a tap on "A" is accepted.
                if ((wzsxData.get(position).getWenzi()).equals(""+wenziTextview.getText().toString().charAt(matchedCount))) {
                    matchedCount++;
                    // The span runs from 0 to matchedCount, so every matched character is blue;
                    // e.g. after 2 matches the first two characters are colored.
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#0090FF")), 0, matchedCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    wenziTextview.setText(style);
                    // Hiding the tapped cell stops it from being used again for a later character.
                    v.setVisibility(View.INVISIBLE);
                    // 28 is the number of cells and of target characters built by setData(28), so
                    // this marks the whole target as matched.
                    if (matchedCount == 28) {
                        // wenzijh is set to 5, and the level is advanced and saved under "x18"
                        // before the dialog opens, so both dialog paths keep the new level.
                        utils_home.wenzijh=5;
                        number++;
                        utils_home.setX18(number, context.getSharedPreferences("x18", Context.MODE_PRIVATE));
                        new jieguoDialog(context, R.style.dialog, 3, utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, int confirm) {
                                if (confirm == 5) {
                                    // The record in "jl5" is raised only when the new level beats
                                    // it.
                                    if(number>utils_home.getjl5(context.getSharedPreferences("jl5",Context.MODE_PRIVATE))){
                                        utils_home.setjl5(number,context.getSharedPreferences("jl5",Context.MODE_PRIVATE));
                                        jilu.setText("最高纪录：第"+number+"关");
                                    }
                                    numTextView.setText("第" + number + "关");
                                    // matchedCount resets before the new target is built. style is
                                    // cleared and refilled only after setData1 has set the new text.
                                    matchedCount = 0;
                                    setData(28);
                                    setData1(28);
                                    style.clear();
                                    style.append(wenziTextview.getText().toString());
                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                    //关闭activity
                                    if (wenzishunxuActivity.stance != null) {
                                        wenzishunxuActivity.stance.finish();
                                    }
                                }
                            }
                        }).show();
                    }

                } else {
                    new jieguoDialog(context, R.style.dialog, "", "答错了，本关挑战失败！", 1, 0, new jieguoDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, int confirm) {
                            // confirm 1 or 2 restarts at level 1 in place: wenzijh goes back to 5,
                            // the record is saved, the stored level is reset, and a new grid and
                            // target are built.
                            if (confirm == 1 || confirm == 2) {
                                utils_home.wenzijh=5;
                                if(number>utils_home.getjl5(context.getSharedPreferences("jl5",Context.MODE_PRIVATE))){
                                    utils_home.setjl5(number,context.getSharedPreferences("jl5",Context.MODE_PRIVATE));
                                    jilu.setText("最高纪录：第"+number+"关");
                                }
                                utils_home.setX18(1, context.getSharedPreferences("x18", Context.MODE_PRIVATE));
                                numTextView.setText("第1关");
                                number=1;
                                matchedCount = 0;
                                setData(28);
                                setData1(28);
                                style.clear();
                                style.append(wenziTextview.getText().toString());
                                notifyDataSetChanged();
                                dialog.dismiss();
                            } else if (confirm == 4) {
                                if(utils_home.wenzijh==0) {
                                    Toast toast = Toast.makeText(context, "没有复活次数了！", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } else {
                                // Any other choice resets wenzijh, saves the record and sets the
                                // stored level to 1, then finishes the activity; number and the
                                // labels are left as they are because the screen closes.
                                utils_home.wenzijh=5;
                                if(number>utils_home.getjl5(context.getSharedPreferences("jl5",Context.MODE_PRIVATE))){
                                    utils_home.setjl5(number,context.getSharedPreferences("jl5",Context.MODE_PRIVATE));
                                }
                                utils_home.setX18(1, context.getSharedPreferences("x18", Context.MODE_PRIVATE));
                                dialog.dismiss();
                                //关闭activity
                                if (wenzishunxuActivity.stance != null) {
                                    wenzishunxuActivity.stance.finish();
                                }
                            }
                        }
                    }).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // 返回要显示的数据量
        return wzsxData.size();
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public MyViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.text);


        }

    }

    /**
     * Same as the activity's setData: clears the shared list and fills it with i characters taken
     * at distinct random indices into wenzi.
     */
    public void setData(int i) {
        wzsxData.clear();
        Set<Integer> set = new LinkedHashSet();
        while (set.size()<i) {
            set.add((int)(Math.random()*wenzi.length));

        }
        List<Integer> list = new ArrayList<Integer>(set);
        for(int n=0;n<list.size();n++){
            wzsxData.add(new wenzishunxuData(""+wenzi[list.get(n)]));
        }
    }
    /**
     * Same as the activity's setData1: writes a random order of the first i cells' characters into
     * wenziTextview, and callers must refill style afterwards.
     */
    public void setData1(int i ) {
        Set<Integer> set = new LinkedHashSet();
        while (set.size()<i) {
            set.add((int)(Math.random()*i));

        }
        List<Integer> list = new ArrayList<Integer>(set);
        StringBuffer stringBuffer=new StringBuffer();
        for(int n=0;n<list.size();n++){
            stringBuffer.append(wzsxData.get(list.get(n)).getWenzi());
        }
        wenziTextview.setText(stringBuffer);
    }
}
