/*
 * Sets up a 63-cell, seven-column number grid for the current level. setData picks
 * utils_jy.digitCount distinct cells into weizhi. setData1 then fills every cell with
 * szkj_dw_data, giving those cells the numbers 1 to digitCount in shuffled order and leaving the
 * rest blank. The grid goes to szkj_dw_adapter together with the saved run count, the progress
 * dots and the score and hint views. The start button's onClick sets the adapter's play flags, and
 * stance exposes the live instance until onDestroy.
 */
package com.landelia.memory.content.jiyili;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.landelia.memory.R;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.guize;
import com.landelia.memory.content.utils_home;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class szkj_dw extends AppCompatActivity {

    public RecyclerView mRecyclerView;
    public szkj_dw_adapter mAdapter;
    public List<szkj_dw_data> szkjData;
    public int number, szkjn;
    public List<Integer> weizhi;
    public TextView titleView,dwText,kaishi,tishi,beishu;//1-大标题 2-逐条级别积分 4-按钮文字（开始、动画展示提示）
    public ImageView image1,image2,image3,image4,image5;//游戏进度
    public TTAdNative mTTAdNative;
    public String[] djStrings = {"难度一","难度二","难度三","难度四","难度五","难度六","难度七","难度八","难度九","难度十"};
    /**
     * Points at the running instance from onCreate until onDestroy, and is null outside that span.
     */
    public static Activity stance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_szkj_dw);
        utils_home.ActivityVaule = "szkj";
        titleView = (TextView) findViewById(R.id.titleView);//大标题
        image1 = (ImageView) findViewById(R.id.image1);
        image2 = (ImageView) findViewById(R.id.image2);
        image3 = (ImageView) findViewById(R.id.image3);
        image4 = (ImageView) findViewById(R.id.image4);
        image5 = (ImageView) findViewById(R.id.image5);
        dwText = (TextView) findViewById(R.id.dwText);
        beishu = (TextView) findViewById(R.id.beishu);//级别
        // Read before the adapter is built, since the adapter is given this count.
        szkjn = getSzkjn(utils_jy.currentLevel);//级别内过关次数
        dwText.setText(getLevelText(utils.getJyNumber(this)));//逐条级别积分

        stance = this;

        kaishi = (TextView) findViewById(R.id.play);//开始 
        tishi = (TextView) findViewById(R.id.tishi);

        kaishi.setVisibility(View.VISIBLE);
        tishi.setVisibility(View.GONE);

        // Must exist and be empty before setData, which appends to it without clearing.
        weizhi = new ArrayList<>();//存储答案数字的位置

        mRecyclerView = (RecyclerView) findViewById(R.id.re);

        szkjData = new ArrayList<>();

        // setData has to run before setData1, because setData1 reads weizhi to decide which cells
        // get numbers.
        number = utils_jy.digitCount;
        setData(number, 63);
        setData1(number,63);

        mAdapter = new szkj_dw_adapter(this, szkjData, szkjn,number,kaishi,tishi,dwText,image1, image2, image3, image4, image5);
        // Seven columns lay the 63 cells out as nine rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));//参数1：上下文  参数2：一行有几个数字
        mRecyclerView.setAdapter(mAdapter);

        // Fills as many dots as runs already completed; 0 or any value above 4 leaves them all
        // empty.
        if (szkjn==1){//设置游戏进度
            image1.setBackgroundResource(R.drawable.yuan1);
        }else if (szkjn==2){
            image1.setBackgroundResource(R.drawable.yuan1);
            image2.setBackgroundResource(R.drawable.yuan1);
        }else if (szkjn==3){
            image1.setBackgroundResource(R.drawable.yuan1);
            image2.setBackgroundResource(R.drawable.yuan1);
            image3.setBackgroundResource(R.drawable.yuan1);
        }else if (szkjn==4){
            image1.setBackgroundResource(R.drawable.yuan1);
            image2.setBackgroundResource(R.drawable.yuan1);
            image3.setBackgroundResource(R.drawable.yuan1);
            image4.setBackgroundResource(R.drawable.yuan1);
        }
        beishu.setText("+"+utils_jy.currentLevel);//设置级别积分

        // djStrings is indexed by level minus 1, so currentLevel must be 1 to 10.
        titleView.setText("数字空间（" + djStrings[utils_jy.currentLevel-1] +"）");
    }

    public void guize(View view){//规则
        startActivity(new Intent(this, guize.class));
    }

    /**
     * Reads the count from a preferences file named after the level, e.g. szkjn3 for level 3, and
     * also stores it in the szkjn field; a level outside 1 to 10 returns the field unchanged.
     */
    public int getSzkjn(int currentLevel) {
        switch (currentLevel){
            case 1:szkjn = utils_jy.getSzkjn1(getSharedPreferences("szkjn1", MODE_PRIVATE));break;
            case 2:szkjn = utils_jy.getSzkjn2(getSharedPreferences("szkjn2", MODE_PRIVATE));break;
            case 3:szkjn = utils_jy.getSzkjn3(getSharedPreferences("szkjn3", MODE_PRIVATE));break;
            case 4:szkjn = utils_jy.getSzkjn4(getSharedPreferences("szkjn4", MODE_PRIVATE));break;
            case 5:szkjn = utils_jy.getSzkjn5(getSharedPreferences("szkjn5", MODE_PRIVATE));break;
            case 6:szkjn = utils_jy.getSzkjn6(getSharedPreferences("szkjn6", MODE_PRIVATE));break;
            case 7:szkjn = utils_jy.getSzkjn7(getSharedPreferences("szkjn7", MODE_PRIVATE));break;
            case 8:szkjn = utils_jy.getSzkjn8(getSharedPreferences("szkjn8", MODE_PRIVATE));break;
            case 9:szkjn = utils_jy.getSzkjn9(getSharedPreferences("szkjn9", MODE_PRIVATE));break;
            case 10:szkjn = utils_jy.getSzkjn10(getSharedPreferences("szkjn10", MODE_PRIVATE));break;
        }
        return szkjn;
    }

    /**
     * max must be positive for nextInt; with min 1 the modulus equals max, so e.g. min 1 and max 6
     * gives 1 to 6.
     */
    public int getNumber(int min,int max){//获得范围随机数
        return new Random().nextInt(max) % (max-min+1) + min;
    }

    /**
     * Appends count distinct cells from [0, range) to weizhi in draw order; it clears szkjData but
     * not weizhi.
     */
    public void setData(int count,int range) {//设置随机数字 存储位置weizhi里
        szkjData.clear();
        Set set =new LinkedHashSet();
        while (set.size() < count) {
            int s = (int)(Math.random()*range);
            set.add(s);
        }
        List<Integer> list = new ArrayList<Integer>(set);
        weizhi.addAll(list);
    }

    /**
     * count doubles as the random range, so list1 is a shuffle of 0 to count-1, while range is the
     * number of cells. Cells in weizhi take list1 values plus 1 in ascending cell order, e.g.
     * weizhi {40, 5, 17} with list1 [2, 0, 1] puts 3 in cell 5, 1 in cell 17 and 2 in cell 40; all
     * other cells get 0 marked bai.
     */
    public void setData1(int count,int range) {//设置随机数字
        Set set =new LinkedHashSet();
        while (set.size() < count) {
            int s = (int)(Math.random()*count);
            set.add(s);
        }
        List<Integer> list1 = new ArrayList<Integer>(set);
        int n = 0;
        for (int i=0; i<range; i++){
            if (weizhi.contains(i)){
                szkjData.add(new szkj_dw_data((list1.get(n)+1),i,"lan",false));
                n++;
            }else {
                szkjData.add(new szkj_dw_data(0,i,"bai",true));
            }
        }
    }

    /**
     * Sets the adapter's play and isBai flags and rebinds every cell, then swaps the start button
     * for the hint text.
     */
    public void onClick(View view){//点击方法（开始或者动画演示）
            mAdapter.play = true;
            mAdapter.isBai = true;
            mAdapter.notifyDataSetChanged();
            kaishi.setVisibility(View.GONE);
            tishi.setVisibility(View.VISIBLE);
    }

    /**
     * Same 500-point steps as the score bar elsewhere: e.g. 499 gives 一段 x499 and 500 gives 二段 x0.
     */
    public String getLevelText(int currentMainCoin) {//等级条文字转换
        String text;
        String[] level = new String[]{"一段","二段","三段","四段","五段","六段","七段","八段","九段","十段"};
        if (currentMainCoin <= 4500) {
            int levelCircle = currentMainCoin / 500;
            int Residue = currentMainCoin % 500 ;
            text = level[levelCircle] + " x" + Residue;
        }else {
            text = level[9] + " x" + (currentMainCoin - 4500);
        }
        return text;
    }

    public void goBack(View view){//返回
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//点击手机返回键返回上一页
        // Only the first back press closes the screen; held-key repeats go to the default handler.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so stance does not keep pointing at a destroyed activity.
        stance = null;
    }
}
