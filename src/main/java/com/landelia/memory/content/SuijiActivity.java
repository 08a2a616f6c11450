/*
 * Runs a timed digit-memory round. At the end of onCreate, play() reads the count and minutes
 * (prefilled from data.eString1 and data.eString2), generates that many random digits, and stores
 * them both as the answer key in data.suijiDatas1 and in mAdapter. It then starts a countdown
 * whose ticks reach timeHandler. The first tijiao press blanks the digits and moves mAdapter into
 * the answer grid, where buttonClick types answers. The second press, or the countdown reaching
 * zero, scores the round into the static fields of data and opens result. vaule records which
 * phase is active.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.TimerTask;

public class SuijiActivity extends AppCompatActivity {

    public TextView text;

    public String[] all;
    public List<String> mDatas;
    private List<String> randomDigits;
    public HomeAdapter mAdapter;
    public RecyclerView mRecyclerView,mRecyclerView1;

    public EditText countEdit, minutesEdit;
    public LinearLayout setupLayout, quizLayout,answerLayout;
    public TextView tijiao;

    public Activity context;

    public String strx;
    public boolean isPlay = false;
    /**
     * Seconds left in the countdown. play sets it, and each timer run lowers it by one.
     */
    private int dingshiTime = 0;
    private TextView timeView;
    private MyTimeTask task;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suiji);

        context = this;
        countEdit = (EditText) findViewById(R.id.e1);
        minutesEdit = (EditText) findViewById(R.id.e2);

        setupLayout = (LinearLayout) findViewById(R.id.L1);
        quizLayout = (LinearLayout) findViewById(R.id.L2);

        answerLayout=(LinearLayout)findViewById(R.id.L3);

        tijiao=(TextView) findViewById(R.id.tijiao);
        timeView=(TextView) findViewById(R.id.timeView);
        mDatas = new ArrayList<>();
        randomDigits = new ArrayList<>();
        mAdapter = new HomeAdapter(this, mDatas);

        mRecyclerView = (RecyclerView) findViewById(R.id.re);
        mRecyclerView1 = (RecyclerView) findViewById(R.id.re1);
        // The answer grid stays hidden until tijiao switches phases.
        mRecyclerView1.setVisibility(View.GONE);
        // Six columns, so 20 digits fill three full rows and two cells of a fourth.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        mRecyclerView.setAdapter(mAdapter);

        // Clears the static lists shared with result, so nothing from an earlier round mixes into
        // this one.
        data.suijiDatas1.clear();
        data.suijiDatas2.clear();
        data.page="suiji";
        data.suijiT5="数字记忆";

        countEdit.setText(data.eString1);
        minutesEdit.setText(data.eString2);
        // Starts the round at once with the prefilled values. It relies on mAdapter and every view
        // above already being assigned.
        play();
    }

    //如果点击之前隐藏掉的话，获取输入法Window就会返回null，会报出空指针异常
    //使用如下步骤修复该问题：
    public void hideKeyboard(Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();

        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    private void setTimer() {
        // Each run lowers dingshiTime by one and sends the new value as arg1 of a what-0 message.
        // timeHandler was created on the main thread, so the view updates in handleMessage run
        // there.
        task = new MyTimeTask(1000, new TimerTask() {
            @Override
            public void run() {
                dingshiTime--;
                timeHandler.obtainMessage(0, dingshiTime, 0).sendToTarget();
            }
        });
        task.start();
    }
    /**
     * 0 while the digits are being memorised; the first tijiao press sets it to 1. On timeout,
     * timeHandler uses it to choose how to end the round.
     */
    private int vaule=0;
    private Handler timeHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (msg.arg1 == 0) {//判断时间是否足够
                        stopTimer(); //停止定时器
                        timeView.setText("00:00:00");

                        // If time ran out while the digits were still showing, the round scores 0
                        // correct and every digit wrong. T4 holds the full limit, so 5 minutes
                        // gives "5分0秒". suijiDatas2 gets one empty answer per digit, so both lists
                        // have the same length.
                        if (vaule==0){
                            data.suijiT1=countEdit.getText().toString();
                            data.suijiT2="0";
                            data.suijiT3=countEdit.getText().toString();
                            data.suijiT4=minutesEdit.getText().toString()+"分0秒";
                            data.suijiDatas2.clear();
                            for (int i=0;i<data.suijiDatas1.size();i++){
                                data.suijiDatas2.add("");

                            }

                            Intent intent = new Intent(SuijiActivity.this, result.class);
                            startActivity(intent);
                            finish();
                        }else {
                            // In the answering phase the typed answers are scored as if submitted.
                            tj();
                        }



                    } else {
                        // For example, arg1 = 125 shows "00:02:05". tj later parses this text back
                        // to work out the time used.
                        timeView.setText(sTime(msg.arg1));
                    }
                    break;
            }
        }
    };
    private void stopTimer() {
        // task stays null until play starts the timer, for instance when validation fails, so
        // goBack, the back key and onDestroy can still call this.
        if (task != null)
            task.stop();
    }



    public String ShowTime(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");//初始化Formatter的转换格式。
        // GMT keeps the local offset out, so the value reads as a duration: 3661 gives "01:01:01".
        // HH wraps after 24 hours.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return dateFormat.format(time * 1000);
    }
    public void tijiao(View v){
        // The label decides the phase. The initial label means the digits are still showing, so a
        // press switches to answering. The label is then changed, so the next press scores the
        // round instead.
        if (tijiao.getText().toString().equals("记好了")){
            vaule=1;
            mRecyclerView.setVisibility(View.GONE);
            // Blanks the first count cells, turning the shown digits into empty answer slots. The
            // count comes from countEdit, the same value play used to generate the digits.
            for (int i=0;i<Integer.parseInt(countEdit.getText().toString());i++){
                mAdapter.mDatas.set(i,"");
            }
            mAdapter.isDaan=true;

            mRecyclerView1.setVisibility(View.VISIBLE);
            mRecyclerView1.setLayoutManager(new GridLayoutManager(this, 6));
            // The same adapter now serves the answer grid. The empty listener replaces any earlier
            // one, so tapping a cell does nothing.
            mAdapter.setOnItemClickLitener(new HomeAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {

                }
            });

            mRecyclerView1.setAdapter(mAdapter);
            answerLayout.setVisibility(View.VISIBLE);
            tijiao.setText("提交作答");
        }else {

            // Stopping first keeps a later tick that reaches zero from calling tj a second time.
            stopTimer();
            tj();
        }



    }
    public void tj(){

        int dui=0;
        int cuo=0;
        // For example, a 5-minute limit with "00:03:20" left gives limit 300, left 200 and used
        // 100, stored as "00时01分40秒". timeView must hold HH:mm:ss text, or timeStringToSeconds
        // throws.
        int limit=Integer.parseInt(minutesEdit.getText().toString())*60;

        int left=timeStringToSeconds(timeView.getText().toString());

        int used=limit-left;

        data.suijiDatas2.clear();
        // Takes a snapshot of the typed answers. Cells never filled stay empty and count as wrong.
        data.suijiDatas2.addAll(mAdapter.mDatas);
        data.suijiT1=""+data.suijiDatas1.size();
        data.suijiT4= formatTime(used);

        // Compares position by position, so a right digit in the wrong cell counts as wrong.
        // suijiDatas2 must be at least as long as suijiDatas1.
        for (int i=0;i<data.suijiDatas1.size();i++){
            if (data.suijiDatas1.get(i).equals(data.suijiDatas2.get(i))){
                dui=dui+1;
            }else {
                cuo=cuo+1;
            }
        }
        data.suijiT2=""+dui;
        data.suijiT3=""+cuo;

        Intent intent = new Intent(SuijiActivity.this, result.class);
        startActivity(intent);


        finish();
    }
    /**
     * For example, 3725 gives "01:02:05". Hours are not capped at 24.
     */
    public static String sTime(int timer) {
        int hour = timer / 3600; //小时
        int minute = timer % 3600 / 60;//分钟
        int second = timer % 60;//秒
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }
    /**
     * Does the reverse of sTime: "01:02:05" gives 3725. Text without exactly three colon-separated
     * parts throws IllegalArgumentException, and a non-numeric part throws NumberFormatException.
     */
    public static int timeStringToSeconds(String time) {
        // 将“HH:mm:ss”格式的时间字符串转换为秒数
        String[] parts = time.split(":");
        if (parts.length != 3) {
            throw new IllegalArgumentException("时间格式不正确，应为 HH:mm:ss");
        }
        int hours = Integer.parseInt(parts[0]);
        int minutes = Integer.parseInt(parts[1]);
        int seconds = Integer.parseInt(parts[2]);

        Log.i("rrrr",""+hours+"--"+minutes+"--"+seconds);
        return hours * 3600 + minutes * 60 + seconds;
    }
    /**
     * Splits seconds the same way as sTime but adds 时, 分 and 秒 labels: 100 gives "00时01分40秒".
     */
    public static String formatTime(int seconds) {
        // 将秒数转换为“时分秒”格式的时间字符串
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int seconds2 = seconds % 60;
        return String.format("%02d时%02d分%02d秒", hours, minutes, seconds2);
    }


    /**
     * mAdapter.index is the answer cursor. but10 moves it back and stops at 0, and but11 moves it
     * forward and stops at the last cell. Each digit button writes its digit at the cursor and
     * then advances the same way. On the last cell the cursor stays put, so the next digit
     * overwrites it: with 3 cells and index 2, but7 sets cell 2 to "7" and index stays 2.
     */
    public void buttonClick(View view) {

        switch (view.getId()) {
            case R.id.but10:
                if (mAdapter.index == 0)
                    mAdapter.index = 0;
                else {
                    mAdapter.index = mAdapter.index - 1;
                }
                // Redraws every cell so the moved cursor shows.
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.but11:
                if (mAdapter.index <= mDatas.size() - 1) {
                    if (mAdapter.index == mDatas.size() - 1)
                        mAdapter.index = mDatas.size() - 1;
                    else
                        mAdapter.index = mAdapter.index + 1;
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.but0:
                // The digit is written before the bounds check, so the cursor must already be a
                // valid index into mAdapter.mDatas.
                mAdapter.mDatas.set(mAdapter.index, "0");
                if (mAdapter.index <= mDatas.size() - 1) {
                    if (mAdapter.index == mDatas.size() - 1)
                        mAdapter.index = mDatas.size() - 1;
                    else
                        mAdapter.index = mAdapter.index + 1;
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.but1:
                mAdapter.mDatas.set(mAdapter.index, "1");
                if (mAdapter.index <= mDatas.size() - 1) {
                    if (mAdapter.index == mDatas.size() - 1)
                        mAdapter.index = mDatas.size() - 1;
                    else
                        mAdapter.index = mAdapter.index + 1;
                    mAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.but2:
                mAdapter.mDatas.set(mAdapter.index, "2");

                if (mAdapter.index <= mDatas.size() - 1) {
                    if (mAdapter.index == mDatas.size() - 1)
                        mAdapter.index = mDatas.size() - 1;
                    else
                        mAdapter.index = mAdapter.index + 1;
                    mAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.but3:
                mAdapter.mDatas.set(mAdapter.index, "3");

                if (mAdapter.index <= mDatas.size() - 1) {
                    if (mAdapter.index == mDatas.size() - 1)
                        mAdapter.index = mDatas.size() - 1;
                    else
                        mAdapter.index = mAdapter.index + 1;
                    mAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.but4:
                mAdapter.mDatas.set(mAdapter.index, "4");

                if (mAdapter.index <= mDatas.size() - 1) {
                    if (mAdapter.index == mDatas.size() - 1)
                        mAdapter.index = mDatas.size() - 1;
                    else
                        mAdapter.index = mAdapter.index + 1;
                    mAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.but5:
                mAdapter.mDatas.set(mAdapter.index, "5");

                if (mAdapter.index <= mDatas.size() - 1) {
                    if (mAdapter.index == mDatas.size() - 1)
                        mAdapter.index = mDatas.size() - 1;
                    else
                        mAdapter.index = mAdapter.index + 1;
                    mAdapter.notifyDataSetChanged();
                }


                break;
            case R.id.but6:
                mAdapter.mDatas.set(mAdapter.index, "6");

                if (mAdapter.index <= mDatas.size() - 1) {
                    if (mAdapter.index == mDatas.size() - 1)
                        mAdapter.index = mDatas.size() - 1;
                    else
                        mAdapter.index = mAdapter.index + 1;
                    mAdapter.notifyDataSetChanged();
                }


                break;
            case R.id.but7:
                mAdapter.mDatas.set(mAdapter.index, "7");

                if (mAdapter.index <= mDatas.size() - 1) {
                    if (mAdapter.index == mDatas.size() - 1)
                        mAdapter.index = mDatas.size() - 1;
                    else
                        mAdapter.index = mAdapter.index + 1;
                    mAdapter.notifyDataSetChanged();
                }


                break;
            case R.id.but8:
                mAdapter.mDatas.set(mAdapter.index, "8");

                if (mAdapter.index <= mDatas.size() - 1) {
                    if (mAdapter.index == mDatas.size() - 1)
                        mAdapter.index = mDatas.size() - 1;
                    else
                        mAdapter.index = mAdapter.index + 1;
                    mAdapter.notifyDataSetChanged();
                }


                break;
            case R.id.but9:
                mAdapter.mDatas.set(mAdapter.index, "9");

                if (mAdapter.index <= mDatas.size() - 1) {
                    if (mAdapter.index == mDatas.size() - 1)
                        mAdapter.index = mDatas.size() - 1;
                    else
                        mAdapter.index = mAdapter.index + 1;
                    mAdapter.notifyDataSetChanged();
                }


                break;
        }
    }

    public void play() {
        isPlay = true;
        hideKeyboard(context);
        String s1 = countEdit.getText().toString();
        String s2 = minutesEdit.getText().toString();
        // Checks run in order: an empty field, then a count starting with 0 (which also rejects
        // "05"), then a time starting with 0. Each failure only shows a toast, leaves the layouts
        // unchanged and starts no timer.
        if (s1.equals("") || s2.equals("")) {
            Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
        } else if (s1.equals("0") || (s1.substring(0, 1).equals("0"))) {
            Toast.makeText(this, "数量不能为0", Toast.LENGTH_SHORT).show();
        } else if (s2.equals("0") || (s2.substring(0, 1).equals("0"))) {
            Toast.makeText(this, "时间不能为0", Toast.LENGTH_SHORT).show();
        } else {

            setupLayout.setVisibility(View.GONE);
            quizLayout.setVisibility(View.VISIBLE);

            for (int i = 0; i < Integer.parseInt(s1); i++) {
                // Math.random() returns a value in [0, 1), so multiplying by 10 and truncating
                // gives 0 to 9; 0.73 gives 7.
                randomDigits.add("" + (int) (Math.random() * 10));
            }

            data.suijiDatas1.clear();
            // suijiDatas1 keeps the answer key, because the adapter's list is later blanked and
            // reused for the answers.
            data.suijiDatas1.addAll(randomDigits);

            mAdapter.mDatas.addAll(randomDigits);
            mAdapter.notifyDataSetChanged();


            // Set before the timer starts, so counting begins at the full limit: 2 minutes gives
            // 120, and the first tick shows "00:01:59".
            dingshiTime = Integer.parseInt(minutesEdit.getText().toString()) * 60;

            setTimer();
            // Saves both inputs joined by a comma, such as "20,5", together with the private
            // preferences file x1.
            utils_home.setX1(s1+","+s2,getSharedPreferences("x1",context.MODE_PRIVATE));


        }
    }

    public void goBack(View view) {
        stopTimer();
        finish();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled here, and it stops the timer before finishing, just
        // as goBack does.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // 拦截返回事件
            stopTimer();
            finish();

            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // goBack, the back key and destruction all stop the timer, so timeHandler gets no more
        // ticks for a screen that has closed.
        stopTimer();
        super.onDestroy();
    }
}
