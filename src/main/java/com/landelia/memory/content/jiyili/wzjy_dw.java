/*
 * Runs one round of a position-memory game: it picks a target picture group, lays the level's
 * picture cells into a seven-column grid, then hides them so the player must find every cell of
 * the target. onCreate reads the active table and level from utils_jy, draws distinct pictures
 * with setAllImage, chooses the target with getJieguo, then builds the cell and position lists
 * with setZhanshiweizhi; that order matters because each step reads fields the one before set. The
 * adapter receives those lists and values, and play later reads the target count and index back
 * from the adapter.
 */
package com.landelia.memory.content.jiyili;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.landelia.memory.R;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.guize;
import com.landelia.memory.content.utils_home;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class wzjy_dw extends AppCompatActivity {

    /**
     * 24 pictures; setAllImage draws indexes 0..23 into this array, so it must keep that many
     * entries.
     */
    public int[] images = {R.drawable.b1, R.drawable.b2, R.drawable.b3,R.drawable.b4,
            R.drawable.b5, R.drawable.b6,R.drawable.b7,R.drawable.b8,
            R.drawable.b9, R.drawable.b10,R.drawable.b11,R.drawable.b12,
            R.drawable.b13, R.drawable.b14,R.drawable.b15,R.drawable.b16,
            R.drawable.b17, R.drawable.b18,R.drawable.b19,R.drawable.b20,R.drawable.b21,R.drawable.b22,R.drawable.b23,R.drawable.b24};
    public RecyclerView mRecyclerView;
    public wzjy_dw_adapter mAdapter;
    public List<wzjy_dw_data> wzjyData;
    public List<Integer> allImage; //所有图片
    public List<Integer> zhanshiWeizhi;
    public int leng, jieguo,daNumber=0;
    public ImageView image1, image2, image3, image4, image5;
    public ImageView rwImage;
    public TextView rwText, rw_play,beishu;
    public  String[] djStrings={"难度一","难度二","难度三","难度四","难度五","难度六","难度七","难度八","难度九","难度十"};
    public LinearLayout rw_linear;
    public int wzn=0;
    public TextView titleView,dwText;
    /**
     * Holds the live activity for code outside it; onDestroy sets it back to null, so readers must
     * check for null.
     */
    public static Activity stance;

    //穿山甲
    public TTAdNative mTTAdNative;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wzjy_dw);
        utils_home.ActivityVaule = "wzjy";
        // Clears the shared position list at the start of a round; play clears it again when
        // recall starts.
        AppConstant.positionList.clear();
        titleView=findViewById(R.id.titleView);
        rwText = findViewById(R.id.rwText);
        rwImage = (ImageView) findViewById(R.id.rwImage);
        rw_play = findViewById(R.id.rw_play);
        rw_linear = findViewById(R.id.rw_linear);
        mRecyclerView = (RecyclerView) findViewById(R.id.re);
        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        image4 = findViewById(R.id.image4);
        image5 = findViewById(R.id.image5);
        stance = this;
        wzjyData = new ArrayList<>();
        allImage = new ArrayList<>();
        zhanshiWeizhi = new ArrayList<>();
        beishu= findViewById(R.id.beishu);
        dwText = findViewById(R.id.dwText);
        beishu.setText("+" + utils_jy.currentLevel);

        wzn=getWzn(utils_jy.currentLevel);

        // Number of picture groups, e.g. 3 for deng1 = {2,2,2,6}.
        leng = utils_jy.deng.length - 1;
        setAllImage(leng, 24);
        // getJieguo returns 1..leng, so subtracting 1 gives a 0-based group index.
        jieguo = getJieguo(1, leng) - 1;
        // Draws deng[leng] distinct positions from 0..62; since deng[leng] is the sum of the group
        // sizes, this matches the number of cells setZhanshiweizhi adds to wzjyData.
        setZhanshiweizhi(utils_jy.deng[leng],63);
        // daNumber is passed after setZhanshiweizhi has counted it; play reads daNumber and jieguo
        // from the adapter, not from these fields.
        mAdapter = new wzjy_dw_adapter(wzjy_dw.this, leng, dwText, wzn, image1, image2, image3, image4, image5, jieguo, rwText, rwImage, rw_play, rw_linear, daNumber, wzjyData, images, allImage, zhanshiWeizhi);
