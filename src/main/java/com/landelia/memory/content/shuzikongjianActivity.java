/*
 * Builds a 63-cell grid in 7 columns where `sl` random cells show the numbers 1..`sl` in shuffled
 * order and the rest are blank. `setData` picks the numbered positions into `weizhi`, and
 * `setData1` must run after it because it reads `weizhi` to build each cell. The current level is
 * read from "x8" and the record from "jl1". The play handler switches the adapter's flags and
 * swaps the `kaishi` and `tishi` views.
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.landelia.memory.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class shuzikongjianActivity extends AppCompatActivity {
    public RecyclerView mRecyclerView;
    public List<shuzikongjianData> szkjData;
    public shuzikongjianAdapter mAdapter;
    public int sl;
    public TextView numTextView;
    public TextView jilu;
    public TextView kaishi;
    public List<Integer> weizhi;
    public TextView tishi;
    public static Activity stance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuzikongjian);

        utils_home.ActivityVaule = "szkj1";

        stance = this;

        kaishi = findViewById(R.id.play);
        tishi = findViewById(R.id.tishi);
        weizhi = new ArrayList<>();
        numTextView = findViewById(R.id.number);
        mRecyclerView = findViewById(R.id.re);
        jilu = findViewById(R.id.jilu);
        szkjData = new ArrayList<>();



        // With min 8 and max 12, `nextInt(12)` gives 0..11, and `% 5` folds that to 0..4, so `sl`
        // is 8..12. The values 8 and 9 each come from three of the twelve draws, while 10, 11 and
        // 12 each come from two.
        sl = getNumber(8, 12);


        // 9 * 7 = 63 cells, which with 7 columns makes 9 full rows.
        setData(sl, 9 * 7);

        setData1(sl, 9 * 7);

        mAdapter = new shuzikongjianAdapter(shuzikongjianActivity.this, sl, jilu, szkjData, numTextView, kaishi, tishi);


        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));

        mRecyclerView.setAdapter(mAdapter);



        SharedPreferences x8 = getSharedPreferences("x8", MODE_PRIVATE);
        numTextView.setText("第" + utils_home.getX8(x8) + "关");

        SharedPreferences jl1 = getSharedPreferences("jl1", MODE_PRIVATE);
        jilu.setText("最高纪录：第" + utils_home.getjl1(jl1) + "关");

    }


    // 获取随机数，其中参数为范围
    public int getNumber(int min, int max) {

        Random rand = new Random();
        // The result stays inside min..max only because the remainder is below `max - min + 1`;
        // `nextInt` throws if `max` is not positive.
        return rand.nextInt(max) % (max - min + 1) + min;

    }


    public void setData(int sl, int all) {
        szkjData.clear();


        // 获取随机位置
        Set<Integer> set1 = new LinkedHashSet<Integer>();

        // set 中的数据是随机且没有重复的
        while (set1.size() < sl) {
            // The loop repeats until `sl` distinct cell indices in 0..all-1 are collected.
            // Duplicates are absorbed by the set, and `LinkedHashSet` keeps the order of first
            // insertion.
            set1.add((int) (Math.random() * all));
        }


        List<Integer> lis = new ArrayList<>(set1);

        // The positions are appended to `weizhi`, whereas only `szkjData` is cleared at the start
        // of this method.
        weizhi.addAll(lis);

    }

    public void setData1(int sl, int all) {

        // 获取随机数字
        Set<Integer> set1 = new LinkedHashSet<Integer>();

        // set 中的数据是随机且没有重复的
        while (set1.size() < sl) {
            // Drawing distinct values from 0..sl-1 until there are `sl` of them always ends in a
            // shuffled permutation of 0..sl-1.
            set1.add((int) (Math.random() * sl));
        }


        List<Integer> listn = new ArrayList<>(set1);


        int aa = 0;
        // Cells are visited in index order, so the numbered cells take values from `listn` in
        // ascending cell order rather than in `weizhi` order. Example: if `weizhi` is [40, 3],
        // cell 3 gets `listn[0]+1` and cell 40 gets `listn[1]+1`.
        for (int i = 0; i < all; i++) {
            if (weizhi.contains(i)) {
                // Adding 1 turns the permutation into the shown numbers 1..sl; blank cells get 0
                // and the opposite flag.
                szkjData.add(new shuzikongjianData(listn.get(aa)+1, i, "lan",false));
                aa++;
            } else {
                szkjData.add(new shuzikongjianData(0, i, "bai",true));
            }
        }

    }

    public void onClick(View view){

        // Both adapter flags are set before `notifyDataSetChanged`, so the rebind sees the play
        // state.
        mAdapter.play =true;
        mAdapter.isBai =true;
        mAdapter.notifyDataSetChanged();
        // 切换
        kaishi.setVisibility(View.GONE);
        tishi.setVisibility(View.VISIBLE);
    }

    public void goBack(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event (repeat count 0) finishes the screen; held-key repeats and
        // other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
