/*
 * Runs one poker memory round for the level chosen on the level screen. onCreate reads the level
 * parameters from static fields of utils_jy and draws pkB distinct cards from the 52 card images.
 * The first pkA of those cards are the ones to memorise and are shown on p1 to p5. Each card then
 * gets a distinct random slot out of 35, and the views and lists go to pkjy_dw_adapter on a
 * seven-column grid. play later hides the intro and switches the adapter into its hidden state.
 * The static stance points at the live instance until onDestroy clears it.
 */
package com.landelia.memory.content.jiyili;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landelia.memory.R;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.guize;
import com.landelia.memory.content.utils_home;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class pkjy_dw extends AppCompatActivity {
    public TextView titleView;
    public TextView dwText;
    public TextView beishu;
    public TextView rw_play;
    public ImageView image1, image2, image3, image4, image5, p1, p2, p3, p4, p5;
    public LinearLayout rw_linear;
    /**
     * Static reference to the running instance, set in onCreate and cleared in onDestroy, so other
     * code can reach this screen; it is null when no instance is alive.
     */
    public static Activity stance;
    public RecyclerView mRecyclerView;
    public List<pkjy_dw_data> pkjyData;
    /**
     * Loaded per level by getPkn; values 1 to 4 decide how many of image1 to image4 get the yuan1
     * background in onCreate.
     */
    public int pkn = 0;
    //扑克图片
    public int[] images = {R.drawable.poker_11, R.drawable.poker_12, R.drawable.poker_13,
            R.drawable.poker_14, R.drawable.poker_21, R.drawable.poker_22, R.drawable.poker_23,
            R.drawable.poker_24, R.drawable.poker_31, R.drawable.poker_32, R.drawable.poker_33,
            R.drawable.poker_34, R.drawable.poker_41, R.drawable.poker_42, R.drawable.poker_43,
            R.drawable.poker_44, R.drawable.poker_51, R.drawable.poker_52, R.drawable.poker_53,
            R.drawable.poker_54, R.drawable.poker_61, R.drawable.poker_62, R.drawable.poker_63,
            R.drawable.poker_64, R.drawable.poker_71, R.drawable.poker_72, R.drawable.poker_73,
            R.drawable.poker_74, R.drawable.poker_81, R.drawable.poker_82, R.drawable.poker_83,
            R.drawable.poker_84, R.drawable.poker_91, R.drawable.poker_92, R.drawable.poker_93,
            R.drawable.poker_94, R.drawable.poker_a1, R.drawable.poker_a2, R.drawable.poker_a3,
            R.drawable.poker_a4, R.drawable.poker_j1, R.drawable.poker_j2, R.drawable.poker_j3,
            R.drawable.poker_j4, R.drawable.poker_q1, R.drawable.poker_q2, R.drawable.poker_q3,
            R.drawable.poker_q4, R.drawable.poker_k1, R.drawable.poker_k2, R.drawable.poker_k3,
            R.drawable.poker_k4};
    /**
     * Card indices into images, in draw order; daanList holds the first pkA of them.
     */
    public List<Integer> allImage;
    public List<Integer> daanList;
    /**
     * Slot numbers 0 to 34, one per drawn card, in draw order.
     */
    public List<Integer> zhanshiWeizhi;
    public String[] djStrings = {"难度一", "难度二", "难度三", "难度四", "难度五", "难度六", "难度七", "难度八", "难度九", "难度十"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pkjy_dw);
        // Records this game as the current one, so dengjiActivity titles itself for it and
        // relaunches this class.
        utils_home.ActivityVaule = "pkjy";
        // A static list in AppConstant shared beyond this class; it is emptied so entries from an
        // earlier round do not carry over.
        AppConstant.positionList.clear();
        titleView = (TextView) findViewById(R.id.titleView);

        p1 = (ImageView) findViewById(R.id.p1);
        p2 = (ImageView) findViewById(R.id.p2);
        p3 = (ImageView) findViewById(R.id.p3);
        p4 = (ImageView) findViewById(R.id.p4);
        p5 = (ImageView) findViewById(R.id.p5);

        image1 = (ImageView) findViewById(R.id.image1);
        image2 = (ImageView) findViewById(R.id.image2);
        image3 = (ImageView) findViewById(R.id.image3);
        image4 = (ImageView) findViewById(R.id.image4);
        image5 = (ImageView) findViewById(R.id.image5);

        beishu = (TextView) findViewById(R.id.beishu);
        dwText = (TextView) findViewById(R.id.dwText);
        beishu.setText("+" + utils_jy.currentLevel);

        mRecyclerView = (RecyclerView) findViewById(R.id.re);
        stance = this;
        pkjyData = new ArrayList<>();
        allImage = new ArrayList<>();
        daanList = new ArrayList<>();
        zhanshiWeizhi = new ArrayList<>();
        rw_play = (TextView) findViewById(R.id.rw_play);
        rw_linear = (LinearLayout) findViewById(R.id.rw_linear);
        // Order matters: setAllImage fills allImage and daanList, and setZhanshiweizhi then reads
        // both to flag the answer cards.
        pkn = getPkn(utils_jy.currentLevel);
        setP();
        setAllImage(utils_jy.pkB, images.length);
        setZhanshiweizhi(utils_jy.pkB, 35);

        mAdapter = new pkjy_dw_adapter(this, dwText, pkn, image1, image2, image3, image4, image5,
                p1, p2, p3, p4, p5, daanList, rw_play, rw_linear, pkjyData, images, allImage, zhanshiWeizhi);

            // Seven columns, so the 35 slots make exactly five full rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mRecyclerView.setAdapter(mAdapter);
        int jb = utils.getJyNumber(this);
        dwText.setText(getLevelText(jb));
        // Only pkn 1 to 4 mark backgrounds. Any other value, including 0, leaves the layout's
        // backgrounds as they are.
        if (pkn == 1) {
            image1.setBackgroundResource(R.drawable.yuan1);
        } else if (pkn == 2) {
            image1.setBackgroundResource(R.drawable.yuan1);
            image2.setBackgroundResource(R.drawable.yuan1);
        } else if (pkn == 3) {
            image1.setBackgroundResource(R.drawable.yuan1);
            image2.setBackgroundResource(R.drawable.yuan1);
            image3.setBackgroundResource(R.drawable.yuan1);
        } else if (pkn == 4) {
            image1.setBackgroundResource(R.drawable.yuan1);
            image2.setBackgroundResource(R.drawable.yuan1);
            image3.setBackgroundResource(R.drawable.yuan1);
            image4.setBackgroundResource(R.drawable.yuan1);
        }
        // currentLevel must be between 1 and 10, or the djStrings index goes out of bounds.
        titleView.setText("扑克记忆（" + djStrings[utils_jy.currentLevel - 1] + "）");


    }

    /**
     * Only logs one of two tags, depending on whether position is zero; no state changes.
     */
    public void a(int position) {
        if (position == 0) {
            Log.i("data", "a");
        } else {
            Log.i("data", "a1");
        }
    }

    public void guize(View v) {
        startActivity(new Intent(this, guize.class));
    }

    //play按钮
    public void play(View view) {
        // Repeats the onCreate reset, swaps the play button for the answer row and sets the
        // adapter's hide flag. notifyDataSetChanged rebinds every cell so each picks up the new
        // flag.
        AppConstant.positionList.clear();
        rw_play.setVisibility(View.GONE);
        rw_linear.setVisibility(View.VISIBLE);
        mAdapter.hide = true;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Built in onCreate; play dereferences it, so play must only run after onCreate.
     */
    public pkjy_dw_adapter mAdapter;

    public void setP() {
        // pkA of 2 hides p3 to p5, 3 hides p4 and p5, 4 hides p5, and 5 keeps all five; any other
        // value hides none.
        if (utils_jy.pkA == 2) {
            p3.setVisibility(View.GONE);
            p4.setVisibility(View.GONE);
            p5.setVisibility(View.GONE);
        } else if (utils_jy.pkA == 3) {
            p4.setVisibility(View.GONE);
            p5.setVisibility(View.GONE);
        } else if (utils_jy.pkA == 4) {
            p5.setVisibility(View.GONE);
        }
    }

    //设置答案图片和显示位置图片
    public void setAllImage(int shuliang, int max) {
        allImage.clear();
        daanList.clear();
        // The LinkedHashSet drops repeats and keeps draw order, so the loop yields shuliang
        // distinct indices from 0 to max-1 and the first pkA are well defined. shuliang must not
        // exceed max, or the loop never ends. Example: level one has pkA 2 and pkB 5, so five
        // distinct indices out of 52 are drawn, and the first two go to daanList and onto p1 and
        // p2.
        Set<Integer> seatSet = new LinkedHashSet<Integer>();
        while (seatSet.size() < shuliang) {
            seatSet.add((int) (Math.random() * max));
        }
        List<Integer> sau = new ArrayList<>(seatSet);
        allImage.addAll(sau);
        for (int i = 0; i < allImage.size(); i++) {
            // p1 to p5 cover at most five answers, which matches pkA's highest value of 5.
            if (i < utils_jy.pkA) {
                daanList.add(allImage.get(i));
                if (i == 0) {
                    p1.setBackground(getResources().getDrawable(images[allImage.get(i)]));
                } else if (i == 1) {
                    p2.setBackground(getResources().getDrawable(images[allImage.get(i)]));
                } else if (i == 2) {
                    p3.setBackground(getResources().getDrawable(images[allImage.get(i)]));
                } else if (i == 3) {
                    p4.setBackground(getResources().getDrawable(images[allImage.get(i)]));
                } else if (i == 4) {
                    p5.setBackground(getResources().getDrawable(images[allImage.get(i)]));
                }
            }
        }
    }

    //设置所有显示图片随机位置
    public void setZhanshiweizhi(int shuliang, int max) {
        zhanshiWeizhi.clear();
        pkjyData.clear();
        Set<Integer> seatSet = new LinkedHashSet<Integer>();
        // Same distinct draw as setAllImage. At level ten pkB is 35, so every slot from 0 to 34 is
        // used, in random order.
        while (seatSet.size() < shuliang) {
            seatSet.add((int) (Math.random() * max));
        }
        List<Integer> sau = new ArrayList<>(seatSet);
        zhanshiWeizhi.addAll(sau);
        // Adds one entry per drawn card, in draw order, flagged true when the card is an answer.
        // allImage must hold at least shuliang entries, which holds when both methods are passed
        // pkB.
        for (int i = 0; i < shuliang; i++) {
            if (daanList.contains(allImage.get(i))) {
                pkjyData.add(new pkjy_dw_data(allImage.get(i), true));
            } else {
                pkjyData.add(new pkjy_dw_data(allImage.get(i), false));
            }
        }
    }

    /**
     * Each level reads its own preferences file, pkn1 to pkn10, through the matching utils_jy
     * getter. The result is stored in the pkn field as well as returned; any other level returns
     * pkn unchanged.
     */
    public int getPkn(int currentLevel) {
        switch (currentLevel) {
            case 1:
                pkn = utils_jy.getPkn1(getSharedPreferences("pkn1", MODE_PRIVATE));
                break;
            case 2:
                pkn = utils_jy.getPkn2(getSharedPreferences("pkn2", MODE_PRIVATE));
                break;
            case 3:
                pkn = utils_jy.getPkn3(getSharedPreferences("pkn3", MODE_PRIVATE));
                break;
            case 4:
                pkn = utils_jy.getPkn4(getSharedPreferences("pkn4", MODE_PRIVATE));
                break;
            case 5:
                pkn = utils_jy.getPkn5(getSharedPreferences("pkn5", MODE_PRIVATE));
                break;
            case 6:
                pkn = utils_jy.getPkn6(getSharedPreferences("pkn6", MODE_PRIVATE));
                break;
            case 7:
                pkn = utils_jy.getPkn7(getSharedPreferences("pkn7", MODE_PRIVATE));
                break;
            case 8:
                pkn = utils_jy.getPkn8(getSharedPreferences("pkn8", MODE_PRIVATE));
                break;
            case 9:
                pkn = utils_jy.getPkn9(getSharedPreferences("pkn9", MODE_PRIVATE));
                break;
            case 10:
                pkn = utils_jy.getPkn10(getSharedPreferences("pkn10", MODE_PRIVATE));
                break;
        }
        return pkn;
    }

    public String getLevelText(int level) {
        String[] strings = {"一段", "二段", "三段", "四段", "五段", "六段", "七段", "八段", "九段", "十段"};
        // Every 500 points is one rank: 1234 gives index 2 and remainder 234, so the third string
        // followed by " x234". Up to 4500 the index stays within 0 to 9, and 4500 itself gives the
        // tenth string with x0. Above 4500 the tenth string stays and the count keeps rising, so
        // 5000 gives x500.
        int levelIndex = level / 500;
        int remainder = level % 500;
        String levelName;
        if (level <= 4500) {
            levelName = strings[levelIndex] + " x" + remainder;
        } else {
            levelName = strings[9] + " x" + (level - 4500);
        }
        return levelName;
    }

    public void goBack(View v) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press finishes the round and returns false; repeats and other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Cleared so stance does not keep the destroyed activity reachable.
        stance = null;
    }
}
