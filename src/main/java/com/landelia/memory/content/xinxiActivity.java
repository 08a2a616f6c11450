/*
 * Runs a timed memory test on generated person records. play validates the count (e1) and the
 * minutes (e2), builds that many random records, shows them and starts a one-second countdown
 * whose ticks reach the main thread through timeHandler. The first tijiao press gives each row a
 * shuffled 1-based index2 and switches to answering. A second press, or the countdown reaching
 * zero while answering, calls tj, which scores the rows and opens result. If time runs out before
 * the first press, result opens with zero correct; results pass through static fields on data.
 */
package com.landelia.memory.content;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.landelia.memory.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.TimerTask;

public class xinxiActivity extends AppCompatActivity {
    public RecyclerView mRecyclerView;
    public List<xinxiData> xxData,xxL;
    public xinxiAdapter mAdapter;
    public LinearLayout L1,L2;
    public EditText e1,e2;
    public TextView tijiao;
    private TextView timeView;
    /**
     * Holds the last permutation built by numB; it is assigned only there.
     */
    private Set<Integer> setRan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinxi);
        e1=(EditText) findViewById(R.id.e1);
        e2=(EditText) findViewById(R.id.e2);
        L1=(LinearLayout) findViewById(R.id.L1);
        L2=(LinearLayout) findViewById(R.id.L2);
        tijiao=(TextView) findViewById(R.id.tijiao);
        timeView=(TextView) findViewById(R.id.timeView);
        xxData=new ArrayList<>();
        xxL=new ArrayList<>();
        setRan = new HashSet<>();
        mAdapter = new xinxiAdapter(this,xxData);
        mRecyclerView = (RecyclerView) findViewById(R.id.re);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mAdapter);
        // Clears and sets shared fields on data for a fresh round; mode stays 0 until tijiao sets
        // it to 1.
        data.suijiDatas1.clear();
        data.suijiDatas2.clear();
        data.page="xinxi";
        data.mode=0;
    }
    public TextView text;
    /**
     * Seconds left in the countdown. play sets it to minutes*60 and the timer thread decrements
     * it.
     */
    private int dingshiTime = 0;
    /**
     * 0 while the records are being memorized and 1 after the first tijiao press; it decides what
     * happens when time runs out.
     */
    private int vaule =0;
    private MyTimeTask task;

    private void setTimer() {
        // The TimerTask runs off the main thread, so it only decrements and posts the new value as
        // arg1; all view work happens in timeHandler.
        task = new MyTimeTask(1000,new TimerTask() {
            @Override
            public void run() {
                dingshiTime -=1;
                timeHandler.obtainMessage(0,dingshiTime,0).sendToTarget();
            }
        });
        task.start();

    }

    private void stopTimer() {
        if (task != null) {
            task.stop();
        }
    }

    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // arg1 0 means time is up. The timer is stopped first so no further ticks arrive
                // after this branch opens result.
                if(msg.arg1 == 0) {
                    stopTimer();
                    timeView.setText("00:00:00");
                    // Time ran out before 记好了 was pressed, so no answers exist. Correct is "0",
                    // wrong equals the count, and the time used is the full limit: e2 "3" gives
                    // "3分0秒".
                    if(vaule == 0) {
                        data.suijiT1 = e1.getText().toString();
                        data.suijiT2 = "0";
                        data.suijiT3 = e1.getText().toString();
                        data.suijiT4 = e2.getText().toString() + "分0秒";
                        numB(); // number the rows, as 记好了 does, so result can show them
                        data.xxData.clear();
                        data.xxData.addAll(mAdapter.xxData);
                        Intent intent = new Intent(xinxiActivity.this, result.class);
                        startActivity(intent);
                        finish();
                    }else {
                        tj();
                    }

                }else {
                    // Every other tick only refreshes the display, which tj later parses back into
                    // seconds.
                    timeView.setText(ShowTime(msg.arg1));
                }
            }

        }
    };
    /**
     * Treats the seconds as an epoch time in GMT so that HH:mm:ss reads as a duration; 3725 gives
     * "01:02:05".
     */
    public String ShowTime(long dt) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return formatter.format(dt * 1000L);
    }
    public void tijiao(View view) {
        // The button label doubles as the phase flag. The first press numbers the rows and
        // relabels the button, so the next press goes to tj.
        if(tijiao.getText().toString().equals("记好了")){
            numB();
            vaule =1;
            data.mode=1;
            mAdapter.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(0);
            tijiao.setText("提交作答");
        }else {
            stopTimer();
            tj();
        }
    }

    private void numB() {
        // Builds a random permutation of 0..count-1 by drawing until the LinkedHashSet holds count
        // distinct values, keeping the order of the draws. For count 3, draws 2, 2, 0, 1 give
        // [2,0,1], so the rows get index2 3, 1 and 2. count comes from e1 and has to match the
        // number of rows in xxData.
        int count = Integer.parseInt(e1.getText().toString());
        // 生成随机的值(ran),并将它们add(ran[1],ran[2],ran[3],ran[4] ...)
        Set<Integer> ran = new LinkedHashSet<>();
        while (ran.size() < count ) {
            int i = (int) (Math.random() * count);
            ran.add(i);
        }
        setRan = ran;
        List<Integer> list = new ArrayList<Integer>(setRan);
        for(int i = 0 ;i <list.size();i++) {
            xxData.get(i).setIndex2(list.get(i) +1);
        }
    }

    public void tj(){
        // Reads the remaining time back from the HH:mm:ss display, with fields at 0-2, 3-5 and
        // 6-8, and turns each one into an int, so "07" becomes 7.
        String hh = timeView.getText().toString().substring(0, 2);
        String mm = timeView.getText().toString().substring(3, 5);
        String ss = timeView.getText().toString().substring(6, 8);
        int hours,minutes,seconds;
        if(hh.substring(0,1).equals("0")){
            if(hh.substring(1,2).equals("0")){
                hours=0;
            }else{
                hours=Integer.parseInt(hh.substring(1,2));
            }
        }else{
            hours = Integer.parseInt(hh);
        }
        if(mm.substring(0,1).equals("0")){
            if(mm.substring(1,2).equals("0")){
                minutes=0;
            }else{
                minutes=Integer.parseInt(mm.substring(1,2));
            }
        }else{
            minutes = Integer.parseInt(mm);
        }
        if(ss.substring(0,1).equals("0")){
            if(ss.substring(1,2).equals("0")){
                seconds=0;
            }else{
                seconds=Integer.parseInt(ss.substring(1,2));
            }
        }else{
            seconds = Integer.parseInt(ss);
        }
        // Time used is the limit minus the time remaining. With 2 minutes and 00:01:15 left,
        // djTime is 75, zxTime 120 and usTime 45, shown as "0分45秒".
        int djTime = (hours*3600)+(minutes*60)+seconds;
        int zxTime = Integer.parseInt(e2.getText().toString())*60;
        int usTime = zxTime-djTime;
        data.suijiT1 = e1.getText().toString();
        if(usTime%60>0) {
            data.suijiT4 = usTime / 60 + "分" + (usTime % 60) + "秒";
        }else{
            data.suijiT4 = usTime / 60 + "分" + (usTime % 60) + "秒";
        }
        int dui=0,cuo=0;
        // Row i counts as correct only if all five of its entered fields (name2 and the rest)
        // equal the original fields of the row at index2-1, the record numB mapped it to.
        for(int i=0;i<xxData.size();i++){
            String name1=xxData.get(xxData.get(i).getIndex2()-1).getName1();
            String phone1=xxData.get(xxData.get(i).getIndex2()-1).getPhone1();
            String xingbie1=xxData.get(xxData.get(i).getIndex2()-1).getXingbie1();
            String shengri1=xxData.get(xxData.get(i).getIndex2()-1).getShengri1();
            String road1=xxData.get(xxData.get(i).getIndex2()-1).getRoad1();
            if(name1.equals(xxData.get(i).name2)&&phone1.equals(xxData.get(i).phone2)&&xingbie1.equals(xxData.get(i).xingbie2)&&shengri1.equals(xxData.get(i).shengri2)&&road1.equals(xxData.get(i).road2)){
                dui++;
            }else{
                cuo++;
            }
        }
        data.suijiT2 = dui+"";
        data.suijiT3 = cuo+"";
        // result reads the rows from data.xxData, so the adapter's list is copied there before
        // result starts.
        data.xxData.clear();
        data.xxData.addAll(mAdapter.xxData);
        startActivity(new Intent(xinxiActivity.this,result.class));
        finish();

    }

    public void play(View view) {
        String countString=e1.getText().toString();
        String minutesString=e2.getText().toString();
        if(!countString.equals("")&&!minutesString.equals("")){
            // Any leading zero is rejected, so "05" fails in the same way as "0".
            if(countString.equals("0")||countString.substring(0,1).equals("0")) {
                Toast.makeText(this, "数量不能为0", Toast.LENGTH_SHORT).show();
            }else if(minutesString.equals("0")||minutesString.substring(0,1).equals("0")) {
                Toast.makeText(this, "时间不能为0", Toast.LENGTH_SHORT).show();
            }else {
                L1.setVisibility(View.GONE);
                L2.setVisibility(View.VISIBLE);
                for (int i = 0; i < Integer.parseInt(countString); i++) {
                    int index1 = (int) (Math.random() * ((re.name.length - 1) - 0 + 1) + 0);
                    String sex = "男";
                    // Sex follows the parity of the name index: an even index gives 男 and an odd
                    // one 女.
                    if (index1 % 2 == 0) {
                        sex = "男";
                    } else {
                        sex = "女";
                    }
                    int index2 = (int) (Math.random() * ((resource.shengri.length - 1) - 0 + 1) + 0);
                    int index3 = (int) (Math.random() * ((re.phone.length - 1) - 0 + 1) + 0);
                    int index4 = (int) (Math.random() * ((resource.road.length - 1) - 0 + 1) + 0);
                    xinxiData mData = new xinxiData(re.name[index1], sex, resource.shengri[index2], re.phone[index3], resource.road[index4]);
                    xxL.add(mData);
                }
                // Records are built in xxL and copied into the adapter's list. The countdown then
                // starts from minutes*60 seconds, so an entry of 2 gives 120.
                mAdapter.xxData.clear();
                mAdapter.xxData.addAll(xxL);
                mAdapter.notifyDataSetChanged();
                dingshiTime = Integer.parseInt(e2.getText().toString())*60;
                setTimer();
            }
        }else{
            Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
        }

    }
    public void goBack(View view) {
        // The timer is stopped on every exit so that no tick reaches timeHandler after the screen
        // closes, since a zero tick would open result.
        stopTimer();
        finish();
    }
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            stopTimer();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer again here for exits that do not pass through goBack or the back key.
        stopTimer();
        super.onDestroy();
    }
}
