/*
 * Shows one level of a spot-the-odd-character grid. It reads the saved level from the "x10"
 * preferences, picks a square grid size from it, and fills xszData with identical cells plus one
 * cell that differs. That list, the level and the label views go to xiangshiziAdapter, which
 * handles taps and refills the same list on later levels. The static stance reference lets the
 * adapter's dialogs close this screen, and the best-level label comes from the "jl3" preferences.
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

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.landelia.memory.R;

import java.util.ArrayList;
import java.util.List;

public class xiangshiziActivity extends AppCompatActivity {

    public TextView jilu,numTextView;
    /**
     * Set in onCreate and read by xiangshiziAdapter's dialog callbacks, which finish this screen
     * through it.
     */
    public static Activity stance;
    public RecyclerView mRecyclerView;
    public TTAdNative mTTAdNative;

    public int sl,number;
    public List<xiangshiziData> xszData;
    public xiangshiziAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiangshizi);
        utils_home.ActivityVaule="ziti1";
        stance=this;
        jilu=(TextView) findViewById(R.id.jilu);
        numTextView=(TextView) findViewById(R.id.number);
        mRecyclerView = (RecyclerView) findViewById(R.id.re);
        xszData=new ArrayList<>();

        number=utils_home.getX10(getSharedPreferences("x10", Context.MODE_PRIVATE));
        // The level picks a square grid whose cell count is the column count squared: level 45
        // falls into the >=30 branch and gives 16 cells in 4 columns. xiangshiziAdapter.setData()
        // and onBindViewHolder use the same thresholds, so a change here must be made there too.
        if(number>=120){
            sl=36;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        }else if(number>=60){
            sl=25;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        }else if(number>=30){
            sl=16;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }else if(number>=10){
            sl=9;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }else{
            sl=4;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        // Fills the list object that is then handed to the adapter, which clears and refills this
        // same list on later levels.
        setData(sl);
        mAdapter = new xiangshiziAdapter(this,number,jilu,mTTAdNative,xszData,numTextView,mRecyclerView);
        //设置适配器
        mRecyclerView.setAdapter(mAdapter);
        numTextView.setText("第"+number+"关");
        jilu.setText("最高纪录：第"+utils_home.getjl3(getSharedPreferences("jl3", Context.MODE_PRIVATE))+"关");
    }
    public void setData(int sl){
        xszData.clear();
        // random times length, truncated, gives an index in 0..length-1; with length 5 and random
        // 0.73 the result is 3. index1 picks a row and index2 the character shown in most cells.
        int index1 = (int) (Math.random() * (resource.xiangshizi.length - 1 - 0 + 1) + 0);
        int index2 = (int) (Math.random() * (resource.xiangshizi[index1].length - 1 - 0 + 1) + 0);
        int index3 = 0;
        // With exactly two rows, index3 is the other of columns 0 and 1. Otherwise a second column
        // is drawn and, when it equals index2, moved one step down (or up from 0), so in that
        // branch the odd cell differs from the rest.
        if(resource.xiangshizi.length==2) {
            if (index2 == 0) {
                index3 = 1;
            } else {
                index3 = 0;
            }
        }else{
            index3 = (int) (Math.random() * (resource.xiangshizi[index1].length - 1 - 0 + 1) + 0);
            if (index2 == index3) {
                if (index3 != 0) {
                    index3--;
                } else {
                    index3++;
                }
            }
        }
        //差异位置
        int index=(int) (Math.random() * (sl - 1 - 0 + 1) + 0);
        // Only the cell at the random index (0..sl-1) gets index3 and isDaan true. Every other
        // cell repeats index2 with false, so exactly one cell is the one to tap.
        for (int j = 0;j<sl;j++) {
            if(index==j){
                xiangshiziData mData = new xiangshiziData(resource.xiangshizi[index1][index3],true);
                xszData.add(mData);
            }else{
                xiangshiziData mData = new xiangshiziData(resource.xiangshizi[index1][index2],false);
                xszData.add(mData);
            }
        }
    }
    //返回
    public void goBack(View view) {
        finish();
    }
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event finishes the screen; held-key repeats fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
