/*
 * Runs a timed digit-memory drill. play() checks the count and minutes, fills a 6-column grid with
 * random digits, keeps them in data.suijiDatas1 as the key and starts a countdown. The timer task
 * decrements dingshiTime and posts it to timeHandler, which redraws timeView as HH:mm:ss. tijiao()
 * switches the same adapter into a blanked answer grid where buttonClick() writes digits at
 * mAdapter.index. A second press, or the countdown reaching zero in that phase, calls tj() to
 * score. Results are left in data's static fields before result starts and this activity finishes.
 */
package com.landelia.memory;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mj.permission.DynamicPermissionEmitter;
import com.mj.permission.DynamicPermissionEntity;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.HomeAdapter;
import com.landelia.memory.content.MyTimeTask;
import com.landelia.memory.content.data;
import com.landelia.memory.content.result;
import com.landelia.memory.content.utils_home;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TimerTask;

public class SuijiActivity extends AppCompatActivity {

    /**
     * Holds the running countdown. It stays null until play() calls setTimer(), which is why
     * stopTimer() checks for null.
     */
    private MyTimeTask task ;
    /**
     * Collects the digits generated in play(). Those digits are copied both to the answer key and
     * to the adapter's list.
     */
    private List<String> randomNumbers;
    public Activity context;

    public String strx;
    public String[] all;

    /**
     * This is the grid used in the memorize phase. tijiao() hides it.
     */
    public RecyclerView mRecyclerView;
    /**
     * This is the answer grid. It stays hidden until tijiao() shows it with the same adapter.
     */
    public RecyclerView mRecyclerView1;
    public HomeAdapter mAdapter;
    public List<String> mDatas;

    public LinearLayout L1,L2,L3;//界面控件
    public EditText e1,e2;
    public TextView text,tijiao;

    private TextView timeView;//计时器控件

    //剩余秒数
    private int dingshiTime=0;
    /**
     * Stays 0 during the memorize phase and becomes 1 once tijiao() has switched to answering.
     * This decides what a timeout does.
     */
    private int vaule=0;


