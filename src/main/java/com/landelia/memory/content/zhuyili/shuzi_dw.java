/*
 * Runs an odd-one-out screen: setData fills szData with 36 four-digit strings, 35 copies of one
 * value plus one rearranged copy flagged true, and shuzi_dw_adapter shows them in a 6-column grid.
 * At start the saved szn count from the "szn" preferences lights up to four of five progress dots,
 * and dwtext shows the level derived from the saved challenge count. The static stance points at
 * the live instance from onCreate until onDestroy, so other code can close this screen.
 */
package com.landelia.memory.content.zhuyili;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.landelia.memory.content.utils_home;

import java.util.ArrayList;
import java.util.List;

public class shuzi_dw extends AppCompatActivity {
    public RecyclerView mRecyclerView;
    public List<shuzi_dw_data> szData;
    public shuzi_dw_adapter mAdapter;
    public ImageView image1,image2,image3,image4,image5;
    public TextView dwtext;
    /**
     * Rounds already completed, loaded from the "szn" preferences in onCreate and handed to the
     * adapter.
     */
    public int szn=0;
    /**
     * Set to this instance in onCreate and cleared in onDestroy, so a non-null value means the
     * screen is still alive.
     */
    public static Activity stance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuzi_dw);
        utils_home.ActivityVaule = "shuzi";
        image1 = (ImageView) findViewById(R.id.image1);
        image2 = (ImageView) findViewById(R.id.image2);
        image3 = (ImageView) findViewById(R.id.image3);
        image4 = (ImageView) findViewById(R.id.image4);
        image5 = (ImageView) findViewById(R.id.image5);
        dwtext = (TextView) findViewById(R.id.dwtext);
        stance = shuzi_dw.this;
        szn = utils_zy.getSzn(getSharedPreferences("szn", Context.MODE_PRIVATE));
        szData = new ArrayList<>();
        // 36 cells fill the 6-column grid as six rows of six.
        setData(36);
        dwtext.setText(getLevelText(utils.getZyNumber(shuzi_dw.this)));
        mAdapter = new shuzi_dw_adapter(this, szn,szData,mRecyclerView,dwtext,image1,image2,image3,image4,image5);
        mRecyclerView = (RecyclerView) findViewById(R.id.re);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        mRecyclerView.setAdapter(mAdapter);

     // Lights the first szn dots; values other than 1 to 4 leave the dots as the layout set them.
     switch (szn){
         case 1:
             image1.setBackgroundResource(R.drawable.yuan1);
             break;
         case 2:
             image1.setBackgroundResource(R.drawable.yuan1);
             image2.setBackgroundResource(R.drawable.yuan1);
             break;
         case 3:
             image1.setBackgroundResource(R.drawable.yuan1);
             image2.setBackgroundResource(R.drawable.yuan1);
             image3.setBackgroundResource(R.drawable.yuan1);
             break;
         case 4:
             image1.setBackgroundResource(R.drawable.yuan1);
             image2.setBackgroundResource(R.drawable.yuan1);
             image3.setBackgroundResource(R.drawable.yuan1);
             image4.setBackgroundResource(R.drawable.yuan1);

             break;

     }

    }

    /**
     * Opens the guize screen; the View parameter gives it the signature Android uses for layout
     * click handlers.
     */
    public void guize(View view) {
        startActivity(new Intent(shuzi_dw.this, guize.class));
    }
    /**
     * Expects number of at least 1: with 0 the loop never runs and the grid is empty.
     */
    public void setData(int number) {
        szData.clear();
        // Each digit is a random value from 0 to 9, because Math.random() * 10 is truncated.
        int baiwei = (int) (0 + Math.random() * (9+1));
        int shiwei = (int) (0 + Math.random() * (9+1));
        int gewei = (int) (0 + Math.random() * (9+1));
        int fgewei = (int) (0 + Math.random() * (9+1));
        String shuzi1 = baiwei   + "" +shiwei   + "" + gewei   +""  +fgewei   ;
        String shuzi2;
        // The odd string moves the digits by the first even digit found. For 4, 7, 1, 3 the first
        // digit is even, so the middle two swap: "4713" becomes "4173". If all four digits are
        // odd, the last two swap.
        if (baiwei%2 == 0) {
           shuzi2 = baiwei   + "" +gewei   + "" + shiwei   +""  +fgewei   ;
        } else if (shiwei%2 == 0) {
            shuzi2 = baiwei   + "" +fgewei   + "" + shiwei   +""  +gewei   ;
        } else if (gewei%2 == 0) {
            shuzi2 = baiwei   + "" +fgewei   + "" + gewei   +""  +shiwei   ;
        } else if (fgewei%2 == 0) {
            shuzi2 = baiwei   + "" +gewei   + "" + fgewei   +""  +shiwei   ;
        }else {
            shuzi2 = baiwei   + "" +shiwei   + "" + fgewei   +""  +gewei   ;
        }

        // Repeated digits can make both strings equal (5, 5, 5, 5 gives "5555" twice), so the last
        // digit of shuzi1 is moved by one, down for 9 and up otherwise, giving "5556". shuzi2 is
        // not changed, so the two strings then differ.
        if (shuzi1.equals(shuzi2)){
           if (fgewei==9){
               shuzi1 = baiwei   + "" +shiwei   + "" + gewei   +""  +(fgewei-1)   ;
           }else {
               shuzi1 = baiwei   + "" +shiwei   + "" + gewei   +""  +(fgewei+1)   ;
           }
        }

        // Picks the odd cell's index in 0..number-1; for 36 cells that is 0..35.
        int random =  (int)(0 + Math.random() * (number-1-0+1));

        for (int i = 0; i <number; i++){
            if (random==i){
                // Only this cell carries shuzi2 with the flag true; every other cell gets shuzi1
                // and false.
                szData.add(new shuzi_dw_data(shuzi2, true));
            }else {
                szData.add(new shuzi_dw_data(shuzi1, false));
            }

        }

    }
    /**
     * Same level rule as the adapter: each 500 challenges is one level, and counts above 4500 stay
     * at the last level.
     */
    public String getLevelText(int challengeNumber) {
        String[] levels = {"一段", "二段", "三段", "四段", "五段", "六段", "七段", "八段", "九段", "十段"};
        int levelIndex = challengeNumber / 500;
        int remainder = challengeNumber % 500;
        String levelName;
        if (challengeNumber <= 4500) {
            levelName = levels[levelIndex] + " x" + remainder;
        } else {
            levelName = levels[9] + " x" + (challengeNumber - 4500);

        }
        return levelName;
    }


    public void goBack(View view) {
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event closes the screen; repeated events from a held key go to
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so stance never points at a destroyed activity.
        stance = null;
    }
}
