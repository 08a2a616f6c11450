/*
 * Runs a binary-digit memory drill. onCreate fills the two inputs from shared data fields and
 * calls play(), which checks them, creates that many random "0"/"1" strings in both
 * data.suijiDatas1 and the adapter list, and starts a countdown of the given minutes. Each timer
 * run posts the remaining seconds to timeHandler, which updates timeView and, at zero, either
 * records an unanswered result or scores the answers. The first tijiao press blanks the cells and
 * switches to answer mode, buttonClick writes digits at the adapter cursor, and the second press
 * calls tj(). Every exit path stops the timer.
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.landelia.memory.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class erjinzhiActivity extends AppCompatActivity {
    public EditText e1,e2;
    public Activity context;
    public LinearLayout L1,L2,L3;
    public RecyclerView mRecyclerView,mRecyclerView1;
    public HomeAdapter mAdapter;
    public TextView text,tijiao;
    public List<String> mDatas;
    private List<String> mL;
    public String[] all;
    public String strx;
    private int dingshiTime = 0;
    private MyTimeTask task;
    private TextView timeView;
    private int vaule = 0;
    //记录是否播放中
    public boolean isPlay = false;

    /**
     * The TimerTask posts here instead of touching views itself, so label updates and the result
     * screen start on the thread that created the activity.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {//倒计时
                // arg1 holds dingshiTime as setTimer left it, so 0 means the full limit has run
                // out.
                if (msg.arg1 == 0) {
                    stopTimer();//结束计时
                    timeView.setText("00:00:00");

                    // vaule is still 0 if 记好了 was never pressed. The result then counts every
                    // digit as wrong (0 right, wrong = the count in e1), uses the full limit as
                    // the time, and stores one blank answer per generated digit.
                    if (vaule == 0){
                        data.suijiT1 = e1.getText().toString();
                        data.suijiT2 = "0";
                        data.suijiT3 = e1.getText().toString();
                        data.suijiT4 = e2.getText().toString() + "分0秒";
                        data.suijiDatas2.clear();
                        for (int i = 0; i < data.suijiDatas1.size(); i++){
                            data.suijiDatas2.add("");
                        }
                        Intent i = new Intent(erjinzhiActivity.this,result.class);
                        startActivity(i);
                        finish();
                    }else {
                        // timeView was set to 00:00:00 just above, so tj() reads 0 seconds left
                        // and reports the whole limit as used.
                        tj();
                    }
                } else {
                    timeView.setText(sTime(msg.arg1));
                }
            }
        }
    };

    /*获取秒数得到(00:00:00)时间格式*/
    public static String sTime(int time) {
        // Hours are not wrapped. For example, 3725 s gives 1 h, 62 % 60 = 2 min and 5 s, so the
        // result is "01:02:05".
        int h = (time / 60 / 60);
        int m;
        int s;
        m = (time / 60) % 60;
        s = time % 60;

        return String.format("%02d:%02d:%02d", h, m, s);
    }

    // 将 00:00:00 格式的字符串转换为总秒数
    public static int timeStringToSeconds(String timeStr) {
        // 分割时间字符串
        String[] parts = timeStr.split(":");
        // Needs exactly three colon-separated parts. A part that is not a number makes parseInt
        // throw. For example, "00:01:15" gives 75.
        if (parts.length != 3) {
            throw new IllegalArgumentException("时间格式不正确，应为 HH:mm:ss");
        }

        int hours = Integer.parseInt(parts[0]);
        int minutes = Integer.parseInt(parts[1]);
        int seconds = Integer.parseInt(parts[2]);
        Log.i("rrrr",hours + "--"+minutes + "--"+seconds );
        // 计算总秒数
        return hours * 3600 + minutes * 60 + seconds;
    }

    // 将总秒数转换为 00时00分00秒 格式的字符串
    public static String formatTime(int time) {
        // For example, 45 s gives "00时00分45秒" and 3725 s gives "01时02分05秒".
        int hours = time / 3600;
        int minutes = (time % 3600) / 60;
        int seconds = time % 60;

        // 使用 String.format 方法格式化时间字符串
        return String.format("%02d时%02d分%02d秒", hours, minutes, seconds);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erjinzhi);
        context = this;

        e1 = findViewById(R.id.e1);
        e2 = findViewById(R.id.e2);
        L1 = findViewById(R.id.L1);
        L2 = findViewById(R.id.L2);
        L3 = findViewById(R.id.L3);
        tijiao = findViewById(R.id.tijiao);
        timeView = findViewById(R.id.timeView);


        mDatas = new ArrayList<>();
        mL= new ArrayList<>();

        //设置数据适配器
        mAdapter = new HomeAdapter(erjinzhiActivity.this, mDatas);
        mRecyclerView = findViewById(R.id.re);
        mRecyclerView1 = findViewById(R.id.re1);
        // The answer grid stays hidden until tijiao switches the adapter into it.
        mRecyclerView1.setVisibility(View.GONE);
        //设置布局管理器
        mRecyclerView.setLayoutManager(new GridLayoutManager(erjinzhiActivity.this,6));
        mRecyclerView.setAdapter(mAdapter);

        // The shared lists are cleared first so play() refills suijiDatas1 with this drill only
        // and no earlier answers remain.
        data.suijiDatas1.clear();
        data.suijiDatas2.clear();
        data.page = "erjinzhi";
        data.suijiT5 = "二进制记忆";
        // play() runs at once with these prefilled values. If they fail the checks, a toast shows
        // and the drill does not start.
        e1.setText(data.eString1);
        e2.setText(data.eString2);
        play();
    }

    //隐藏键盘
    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, a new view is used so the call still has a view to take a token
        // from.
        if (view == null) view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /*设置计时器*/
    private void setTimer() {
        task = new MyTimeTask(1000, new TimerTask() {

            @Override
            public void run() {
                // The count is decremented before it is posted, so the first message already shows
                // the limit minus one second.
                dingshiTime--;
                timeHandler.obtainMessage(0, dingshiTime,0).sendToTarget();
            }
        });

        task.start();//开始计时
    }

    /*结束计时*/
    private void stopTimer() {
        if (task != null) {
            task.stop();
        }
    }

    public void tijiao(View view) {
        // The button text tracks the state: "记好了" means the user is memorizing, and any other text
        // means the user is answering.
        if (tijiao.getText().toString().equals("记好了")){
            vaule = 1;
            mRecyclerView.setVisibility(View.GONE);
            // Blanks the first N cells, where N is the count in e1. play() created exactly that
            // many digits from the same field.
            for (int i = 0; i < Integer.parseInt(e1.getText().toString()); i++){
                mAdapter.mDatas.set(i,"");
            }
            mAdapter.isDaan = true;
            mRecyclerView1.setVisibility(View.VISIBLE);
            mRecyclerView1.setLayoutManager(new GridLayoutManager(this, 6));
            // Replaces any earlier listener with one that does nothing, so tapping cells has no
            // effect during answering.
            mAdapter.setOnItemClickLitener(new HomeAdapter.OnItemClickLitener() {

                @Override
                public void onItemClick(View view, int position) {
                }
            });
            // The same adapter, now holding blank cells, is shown in the second grid.
            mRecyclerView1.setAdapter(mAdapter);

            L3.setVisibility(View.VISIBLE);
            tijiao.setText("提交作答");
        }else {
            // The timer is stopped before scoring so that expiry cannot also call tj() and open
            // the result a second time.
            stopTimer();
            tj();
        }
    }

    public void tj() {
        // Remaining time is read back from the label, so timeView must stay in HH:mm:ss form. For
        // example, with a 2-minute limit and 00:01:15 shown, used = 120 - 75 = 45 s.
        int left = timeStringToSeconds( timeView.getText().toString());  //剩余时间

        int used =  Integer.parseInt(e2.getText().toString()) * 60 - left ;  //使用时间
        data.suijiDatas2.clear();
        // Snapshot of the answers. tj() compares them with suijiDatas1 by index.
        data.suijiDatas2.addAll(mAdapter.mDatas);
        data.suijiT1 = data.suijiDatas1.size()+"";
        data.suijiT4 = formatTime(used);

        int dui = 0;
        int cuo = 0;
        // Blank or changed cells count as wrong. For example, generated 1,0,1 against answers
        // 1,1,"" gives 1 right and 2 wrong.
        for (int i = 0 ; i < data.suijiDatas1.size();i++){
            if (data.suijiDatas1.get(i).equals(data.suijiDatas2.get(i))){
                dui ++;
            }else {
                cuo ++;
            }
        }
        data.suijiT2 =  dui + "";
        data.suijiT3 =  cuo + "";

        Intent i = new Intent(this,result.class);
        startActivity(i);
        finish();
    }

    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.but0://输入0
                // The digit is written at the cursor, and the cursor then advances. At the last
                // cell it stays put, so more presses overwrite that last digit.
                mAdapter.mDatas.set(mAdapter.index,"0");
                if (mAdapter.index <= mDatas.size()-1){
                    if (mAdapter.index != mDatas.size()-1){
                        mAdapter.index ++;
                    }
                    mAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.but1://输入1
                mAdapter.mDatas.set(mAdapter.index,"1");
                if (mAdapter.index <= mDatas.size()-1){
                    if (mAdapter.index != mDatas.size()-1){
                        mAdapter.index ++;
                    }
                    mAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.but2://向左
                // The cursor stops at the first cell.
                if (mAdapter.index != 0){
                    mAdapter.index --;
                }
                mAdapter.notifyDataSetChanged();

                break;
            case R.id.but3://向右
                // The cursor stops at the last cell.
                if (mAdapter.index <= mDatas.size()-1){
                    if (mAdapter.index != mDatas.size()-1){
                        mAdapter.index ++;
                    }
                    mAdapter.notifyDataSetChanged();
                }

                break;

        }
    }
    public void play() {

        // isPlay is set before the checks, so it is true even when play() returns early.
        isPlay =  true;
        hideKeyboard(context);
        String edit1 = e1.getText().toString();
        String edit2 = e2.getText().toString();
        if (edit1.equals("") || edit2.equals("")){
            Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
            return;
        }else if (edit1.equals("0")||edit1.substring(0,1).equals("0")) {
            Toast.makeText(this, "数量不能为0", Toast.LENGTH_SHORT).show();
            return;
        }else if (edit2.equals("0")||edit2.substring(0,1).equals("0")) {
            Toast.makeText(this, "时间不能为0", Toast.LENGTH_SHORT).show();
            return;
        }

        L1.setVisibility(View.GONE);
        L2.setVisibility(View.VISIBLE);
        for (int i = 0;i < Integer.parseInt(edit1) ; i++){
            // (int)(Math.random()*2) is 0 or 1 with equal chance, stored as a string.
            mL.add((int) (Math.random()*2)+"");
        }

        data.suijiDatas1.clear();
        data.suijiDatas1.addAll(mL);
        mAdapter.mDatas.addAll(mL);
        mAdapter.notifyDataSetChanged();
        // Minutes become seconds, so 2 becomes 120.
        dingshiTime = Integer.parseInt(e2.getText().toString()) * 60;  //定时时间
        setTimer();
        SharedPreferences x3 = getSharedPreferences("x3", MODE_PRIVATE);
        // Saves "count,minutes" through utils_home into the "x3" preferences.
        utils_home.setX3(edit1 + "," + edit2,x3);






    }

    public void goBack(View view) {
        stopTimer();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops the timer before finishing, so no tick starts the result screen after
        // leaving. Returning false ends handling here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            stopTimer();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The timer is also stopped when the activity is destroyed without goBack or the back key.
        stopTimer();
        super.onDestroy();
    }
}
