/*
 * Opens a 6-column grid of 36 cells in which one cell shows a different entry from the same row of
 * resource.xiangshizi than all the others. onCreate restores the count ztn from the "ztn"
 * preference and fills ztData with setData. It then hands the list, count, label and five circle
 * views to ziti_dw_adapter and redraws the circles the count marks as filled. The static stance
 * points at the live screen between onCreate and onDestroy so other code can finish it.
 */
package com.landelia.memory.content.zhuyili;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landelia.memory.R;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.guize;
import com.landelia.memory.content.resource;
import com.landelia.memory.content.utils_home;

import java.util.ArrayList;
import java.util.List;

public class ziti_dw extends AppCompatActivity {
    public ziti_dw_adapter mAdapter;
    public RecyclerView mRecyclerView;
    public List<ziti_dw_data> ztData;
    public TextView dwtext;
    public ImageView image1,image2,image3,image4,image5;
    public int ztn = 0;
    public static Activity stance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziti_dw);
        utils_home.ActivityVaule = "ziti";
        image1 = (ImageView)findViewById(R.id.image1);
        image2 = (ImageView)findViewById(R.id.image2);
        image3 = (ImageView)findViewById(R.id.image3);
        image4 = (ImageView)findViewById(R.id.image4);
        image5 = (ImageView)findViewById(R.id.image5);
        dwtext = (TextView) findViewById(R.id.dwtext);
        stance = this;
        SharedPreferences sharedPreferences = getSharedPreferences("ztn",Activity.MODE_PRIVATE);
        ztn = utils_zy.getZtn(sharedPreferences);
        //初始化数据
        ztData = new ArrayList<>();
        dwtext.setText(getLevelText(utils.getZyNumber(this)));
        setData(36);
        mAdapter = new ziti_dw_adapter(this,ztn,ztData,mRecyclerView,dwtext,image1,image2,image3,image4,image5);
        mRecyclerView = (RecyclerView) findViewById(R.id.re);
        // Six columns over 36 cells lay the round out as six rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        mRecyclerView.setAdapter(mAdapter);
        // Counts 1 to 4 fill that many leading circles with yuan1; 0 or any other value leaves the
        // circles as the layout draws them.
        if(ztn ==1){
            image1.setBackgroundResource(R.drawable.yuan1);
        }else if(ztn ==2){
            image1.setBackgroundResource(R.drawable.yuan1);
            image2.setBackgroundResource(R.drawable.yuan1);
        }else if(ztn ==3){
            image1.setBackgroundResource(R.drawable.yuan1);
            image2.setBackgroundResource(R.drawable.yuan1);
            image3.setBackgroundResource(R.drawable.yuan1);
        }else if(ztn==4){
            image1.setBackgroundResource(R.drawable.yuan1);
            image2.setBackgroundResource(R.drawable.yuan1);
            image3.setBackgroundResource(R.drawable.yuan1);
            image4.setBackgroundResource(R.drawable.yuan1);
        }
    }
    public void guize(View view){
        startActivity(new Intent(this, guize.class));
    }

    //随机添加数据
    public void setData(int number) {
        // number为字的个数
        // 先清除之前的数据
        ztData.clear();
        // 生成一个随机数字作为类的编号
        int lbBh = (int)(0+Math.random()*(resource.xiangshizi.length-1-0+1));
        int cBh = (int)(0+Math.random()*(resource.xiangshizi[lbBh].length-1-0+1));
        //生成正确类型答案
        int index = (int)(0+Math.random()*(number-1-0+1));
        //生成错误类型答案
        int sBh = 0;
        // With exactly two rows, sBh becomes 1 when cBh is 0 and stays 0 otherwise. With any other
        // row count it is drawn from the row and, if it matches cBh, moves down one, or up to 1
        // when it was 0.
        if(resource.xiangshizi.length==2){
            if(cBh==0){
                sBh = 1;
            }
        }else{
            sBh = (int)(0+Math.random()*(resource.xiangshizi[lbBh].length-1-0+1));
            if(cBh==sBh){
                if(sBh!=0){
                    sBh = sBh-1;
                }else{
                    sBh = sBh+1;
                }
            }
        }
        // The single cell at index shows entry sBh and is flagged true; every other cell shows
        // entry cBh.
        for (int i = 0; i<number; ++i) {
            if (index==i){
                ztData.add(new ziti_dw_data(resource.xiangshizi[lbBh][sBh],true));
            }else {
                ztData.add(new ziti_dw_data(resource.xiangshizi[lbBh][cBh],false));
            }
        }
    }

    /**
     * Same mapping as the adapter's: 500 points per level, ten levels, remainder after " x"; 2600
     * gives index 5 with " x100".
     */
    public String getLevelText(int score) {
        String[] levelNames = new String[]{"一段", "二段", "三段", "四段", "五段", "六段", "七段", "八段", "九段", "十段"};
        int i = score / 500;
        int j = score % 500;
        if (score <= 4500) {
            return levelNames[i] + " x" + j;
        } else {
            return levelNames[9] + " x" + (score - 4500);
        }
    }
    public void goBack(View view){
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press finishes the screen and returns false; repeats from a held key go to
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount()==0)) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // stance stays null until the next onCreate, so code holding it must test for null before
        // calling finish.
        stance = null;
    }
}
