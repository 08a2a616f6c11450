/*
 * Runs one round of phrase memory: it picks a number of random phrases, shows them for a timed
 * study period, then reshuffles their labels so the user types each phrase back by number, and
 * scores the answers. onCreate prefills the count (e1) and the minutes (e2) from shared data and
 * calls play at once. play fills the grid and starts one countdown that runs through both study
 * and answering. The tijiao button first moves from study to answering (vaule becomes 1, data.mode
 * 1) and then submits. When the countdown reaches zero it either submits or, if the user is still
 * studying, records zero correct. Both paths that finish a round copy the rows into data.cData and
 * open result.
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.content.Context;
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
import com.landelia.memory.content.jiyili.cizure;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

public class cizuActivity extends AppCompatActivity {
    public EditText e1,e2;
    public RecyclerView mRecyclerView;
    public cizuAdapter mAdapter;
    public List<cizuData> cData;
    /**
     * Collects the picks made in play before they are copied into the adapter's list.
     */
    public List<cizuData> cL;
    public TextView text,tijiao;
    public LinearLayout L1,L2;
    private Set<Integer> setRan;
    public Activity context;
    public String strx;
    public String[] all;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cizu);
        context = this;
        e1 = findViewById(R.id.e1);
        e2 = findViewById(R.id.e2);
        L1 = findViewById(R.id.L1);
        L2 = findViewById(R.id.L2);
        tijiao = findViewById(R.id.tijiao);
        timeView = findViewById(R.id.timeView);
        cData = new ArrayList<>();
        cL = new ArrayList<>();
        setRan = new HashSet<>();
        // The adapter keeps this same list, so mAdapter.cData and cData name one list, and numB
        // and tj see the rows that play loaded.
        mAdapter = new cizuAdapter(cizuActivity.this, cData);
        mRecyclerView = (RecyclerView) findViewById(R.id.re);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        mRecyclerView.setAdapter(mAdapter);
        // Clears shared state and sets mode 0 before any row binds, since the adapters read
        // data.mode on every bind.
        data.suijiDatas1.clear();
        data.suijiDatas2.clear();
        data.page = "cizu";
        data.mode = 0;
        data.suijiT5 = "词组记忆";
        e1.setText(data.eString1);
        e2.setText(data.eString2);
        // If validation in play fails, only a toast appears: nothing is loaded and no timer
        // starts.
        play();
    }
    public void hideKeyboard(Activity context){
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏键盘
        View v = null;
        // With nothing focused, a new View stands in so that there is a view to take a window
        // token from.
        if ((v=context.getCurrentFocus()) == null) {
            v = new View(context);
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(),0);
    }

    private TextView timeView; // 用于显示倒计时的 TextView
    /**
     * Remaining seconds, counted down by the timer task.
     */
    private int dingshiTime = 0;
    private MyTimeTask task;
    /**
     * 0 while studying and 1 after 记好了; it decides what happens when the countdown ends.
     */
    private int vaule = 0;
    public boolean isPlay = false;
    /**
     * A Handler built with no arguments binds to the looper of the thread that creates it, here
     * the main thread during activity construction, so the tick updates change views on the UI
     * thread.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // arg1 carries the remaining seconds, and 0 means time is up.
                if (msg.arg1 == 0) {
                    stopTimer();
                    timeView.setText("00:00:00");
                    // Time ran out before 记好了, so the score is recorded as zero correct and the
                    // whole count wrong, with the full minutes as the time used.
                    if(vaule==0){
                        data.suijiT1 = e1.getText().toString();
                        data.suijiT2 = "0";
                        data.suijiT3 = e1.getText().toString();
                        data.suijiT4 = e2.getText().toString()+"分0秒";
                        data.suijiDatas2.clear();
                        // Adds one empty answer for each entry in suijiDatas1.
                        for(int i=0;i<data.suijiDatas1.size();i++){
                            data.suijiDatas2.add("");
                        }
                        numB(); // number the rows, as 记好了 does, so result can show them
                        data.cData.clear();
                        data.cData.addAll(mAdapter.cData);
                        Intent intent = new Intent(cizuActivity.this,result.class);
                        startActivity(intent);
                        finish();
                    }else{
                        tj();
                    }
                } else {
                    timeView.setText(sTime(msg.arg1));
                }
            }
        }
    };
    private void setTimer() {
        task = new MyTimeTask(1000, new TimerTask() {
            @Override
            public void run() {
                // Runs once per 1000 ms tick, and the decremented value travels as arg1, so the
                // handler never reads the field itself.
                dingshiTime--;
                timeHandler.obtainMessage(0, dingshiTime, 0).sendToTarget();
            }
        });
        task.start();
    }
    private void stopTimer() {
        // task is still null if play never started a timer, for example when goBack or onDestroy
        // runs after failed validation.
        if (task != null)
            task.stop();
    }
    /**
     * Splits seconds into hours, minutes and seconds; for example, 3725 gives 01:02:05.
     */
    public static String sTime (int d){
        int hour=0,minute=0,second=0;

        hour = d/3600;
        d = d%3600;
        minute = d/60;
        d = d%60;
        second = d;
        return String.format("%02d:%02d:%02d",hour,minute,second);
    }
    /**
     * Reverses sTime for the countdown text; for example, 00:03:20 gives 200. A string without
     * exactly three colon-separated parts throws, and non-digit parts make parseInt throw
     * NumberFormatException.
     */
    public static int timeStringToSeconds(String timeString) {
        String[] timeParts = timeString.split(":");
        if (timeParts.length != 3) {
            throw new IllegalArgumentException("时间格式不正确，应为 HH:mm:ss");
        }
        int hours = Integer.parseInt(timeParts[0]);
        int minutes = Integer.parseInt(timeParts[1]);
        int seconds = Integer.parseInt(timeParts[2]);
        Log.i("rrrr",hours+"--"+minutes+"--"+seconds);
        return hours * 3600 + minutes * 60 + seconds;
    }
    /**
     * Same split as sTime but with 时, 分 and 秒 labels; for example, 100 gives 00时01分40秒.
     */
    public static String formatTime(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int remainingSeconds = seconds % 60;
        return String.format("%02d时%02d分%02d秒", hours, minutes, remainingSeconds);
    }

    public void tijiao(View view){
        // The button's own label tracks the phase: 记好了 while studying and 提交作答 once answering.
        if(tijiao.getText().toString().equals("记好了")){
            // Shuffling must come before mode 1 binds, because mode 1 labels the rows by index2.
            numB();
            vaule = 1;
            data.mode = 1;
            // Rebinds every row so the grid switches to edit boxes, while the countdown keeps
            // running.
            mAdapter.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(0);
            tijiao.setText("提交作答");
        }else{
            // Stopping first keeps a tick from reaching zero and calling tj a second time.
            stopTimer();
            tj();
        }
    }
    private void numB(){
        // Builds a random ordering of 0..i-1 by drawing until all i distinct values have been
        // seen; the LinkedHashSet keeps first-draw order. For example, with i = 3 the draws 2, 2,
        // 0, 1 give rows 0, 1 and 2 the index2 values 3, 1 and 2. cData must hold at least i rows,
        // or cData.get(j) throws.
        int i = Integer.parseInt(e1.getText().toString());
        int count = i;
        Set<Integer> collect = new LinkedHashSet<>();
        Integer next;
        while(collect.size() < count){
            next = (int)(Math.random()*i);//生成一个介于0-i之间的随机数
            collect.add(next);
        }
        setRan = collect;
        List<Integer> list = new ArrayList<>(setRan);//set集合转换为list集合
        for(int j = 0;j<list.size();j++){
            cData.get(j).setIndex2(list.get(j)+1);
        }
    }

    public void tj(){
        String timeString = timeView.getText().toString();
        // Time used is the full countdown minus what timeView still shows; for example, 5 minutes
        // is 300 s, and with 00:03:20 left that gives 100 s.
        int lastTimeSeconds = Integer.parseInt(e2.getText().toString())*60;
        int timeSeconds = timeStringToSeconds(timeString);
        lastTimeSeconds = lastTimeSeconds-timeSeconds;
        data.suijiT1 = e1.getText().toString();
        data.suijiT4 = formatTime(lastTimeSeconds);
        int dui = 0,cuo=0;
        // Row i asks for the phrase of row index2 - 1, so its typed data2 is compared with that
        // row's data1. Only an exact String.equals match counts as right; anything else, blank
        // included, counts as wrong.
        for(int i= 0;i<cData.size();i++){
            if(cData.get(cData.get(i).getIndex2()-1).data1.equals(cData.get(i).getData2())){
                dui++;
            }else{
                cuo++;
            }
        }
        data.suijiT2 = dui+"";
        data.suijiT3 = cuo+"";
        // The shared data.cData receives the rows before this activity finishes.
        data.cData.clear();
        data.cData.addAll(mAdapter.cData);
        Intent intent = new Intent(cizuActivity.this,result.class);
        startActivity(intent);
        finish();
    }
    public void play(){
        isPlay = true;
        hideKeyboard(context);
        String strC = e1.getText().toString();
        String strT = e2.getText().toString();
        // Both fields must be filled in, and a leading 0 is rejected, which also catches an input
        // such as 05.
        if(strC.equals("")||strT.equals("")){
            Toast.makeText(cizuActivity.this,"不能为空",Toast.LENGTH_SHORT).show();
        }else{
            if(strC.equals("0")||strC.substring(0,1).equals("0")){
                Toast.makeText(cizuActivity.this,"数量不能为0",Toast.LENGTH_SHORT).show();
            }else{
                if(strT.equals("0")||strT.substring(0,1).equals("0")){
                    Toast.makeText(cizuActivity.this,"时间不能为0",Toast.LENGTH_SHORT).show();
                }else{
                    L1.setVisibility(View.GONE);
                    L2.setVisibility(View.VISIBLE);
                    // Picks are drawn with replacement, so the same phrase can appear more than
                    // once.
                    for(int i=0;i<Integer.parseInt(strC);i++){
                        int st=0;                             //确定随机的范围
                        int ed=cizure.cz.length - 1;        //确定随机的范围
                        double r = Math.random();
                        // (int)(r * length) gives an index from 0 to length - 1, and index + 1 is
                        // passed as the phrase's 1-based position in cizure.cz.
                        int index = (int) (st + r * (ed - st + 1));
                        cL.add(new cizuData(index+1,cizure.cz[index]));
                    }
                    mAdapter.cData.clear();
                    mAdapter.cData.addAll(cL);
                    mAdapter.notifyDataSetChanged();
                    // Countdown length in seconds; for example, 2 minutes gives 120 ticks.
                    dingshiTime = Integer.parseInt(e2.getText().toString())*60;
                    setTimer();
                    // Passes the count and minutes, joined by a comma, to utils_home.setX6 along
                    // with the x6 preferences.
                    utils_home.setX6(e1.getText().toString()+","+e2.getText().toString(),getSharedPreferences("x6", Context.MODE_PRIVATE));
                }
            }
        }
    }
    public void goBack(View view){
        // Stops the countdown before finishing, so no more ticks are posted to this activity.
        stopTimer();
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled: it ends the round without opening result, and
        // returns false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            stopTimer();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown when the activity is destroyed by any other path in the middle of a
        // round.
        stopTimer();
        super.onDestroy();
    }
}
