/*
 * Sets up the character-order game screen. It loads the saved level, picks 28 characters for a
 * 7-column grid and builds the target string from them, then hands the list and views to
 * wenzishunxuAdapter, which handles the taps. The adapter is built after setData1 because its
 * constructor copies the target text shown at that moment.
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class wenzishunxuActivity extends AppCompatActivity {

    public RecyclerView mRecyclerView;
    public wenzishunxuAdapter mAdapter;

    public List<wenzishunxuData> wzsxData;
    /**
     * Static handle to the running screen, so the adapter's dialogs can finish it.
     */
    public static Activity stance;
    public TextView wenziTextview,numTextView,jilu;
    public int number;
    public  char[] wenzi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenzishunxu);
        utils_home.ActivityVaule="wenzi";
        stance = this;
        number= utils_home.getX18(getSharedPreferences("x18",Context.MODE_PRIVATE));
        jilu=(TextView) findViewById(R.id.jilu);
        //wenzi全部文字
        wenzi= re.wenzi.toCharArray();
        //wenziTextview要记住的文字
        wenziTextview=(TextView) findViewById(R.id.wenzi);
        //numTextView当前关数
        numTextView=(TextView) findViewById(R.id.number);
        //mRecyclerView文字页面
        mRecyclerView = (RecyclerView) findViewById(R.id.re);
        //wzsxData数据
        wzsxData = new ArrayList<>();


        // 28 cells fill four rows of the 7-column grid; the adapter checks this same count to end
        // a level.
        setData(28);
        setData1(28);
        mAdapter = new wenzishunxuAdapter(this,number,jilu,wzsxData,numTextView,wenziTextview);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        mRecyclerView.setAdapter(mAdapter);
        numTextView.setText("第"+number+"关");
        jilu.setText("最高纪录：第"+ utils_home.getjl5(getSharedPreferences("jl5",Context.MODE_PRIVATE))+"关");

    }
    /**
     * Picks i distinct indices into wenzi and adds the character at each one; the indices are
     * distinct, but the characters may repeat. wenzi must hold at least i characters or the loop
     * never ends.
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
     * Shuffles the chosen cells into the target text: a random permutation of 0..i-1 orders the
     * cells' characters, e.g. [2, 0, 1] over cells "A", "B", "C" gives "CAB". setData must first
     * have filled at least i cells.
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
    public void goBack(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The first back event finishes the screen; held-key repeats fall through to the
                // default handler.
                if (event.getRepeatCount() == 0) {
                    finish();
                    return false;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

}
