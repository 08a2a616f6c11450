/*
 * Shows the outcome of a finished training round and lets the user page through the correct
 * answers and their own answers. onCreate reads the round's figures from static fields of data,
 * fills the summary views, stores one jiluData record and lowers a counter kept by utils.
 * data.page picks which of the eight adapters the list shows. but1 opens the correct-answer view
 * with data.mode 2, and text1 switches to the user's answers with mode 3. goBack and the Back key
 * then step back through those views, using the header text as a three-step state.
 */
package com.landelia.memory.content;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landelia.memory.R;
import com.landelia.memory.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class result extends AppCompatActivity {

    /**
     * Summary blocks shown at the end of a round. They are hidden while the answer list is on
     * screen and shown again when the back handlers return to the summary.
     */
    public LinearLayout L1;
    public LinearLayout L2;

    /**
     * Toggle that switches from the correct answers to the user's own. It is made visible only
     * when the header is set to 正确答案.
     */
    public TextView text1;

    public RecyclerView mRecyclerView;

    /**
     * Fallback adapter, used whenever data.page matches none of the named keys. Its mDatas is
     * switched between suijiDatas1 and suijiDatas2.
     */
    public suijiResultAdapter mAdapter;

    /**
     * Each adapter is built once in onCreate over a list from data, and but1 attaches the one that
     * matches data.page.
     */
    public cizuAdapter mcizuAdapter;
    public phoneAdapter mphoneAdapter;
    public chepaiAdapter mchepaiAdapter;
    public xinxiAdapter mxinxiAdapter;
    public bianmaAdapter mbianmaAdapter;
    public zimuAdapter mzimuAdapter;
    public dancijiyiAdapter mdancijiyiAdapter;

    public TextView t1,t2,t3,t4,t5,t6;
    /**
     * Header label. Its exact string (训练结果, 正确答案 or 自己答案) is what goBack and onKeyDown compare to
     * pick the next step, so changing these strings changes the navigation.
     */
    public TextView text;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_result);
        L1=(LinearLayout)findViewById(R.id.L1);
        L2=(LinearLayout)findViewById(R.id.L2);
        text=(TextView)findViewById(R.id.text);
        text1=(TextView)findViewById(R.id.text1);
        t1=(TextView)findViewById(R.id.t1);
        t2=(TextView)findViewById(R.id.t2);
        t3=(TextView)findViewById(R.id.t3);
        t4=(TextView)findViewById(R.id.t4);
        t5=(TextView)findViewById(R.id.t5);
        t6=(TextView)findViewById(R.id.t6);
        mRecyclerView=(RecyclerView)findViewById(R.id.re);
        //数字矩阵
        mAdapter=new suijiResultAdapter(this,data.suijiDatas1);
        //词组
        mcizuAdapter=new cizuAdapter(this,data.cData);
        //手机
        mphoneAdapter=new phoneAdapter(this,data.pData);
        //车牌
        mchepaiAdapter=new chepaiAdapter(this,data.cpData);
        //信息
        mxinxiAdapter=new xinxiAdapter(this,data.xxData);
        //编码
        mbianmaAdapter=new bianmaAdapter(this,data.bmData);
        //字母
        mzimuAdapter=new zimuAdapter(this,data.zmData);
        //单词记忆
        mdancijiyiAdapter=new dancijiyiAdapter(this,data.dcData);
        // Integer.parseInt throws NumberFormatException if suijiT1 or suijiT2 is not a plain
        // integer, and the activity then fails to start.
        int total=Integer.parseInt(data.suijiT1);//训练总数
        int correct=Integer.parseInt(data.suijiT2);//训练正确数
        // The rate is rounded to a whole percent. With 7 correct out of 10, calculateSuccessRate
        // gives 70.0 and the format yields "70%"; 2 of 3 gives 66.67 and shows "67%". A total of 0
        // makes it return 0, so "0%" is shown instead of dividing by zero.
        String successRate=String.format("%.0f%%", calculateSuccessRate(correct, total));//成功率
        t1.setText("总数量："+data.suijiT1);
        t2.setText("正确："+data.suijiT2);
        t3.setText("错误："+data.suijiT3);
        t4.setText("总用时："+data.suijiT4);
        t6.setText("成功率："+successRate);
        t5.setText(data.suijiT5+"");
        t5.setTextColor(getResources().getColor(R.color.colorAccent));
        jiluData j=new jiluData();
        // The record is named after suijiT5, the same text shown in t5.
        j.setName(data.suijiT5);//主题
        // The record text joins total, correct, wrong, rate, time used and timestamp with
        // semicolons in that fixed order. Any reader of these records must split on ';' and use
        // the same positions.
        j.setShuju(data.suijiT1+";"+data.suijiT2+";"+data.suijiT3+";"+successRate+";"+data.suijiT4+";"+getDate());//数据
        // Saved once per round: a recreated activity keeps the record, but decrements the counter
        // below again.
        if (savedInstanceState == null) {
            j.save();
        }
        //减数
        utils.setLxn3(utils.getLxn3(this)-1,this);
    }

    //获取当前时间
    public String getDate() {
        // The pattern gives a 24-hour timestamp (HH, not hh) with seconds, in the device's default
        // time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date  curDate = new Date(System.currentTimeMillis());//获取当前时间
        return  formatter.format(curDate);
    }
    //训练正确答案
    public void but1(View view){
        // Set before the adapter is attached, so the shared mode already reads 2 when the list
        // binds its rows.
        data.mode=2;
        L1.setVisibility(View.GONE);
        L2.setVisibility(View.GONE);
        text.setText("正确答案");
        text1.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // The page key picks both the adapter and the grid width: 2 columns for cizu, chepai,
        // bianma and dancijiyi, 1 for phone and xinxi, and 6 for zimu and for any other key.
        if (data.page.equals("cizu")){
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            mRecyclerView.setAdapter(mcizuAdapter);
        }else if (data.page.equals("phone")){
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            mRecyclerView.setAdapter(mphoneAdapter);
        }else if (data.page.equals("chepai")){
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            mRecyclerView.setAdapter(mchepaiAdapter);
        }else if(data.page.equals("xinxi")) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            mRecyclerView.setAdapter(mxinxiAdapter);
        }else if(data.page.equals("bianma")) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            mRecyclerView.setAdapter(mbianmaAdapter);
        }else if(data.page.equals("zimu")) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
            mRecyclerView.setAdapter(mzimuAdapter);
        }else if(data.page.equals("dancijiyi")) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            mRecyclerView.setAdapter(mdancijiyiAdapter);
        }else{
            // Any unmatched page key lands here. mAdapter keeps whatever list its mDatas last
            // held.
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
            mRecyclerView.setAdapter(mAdapter);
        }
    }
    //返回
    public void but2(View view){
        // Leaves at once from any view, unlike goBack, which first steps back through the answer
        // views.
        finish();
    }
    //自己答案与正确答案的切换
    public void text1(View view){
        // For the named pages, only the shared mode changes and the adapter is refreshed over the
        // same list. The fallback adapter instead has its list replaced with suijiDatas2.
        data.mode=3;
        text.setText("自己答案");
        text1.setVisibility(View.GONE);
        if (data.page.equals("cizu")){
            mcizuAdapter.notifyDataSetChanged();
        }else if (data.page.equals("phone")){
            mphoneAdapter.notifyDataSetChanged();
        }else if (data.page.equals("chepai")){
            mchepaiAdapter.notifyDataSetChanged();
        }else if (data.page.equals("xinxi")){
            mxinxiAdapter.notifyDataSetChanged();
        }else if (data.page.equals("bianma")){
            mbianmaAdapter.notifyDataSetChanged();
        }else if (data.page.equals("zimu")){
            mzimuAdapter.notifyDataSetChanged();
        }else if (data.page.equals("dancijiyi")){
            mdancijiyiAdapter.notifyDataSetChanged();
        }else{
            // mDatas is reassigned to the same list object, not filled with a copy. goBack and
            // onKeyDown point it back at suijiDatas1.
            mAdapter.mDatas=data.suijiDatas2;
            mAdapter.notifyDataSetChanged();
        }
    }
    //返回键
    public void goBack(View view){
        // Every page branch runs the same three-step back logic and differs only in the adapter it
        // refreshes. From 自己答案 it returns to 正确答案 with mode 2, from 正确答案 it returns to the 训练结果
        // summary, and from any other header text the activity finishes. onKeyDown repeats this
        // logic, so a change to one must be made in both.
        if (data.page.equals("dancijiyi")){
            if(text.getText().toString().equals("自己答案")){
                data.mode=2;
                text.setText("正确答案");
                text1.setVisibility(View.VISIBLE);
                mdancijiyiAdapter.notifyDataSetChanged();
            }else if(text.getText().toString().equals("正确答案")){
                mRecyclerView.setVisibility(View.GONE);
                text.setText("训练结果");
                text1.setVisibility(View.GONE);
                L1.setVisibility(View.VISIBLE);
                L2.setVisibility(View.VISIBLE);
            }else{
                finish();
            }
        }else if (data.page.equals("cizu")){
            if(text.getText().toString().equals("自己答案")){
                data.mode=2;
                text.setText("正确答案");
                text1.setVisibility(View.VISIBLE);
                mcizuAdapter.notifyDataSetChanged();
            }else if(text.getText().toString().equals("正确答案")){
                mRecyclerView.setVisibility(View.GONE);
                text.setText("训练结果");
                text1.setVisibility(View.GONE);
                L1.setVisibility(View.VISIBLE);
                L2.setVisibility(View.VISIBLE);
            }else {
                finish();
            }
        }else if (data.page.equals("phone")){
            if(text.getText().toString().equals("自己答案")){
                data.mode=2;
                text.setText("正确答案");
                text1.setVisibility(View.VISIBLE);
                mphoneAdapter.notifyDataSetChanged();
            }else if(text.getText().toString().equals("正确答案")){
                mRecyclerView.setVisibility(View.GONE);
                text.setText("训练结果");
                text1.setVisibility(View.GONE);
                L1.setVisibility(View.VISIBLE);
                L2.setVisibility(View.VISIBLE);
            }else {
                finish();
            }
        }else if (data.page.equals("chepai")){
            if(text.getText().toString().equals("自己答案")){
                data.mode=2;
                text.setText("正确答案");
                text1.setVisibility(View.VISIBLE);
                mchepaiAdapter.notifyDataSetChanged();
            }else if(text.getText().toString().equals("正确答案")){
                mRecyclerView.setVisibility(View.GONE);
                text.setText("训练结果");
                text1.setVisibility(View.GONE);
                L1.setVisibility(View.VISIBLE);
                L2.setVisibility(View.VISIBLE);
            }else {
                finish();
            }
        }else if (data.page.equals("xinxi")) {
            if(text.getText().toString().equals("自己答案")){
                data.mode=2;
                text.setText("正确答案");
                text1.setVisibility(View.VISIBLE);
                mxinxiAdapter.notifyDataSetChanged();
            }else if(text.getText().toString().equals("正确答案")){
                mRecyclerView.setVisibility(View.GONE);
                text.setText("训练结果");
                text1.setVisibility(View.GONE);
                L1.setVisibility(View.VISIBLE);
                L2.setVisibility(View.VISIBLE);
            }else {
                finish();
            }
        }else if (data.page.equals("bianma")){
            if(text.getText().toString().equals("自己答案")){
                data.mode=2;
                text.setText("正确答案");
                text1.setVisibility(View.VISIBLE);
                mbianmaAdapter.notifyDataSetChanged();
            }else if(text.getText().toString().equals("正确答案")){
                mRecyclerView.setVisibility(View.GONE);
                text.setText("训练结果");
                text1.setVisibility(View.GONE);
                L1.setVisibility(View.VISIBLE);
                L2.setVisibility(View.VISIBLE);
            }else {
                finish();
            }
        }else if(data.page.equals("zimu")) {
            if(text.getText().toString().equals("自己答案")){
                data.mode=2;
                text.setText("正确答案");
                text1.setVisibility(View.VISIBLE);
                mzimuAdapter.notifyDataSetChanged();
            }else if(text.getText().toString().equals("正确答案")){
                mRecyclerView.setVisibility(View.GONE);
                text.setText("训练结果");
                text1.setVisibility(View.GONE);
                L1.setVisibility(View.VISIBLE);
                L2.setVisibility(View.VISIBLE);
            }else {
                finish();
            }
        }else{
            // Unlike the other branches, data.mode stays 3 here; only the list is put back to
            // suijiDatas1.
            if(text.getText().toString().equals("自己答案")){
                text.setText("正确答案");
                text1.setVisibility(View.VISIBLE);
                mAdapter.mDatas=data.suijiDatas1;
                mAdapter.notifyDataSetChanged();
            }else if(text.getText().toString().equals("正确答案")){
                mRecyclerView.setVisibility(View.GONE);
                text.setText("训练结果");
                text1.setVisibility(View.GONE);
                L1.setVisibility(View.VISIBLE);
                L2.setVisibility(View.VISIBLE);
            }else {
                finish();
            }
        }
    }
    //返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled. Auto-repeat events from a held key (repeat count above
        // 0), and every other key, go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (data.page.equals("dancijiyi")) {
                if (text.getText().toString().equals("自己答案")) {
                    data.mode = 2;
                    text.setText("正确答案");
                    text1.setVisibility(View.VISIBLE);
                    mdancijiyiAdapter.notifyDataSetChanged();
                } else if (text.getText().toString().equals("正确答案")) {
                    mRecyclerView.setVisibility(View.GONE);
                    text.setText("训练结果");
                    text1.setVisibility(View.GONE);
                    L1.setVisibility(View.VISIBLE);
                    L2.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            } else if (data.page.equals("cizu")) {
                if (text.getText().toString().equals("自己答案")) {
                    data.mode = 2;
                    text.setText("正确答案");
                    text1.setVisibility(View.VISIBLE);
                    mcizuAdapter.notifyDataSetChanged();
                } else if (text.getText().toString().equals("正确答案")) {
                    mRecyclerView.setVisibility(View.GONE);
                    text.setText("训练结果");
                    text1.setVisibility(View.GONE);
                    L1.setVisibility(View.VISIBLE);
                    L2.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            } else if (data.page.equals("phone")) {
                if (text.getText().toString().equals("自己答案")) {
                    data.mode = 2;
                    text.setText("正确答案");
                    text1.setVisibility(View.VISIBLE);
                    mphoneAdapter.notifyDataSetChanged();
                } else if (text.getText().toString().equals("正确答案")) {
                    mRecyclerView.setVisibility(View.GONE);
                    text.setText("训练结果");
                    text1.setVisibility(View.GONE);
                    L1.setVisibility(View.VISIBLE);
                    L2.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            } else if (data.page.equals("chepai")) {
                if (text.getText().toString().equals("自己答案")) {
                    data.mode = 2;
                    text.setText("正确答案");
                    text1.setVisibility(View.VISIBLE);
                    mchepaiAdapter.notifyDataSetChanged();
                } else if (text.getText().toString().equals("正确答案")) {
                    mRecyclerView.setVisibility(View.GONE);
                    text.setText("训练结果");
                    text1.setVisibility(View.GONE);
                    L1.setVisibility(View.VISIBLE);
                    L2.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            } else if (data.page.equals("xinxi")) {
                if (text.getText().toString().equals("自己答案")) {
                    data.mode = 2;
                    text.setText("正确答案");
                    text1.setVisibility(View.VISIBLE);
                    mxinxiAdapter.notifyDataSetChanged();
                } else if (text.getText().toString().equals("正确答案")) {
                    mRecyclerView.setVisibility(View.GONE);
                    text.setText("训练结果");
                    text1.setVisibility(View.GONE);
                    L1.setVisibility(View.VISIBLE);
                    L2.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            } else if (data.page.equals("bianma")) {
                if (text.getText().toString().equals("自己答案")) {
                    data.mode = 2;
                    text.setText("正确答案");
                    text1.setVisibility(View.VISIBLE);
                    mbianmaAdapter.notifyDataSetChanged();
                } else if (text.getText().toString().equals("正确答案")) {
                    mRecyclerView.setVisibility(View.GONE);
                    text.setText("训练结果");
                    text1.setVisibility(View.GONE);
                    L1.setVisibility(View.VISIBLE);
                    L2.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            } else if (data.page.equals("zimu")) {
                if (text.getText().toString().equals("自己答案")) {
                    data.mode = 2;
                    text.setText("正确答案");
                    text1.setVisibility(View.VISIBLE);
                    mzimuAdapter.notifyDataSetChanged();
                } else if (text.getText().toString().equals("正确答案")) {
                    mRecyclerView.setVisibility(View.GONE);
                    text.setText("训练结果");
                    text1.setVisibility(View.GONE);
                    L1.setVisibility(View.VISIBLE);
                    L2.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            } else {
                if (text.getText().toString().equals("自己答案")) {
                    text.setText("正确答案");
                    text1.setVisibility(View.VISIBLE);
                    mAdapter.mDatas = data.suijiDatas1;
                    mAdapter.notifyDataSetChanged();
                } else if (text.getText().toString().equals("正确答案")) {
                    mRecyclerView.setVisibility(View.GONE);
                    text.setText("训练结果");
                    text1.setVisibility(View.GONE);
                    L1.setVisibility(View.VISIBLE);
                    L2.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            }
            // The press has already been handled above, by a state step or by finish. Returning
            // here means super.onKeyDown is never reached for a first Back press.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    //退出页面
    @Override
    public void onDestroy() {
        // Only the superclass teardown runs here; none of the static data fields are cleared.
        super.onDestroy();
    }

    //成功率计算
    public  double calculateSuccessRate(int number1, int number2) {
        // Check for division by zero
        if (number2 == 0) {
            // Division by zero is not possible, return 0 as success rate
            return 0;
        }
        // Calculate the success rate
        return (double) number1 / number2 * 100;
    }

}
