/*
 * Runs one letter-memory round: it reads a count and a minute limit, fills a grid of random
 * letters and counts down, then switches the same grid to answer input. onCreate resets the shared
 * data fields and calls play, which starts the timer, and each tick reaches timeHandler. The round
 * ends by the button or by the clock reaching zero. Either way the score fields are written and
 * the letters are copied to data.zmData before result starts.
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.content.Intent;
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
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

public class zimuActivity extends AppCompatActivity {

    public EditText e1,e2;
    public LinearLayout L1,L2;
    public TextView tijiao,text;


    public List<zimuData> zmData;

    public RecyclerView mRecyclerView;
    public zimuAdapter mAdapter;
    public List<zimuData> zmL;

    private Set<Integer> setRan;
    public String[] all;

    public String strx;

    public Activity context;


    private MyTimeTask task;
    private TextView timeView;
    /**
     * dingshiTime holds the seconds left; vaule is 0 while memorising and 1 while answering, and
     * the handler uses it to choose how a timeout ends.
     */
    private int dingshiTime = 0;
    private int vaule = 0;
    public boolean isPlay = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zimu);


        context = this;

        e1 = (EditText) findViewById(R.id.e1);
        e2 = (EditText) findViewById(R.id.e2);

        L1 = (LinearLayout) findViewById(R.id.L1);
        L2 = (LinearLayout) findViewById(R.id.L2);

        tijiao = (TextView) findViewById(R.id.tijiao);
        timeView = (TextView) findViewById(R.id.timeView);

        zmData = new ArrayList<>();
        zmL = new ArrayList<>();

        setRan = new HashSet<>();

        mAdapter = new zimuAdapter(this, zmData);

        mRecyclerView = (RecyclerView) findViewById(R.id.re);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        mRecyclerView.setAdapter(mAdapter);



        // Shared state is reset before play(), because the adapter reads data.mode and the result
        // screen reads the suiji fields.
        data.suijiDatas1.clear();
        data.suijiDatas2.clear();
        data.page = "zimu";
        data.mode = 0;
        data.suijiT5 = "字母记忆";
        // play reads the count and minutes from these boxes, so they are filled first.
        e1.setText(data.eString1);
        e2.setText(data.eString2);

        play();

    }


    public void hideKeyboard(Activity act){
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) act.getSystemService(INPUT_METHOD_SERVICE);
        View view = act.getCurrentFocus();
        if(view == null){
            view = new View(act);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
    }

    //定时器
    private void setTimer() {
        //每秒倒计时一次
        task = new MyTimeTask(1000, new TimerTask() {
            @Override
            public void run() {
                // Each tick decrements the count and hands it to timeHandler as arg1, so the view
                // changes in handleMessage, not inside run().
                dingshiTime--;
                timeHandler.obtainMessage(0, dingshiTime, 0).sendToTarget();
            }
        });
        task.start();
    }

    //停止定时器
    private void stopTimer() {
        // task is null until play starts the timer, so leaving before then skips the stop.
        if (task != null) {
            task.stop();
        }
    }

    public static String sTime(int time1){
        int hour = 0;
        int fen = 0;
        int miao = 0;

        // Splits seconds into hours, minutes and seconds: 3725 gives 01:02:05.
        hour = time1/(60 * 60 ); // 时
        fen = (time1 % (60 * 60)) / 60; // 分
        miao = time1 % 60; // 秒


        return String.format("%02d:%02d:%02d", hour, fen, miao);

    }

    /**
     * Needs exactly three colon-separated parts, and a non-numeric part makes parseInt throw;
     * "01:02:05" gives 3600 + 120 + 5 = 3725.
     */
    public static int timeStringToSeconds(String timeString) {
        String[] timeParts = timeString.split(":"); // 以冒号分割时间字符串得到时、分、秒三部分



        if (timeParts.length != 3) { // 预防输入格式不正确的情况
            throw new IllegalArgumentException("时间格式不正确，应为 HH:mm:ss");
        }

        int hours = Integer.parseInt(timeParts[0]); // 把时字符串转成整型
        int minutes = Integer.parseInt(timeParts[1]); // 把分字符串转成整型
        int seconds = Integer.parseInt(timeParts[2]); // 把秒字符串转成整型

        Log.i("rrrr",hours + "--" + minutes + "--" + seconds);


        return hours * 3600 + minutes * 60 + seconds; // 秒数



    }



    /**
     * Same split as sTime, labelled with 时, 分 and 秒: 100 gives 00时01分40秒.
     */
    public static String formatTime(int duration) {
        int hours = duration / 3600;
        int minutes = (duration % 3600) / 60;
        int seconds = duration % 60;
        return String.format("%02d时%02d分%02d秒", hours, minutes, seconds);
    }


    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (msg.arg1 == 0) {
                        stopTimer();
                        timeView.setText("00:00:00");

                        // Time ran out while memorising: suijiT2 gets 0 and suijiT3 the full
                        // count, the places where tj puts the right and wrong counts. The whole
                        // limit counts as used, and suijiDatas2 gets one empty entry per entry in
                        // suijiDatas1.
                        if(vaule == 0)
                        {
                            data.suijiT1 = e1.getText().toString();
                            data.suijiT2 = "0";
                            data.suijiT3 = e1.getText().toString();
                            data.suijiT4 = e2.getText().toString() + "分0秒";


                            data.suijiDatas2.clear();
                            for (int i = 0; i < data.suijiDatas1.size(); i++)
                                data.suijiDatas2.add("");

                            data.zmData.clear();
                            data.zmData.addAll(mAdapter.zmData);
                            Intent intent = new Intent(zimuActivity.this, result.class);
                            startActivity(intent);

                            finish();
                        } else {
                            // Time ran out while answering: tj reads the clock as 00:00:00, so the
                            // whole limit counts as used.
                            tj();
                        }
                    } else {
                        timeView.setText(sTime(msg.arg1));
                    }
                    break;




            }
        }
    };



    public void tijiao(View v)
    {
        if(tijiao.getText().toString().equals("记好了"))
        {
            // vaule and data.mode move to the answer phase together, and notifyDataSetChanged rebinds
            // every row in input mode. The countdown keeps running, so one limit covers both
            // phases.
            vaule = 1;
            data.mode = 1;
            mAdapter.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(0);
            // The new label sends the next tap to the else branch.
            tijiao.setText("提交作答");
        } else {
            stopTimer();
            tj();
        }
    }

    public void tj()
    {
        String s2 = e2.getText().toString();
        int minutes = Integer.parseInt(s2);

        String shijian1 = timeView.getText().toString();
        // Elapsed time is the limit minus the time shown: a 5-minute limit with 00:03:20 left
        // gives 300 - 200 = 100 seconds. timeView must hold HH:mm:ss text.
        int shijian = minutes * 60 - timeStringToSeconds(shijian1);

        data.suijiT1 = e1.getText().toString();
        data.suijiT4 = formatTime(shijian);


        int dui = 0;
        int cuo = 0;

        for(int i = 0; i < zmData.size(); i++)
        {


            // Exact, case-sensitive match of the shown letter with the typed one; each item counts
            // once, either as right or as wrong.
            if(zmData.get(i).getZimu1().equals(zmData.get(i).getZimu2()))
                dui++;
            else
                cuo++;
        }

        data.suijiT2 = dui + "";
        data.suijiT3 = cuo + "";

        data.zmData.clear();
        data.zmData.addAll(mAdapter.zmData);

        Intent intent = new Intent(zimuActivity.this, result.class);
        startActivity(intent);

        finish();
    }

    public void play()
    {

        isPlay = true;



        hideKeyboard(context);

        String string1 = e1.getText().toString();
        String string2 = e2.getText().toString();
        if(string1.equals("") || string2.equals("")) {
            Toast.makeText(this,"不能为空",Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Both inputs are non-empty here, so substring(0,1) has a character to take; a leading
            // 0 rejects "0" and also values like "05".
            if(string1.equals("0") || string1.substring(0,1).equals("0"))
            {
                Toast.makeText(this,"数量不能为0",Toast.LENGTH_SHORT).show();
                return;
            }
            if(string2.equals("0") || string2.substring(0,1).equals("0"))
            {
                Toast.makeText(this,"时间不能为0",Toast.LENGTH_SHORT).show();
                return;
            }
        }

        L1.setVisibility(View.GONE);

        L2.setVisibility(View.VISIBLE);


        for (int i = 0; i <  Integer.parseInt(string1); i++) {

                final int min = 0;
                final int max = resource.zimu.length - 1;
                // Math.random() is below 1, so s runs from 0 to length - 1 and letters may repeat;
                // with 10 entries, 0.55 gives 5.
                int s = (int) (Math.random() * (max - min + 1) + min);

                zmL.add(new zimuData(resource.zimu[s]));

        }


        // The adapter's list is refilled in place, because the adapter holds zmData, not zmL.
        mAdapter.zmData.clear();
        mAdapter.zmData.addAll(zmL);
        mAdapter.notifyDataSetChanged();

        // The limit is entered in minutes and counted down in seconds: 2 minutes starts at 120.
        dingshiTime = Integer.parseInt(e2.getText().toString()) * 60;
        setTimer();

        // Count and minutes are saved as one comma-joined string, such as "20,5", in the x7
        // preferences.
        utils_home.setX7(string1 +"," + string2, getSharedPreferences("x7",MODE_PRIVATE));


    }

    public void goBack(View v)
    {
        stopTimer();
        finish();
    }
    // 监听系统返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press event acts, and the method returns without calling super, so the
        // default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

                stopTimer();
                finish();

            return false;// 默认返回 false
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown on every exit, including those that bypass goBack and the back key.
        stopTimer();
        super.onDestroy();
    }
}