    //定时器 声明一个Handler来区分从什么地方发送Message
    @SuppressLint("HandlerLeak")
    private Handler timeHandler = new Handler() {
        // Runs on the thread that created the activity, so the views can be touched here even
        // though the TimerTask posts from its own thread.
        public void handleMessage(Message message) {
            super.handleMessage(message);
            //区分消息
            switch (message.what) {
                case 0:
                    // arg1 carries the remaining seconds, e.g. 75 shows as 00:01:15. Zero means
                    // time is up.
                    if (message.arg1!=0) {
                        //获得计时器时间
                        //设置文本内容来显示计时器所显示的时间
                        timeView.setText(ShowTime(message.arg1));
                    }else {
                        // The task is stopped first so that it posts no further ticks after the
                        // result screen is launched.
                        stopTimer();
                        timeView.setText("00:00:00");
                        // On a timeout before answering, nothing was entered. All items count as
                        // wrong: suijiT2 becomes "0", and suijiT3 is the typed count. The full
                        // limit counts as used, e.g. "2分0秒".
                        if(vaule==0){
                            data.suijiT1=e1.getText().toString();
                            data.suijiT2="0";
                            data.suijiT3=e1.getText().toString();
                            data.suijiT4=e2.getText().toString()+"分0秒";
                            // One empty answer is added per key digit so that suijiDatas2 lines up
                            // index by index with suijiDatas1.
                            data.suijiDatas2.clear();
                            for (int i=0;i<data.suijiDatas1.size();i++){
                                data.suijiDatas2.add("");
                            }
                            Intent intent = new Intent(SuijiActivity.this,result.class);
                            startActivity(intent);
                            finish();
                        }else {
                            // On a timeout during answering, the answers typed so far are scored.
                            // With 00:00:00 showing, tj() treats the whole limit as used.
                            tj();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //设定计时器
    private void setTimer() {
    // Each run decrements dingshiTime and posts the new value as arg1 of message 0. Any display or
    // timeout work happens in timeHandler.
    task = new MyTimeTask(1000, new TimerTask() {
        @Override
        public void run() {
            dingshiTime--;
            // 要做的事情
            timeHandler.obtainMessage(0, dingshiTime, 0).sendToTarget();
        }
    });
    task.start();
    }

    //结束计时器
    private void stopTimer() {
        // goBack, the back key and onDestroy can all run before play() has created a task.
        if(task != null){
            task.stop();
        }
    }

    //TextView要显示的数据
    public String ShowTime(long time){
        // time is in seconds and is multiplied by 1000 because the formatter takes milliseconds.
        // The GMT zone keeps a local offset from shifting the hours. HH wraps after 24 hours, e.g.
        // 90000 seconds shows as 01:00:00.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return format.format(time * 1000);
    }

    public void tijiao(View view){
        // The button's own label decides the phase: 记好了 switches to answering, and any other label
        // submits.
        if(tijiao.getText().toString().equals("记好了")){
            vaule=1;
            mRecyclerView.setVisibility(View.GONE);
            // The first count entries are blanked, with count taken from e1, so the digits
            // disappear and the user must fill them in from memory.
            for (int x=0;x<Integer.parseInt(e1.getText().toString());x++){
                mAdapter.mDatas.set(x,"");
            }
            mAdapter.isDaan=true;
            mRecyclerView1.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
            //将LayoutManager设置给RecyclerView
            mRecyclerView1.setLayoutManager(gridLayoutManager);
            mAdapter.setOnItemClickLitener(new HomeAdapter.OnItemClickLitener() {//设置监听器
                @Override
                public void onItemClick(View view, int position) {

                }
            });
            // The same adapter instance moves to the second grid, so the blanked list and the
            // cursor index carry over.
            mRecyclerView1.setAdapter(mAdapter);
            L3.setVisibility(View.VISIBLE);
            tijiao.setText("提交");
        }else {
            // Submitting early stops the countdown so that no timeout message can trigger a second
            // scoring pass.
            stopTimer();
            tj();
        }
    }


    /**
     * Reads the remaining time back from timeView's "HH:mm:ss" text and works out the elapsed
     * time. For example, with a 2-minute limit and 00:01:15 showing, left=75, used=45 and suijiT4
     * is "0分45秒".
     */
    public void tj(){
        // The fixed substring offsets rely on timeView holding exactly the HH:mm:ss text written
        // by the handler.
        String hh = timeView.getText().toString().substring(0,2);
        String mm = timeView.getText().toString().substring(3,5);
        String ss = timeView.getText().toString().substring(6,8);
        int hours,minutes,seconds,left;
        // Each two-digit field is read with its leading zero handled, e.g. "07" gives 7, "00"
        // gives 0 and "12" gives 12.
        if(hh.substring(0,1).equals("0")){
            if(hh.substring(1,2).equals("0")){
                hours=0;
            }else {
                hours=Integer.parseInt(hh.substring(1,2));
            }
        }else {
            hours=Integer.parseInt(hh);
        }

        if(mm.substring(0,1).equals("0")){
            if(mm.substring(1,2).equals("0")){
                minutes=0;
            }else {
                minutes=Integer.parseInt(mm.substring(1,2));
            }
        }else {
            minutes=Integer.parseInt(mm);
        }

        if(ss.substring(0,1).equals("0")){
            if(ss.substring(1,2).equals("0")){
                seconds=0;
            }else {
                seconds=Integer.parseInt(ss.substring(1,2));
            }
        }else {
            seconds=Integer.parseInt(ss);
        }
        left=hours*60*60+minutes*60+seconds;
        int used=(Integer.parseInt(e2.getText().toString())*60)-left;
        int zheng=0;
        int cuo=0;
        // The entered answers are copied so that the result screen can show them against the key.
        data.suijiDatas2.clear();
        data.suijiDatas2.addAll(mAdapter.mDatas);
        // suijiT1 holds the total number of items. suijiT2 and suijiT3 below hold the right and
        // wrong counts.
        data.suijiT1=data.suijiDatas1.size()+"";
        data.suijiT4=used/60+"分"+(used%60)+"秒";
        // Compares position by position. A cell left as "" never matches a digit, so it counts as
        // wrong.
        for (int i=0;i<data.suijiDatas1.size();i++){
            if(data.suijiDatas1.get(i).equals(data.suijiDatas2.get(i))){
                zheng=zheng+1;
            }else {
                cuo=cuo+1;
            }
        }
        data.suijiT2=zheng+"";
        data.suijiT3=cuo+"";
        Intent intent = new Intent(this,result.class);
        startActivity(intent);
        finish();
    }



     /**
      * Sets up the views and hides the answer grid. It resets the shared result lists, marks
      * data.page, and pre-fills the inputs from the last saved "count,minutes".
      */
     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_suiji);

         context=this;

         e1=(EditText)findViewById(R.id.e1);
         e2=(EditText)findViewById(R.id.e2);

         L1=(LinearLayout)findViewById(R.id.L1);
         L2=(LinearLayout)findViewById(R.id.L2);
         L3=(LinearLayout)findViewById(R.id.L3);

         tijiao=(TextView)findViewById(R.id.tijiao);

         timeView = (TextView) findViewById(R.id.timeView);


        // mDatas starts empty and is filled only when play() adds the generated digits.
        mDatas = new ArrayList<String>();
        randomNumbers= new ArrayList<String>();
        mAdapter = new HomeAdapter(this,mDatas);
        mRecyclerView=(RecyclerView)findViewById(R.id.re);
        mRecyclerView1=(RecyclerView)findViewById(R.id.re1);

        mRecyclerView1.setVisibility(View.GONE);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        //将LayoutManager设置给RecyclerView
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Both shared lists are cleared here so that results from a previous drill cannot leak
        // into this one.
        data.suijiDatas1.clear();
        data.suijiDatas2.clear();
        data.page="suiji";

        //读取上次设置
        strx = utils_home.getX1(getSharedPreferences("x1", Context.MODE_PRIVATE));
        // The saved value has the form "count,minutes", e.g. "12,2", so all[0] fills e1 and all[1]
        // fills e2.
        if(strx!=null) {
            all = strx.split(",");
            e1.setText(all[0]);
            e2.setText(all[1]);
        }
    }


    /**
     * Each digit button writes its digit at the cursor mAdapter.index and then advances it. The
     * cursor stops at the last cell, so with 12 cells, further digits at index 11 overwrite that
     * cell. notifyDataSetChanged redraws the grid.
     */
    public void buttonClick(View view){
        switch (view.getId()){
            case R.id.but0:
                mAdapter.mDatas.set(mAdapter.index,"0");
                if(mAdapter.index<=mDatas.size()-1){
                    if((mAdapter.index)!=(mDatas.size()-1)){
                        mAdapter.index=mAdapter.index+1;
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.but1:
                mAdapter.mDatas.set(mAdapter.index,"1");
                if(mAdapter.index<=mDatas.size()-1){
                    if((mAdapter.index)!=(mDatas.size()-1)){
                        mAdapter.index=mAdapter.index+1;
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.but2:
                mAdapter.mDatas.set(mAdapter.index,"2");
                if(mAdapter.index<=mDatas.size()-1){
                    if((mAdapter.index)!=(mDatas.size()-1)){
                        mAdapter.index=mAdapter.index+1;
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.but3:
                mAdapter.mDatas.set(mAdapter.index,"3");
                if(mAdapter.index<=mDatas.size()-1){
                    if((mAdapter.index)!=(mDatas.size()-1)){
                        mAdapter.index=mAdapter.index+1;
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.but4:
                mAdapter.mDatas.set(mAdapter.index,"4");
                if(mAdapter.index<=mDatas.size()-1){
                    if((mAdapter.index)!=(mDatas.size()-1)){
                        mAdapter.index=mAdapter.index+1;
                    }
                    mAdapter.notifyDataSetChanged();
                }
            break;
            case R.id.but5:
                mAdapter.mDatas.set(mAdapter.index,"5");
                if(mAdapter.index<=mDatas.size()-1){
                    if((mAdapter.index)!=(mDatas.size()-1)){
                        mAdapter.index=mAdapter.index+1;
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.but6:
                mAdapter.mDatas.set(mAdapter.index,"6");
                if(mAdapter.index<=mDatas.size()-1){
                    if((mAdapter.index)!=(mDatas.size()-1)){
                        mAdapter.index=mAdapter.index+1;
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.but7:
                mAdapter.mDatas.set(mAdapter.index,"7");
                if(mAdapter.index<=mDatas.size()-1){
                    if((mAdapter.index)!=(mDatas.size()-1)){
                        mAdapter.index=mAdapter.index+1;
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.but8:
                mAdapter.mDatas.set(mAdapter.index,"8");
                if(mAdapter.index<=mDatas.size()-1){
                    if((mAdapter.index)!=(mDatas.size()-1)){
                        mAdapter.index=mAdapter.index+1;
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.but9:
                mAdapter.mDatas.set(mAdapter.index,"9");
                if(mAdapter.index<=mDatas.size()-1){
                    if((mAdapter.index)!=(mDatas.size()-1)){
                        mAdapter.index=mAdapter.index+1;
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;

            // Moves the cursor forward without writing, stopping at the last cell like the digit
            // buttons.
            case R.id.but11:
                //向后移一位
                if(mAdapter.index<=mDatas.size()-1){
                    if((mAdapter.index)!=(mDatas.size()-1)){
                        mAdapter.index=mAdapter.index+1;
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            // Moves the cursor back and stops at 0. The grid is redrawn either way.
            case R.id.but10:
                //向前移一位
                if(mAdapter.index==0){
                    //不移位
                }else {
                    mAdapter.index=mAdapter.index-1;
                }
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Returns true only when write-storage permission is already held. On the first refusal it
     * records the attempt and asks through DynamicPermissionEmitter. Later calls show a dialog
     * that leads to the app's settings page. Both paths return false because any grant happens
     * later.
     */
    public boolean isOpenPermission(){
        if (!utils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // getPermissionWrite is set to 1 before asking, so the system prompt is attempted only
            // once. After that, the settings dialog is used instead.
            if(utils.getPermissionWrite(context)==0){
                utils.setPermissionWrite(1,context);
                DynamicPermissionEmitter permissionEmitter = new DynamicPermissionEmitter(SuijiActivity.this);
                permissionEmitter.emitterPermission(new DynamicPermissionEmitter.ApplyPermissionsCallback() {
                    @Override
                    public void applyPermissionResult(Map<String, DynamicPermissionEntity> map) {

                        DynamicPermissionEntity writePermission = map.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (writePermission.isGranted()) {//允许

                        } else {//拒绝权限申请

                            if (!writePermission.shouldShowRequestPermissionRationable()) {//下次不提示（拒绝并不在提示）
                            } else {//不允许

                            }
                        }
                    }

                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }else {
                AlertDialog.Builder builder=new AlertDialog.Builder(context);
                builder.setTitle("温馨提示：");
                builder.setMessage("需要打开储存权限，才能保存数据到本机，请到权限管理里打开储存权限！");
                builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.show();
            }
            return false;
        } else {

            return true;
        }
    }





    /**
     * Skips the permission check when utils.getPl returns 1. Otherwise it starts only if
     * isOpenPermission() returns true.
     */
    public void play(View view){

        if(utils.getPl(context)!=1){

            if(isOpenPermission()){

            }else{
                return;
            }
        }

        String count=e1.getText().toString();
        String minutes=e2.getText().toString();

        if(!count.equals("")&&!minutes.equals("")){
            // Rejects any value that starts with 0, e.g. "0" or "05", as well as an empty field.
            if(count.equals("0")||count.substring(0,1).equals("0")){
                Toast.makeText(SuijiActivity.this,"数量不能为0",Toast.LENGTH_SHORT).show();
            }else if(minutes.equals("0")||minutes.substring(0,1).equals("0")){
                Toast.makeText(SuijiActivity.this,"时间不能为0",Toast.LENGTH_SHORT).show();
            }else {
                L1.setVisibility(View.GONE);
                L2.setVisibility(View.VISIBLE);

                //随机数
                for(int a=0;a<Integer.parseInt(count);a++){
                    // Math.random() is below 1, so the cast yields a digit from 0 to 9.
                    String x=(int)(Math.random()*10) + "";
                    randomNumbers.add(x);
                }

                // The shared list keeps the answer key, and tj() later compares the entered
                // answers against it.
                data.suijiDatas1.clear();
                data.suijiDatas1.addAll(randomNumbers);

                //开始做题
                mAdapter.mDatas.addAll(randomNumbers);
                mAdapter.notifyDataSetChanged();
                //开始计时
                dingshiTime = Integer.parseInt(e2.getText().toString())*60;
                setTimer();

                //本地保存数据
                String x1=count+","+minutes;
                // Saved in the same "count,minutes" form that onCreate splits.
                utils_home.setX1(x1,getSharedPreferences("x1", Context.MODE_PRIVATE));
            }
        }else {
            Toast.makeText(SuijiActivity.this,"不能为空",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Stops the timer before finishing so that no tick can start the result screen afterwards.
     */
    public void goBack(View view){
        stopTimer();
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled, not repeats. The timer is stopped, and false is
        // returned instead of passing the key on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {//点击了返回键
            stopTimer();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stopping the timer here covers any other way the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        stopTimer();
        super.onDestroy();
    }
}
