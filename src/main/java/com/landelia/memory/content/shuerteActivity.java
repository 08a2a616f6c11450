/*
 * Opens a Schulte-grid round. onCreate reads data.shuerteN to choose which preference files hold
 * the current level and the best level, fills szData with a shuffled 1..shuerteN, and hands the
 * same list and views to shuerteAdapter, which then runs the round. data.shuerteX sets the column
 * count. The static stance field lets the adapter finish this activity from its dialogs.
 */
package com.landelia.memory.content;

import android.app.Activity;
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
import java.util.Set;

/*
 * 舒尔特方格：根据 data.shuerteN 读取当前关卡和最高纪录
 */
public class shuerteActivity extends AppCompatActivity {
    public List<shuerteData> szData;
    public TextView numTextView,jilu;
    public RecyclerView mRecyclerView;
    public shuerteAdapter mAdapter;
    public int number;
    public int sjl;
    /**
     * Set in onCreate to this instance; shuerteAdapter's dialogs call finish on it when the player
     * quits.
     */
    public static Activity stance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuerte);
        utils_home.ActivityVaule = "shuerte1";
        stance = this;
        jilu = (TextView) findViewById(R.id.jilu);
        // Each grid size has its own pair of preference files, from x12/sjl1 for 16 up to x17/sjl6
        // for 54. shuerteAdapter.setX, setSjl and getSjl use the same table, so both must change
        // together. A size not listed leaves number and sjl at 0.
        if (data.shuerteN == 16) {// 4*4
            number = utils_home.getX12(getSharedPreferences("x12", MODE_PRIVATE));
            sjl = utils_home.getSjl1(getSharedPreferences("sjl1", MODE_PRIVATE));

        }else if (data.shuerteN == 25) {// 5*5
            number = utils_home.getX13(getSharedPreferences("x13", MODE_PRIVATE));
            sjl = utils_home.getSjl2(getSharedPreferences("sjl2", MODE_PRIVATE));

        }else if (data.shuerteN == 36) {// 6*6
            number = utils_home.getX14(getSharedPreferences("x14", MODE_PRIVATE));
            sjl = utils_home.getSjl3(getSharedPreferences("sjl3", MODE_PRIVATE));

        }else if (data.shuerteN == 42) {
            number = utils_home.getX15(getSharedPreferences("x15", MODE_PRIVATE));
            sjl = utils_home.getSjl4(getSharedPreferences("sjl4", MODE_PRIVATE));

        }else if (data.shuerteN == 48) {
            number = utils_home.getX16(getSharedPreferences("x16", MODE_PRIVATE));
            sjl = utils_home.getSjl5(getSharedPreferences("sjl5", MODE_PRIVATE));

        }else if (data.shuerteN == 54) {
            number = utils_home.getX17(getSharedPreferences("x17", MODE_PRIVATE));
            sjl = utils_home.getSjl6(getSharedPreferences("sjl6", MODE_PRIVATE));

        }
        numTextView = (TextView) findViewById(R.id.number);
        mRecyclerView = (RecyclerView) findViewById(R.id.re);
        szData = new ArrayList<>();
        // Filled before the adapter is built; the adapter keeps this same list, so its own setData
        // refills what the grid shows.
        setData(data.shuerteN);
        mAdapter = new shuerteAdapter(shuerteActivity.this,number,jilu,szData, numTextView,mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(shuerteActivity.this, data.shuerteX));
        mRecyclerView.setAdapter(mAdapter);
        numTextView.setText("第" + number +"关");
        jilu.setText("最高纪录：第" + sjl + "关");
    }
    /**生成方格数字
     * 将 1 到 number 随机打乱后放入 szData
     */
    public void setData(int number) {
        // The parameter is the tile count, not the level field of the same name.
        szData.clear();
        Set<Integer> set = new LinkedHashSet<>();
        // Draws random values 0..number-1 until all are present; the LinkedHashSet drops repeats
        // and keeps first-seen order, which is the shuffle. Example with 4: draws 2,2,0,3,1 give
        // 2,0,3,1, stored as tiles 3,1,4,2.
        while (set.size() < number) {
            set.add((int) (Math.random() * number));
        }
        List<Integer> list = new ArrayList<>(set);
        for (int i = 0; i < list.size(); i++) {
            szData.add(new shuerteData(list.get(i) + 1));
        }
    }
    public void goBack(View v){
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first press of the back key finishes the activity and returns false instead of
        // passing the event on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
