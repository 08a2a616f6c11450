/*
 * Runs one level of a colour-spotting game: every cell in a grid shares one random colour, and one
 * randomly placed cell gets an extra alpha prefix, so it is drawn partly transparent. onCreate
 * reads the current level and the best record from SharedPreferences. It picks the grid size and
 * that alpha from the level, fills scData through setRGB, and hands the list and views to
 * secaiAdapter.
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.content.Context;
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

public class secaiActivity extends AppCompatActivity {
    public RecyclerView mRecyclerView;
    public TextView jilu;
    public TextView numTextView;
    public int number;
    public int sl;
    public secaiAdapter mAdapter;
    public List<secaiData> scData;
    public String qys="D8";
    /**
     * Set to this instance on every onCreate, so it refers to the most recently created screen.
     */
    public static Activity stance;//Activity的类
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secai);
        utils_home.ActivityVaule = "secai1";
        stance=this;//获取当前Activity对象
        numTextView=(TextView)findViewById(R.id.number);
        mRecyclerView=(RecyclerView)findViewById(R.id.re);
        jilu=(TextView)findViewById(R.id.jilu);
        scData=new ArrayList<>();
        number= utils_home.getX9(getSharedPreferences("x9", Context.MODE_PRIVATE));
        // The level sets the grid. Under 10 gives 2x2 with D8; 10-29 gives 3x3, 30-59 gives 4x4
        // and 60-119 gives 5x5, all with E5; 120 and up gives 6x6 with F2. sl is always the column
        // count squared, so the grid stays square.
        if (number>=120){
            qys="F2";
            sl=36;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        }else if (number>=60){
            qys="E5";
            sl=25;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        }else if (number>=30){
            qys="E5";
            sl=16;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }else if (number>=10){
            qys="E5";
            sl=9;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }else{
            qys="D8";
            sl=4;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        // qys has to be chosen before this call, because setRGB reads it for the odd cell.
        setRGB(sl);
        mAdapter = new secaiAdapter(this,number,jilu,scData,numTextView,mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        numTextView.setText("第"+number+"关");
        jilu.setText("最高纪录："+"第"+ utils_home.getjl2(getSharedPreferences("jl2", Context.MODE_PRIVATE))+"关");
    }

    //生成颜色
    public void setRGB(int m) {
        // Each channel is drawn from 0 to 229, and ran from 0 to m-1 (Math.random()*m, truncated),
        // so exactly one of the m cells is flagged true.
        int r = (int)(Math.random() * 230 + 0);
        int g = (int)(Math.random() * 230 + 0);
        int b = (int)(Math.random() * 230 + 0);
        int ran  = (int)(Math.random() * (m-1 - 0 + 1) + 0);
        for (int i = 0; i < m; i++) {
            if (ran==i){
                scData.add(new secaiData(getRGB(qys,r,g,b),true));
            }else{
                scData.add(new secaiData(getRGB("",r,g,b),false));
            }
        }
    }


    //生成颜色
    public String toBrowserHexValue(int intValue) {
        // Masking with 0xff keeps the low byte, and the loop left-pads it to two digits: 10
        // becomes "0A" and 200 becomes "C8".
        StringBuilder builder = new StringBuilder(
                Integer.toHexString(intValue & 0xff));
        while (builder.length() < 2) {
            builder.insert(0, "0");
        }
        return builder.toString().toUpperCase();
    }
    //生成颜色
    public  String getRGB(String alpha,int red,int green,int blue) {
        String redString = toBrowserHexValue(red);
        String greenString = toBrowserHexValue(green);
        String blueString = toBrowserHexValue(blue);
        // With an empty alpha the result is #RRGGBB. With "E5", red 10, green 200 and blue 5, it
        // is "#E50AC805".
        return "#"+alpha+redString + greenString + blueString ;
    }
    //返回
    public void goBack(View v){
        finish();
    }

    //返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first Back press finishes the activity directly, like goBack.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
