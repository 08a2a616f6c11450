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

import com.landelia.memory.R;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.guize;
import com.landelia.memory.content.utils_home;

import java.util.ArrayList;
import java.util.List;

/**
 * Instant memory screen. Icons appear one more at a time in random cells of a 63-cell grid with 7
 * per row; the player taps the icon that was added last, up to utils_jy.targetNumber icons. The
 * adapter does the scoring and the result dialogs.
 */
public class ssjy_dw extends AppCompatActivity {

    /**
     * 63 distinct pictures, one per value of allImage (0 to 62): b1 to b24 and 39 cards.
     */
    public int[] image = {R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4,
            R.drawable.b5, R.drawable.b6, R.drawable.b7, R.drawable.b8,
            R.drawable.b9, R.drawable.b10, R.drawable.b11, R.drawable.b12,
            R.drawable.b13, R.drawable.b14, R.drawable.b15, R.drawable.b16,
            R.drawable.b17, R.drawable.b18, R.drawable.b19, R.drawable.b20,
            R.drawable.b21, R.drawable.b22, R.drawable.b23, R.drawable.b24,
            R.drawable.poker_11, R.drawable.poker_12, R.drawable.poker_13, R.drawable.poker_14,
            R.drawable.poker_21, R.drawable.poker_22, R.drawable.poker_23, R.drawable.poker_24,
            R.drawable.poker_31, R.drawable.poker_32, R.drawable.poker_33, R.drawable.poker_34,
            R.drawable.poker_41, R.drawable.poker_42, R.drawable.poker_43, R.drawable.poker_44,
            R.drawable.poker_51, R.drawable.poker_52, R.drawable.poker_53, R.drawable.poker_54,
            R.drawable.poker_61, R.drawable.poker_62, R.drawable.poker_63, R.drawable.poker_64,
            R.drawable.poker_71, R.drawable.poker_72, R.drawable.poker_73, R.drawable.poker_74,
            R.drawable.poker_81, R.drawable.poker_82, R.drawable.poker_83, R.drawable.poker_84,
            R.drawable.poker_91, R.drawable.poker_92, R.drawable.poker_93, R.drawable.poker_94,
            R.drawable.poker_a1, R.drawable.poker_a2, R.drawable.poker_a3};
    public RecyclerView mRecyclerView;
    public ssjy_dw_adapter mAdapter;
    public List<ssjy_dw_data> ssjyData;
    public List<Integer> allImage;//所有图标（打乱后的下标）
    public List<Integer> zhanshiWeizhi;//展示位置
    public int ssn;//级别内过关次数
    public TextView titleView, dwText, beishu;
    public ImageView image1, image2, image3, image4, image5;//游戏进度
    public String[] djStrings = {"难度一","难度二","难度三","难度四","难度五","难度六","难度七","难度八","难度九","难度十"};
    /**
     * Static handle that lets the adapter's dialogs finish this screen; it is cleared in onDestroy.
     */
    public static Activity stance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssjy_dw);
        utils_home.ActivityVaule = "ssjy";
        stance = this;
        titleView = (TextView) findViewById(R.id.titleView);//大标题
        dwText = (TextView) findViewById(R.id.dwText);
        beishu = (TextView) findViewById(R.id.beishu);//级别
        image1 = (ImageView) findViewById(R.id.image1);
        image2 = (ImageView) findViewById(R.id.image2);
        image3 = (ImageView) findViewById(R.id.image3);
        image4 = (ImageView) findViewById(R.id.image4);
        image5 = (ImageView) findViewById(R.id.image5);
        mRecyclerView = (RecyclerView) findViewById(R.id.re);

        ssn = getSsn(utils_jy.currentLevel);
        dwText.setText(getLevelText(utils.getJyNumber(this)));//逐条级别积分

        ssjyData = new ArrayList<>();
        allImage = new ArrayList<>();
        zhanshiWeizhi = new ArrayList<>();
        mAdapter = new ssjy_dw_adapter(this, dwText, image, ssjyData, allImage, zhanshiWeizhi, ssn, image1, image2, image3, image4, image5);
        // allImage must be shuffled before the first icon is placed; the adapter's number starts
        // at 1, so one icon is shown.
        mAdapter.setAllImage(63, 63);
        mAdapter.setZhanshiweizhi(1, 63);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        mRecyclerView.setAdapter(mAdapter);

        // One dot per round already cleared in this level.
        ImageView[] dots = {image1, image2, image3, image4, image5};
        for (int i = 0; i < ssn && i < dots.length; i++) {//设置游戏进度
            dots[i].setBackgroundResource(R.drawable.yuan1);
        }
        beishu.setText("+" + utils_jy.currentLevel);//设置级别积分

        // currentLevel must be 1 to 10 to index djStrings.
        titleView.setText("瞬时记忆（" + djStrings[utils_jy.currentLevel - 1] + "）");
    }

    public void guize(View view) {//规则
        startActivity(new Intent(this, guize.class));
    }

    /**
     * Each level reads its own preferences file, "ssn1" to "ssn10". Any other level gives 0.
     */
    public int getSsn(int currentLevel) {
        switch (currentLevel) {
            case 1: return utils_jy.getSsn1(this);
            case 2: return utils_jy.getSsn2(this);
            case 3: return utils_jy.getSsn3(this);
            case 4: return utils_jy.getSsn4(this);
            case 5: return utils_jy.getSsn5(this);
            case 6: return utils_jy.getSsn6(this);
            case 7: return utils_jy.getSsn7(this);
            case 8: return utils_jy.getSsn8(this);
            case 9: return utils_jy.getSsn9(this);
            case 10: return utils_jy.getSsn10(this);
        }
        return 0;
    }

    /**
     * Same scale as the adapter: 500 per 段, e.g. 2600 gives "六段 x100".
     */
    public String getLevelText(int currentMainCoin) {//等级条文字转换
        String text;
        String[] level = new String[]{"一段","二段","三段","四段","五段","六段","七段","八段","九段","十段"};
        if (currentMainCoin <= 4500) {
            int levelCircle = currentMainCoin / 500;
            int Residue = currentMainCoin % 500;
            text = level[levelCircle] + " x" + Residue;
        } else {
            text = level[9] + " x" + (currentMainCoin - 4500);
        }
        return text;
    }

    public void goBack(View view) {//返回
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//点击手机返回键返回上一页
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stance = null;
    }
}
