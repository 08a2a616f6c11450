/*
 * Runs one phone-book memory round. onCreate copies the count and minutes from data.eString1 and
 * eString2 and calls play, which fills the list with that many random entries and starts a
 * countdown. The first tijiao press numbers the rows in random order and switches the adapter to
 * answer input; the second press, or the countdown reaching zero, scores the answers in tj.
 * Results go into the shared data fields and data.pData before result opens and this activity
 * finishes.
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

public class phoneActivity extends AppCompatActivity {
    public phoneAdapter mAdapter;
    /**
     * pData is the list mAdapter also holds; pL collects the entries play generates before they
     * are copied in.
     */
    public List<phoneData> pData,pL;
    public TextView tijiao;
    public EditText e1,e2;
    public LinearLayout L1,L2;
    private TextView timeView;
    public Activity context;
    public String strx;
    public TextView text;

    /**
     * Seconds left, started at minutes times 60 and lowered by one on each tick.
     */
    private int dingshiTime = 0;
    private int vaule = 0;

    public boolean isPlay = false;


    private Set<Integer> setRan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);

        context=this;
        e1 = findViewById(R.id.e1);
        e2 = findViewById(R.id.e2);
        L1 = findViewById(R.id.L1);
        L2 = findViewById(R.id.L2);
        tijiao = findViewById(R.id.tijiao);
        timeView = findViewById(R.id.timeView);

        pData = new ArrayList<>();
        pL = new ArrayList<>();

        setRan = new HashSet<>();



        // The adapter keeps this same list object, so writing through mAdapter.pData or pData
        // changes the rows shown.
        mAdapter = new phoneAdapter(this,pData);
        mRecyclerView= findViewById(R.id.re);

        //设置布局管理器
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mAdapter);


        // Clear the shared result lists and set data.mode to 0 so the adapter starts in study mode.
        data.suijiDatas1.clear();
        data.suijiDatas2.clear();

        data.page = "phone";
        data.mode = 0;
        data.suijiT5 = "电话本记忆";



        e1.setText(data.eString1);
        e2.setText(data.eString2);


        play();


    }



    public RecyclerView mRecyclerView;


    public void hideKeyboard(Activity activity) {
        //获取InputMethodManager，隐藏软键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    private MyTimeTask task;
    private void setTimer() {
        // Each run lowers dingshiTime and posts it as arg1 of message 0, so timeHandler updates
        // the views on the thread that owns it.
        task = new MyTimeTask(1000, new TimerTask() {
            @Override
            public void run() {
                dingshiTime--;
                timeHandler.obtainMessage(0,dingshiTime,0).sendToTarget();




            }
        });
        task.start();
    }






    private void stopTimer(){
        if (task != null) {
            task.stop();
        }
    }



    public void tijiao(View view){
        // The label marks the stage: "记好了" means studying; afterwards it reads "提交作答" and the next
        // press submits.
        if (tijiao.getText().toString().equals("记好了")){

            // Rows need index2 before mode 1 is drawn, because the adapter uses it to pick each
            // row's name.
            numB();

            // vaule = 1 makes a timeout score the answers instead of reporting zero. data.mode = 1
            // switches the adapter to input rows.
            vaule = 1;
            data.mode = 1;
            mAdapter.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(0);
            tijiao.setText("提交作答");
        }else {
            stopTimer();
            tj();
        }
    }


    /**
     * Draws until the set holds num distinct values, and LinkedHashSet keeps first-draw order:
     * with num 3 and draws 2, 2, 0, 1 the set is [2, 0, 1], so rows 0, 1, 2 get index2 3, 1, 2.
     * pData needs at least num rows, which play provides.
     */
    private void numB(){
        int num = Integer.parseInt(e1.getText().toString());
        Set<Integer> set = new LinkedHashSet<>();

        // 生成 0..num-1 的随机排列
        while (set.size() < num) {
            int ran = (int) (Math.random() * (num));
            set.add(ran);
        }
        setRan = set;

        List<Integer> listX = new ArrayList<>(setRan);

        for (int i=0 ; i<listX.size() ; i++){
            pData.get(i).setIndex2(listX.get(i)+1);
        }
    }



    private Handler timeHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:


                    if (msg.arg1 == 0) {
                        stopTimer();
                        timeView.setText("00:00:00");

                        // Time ran out while studying: the result shows 0 right, the whole count
                        // wrong, and the full time as used.
                        if (vaule == 0){
                            data.suijiT1 = e1.getText().toString();
                            data.suijiT2 = "0";
                            data.suijiT3 = e1.getText().toString();
                            data.suijiT4 = e2.getText().toString()+"分0秒";
                            numB(); // number the rows, as 记好了 does, so result can show them
                            data.pData.clear();
                            data.pData.addAll(mAdapter.pData);
                            Intent intent = new Intent(phoneActivity.this, result.class);
                            startActivity(intent);
                            finish();
                        }else {

                            tj();
                        }


                    }else {
                        timeView.setText(sTime(msg.arg1));



                    }





                    break;
            }
        }
    };

    /**
     * Splits seconds into two-digit hours, minutes and seconds: 3725 gives "01:02:05", the form
     * timeStringToSeconds reads back in tj.
     */
    public static String sTime(int second) {
        int hour = second/3600;
        int minute = second%3600/60;
        second = second%60;
        return String.format("%02d:%02d:%02d", hour,minute,second);
    }


    /**
     * Reverses sTime: "00:04:30" gives 270. Text that does not split into exactly three parts
     * throws IllegalArgumentException.
     */
    public static int timeStringToSeconds(String timeString) {
        // 检查输入的格式是否正确
        String[] parts = timeString.split(":");
        if (parts.length != 3) {
            throw new IllegalArgumentException("时间格式不正确，应为 HH:mm:ss");
        }

        // 将时分秒解析为整数
        int hours = Integer.parseInt(parts[0]);
        int minutes = Integer.parseInt(parts[1]);
        int seconds = Integer.parseInt(parts[2]);
        Log.i("rrrr",hours+"--"+minutes+"--"+seconds);

        // 计算总秒数
        return hours * 3600 + minutes * 60 + seconds;
    }


    /**
     * Same split as sTime with 时分秒 labels: 100 gives "00时01分40秒".
     */
    public static String formatTime(int second) {
        int hour = second/3600;
        int minute = second%3600/60;
        second = second%60;
        return String.format("%02d时%02d分%02d秒", hour,minute,second);
    }



    public void tj(){

        // Used time is the full limit minus what timeView still shows: 5 minutes with "00:03:20"
        // left gives 300 - 200 = 100 seconds.
        int used = Integer.parseInt(e2.getText().toString())*60 - timeStringToSeconds(timeView.getText().toString());

        data.suijiT1 = e1.getText().toString();
        data.suijiT4 = formatTime(used);

        int dui=0;
        int cuo=0;

        // Row i holds the answer for the entry at index2-1: with index2 3 on row 0,
        // pData[2].phone1 is compared with pData[0].phone2.
        for (int i=0 ; i<pData.size() ; i++){
            if (pData.get(pData.get(i).getIndex2()-1).phone1.equals(pData.get(i).phone2)){
                dui++;
            }else {
                cuo++;
            }
        }

        data.suijiT2 = dui+"";
        data.suijiT3 = cuo+"";

        // data.pData is refilled with the rows so result can read them after this activity
        // finishes.
        data.pData.clear();
        data.pData.addAll(mAdapter.pData);





        Intent intent = new Intent(phoneActivity.this, result.class);
        startActivity(intent);

        finish();



    }




    public void play(){
        isPlay = true;
        hideKeyboard(context);
        String s1 = e1.getText().toString();
        String s2 = e2.getText().toString();

        if (s1.equals("")||s2.equals("")){
            Toast.makeText(this,"不能为空",Toast.LENGTH_SHORT).show();
        }else {
            if (s1.equals("0") || s1.substring(0, 1).equals("0")){
                Toast.makeText(this,"数量不能为0",Toast.LENGTH_SHORT).show();
            }else {
                if (s2.equals("0")||s2.substring(0, 1).equals("0")){
                    Toast.makeText(this,"时间不能为0",Toast.LENGTH_SHORT).show();
                }else {


                    L1.setVisibility(View.GONE);
                    L2.setVisibility(View.VISIBLE);


                    // Each entry takes a random index from 0 to re.phone.length-1, so repeats can
                    // occur; the index becomes index1 and the picked values become name1 and
                    // phone1.
                    for (int i=0 ; i<Integer.parseInt(s1) ; i++){
                        int ran = (int) (0 + Math.random() * (re.phone.length-1 - 0 + 1));

                        pL.add(new phoneData(ran,re.name[ran],re.phone[ran]));
                    }

                    mAdapter.pData.clear();
                    mAdapter.pData.addAll(pL);

                    mAdapter.notifyDataSetChanged();


                    dingshiTime = Integer.parseInt(e2.getText().toString())*60;
                    setTimer();


                    // Saved as "count,minutes" under x4, the pair jiyiSetActivity reads back
                    // through getX4.
                    utils_home.setX4(s1+","+s2,getSharedPreferences("x4",MODE_PRIVATE));



                }
            }
        }





    }




    public void goBack(View view){
        // Stopping the timer first keeps ticks from reaching timeHandler, whose zero case would
        // open result after leaving.
        stopTimer();
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果点击了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            stopTimer();
            this.finish(); // 关闭Activity
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        stopTimer();
        super.onDestroy();
    }
}
