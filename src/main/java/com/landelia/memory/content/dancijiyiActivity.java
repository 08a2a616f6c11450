/*
 * Runs one word-memory round: onCreate loads the word list, resets the shared data fields and
 * calls play, which checks the word count and minutes, picks random words into the list that the
 * adapter also holds and starts a countdown. A background tick decrements the remaining seconds
 * and passes them to timeHandler, which shows them and ends the round at zero. The tijiao button
 * first calls numB to shuffle the displayed numbers and switch to input mode, then scores through
 * tj, which writes the totals into data and opens result.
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
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

public class dancijiyiActivity extends AppCompatActivity {

    /**
     * e1 holds the word count and e2 the minutes; both are parsed as integers by play, numB and
     * tj.
     */
    public EditText e1, e2;
    public LinearLayout L1, L2;

    public TextView text, tijiao;
    private MyTimeTask task;
    private TextView timeView;

    private int dingshiTime = 0;//定时时间 秒
    /**
     * Phase flag: 0 while memorising, 1 after the first button press; the timeout path reads it to
     * decide whether to score.
     */
    private int vaule = 0;

    public boolean isPlay = false;

    public dancijiyiAdapter mAdapter;
    public RecyclerView mRecyclerView;

    /**
     * Same list object as mAdapter.dcData, because the adapter stores the reference it is given,
     * so changes here show up in the grid.
     */
    public List<dancijiyiData> dcData;
    private Set<Integer> setRan;//用于存放产生的随机数

    public Activity context;

    public String strx;

    public String[] all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dancijiyi);
        context = this;

        e1 = findViewById(R.id.e1);
        e2 = findViewById(R.id.e2);
        L1 = findViewById(R.id.L1);
        L2 = findViewById(R.id.L2);
        tijiao = findViewById(R.id.tijiao);
        timeView = findViewById(R.id.timeView);

        dcData = new ArrayList<>();
        cL = new ArrayList<>();
        setRan = new HashSet<>();

        //读取单词
        resource.danci = resource.gaokaoDanci.split(" ");
        // The adapter keeps this reference, so play refilling mAdapter.dcData also fills dcData.
        mAdapter = new dancijiyiAdapter(this, dcData);

        mRecyclerView = findViewById(R.id.re);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mAdapter);

        // Clears leftovers from an earlier round in the shared data holder and starts the adapter
        // in display mode 0.
        data.suijiDatas1.clear();
        data.suijiDatas2.clear();
        data.page = "dancijiyi";
        data.mode = 0;
        data.suijiT5 = "单词记忆";
        e1.setText(data.eString1);
        e2.setText(data.eString2);

        play();
    }

    public void hideKeyboard(Activity act) {
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = act.getCurrentFocus();
        // With no focused view, a fresh View supplies the window token so the call has something
        // to read it from.
        if (view == null) {
            view = new View(act);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Created with the no-argument constructor while the activity is built, so ticks posted from
     * the timer task are handled on that thread and may touch views.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // arg1 carries the remaining seconds, so 0 means time is up.
                if (msg.arg1 == 0) {
                    stopTimer();
                    timeView.setText("00:00:00");

                    // Time ran out before the first press: the count is recorded in both T1 and T3
                    // with "0" in T2, the full minutes go into T4, and numB still numbers the rows
                    // before result opens.
                    if (vaule == 0) {
                        data.suijiT1=e1.getText().toString();
                        data.suijiT2="0";
                        data.suijiT3=e1.getText().toString();
                        data.suijiT4=e2.getText().toString()+"分0秒";
                        data.suijiDatas2.clear();
                        for (int i = 0; i < data.suijiDatas1.size(); i++) {
                            data.suijiDatas2.add("");
                        }
                        numB(); // number the rows, as 记好了 does, so result can show them
                        data.dcData.clear();
                        data.dcData.addAll(mAdapter.dcData);
                        Intent intent = new Intent(dancijiyiActivity.this, result.class);
                        startActivity(intent);
                        finish();
                    } else {
                        tj();
                    }
                } else {
                    timeView.setText(sTime(msg.arg1));
                }
            }
        }
    };

    /**
     * 设置定时任务
     */
    private void setTimer() {
        task = new MyTimeTask(1000, new TimerTask() {
            @Override
            public void run() {
                dingshiTime--;
                // The decremented value rides in arg1 of message 0 to timeHandler.
                timeHandler.obtainMessage(0, dingshiTime, 0).sendToTarget();
            }
        });
        task.start();
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        if (task != null) {
            task.stop();
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds; 3725 gives "01:02:05".
     */
    public static String sTime(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return String.format("%02d:%02d:%02d", h, m, s);
    }

    /**
     * Inverse of sTime for the timer label: "00:03:20" gives 200; any text without exactly three
     * colon-separated parts throws, and non-numeric parts make parseInt throw.
     */
    public static int timeStringToSeconds(String timeString) {
        String[] timeParts = timeString.split(":");
        if (timeParts.length != 3) {
            throw new IllegalArgumentException("时间格式不正确，应为 HH:mm:ss");
        }

        int hours = Integer.parseInt(timeParts[0]); // 时
        int minutes = Integer.parseInt(timeParts[1]); // 分
        int seconds = Integer.parseInt(timeParts[2]); // 秒

        Log.i("rrrr",hours+"--"+minutes+"--"+seconds);
        return hours * 3600 + minutes * 60 + seconds;
    }

    /**
     * Same split as sTime with Chinese unit letters; 100 gives "00时01分40秒".
     */
    public static String formatTime(int seconds) {
        int hours = seconds / 3600; // 1小时 = 3600秒
        int minutes = (seconds % 3600) / 60; // 剩余秒数转换为分钟
        int remainingSeconds = seconds % 60; // 剩下的秒数

        return String.format("%02d时%02d分%02d秒", hours, minutes, remainingSeconds);
    }


    /**
     * The button label acts as the phase flag. The first press ("记好了") shuffles the numbers and
     * switches the adapter to input mode through data.mode=1. Any later press stops the timer and
     * scores.
     */
    public void tijiao(View vi) {
        if (tijiao.getText().toString().equals("记好了")) {
            numB();
            // Set before the mode switch so a later timeout goes to tj instead of the zero-score
            // path.
            vaule = 1;
            data.mode = 1;
            mAdapter.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(0);
            tijiao.setText("提交作答");


        } else {
            stopTimer();
            tj();

        }
    }

    /**
     * Words chosen by play; it is only ever appended to, so it holds the words of a single play
     * call.
     */
    public List<dancijiyiData> cL ;
    private void numB() {
        // Draws distinct random values below the count until all are present; insertion order
        // makes a random permutation. For a count of 3, draws 2,2,0,1 give the set {2,0,1}, so the
        // rows get the numbers 3,1,2.
        int selectAmount = Integer.parseInt(e1.getText().toString());
        Set<Integer> chosenAmounts = new LinkedHashSet<>();
        while (chosenAmounts.size() < selectAmount) {
            int randomNumber = (int) (Math.random() * selectAmount);
            chosenAmounts.add(randomNumber);
        }
        setRan = chosenAmounts;
        List<Integer> listR = new ArrayList<>(setRan);
        for (int i = 0; i < listR.size(); i++) {
            // Assumes dcData has at least as many rows as the count, which play guarantees by
            // creating exactly that many.
            dcData.get(i).setIndex2(listR.get(i)+1);
        }


    }

    public void tj(){
        // Time used is the total seconds minus what the label still shows: 5 minutes with
        // "00:03:20" left gives 300-200=100 seconds.
        int TimeNumberSum = Integer.parseInt(e2.getText().toString()) * 60;
        int huafeiTimeSum = TimeNumberSum - timeStringToSeconds(timeView.getText().toString());
        data.suijiT1=e1.getText().toString();
        data.suijiT4=formatTime(huafeiTimeSum);
        int dui=0;
        int cuo=0;

        for (int i = 0; i < dcData.size(); i++){
            // A row showing number n must contain the word that stood at position n while
            // memorising, which is data1 of row n-1; the match is an exact string comparison.
            if(dcData.get(dcData.get(i).getIndex2()-1).data1.equals(dcData.get(i).getData2())){
                dui++;
            }else{
                cuo++;
            }
        }
        data.suijiT2=dui+"";
        data.suijiT3=cuo+"";
        data.dcData.clear();
        data.dcData.addAll(mAdapter.dcData);
        Intent intent = new Intent(dancijiyiActivity.this, result.class);
        startActivity(intent);
        finish();
    }

    public void play() {
        isPlay = true;
        hideKeyboard(context);
        String countString = e1.getText().toString(), minutesString = e2.getText().toString();
        // Any failed check returns before the grid is filled or the timer started, leaving the
        // round idle.
        if (countString.equals("") || minutesString.equals("")) {
            Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Rejects any leading zero, so both "0" and "05" are refused; the first character exists
        // because empty strings were already rejected.
        if (countString.equals("0") || countString.substring(0, 1).equals("0")) {
            Toast.makeText(this, "数量不能为0", Toast.LENGTH_SHORT).show();
            return;
        }
        if (minutesString.equals("0") || minutesString.substring(0, 1).equals("0")) {
            Toast.makeText(this, "时间不能为0", Toast.LENGTH_SHORT).show();
            return;
        }

        L1.setVisibility(View.GONE);
        L2.setVisibility(View.VISIBLE);




        for (int i = 0; i < Integer.parseInt(countString); i++) {
            // Picks a uniform index from 0 to length-1; draws are independent, so the same word
            // can appear twice.
            int randomData = (int) (Math.random() * (resource.danci.length - 1 - 0 + 1) + 0);
            // The first argument is the 1-based position of the word in resource.danci.
            cL.add(new dancijiyiData(randomData + 1, resource.danci[randomData]));
        }

        mAdapter.dcData.clear();
        mAdapter.dcData.addAll(cL);
        mAdapter.notifyDataSetChanged();


        // The countdown starts at minutes times 60, so 2 minutes gives 120 ticks.
        dingshiTime = Integer.parseInt(e2.getText().toString()) * 60;
        setTimer();

        // Saves "count,minutes", such as "10,2", under preferences named "x20".
        SharedPreferences preferences = getSharedPreferences("x20", MODE_PRIVATE);
        utils_home.setX20(countString + "," + minutesString, preferences);
    }

    public void goBack(View v) {
        stopTimer();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event1) {
        //如果返回键按下
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event1.getRepeatCount() == 0) {
            stopTimer();
            finish();
            return false;
        }

        return super.onKeyDown(keyCode, event1);
    }

    @Override
    protected void onDestroy() {
        // Stopping here keeps ticks from reaching timeHandler after the activity is gone.
        stopTimer();
        super.onDestroy();
    }
}
