/*
 * Runs a number-memory grid game. setData picks which cells hold numbers, setData1 fills the
 * shared cell list with a shuffled 1..sl across those cells, and onBindViewHolder draws each cell
 * and handles its taps. While play is true, taps must hit the numbers in ascending order, and num
 * and dianList track how far the player has got. Reaching sl raises the stored level and offers
 * the next round. A wrong tap opens a failure dialog that can reset the level to 1 or close the
 * activity through its static stance field. setData must run before setData1, since setData1 reads
 * weizhi.
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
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
import java.util.Random;
import java.util.Set;

public class shuzikongjianAdapter extends RecyclerView.Adapter<shuzikongjianAdapter.MyViewHolder> {
    /**
     * Cell list shared with the caller; setData clears it and setData1 refills it in cell-index
     * order, so an item's position equals its cell index.
     */
    public List<shuzikongjianData> szkjData;
    public Activity context;
    public TextView tishi,numTextView,kaishi,jilu;
    /**
     * num is the highest number tapped correctly so far, so the next expected tap is num + 1; sl
     * is how many numbers this round holds and the value that ends it.
     */
    public int num=0,sl;
    /**
     * dianList records numbers already tapped so a repeat tap is ignored; weizhi holds the grid
     * indices chosen to carry numbers.
     */
    public List<Integer> dianList,weizhi=new ArrayList<Integer>();
    /**
     * While isBai is true, every visible cell is drawn as a blank gray square; play gates taps,
     * which only show a hint toast while it is false.
     */
    public Boolean isBai=false,play=false;
    public shuzikongjianAdapter(Activity context,int sl,TextView jilu, List<shuzikongjianData> szkjData, TextView  numTextView,TextView kaishi,TextView tishi) {
        this.context = context;
        this.szkjData = szkjData;
        this.numTextView= numTextView;
        this.kaishi=kaishi;
        this.tishi=tishi;
        this.jilu=jilu;
        this.sl=sl;
        dianList=new ArrayList<Integer>();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局并给它创建一个ViewHolder
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shuzikongjian, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // 给ViewHolder内的控件设置数据
        if(!szkjData.get(position).getYincang()) {
            holder.text.setVisibility(View.VISIBLE);
            // A "bai" cell, or any cell while isBai is true, hides its number behind gray;
            // otherwise the number shows on the theme color.
            if (szkjData.get(position).getYanse().equals("bai") || isBai) {
                holder.text.setText("");
                holder.text.setBackgroundColor(context.getResources().getColor(R.color.gray));
            } else {
                holder.text.setText("" + szkjData.get(position).getShuzi());
                holder.text.setBackgroundColor(context.getResources().getColor(R.color.Theme));
            }
        }else {
            // Hidden cells become INVISIBLE rather than GONE, so they keep their grid slot and the
            // layout does not shift.
            holder.text.setVisibility(View.INVISIBLE);
        }
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(play) {
                    // A number already in dianList is skipped silently, so tapping a revealed cell
                    // twice neither fails nor advances.
                    if (dianList.contains(szkjData.get(position).getShuzi())) {

                    } else {
                        // Only the next number in sequence counts; e.g. after tapping 1 and 2 (num
                        // is 2), tapping 3 advances while tapping 5 opens the failure dialog.
                        if (szkjData.get(position).getShuzi() == (num + 1)) {
                            dianList.add(szkjData.get(position).getShuzi());
                            num = szkjData.get(position).getShuzi();

                            // Reveals the tapped cell directly; a later rebind redraws it from the
                            // cell data and isBai instead.
                            holder.text.setText("" + num);
                            holder.text.setBackgroundColor(context.getResources().getColor(R.color.Theme));
                            // num equals sl only after every number from 1 to sl was tapped in
                            // order, so the round is won.
                            if (num == sl) {
                                // The stored level under "x8" is raised before the dialog opens,
                                // so the dialog's handlers read the new level.
                                utils_home.setX8(utils_home.getX8(context.getSharedPreferences("x8", Activity.MODE_PRIVATE)) + 1, context.getSharedPreferences("x8", Activity.MODE_PRIVATE));
                                new jieguoDialog(context, R.style.dialog, 3, utils_jy.currentLevel, new jieguoDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, int confirm) {
                                        // confirm 5 starts the next round; any other value closes
                                        // the activity.
                                        if (confirm == 5) {
                                            // The best-level record in "jl1" only rises, and only
                                            // when the current level beats it.
                                            if (utils_home.getX8(context.getSharedPreferences("x8", Activity.MODE_PRIVATE)) > utils_home.getjl1(context.getSharedPreferences("jl1", Activity.MODE_PRIVATE))) {
                                                utils_home.setjl1(utils_home.getX8(context.getSharedPreferences("x8", Activity.MODE_PRIVATE)), context.getSharedPreferences("jl1", Activity.MODE_PRIVATE));
                                                jilu.setText("最高纪录：第" + utils_home.getjl1(context.getSharedPreferences("jl1", Activity.MODE_PRIVATE)) + "关");
                                            }
                                            play = false;
                                            isBai = false;
                                            num = 0;
                                            // Per-round state is reset first, then a fresh count
                                            // of 8 to 12 numbers is spread over 63 cells, and
                                            // notifyDataSetChanged redraws every cell from the new
                                            // data.
                                            sl = getNumber(8, 12);
                                            setData(sl, 63);
                                            setData1(sl, 63);
                                            kaishi.setVisibility(View.VISIBLE);
                                            tishi.setVisibility(View.GONE);
                                            numTextView.setText("第" + utils_home.getX8(context.getSharedPreferences("x8", Activity.MODE_PRIVATE)) + "关");
                                            notifyDataSetChanged();
                                            dialog.dismiss();
                                        } else {
                                            dialog.dismiss();
                                            //关闭activity
                                            if (shuzikongjianActivity.stance != null) {
                                                shuzikongjianActivity.stance.finish();
                                            }
                                        }
                                    }
                                }).show();
                            }
                        } else {
                            new jieguoDialog(context, R.style.dialog, "", "答错了，本关挑战失败！", 1, 0, new jieguoDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, int confirm) {
                                    // confirm 1 or 2 restarts from level 1 in place, after saving
                                    // the record, and sets szkj1jh back to 5.
                                    if (confirm == 1 || confirm == 2) {
                                        if (utils_home.getX8(context.getSharedPreferences("x8", Activity.MODE_PRIVATE)) > utils_home.getjl1(context.getSharedPreferences("jl1", Activity.MODE_PRIVATE))) {
                                            utils_home.setjl1(utils_home.getX8(context.getSharedPreferences("x8", Activity.MODE_PRIVATE)), context.getSharedPreferences("jl1", Activity.MODE_PRIVATE));
                                            jilu.setText("最高纪录：第" + utils_home.getjl1(context.getSharedPreferences("jl1", Activity.MODE_PRIVATE)) + "关");
                                        }
                                        utils_home.setX8(1, context.getSharedPreferences("x8", Activity.MODE_PRIVATE));
                                        utils_home.szkj1jh = 5;
                                        play = false;
                                        isBai = false;
                                        num = 0;
                                        sl = getNumber(8, 12);
                                        setData(sl, 63);
                                        setData1(sl, 63);
                                        kaishi.setVisibility(View.VISIBLE);
                                        tishi.setVisibility(View.GONE);
                                        numTextView.setText("第1关");
                                        notifyDataSetChanged();
                                        dialog.dismiss();
                                    } else if (confirm == 4) {
                                        // For confirm 4 the only action here is a toast when
                                        // szkj1jh is 0; the dialog stays open and the game state
                                        // is unchanged.
                                        if (utils_home.szkj1jh == 0) {
                                            Toast toast = Toast.makeText(context, "没有复活次数了！", Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();
                                        }
                                    } else {
                                        // Any other choice saves the record, resets the level to 1
                                        // and szkj1jh to 5, then closes the activity; the record
                                        // label is not updated because the screen is closing.
                                        if (utils_home.getX8(context.getSharedPreferences("x8", Activity.MODE_PRIVATE)) > utils_home.getjl1(context.getSharedPreferences("jl1", Activity.MODE_PRIVATE))) {
                                            utils_home.setjl1(utils_home.getX8(context.getSharedPreferences("x8", Activity.MODE_PRIVATE)), context.getSharedPreferences("jl1", Activity.MODE_PRIVATE));
                                        }
                                        utils_home.setX8(1, context.getSharedPreferences("x8", Activity.MODE_PRIVATE));
                                        utils_home.szkj1jh = 5;
                                        play = false;
                                        isBai = false;
                                        num = 0;
                                        dialog.dismiss();
                                        //关闭activity
                                        if (shuzikongjianActivity.stance != null) {
                                            shuzikongjianActivity.stance.finish();
                                        }
                                    }
                                }
                            }).show();
                        }
                    }
                }else {
                    Toast.makeText(context, "请点击“我记好了”", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // 返回要显示的数据量
        return szkjData.size();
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
     * Chooses i distinct cell indices in [0, number) by drawing until the set holds i values;
     * LinkedHashSet drops duplicates and keeps the draw order. i must be at most number or the
     * loop never ends. It also clears the tapped list and the cell list so that setData1 can
     * refill them.
     */
    public void setData(int i,int number) {
        dianList.clear();
        szkjData.clear();
        weizhi.clear();
        Set<Integer> set = new LinkedHashSet();
        while (set.size()<i) {
            set.add((int)(Math.random()*number));

        }
        List<Integer> list = new ArrayList<Integer>(set);
        weizhi.addAll(list);
    }
    /**
     * Draws a random permutation of 0..n1-1, then walks every cell index in order. Cells listed in
     * weizhi take the next permutation value plus one and are shown; all other cells become hidden
     * "bai" cells with number 0. Example: n1 3, weizhi {40, 5, 17} and permutation [2, 0, 1] give
     * cell 5 the number 3, cell 17 the number 1 and cell 40 the number 2. n1 must equal the size
     * of weizhi.
     */
    public void setData1(int n1,int number) {
        Set<Integer> set = new LinkedHashSet();
        while (set.size()<n1) {
            set.add((int)(Math.random()*n1));
        }
        List<Integer> list = new ArrayList<Integer>(set);
        int in=0;
        for(int i=0;i<number;i++){
            if(weizhi.contains(i)){
                szkjData.add(new shuzikongjianData(list.get(in)+1,i,"lan",false));
                in++;
            }else {
                szkjData.add(new shuzikongjianData(0,i,"bai",true));
            }
        }

    }
    /**
     * nextInt(max) gives 0..max-1, the modulo maps that onto 0..max-min, and min is then added.
     * With 8 and 12 the result is 8 to 12; e.g. a draw of 7 gives 7 % 5 = 2, so 10.
     */
    public int getNumber(int min,int max){
        return new Random().nextInt(max)%(max-min+1) + min;
    }
}