//固定7列
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        mRecyclerView.setAdapter(mAdapter);
       dwText.setText(getLevelText(utils.getJyNumber(this)));
        // Sets a background on the first wzn of image1 to image4; 0 or any value above 4 changes
        // none of them.
        if (wzn == 1) {
            image1.setBackgroundResource(R.drawable.yuan1);
        } else if (wzn == 2) {
            image1.setBackgroundResource(R.drawable.yuan1);
            image2.setBackgroundResource(R.drawable.yuan1);
        } else if (wzn == 3) {
            image1.setBackgroundResource(R.drawable.yuan1);
            image2.setBackgroundResource(R.drawable.yuan1);
            image3.setBackgroundResource(R.drawable.yuan1);
        } else if (wzn == 4) {
            image1.setBackgroundResource(R.drawable.yuan1);
            image2.setBackgroundResource(R.drawable.yuan1);
            image3.setBackgroundResource(R.drawable.yuan1);
            image4.setBackgroundResource(R.drawable.yuan1);
        }
        titleView.setText("位置记忆（" + djStrings[utils_jy.currentLevel - 1] + "）");

    }
  public void guize(View view) {
      Intent intent = new Intent(this, guize.class);
      startActivity(intent);
  }
    public void play(View view) {
        AppConstant.positionList.clear();
        rwText.setText("找出" + mAdapter.daNumber + "个");
        rwImage.setImageDrawable(getResources().getDrawable(images[allImage.get(mAdapter.jieguo)]));
        rw_play.setVisibility(View.GONE);
        rw_linear.setVisibility(View.VISIBLE);
        // hide is set before notifyDataSetChanged so the rebind sees the new value.
        mAdapter.hide = true;
        mAdapter.notifyDataSetChanged();
    }

    public void setAllImage(int count, int range) {
        //生成count个范围0~range-1的不重复随机整数
        allImage.clear();
        // LinkedHashSet drops repeated draws and keeps draw order, so the list is random in both
        // content and order.
        Set<Integer> set = new LinkedHashSet<>();
        // The loop ends only while count ≤ range; asking for more distinct values than range holds
        // loops forever.
        while (set.size() < count) {
            int index = (int) (Math.random() * range);
            set.add(index);
        }
        List<Integer> list = new ArrayList<>(set);
        allImage.addAll(list);
    }

    public void setZhanshiweizhi(int count, int range) {
        //生成count个范围0~range-1的不重复随机整数
        zhanshiWeizhi.clear();
        wzjyData.clear();
        Set<Integer> set = new LinkedHashSet<>();
        while (set.size() < count) {
            int index = (int) (Math.random() * range);
            set.add(index);
        }
        List<Integer> list = new ArrayList<>(set);
        zhanshiWeizhi.addAll(list);
        // Adds deng[j] cells for each group j with picture allImage.get(j), flagging the target
        // group's cells true. With deng1 and jieguo 1 this gives two false, two true and two false
        // cells, and daNumber ends at 2 because it starts at 0 and this runs once per activity.
        for(int j=0; j< leng;j++){
            if(j==jieguo){
                for(int i=0;i<utils_jy.deng[j];i++){
                    daNumber++;
                    wzjyData.add(new wzjy_dw_data(allImage.get(j),true));

                }

            }
            else{
                for(int i=0;i<utils_jy.deng[j];i++) {

                    wzjyData.add(new wzjy_dw_data(allImage.get(j),false));
                }
            }
        }
    }

    //随机位置
    public int getJieguo(int min, int max) {
        Random random = new Random();
        // nextInt(max) gives 0..max-1; with min 1 the modulus is max, which leaves that unchanged,
        // and adding 1 yields 1..max. For max 3, 0..2 becomes 1..3.
        return random.nextInt(max) % (max - min + 1) + min;
    }

    //获取位置记忆
    public int getWzn(int currentLevel) {
        // A level outside 1..10 matches no case and leaves wzn at its current value, 0 on first
        // use; the result is also stored in the wzn field.
        switch (currentLevel) {
            case 1:
                wzn = utils_jy.getWzn1(getSharedPreferences("wzn1", Context.MODE_PRIVATE));
                break;
            case 2:
                wzn = utils_jy.getWzn2(getSharedPreferences("wzn2", Context.MODE_PRIVATE));
                break;
            case 3:
                wzn = utils_jy.getWzn3(getSharedPreferences("wzn3", Context.MODE_PRIVATE));
                break;
            case 4:
                wzn = utils_jy.getWzn4(getSharedPreferences("wzn4", Context.MODE_PRIVATE));
                break;
            case 5:
                wzn = utils_jy.getWzn5(getSharedPreferences("wzn5", Context.MODE_PRIVATE));
                break;
            case 6:
                wzn = utils_jy.getWzn6(getSharedPreferences("wzn6", Context.MODE_PRIVATE));
                break;
            case 7:
                wzn = utils_jy.getWzn7(getSharedPreferences("wzn7", Context.MODE_PRIVATE));
                break;
            case 8:
                wzn = utils_jy.getWzn8(getSharedPreferences("wzn8", Context.MODE_PRIVATE));
                break;
            case 9:
                wzn = utils_jy.getWzn9(getSharedPreferences("wzn9", Context.MODE_PRIVATE));
                break;
            case 10:
                wzn = utils_jy.getWzn10(getSharedPreferences("wzn10", Context.MODE_PRIVATE));
                break;

        }
        return wzn;
    }
    public String getLevelText(int num) {
        String[] dengString = {"一段", "二段", "三段", "四段", "五段", "六段", "七段", "八段", "九段", "十段"};

        String levelName;
        int pointsPerLevel = 500;
        int levelIndex;
        int remainder;
        int excess;
        // Each 500 points is one tier, with the remainder shown after it: 1234 gives index 2 and
        // remainder 234, so "三段 x234".
        levelIndex = num / pointsPerLevel;
        remainder = num % pointsPerLevel;
        excess = num - pointsPerLevel * 9;
        // Up to 4500 the index stays within 0..9 (4500 gives "十段 x0"); above it the tier stays at
        // index 9 and shows the points past 4500, so 5000 gives "十段 x500".
        if (num <= 4500) {
            levelName = dengString[levelIndex] + " x" + remainder;
        } else {
            levelName = dengString[9] + " x" + excess;
        }
        return levelName;
    }
    public void goBack(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press finishes the screen and returns false; auto-repeat events go
        // to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        stance = null;

    }

}
