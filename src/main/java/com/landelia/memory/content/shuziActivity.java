/*
 * Runs a spot-the-odd-one level: a grid of identical four-digit strings where exactly one cell
 * shows a reordered version of that string. `onCreate` reads the saved level from the "x11"
 * preferences and picks the cell count and column count from it. It then fills `szData` with
 * `setData` and hands the list, the two labels and the level to `shuziAdapter`, which handles taps
 * and later levels. The static `stance` lets the adapter's dialogs close this screen.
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
import java.util.List;

public class shuziActivity extends AppCompatActivity {
    public RecyclerView mRecyclerView;
    public List<shuziData> szData;
    public shuziAdapter mAdapter;
    /**
     * Cell count; always the square of the column count chosen in `onCreate` (4, 9, 16, 25 or 36).
     */
    public int sl;
    public TextView numTextView;
    public int number;
    public TextView jilu;
    /**
     * The most recently created instance; it is set on each create and not cleared in this class.
     */
    public static Activity stance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuzi);
        utils_home.ActivityVaule = "shuzi1";

        stance = this;

        jilu = findViewById(R.id.jilu);
        numTextView = findViewById(R.id.number);

        mRecyclerView = findViewById(R.id.re);
        szData = new ArrayList<>();

        SharedPreferences x11 = getSharedPreferences("x11", MODE_PRIVATE);
        number = utils_home.getX11(x11);
        // Worked example: a level of 45 fails the 120 and 60 checks and passes 30, giving 16 cells
        // in 4 columns; any level below 10 gives 4 cells in 2 columns.
        if (number >= 120) {
            sl = 36;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        } else if (number >= 60) {
            sl = 25;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        } else if (number >= 30) {
            sl = 16;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        } else if (number >= 10) {
            sl = 9;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            sl = 4;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }

        setData(sl);
        // The adapter keeps this same list object, so its own `setData` later refills the list the
        // grid is already showing.
        mAdapter = new shuziAdapter(shuziActivity.this, number, jilu, szData, numTextView, mRecyclerView);

        mRecyclerView.setAdapter(mAdapter);

// 读取已保存的数据
        numTextView.setText("第" + number + "关");

        SharedPreferences jl4 = getSharedPreferences("jl4", MODE_PRIVATE);
        // The record label reads its value from the "jl4" preferences, separate from the current
        // level in "x11".
        jilu.setText("最高纪录：第" + utils_home.getjl4(jl4) + "关");

    }

    /**
     * Clears `szData` and refills it with `sl` entries. `numStr` is four random digits. `numStr1`
     * keeps the first digit and reorders the other three according to the first even digit.
     * Example: digits 3,4,7,1 give "3471", and b is the first even digit, so `numStr1` is "3" + 1
     * + 4 + 7 = "3147".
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

        //获取随机数,根据随机数获取正确的布尔值
        int answerIndex = (int) (0 + Math.random() * (sl + 1 - 1 - 0));
        //定义一个随机数用于获取正确答案对应的位置索引

        // 两个数字相同时改动原数字的个位
        if (numStr.equals(numStr1)) {
            // The reorder can reproduce the original, for example "5555", where swapping the last
            // two equal digits changes nothing. The distractor's last digit is then moved by one
            // ("5556"), and a 9 drops to 8 so it stays a single digit.
            if (d == 9) {
                numStr = a + "" + b + c + (d - 1);
            } else {
                numStr = a + "" + b + c + (d + 1);
            }
        }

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

    public void goBack(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
