/*
 * Shows a leaderboard of up to 100 users from Bmob. The sort key comes from data.vaule, and each
 * row shows a position and a rank label. onCreate reads the key, shows a loading dialog and starts
 * the query. The asynchronous callback fills rData, attaches a one-column RecyclerView adapter, or
 * shows the empty or error view, and dismisses the dialog in every outcome.
 */
package com.landelia.memory.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.landelia.memory.LoadingDialog;
import com.landelia.memory.R;
import com.landelia.memory.content.data;
import com.landelia.memory.content.dwsmActivity;
import com.landelia.memory.wxapi.user;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class rankActivity extends AppCompatActivity {

    public RecyclerView mRecyclerView;
    public rankAdapter mAdapter;
    public List<rankData> rData;
    public TextView title;
    public LinearLayout kongView,L3;
    public TextView text;
    /**
     * The initial value is overwritten from data.vaule in onCreate before it is used.
     */
    public String vaule="-level1";
    public TextView MyNumber,MyName,MyDuanwei;
    public RoundedImageView MyImage;
    public Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        dialog = LoadingDialog.getLoadingDialog(rankActivity.this, "加载中...");
        kongView=(LinearLayout)findViewById(R.id.kongView);
        text=(TextView) findViewById(R.id.text);
        rData= new ArrayList<>();
        title=(TextView) findViewById(R.id.title);
        L3=(LinearLayout)findViewById(R.id.L3);

        MyNumber=(TextView)findViewById(R.id.MyNumber);
        MyName=(TextView)findViewById(R.id.MyName);
        MyDuanwei=(TextView)findViewById(R.id.MyDuanwei);
        MyImage=(RoundedImageView)findViewById(R.id.MyImage);

        // Only "-jyNumber" and "-zyNumber" produce rows and a title; any other key leaves the list
        // empty and the title unchanged.
        vaule=data.vaule;
        setData(vaule);
        if(vaule.equals("-jyNumber")){
            title.setText("记忆力排行榜");
        }else if(vaule.equals("-zyNumber")){
            title.setText("注意力排行榜");
        }
    }
    public void setData(String vaule){
        dialog.show();
        BmobQuery<user> query = new BmobQuery<user>();
        // The leading minus asks Bmob for descending order on that field, so the highest scores
        // come first, capped at 100 results.
        query.order(vaule).setLimit(100);
        query.hasCachedResult(user.class);
        setBmob(query,false);
    }

    public void setBmob(BmobQuery<user> query, Boolean cache){
        query.findObjects(new FindListener<user>() {
            @Override
            public void done(List<user> object, BmobException e) {
                if(e==null){
                    // An empty result shows kongView with a no-data message instead of the list.
                    if(object.size()==0){
                        kongView.setVisibility(View.VISIBLE);
                        text.setText("没有数据！");
                    }else{
                        // Missing scores count as 0, which getLevelText shows as "一段 x0".
                        for (int i = 0; i < object.size(); i++) {
                            Integer jyNumber = 0;
                            Integer zyNumber = 0;
                            if(object.get(i).getJyNumber() != null){
                                jyNumber = object.get(i).getJyNumber();
                            }
                            if(object.get(i).getZyNumber() != null){
                                zyNumber = object.get(i).getZyNumber();
                            }
                            // The position is the index in the sorted result plus one, so the
                            // first user returned is rank 1.
                            if("-jyNumber".equals(vaule)){
                                rData.add(new rankData(object.get(i).getOpenid(), i+1, object.get(i).getUrl(), object.get(i).getName(),getLevelText(jyNumber)));
                            }else if(vaule.equals("-zyNumber")){
                                rData.add(new rankData(object.get(i).getOpenid(), i+1, object.get(i).getUrl(), object.get(i).getName(),getLevelText(zyNumber)));
                            }
                        }
                        // The RecyclerView and adapter are set up only after data arrives;
                        // MyNumber is passed to the adapter along with the rows.
                        mAdapter = new rankAdapter(rankActivity.this, rData,MyNumber);
                        mRecyclerView = (RecyclerView) findViewById(R.id.re);
                        mRecyclerView.setLayoutManager(new GridLayoutManager(rankActivity.this,1));
                        mRecyclerView.setAdapter(mAdapter);
                    }
                    // The dialog is dismissed only while the activity is not finishing; onDestroy
                    // dismisses it otherwise.
                    if(dialog != null && !rankActivity.this.isFinishing()){
                        dialog.dismiss();
                    }
                }else{
                    kongView.setVisibility(View.VISIBLE);
                    text.setText("加载失败，请重试！");
                    if(dialog !=null && !rankActivity.this.isFinishing()){
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Each 500 points is one level, and the remainder is shown after "x". For example, 1234 gives
     * index 2 and remainder 234, which is "三段 x234".
     */
    public  String getLevelText(int number){
        String [] levels={"一段", "二段", "三段", "四段", "五段","六段","七段","八段","九段","十段"};
        int level=number/500;
        int star=number%500;
        String text="";
        // Up to 4500 the index is at most 9, so the array holds. Above that, everything past 4500
        // is added to the top level, so 5000 gives "十段 x500" and 4500 gives "十段 x0".
        if(number<=4500){
            text=levels[level]+" x"+star;
        }else{
            text=levels[9]+" x"+(number-4500);
        }
        return text;
    }


    //获取时间yyyyMMddHHmm
    public Long getTime(){
        Date date = new Date();
        SimpleDateFormat format= new SimpleDateFormat("yyyyMMddHHmm");//时间格式
        // The pattern gives a 12-digit number, which fits in a long and sorts in time order.
        return Long.parseLong(format.format(date));
    }


    //段位说明
    public void suoming( View v){
        Intent intent=new Intent(rankActivity.this, dwsmActivity.class);
        startActivity(intent);
    }
    public void goBack(View v){
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is dismissed here as well, covering the case where the query callback
        // skipped it because the activity was finishing.
        if(dialog != null){
            dialog.dismiss();
        }
    }
}
