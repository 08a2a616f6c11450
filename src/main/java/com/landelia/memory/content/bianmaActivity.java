/*
 * Runs a timed postal-code memory round. onCreate fills the count and minute fields from data and
 * calls play, which draws that many random city/code pairs into the list the adapter shows and
 * starts a one-second countdown. The first button press calls numB to give every row a shuffled
 * number and switches the adapter to recall input. A second press, or the countdown reaching zero,
 * ends the round: scoring writes totals into data's static fields and a copy of the rows into
 * data.bmData, then opens result and finishes. bmData is the same list object the adapter holds,
 * so answers typed in the grid land directly in the list tj scores.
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

/**
 * Memorize-then-recall screen for postal codes. data.mode selects the adapter's display mode: 0 shows
 * the list to memorize, 1 shuffles it for recall input. tijiao's label doubles as the phase flag.
 */
public class bianmaActivity extends AppCompatActivity {
    public EditText e1;
    public EditText e2;
    public TextView text;
    public TextView tijiao;
    public String[] all;
    public RecyclerView mRecyclerView;
    public bianmaAdapter mAdapter;
    private Set<Integer> setRan;
    public Activity context;
    public String strx;
    public boolean isPlay = false;

    public List<bianmaData> bmData;
    public List<bianmaData> bmL;
    public LinearLayout L1;
    public LinearLayout L2;
    private TextView timeView;
    /**
     * Set to minutes times 60 in play and lowered by one on each timer tick.
     */
    private int dingshiTime = 0;//剩余时间 秒
    private MyTimeTask task;
    /**
     * Stays 0 until the first button press switches to recall; the zero-time branch reads it to
     * tell whether any answers can exist.
     */
    private int vaule = 0;//辅助判断




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bianma);
        context = this;

        e1 = (EditText)findViewById(R.id.e1);
        e2 = (EditText)findViewById(R.id.e2);
        L1 = (LinearLayout)findViewById(R.id.L1);
        L2 = (LinearLayout)findViewById(R.id.L2);
        tijiao = (TextView)findViewById(R.id.tijiao);
        timeView = (TextView)findViewById(R.id.timeView);


        bmData = new ArrayList<>();
        bmL = new ArrayList<>();
        setRan = new HashSet<>();




        //获取RecyclerView实例
        mRecyclerView = (RecyclerView) findViewById(R.id.re);
        //创建适配器
        mAdapter = new bianmaAdapter(this,bmData);
        //设置布局管理器
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        //设置适配器
        mRecyclerView.setAdapter(mAdapter);


        // Shared static state in data is reset on every entry. data.mode = 0 makes the adapter start
        // in the memorize layout.
        data.suijiDatas1.clear();
        data.suijiDatas2.clear();
        data.page = "bianma";
        data.mode = 0;
        data.suijiT5 = "邮政编码记忆";
        e1.setText(data.eString1);
        e2.setText(data.eString2);
        play();


    }

    //隐藏键盘
    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view a new View is created, so the call below still has a view to take a
        // window token from.
        if (view == null) view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void setTimer() {
        //创建定时器实例
        task = new MyTimeTask(1000, new TimerTask() {
            @Override
            public void run() {
                dingshiTime--;
                //每过1s向Handler发消息，通知更新UI
                timeHandler.obtainMessage(0, dingshiTime, 0).sendToTarget();
            }
        });
        task.start();
    }

    private void stopTimer() {
        // The null check covers the back key, goBack and onDestroy when play rejected the input
        // and no timer was ever created.
        if (task != null) {
            task.stop();
        }
    }

    /**
     * Created without a Looper argument, so it binds to the thread that constructs the activity
     * and handles its messages there.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // arg1 carries the remaining seconds; zero ends the round.
                if (msg.arg1 == 0) {
                    stopTimer();
                    timeView.setText("00:00:00");
                    //时间到0提交了
                    if(vaule == 0){
                        data.suijiT1 = e1.getText().toString();
                        data.suijiT2 = "0";
                        data.suijiT3 = e1.getText().toString();
                        data.suijiT4 = e2.getText().toString()+"分"+"0秒";
                        numB(); // number the rows, as 记好了 does, so result can show them
                        // Copies item references into the shared list result reads; the clear
                        // drops rows left from an earlier round.
                        data.bmData.clear();
                        data.bmData.addAll(mAdapter.bmData);
                        Intent intent = new Intent(bianmaActivity.this,result.class);
                        startActivity(intent);
                        finish();
                    }else{
                        //填过答案了
                        tj();
                    }


                } else {
                    // e.g. arg1 3725 shows 01:02:05; tj later parses this text back into seconds.
                    timeView.setText(sTime(msg.arg1));

                }
            }
        }
    };

    public void tijiao(View view){
        if(tijiao.getText().toString().equals("记好了")){
            // numB must fill index2 before data.mode becomes 1, because recall-mode binding reads
            // index2.
            numB();
            vaule = 1;
            data.mode = 1;

            mAdapter.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(0);
            tijiao.setText("提交作答");
        }else{
            // Stopped before scoring so the countdown does not keep ticking toward its own
            // zero-time submit.
            stopTimer();
            tj();
        }


    }

    /**
     * Builds a random permutation of 0..n-1 by drawing ints below n into a LinkedHashSet until it
     * holds n distinct values; insertion order is the shuffle. Example n = 3 with draws 2, 2, 0, 1
     * gives order 2, 0, 1, so rows get index2 3, 1, 2. bmData must hold at least n items.
     */
    private void numB(){

        int n = Integer.parseInt(e1.getText().toString());

        Set<Integer> set = new LinkedHashSet<>();


        // Repeat draws are dropped by the set, so on average the loop needs about n·ln n draws.
        while (set.size()<n) {
            int a =(int)( n*Math.random());
            set.add(a);
        }

        setRan = set;
        //1.利用ArrayList构造方法，存入set，实现set转为ArrayList
        List<Integer> list =new ArrayList<Integer>(setRan);
        for(int i = 0;i<list.size();i++){
            // The +1 makes index2 1-based; readers subtract 1 to find the row whose city is shown.
            bmData.get(i).setIndex2(list.get(i)+1);
        }

    }





    /**
     * Splits seconds into hours, minutes and seconds for the HH:mm:ss countdown text; hours are
     * not capped at 24.
     */
    public static String sTime(int time){

        int ho= time/3600;
        int mi= (time%3600)/60;
        int se= time%60;
        return String.format("%02d:%02d:%02d",ho,mi,se);
    }

    /**
     * Inverse of sTime: 00:04:10 gives 250. Text that does not split into exactly three parts
     * throws, and a non-numeric part makes parseInt throw.
     */
    public static int timeStringToSeconds(String timeString) {
        String[] parts = timeString.split(":");
        if (parts.length != 3) {
            throw new IllegalArgumentException("时间格式不正确，应为 HH:mm:ss");
        }

        int hours = Integer.parseInt(parts[0]);
        int minutes = Integer.parseInt(parts[1]);
        int seconds = Integer.parseInt(parts[2]);

        Log.i("rrrr",hours+"--"+minutes+"--"+seconds);
        return (hours * 3600) + (minutes * 60) + seconds;
    }



    /**
     * Same split as sTime with Chinese unit labels, e.g. 100 gives 00时01分40秒.
     */
    public static String formatTime(int time) {
        int ho = time / 3600;
        int mi = (time % 3600) / 60;
        int se = time % 60;
        return String.format("%02d时%02d分%02d秒", ho, mi, se);
    }

    public  void tj(){
        int allTime = Integer.parseInt(e2.getText().toString())*60;//总共分钟变秒钟
        int nowTime = timeStringToSeconds(timeView.getText().toString());//剩余的时间
        // Example: 5 minutes with 00:03:20 still showing gives 300 - 200 = 100 seconds used. On
        // timeout the handler has already set 00:00:00, so the full time counts.
        int used = allTime - nowTime;
        data.suijiT1 = e1.getText().toString();
        data.suijiT4 = formatTime(used);
        int dui = 0;
        int cuo = 0;
        for(int i = 0;i<bmData.size();i++){
            // Row i showed the city of row index2-1, so the answer typed at row i (bianma2) is
            // checked against that row's code (bianma1); an empty answer counts wrong unless the
            // code is empty too.
            if(bmData.get(bmData.get(i).getIndex2()-1).bianma1.equals(bmData.get(i).bianma2)){
                dui++;
            }else{
                cuo++;
            }
        }
        data.suijiT2 = dui+"";
        data.suijiT3 = cuo+"";

        data.bmData.clear();
        data.bmData.addAll(mAdapter.bmData);
        Intent intent = new Intent(this,result.class);
        startActivity(intent);
        finish();
    }


    public void play(){
        isPlay = true;
        hideKeyboard(context);//收起键盘
        String ee1 = e1.getText().toString();
        String ee2 = e2.getText().toString();

        // On any rejection only a toast is shown; the entry layout L1 stays visible and no timer
        // starts.
        if(ee1.equals("") || ee2.equals("")){
            Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
        }else{
            // A leading 0 is rejected, which also covers 0 itself, so an accepted count is neither
            // zero nor zero-padded.
            if(ee1.equals("0") || ee1.substring(0,1).equals("0")){
                Toast.makeText(this, "数量不能为0", Toast.LENGTH_SHORT).show();
            }else{
                if(ee2.equals("0") || ee2.substring(0,1).equals("0")){
                    Toast.makeText(this, "时间不能为0", Toast.LENGTH_SHORT).show();
                }else{
                    L1.setVisibility(View.GONE);
                    L2.setVisibility(View.VISIBLE);



                    // Picks are independent and with replacement, so the same city can appear more
                    // than once in a round.
                    for(int i = 0;i<Integer.parseInt(ee1);i++){
                        int min = 0;
                        int max = resource.city.length-1;

                        // With min 0 this is a uniform index in 0..length-1; e.g. a 34-entry table
                        // yields 0 to 33.
                        int rst = (int) (Math.random()*(max-min+1)+min);
                        bianmaData item = new bianmaData(resource.city[rst],resource.bianma[rst]);
                        bmL.add(item);
                    }
                    // mAdapter.bmData is the same list object as bmData, so this also fills the
                    // list numB and tj read.
                    mAdapter.bmData.clear();
                    mAdapter.bmData.addAll(bmL);
                    mAdapter.notifyDataSetChanged();


                    // e.g. 5 minutes starts the countdown at 300 seconds.
                    dingshiTime = Integer.parseInt(e2.getText().toString())*60;
                    setTimer();
                    //保存本次输入的数量和时间
                    utils_home.setX2(ee1+","+ee2,getSharedPreferences("x2", Context.MODE_PRIVATE));

                }
            }
        }
    }






    public void goBack(View view) {
        stopTimer();
        finish();
    }

    //手机点击返回键回调
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press finishes the activity; repeats fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            stopTimer();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown whichever way the screen is destroyed.
        stopTimer();
        super.onDestroy();
    }
}
