/*
 * Runs a timed plate-number memory round on the same flow as the postal-code screen. onCreate
 * copies the saved count and minutes from data and calls play, which builds that many chepaiData
 * items, each from an independently drawn prefix and number, and starts a per-second countdown.
 * The first button press shuffles row numbers with numB and switches to recall. A second press, or
 * the countdown reaching zero, scores the round. Results go into data's static fields and
 * data.cpData before result opens and this activity finishes.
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

public class chepaiActivity extends AppCompatActivity {
    public EditText e1;
    public EditText e2;
    public TextView text;
    public TextView tijiao;
    public String[] all;
    public RecyclerView mRecyclerView;
    public chepaiAdapter mAdapter;
    private Set<Integer> setRan;
    public Activity context;
    public String strx;
    public boolean isPlay = false;

    public List<chepaiData> cpData;
    public List<chepaiData> cpL;
    public LinearLayout L1;
    public LinearLayout L2;
    private TextView timeView;
    private int dingshiTime = 0;//剩余时间 秒
    /**
     * Stays null until play accepts the input, which is why stopTimer checks it.
     */
    private MyTimeTask task;
    /**
     * Becomes 1 on the first button press; the zero-time branch checks it to decide whether
     * answers were entered.
     */
    private int vaule = 0;//辅助判断


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chepai);
        context = this;

        e1 = (EditText) findViewById(R.id.e1);
        e2 = (EditText) findViewById(R.id.e2);
        L1 = (LinearLayout) findViewById(R.id.L1);
        L2 = (LinearLayout) findViewById(R.id.L2);
        tijiao = (TextView) findViewById(R.id.tijiao);
        timeView = (TextView) findViewById(R.id.timeView);


        cpData = new ArrayList<>();
        cpL = new ArrayList<>();
        setRan = new HashSet<>();


        //获取RecyclerView实例
        mRecyclerView = (RecyclerView) findViewById(R.id.re);
        //创建适配器
        mAdapter = new chepaiAdapter(this, cpData);
        //设置布局管理器
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        //设置适配器
        mRecyclerView.setAdapter(mAdapter);


        // The shared static state is reset. data.mode = 0 starts the adapter in memorize mode, and
        // play() then starts the round at once.
        data.suijiDatas1.clear();
        data.suijiDatas2.clear();
        data.page = "chepai";
        data.mode = 0;
        data.suijiT5 = "车牌号记忆";

        e1.setText(data.eString1);
        e2.setText(data.eString2);
        play();

    }

    //隐藏键盘
    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // Falls back to a new View when nothing has focus, so there is always a view to ask for a
        // window token.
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
        if (task != null) {
            task.stop();
        }
    }

    /**
     * Having no explicit Looper, the handler uses the thread that creates the activity, so
     * timeView is updated there.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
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
                        // The result screen reads rows from data.cpData; the clear keeps earlier
                        // rounds out.
                        data.cpData.clear();
                        data.cpData.addAll(mAdapter.cpData);
                        Intent intent = new Intent(chepaiActivity.this,result.class);
                        startActivity(intent);
                        finish();
                    }else{
                        //填过答案了
                        tj();
                    }


                } else {
                    // Shows the remaining seconds as HH:mm:ss, e.g. 59 shows 00:00:59.
                    timeView.setText(sTime(msg.arg1));

                }
            }
        }
    };

    public void tijiao(View view){
        if(tijiao.getText().toString().equals("记好了")){
            // index2 must be set before data.mode = 1, since recall binding reads it.
            numB();
            vaule = 1;
            data.mode = 1;

            mAdapter.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(0);
            tijiao.setText("提交作答");
        }else{
            stopTimer();
            tj();
        }


    }

    /**
     * Shuffles 0..n-1 by rejection: random values below n go into a LinkedHashSet until all n are
     * present, and iteration order gives the permutation. With n = 4 and draws 1, 3, 1, 0, 2 the
     * order is 1, 3, 0, 2, so index2 becomes 2, 4, 1, 3. cpData needs at least n entries.
     */
    private void numB(){

        int n = Integer.parseInt(e1.getText().toString());

        Set<Integer> set = new LinkedHashSet<>();


        while (set.size()<n) {
            int a =(int)(n*Math.random());
            set.add(a);
        }

        setRan = set;
        //1.利用ArrayList构造方法，存入set，实现set转为ArrayList
        List<Integer> list =new ArrayList<Integer>(setRan);
        for(int i = 0;i<list.size();i++){
            // Stored 1-based; tj subtracts 1 to find the source row.
            cpData.get(i).setIndex2(list.get(i)+1);
        }

    }





    public static String sTime(int time){

        int ho= time/3600;
        int mi= (time%3600)/60;
        int se= time%60;
        return String.format("%02d:%02d:%02d",ho,mi,se);
    }

    /**
     * Parses the timeView text, e.g. 01:00:30 gives 3630. Anything that is not three
     * colon-separated parts throws IllegalArgumentException.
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
     * Builds the reported time, e.g. 3630 gives 01时00分30秒.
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
        // Example: 2 minutes with 00:00:45 still showing gives 120 - 45 = 75 seconds used.
        int used = allTime - nowTime;
        data.suijiT1 = e1.getText().toString();
        data.suijiT4 = formatTime(used);
        int dui = 0;
        int cuo = 0;
        for(int i = 0;i<cpData.size();i++){
            // Row i displayed the plate of row index2-1, so that row's chepaiHao1 is compared with
            // chepaiHao2 of row i; equals is exact, with no trimming or case folding.
            if(cpData.get(cpData.get(i).getIndex2()-1).chepaiHao1.equals(cpData.get(i).chepaiHao2)){
                dui++;
            }else{
                cuo++;
            }
        }
        data.suijiT2 = dui+"";
        data.suijiT3 = cuo+"";

        data.cpData.clear();
        data.cpData.addAll(mAdapter.cpData);
        Intent intent = new Intent(this,result.class);
        startActivity(intent);
        finish();
    }


    public void play(){
        isPlay = true;
        hideKeyboard(context);//收起键盘
        String ee1 = e1.getText().toString();
        String ee2 = e2.getText().toString();

        // Empty, zero or zero-led input only toasts; L1 stays visible and no timer starts.
        if(ee1.equals("") || ee2.equals("")){
            Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
        }else{
            if(ee1.equals("0") || ee1.substring(0,1).equals("0")){
                Toast.makeText(this, "数量不能为0", Toast.LENGTH_SHORT).show();
            }else{
                if(ee2.equals("0") || ee2.substring(0,1).equals("0")){
                    Toast.makeText(this, "时间不能为0", Toast.LENGTH_SHORT).show();
                }else{
                    L1.setVisibility(View.GONE);
                    L2.setVisibility(View.VISIBLE);



                    for(int i = 0;i<Integer.parseInt(ee1);i++){
                        int min = 0;
                        // The prefix and number tables are indexed separately, so their lengths
                        // may differ and any prefix can pair with any number.
                        int max1 = resource.chepaiTouhao.length-1;
                        int max2 = resource.chepaiHao.length-1;

                        // A uniform pick in 0..max1; with min 0 this is just (int)(random *
                        // length). Repeats across rows are possible.
                        int rst1 = (int) (Math.random()*(max1-min+1)+min);
                        int rst2 = (int) (Math.random()*(max2-min+1)+min);
                        chepaiData item = new chepaiData(resource.chepaiTouhao[rst1],resource.chepaiHao[rst2]);
                        cpL.add(item);
                    }
                    // Replaces the adapter's rows with cpL and redraws them.
                    mAdapter.cpData.clear();
                    mAdapter.cpData.addAll(cpL);
                    mAdapter.notifyDataSetChanged();


                    // Minutes to seconds; 3 minutes starts the countdown at 180.
                    dingshiTime = Integer.parseInt(e2.getText().toString())*60;
                    setTimer();
                    //保存本次输入的数量和时间
                    utils_home.setX5(ee1+","+ee2,getSharedPreferences("x5", Context.MODE_PRIVATE));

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
        // Only the first back event of a press ends the screen; held-key repeats go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            stopTimer();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Halts the countdown on destruction, whatever path led here.
        stopTimer();
        super.onDestroy();
    }
}
