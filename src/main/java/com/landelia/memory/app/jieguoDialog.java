/*
 * Shows the end-of-round result dialog for a game and reports button presses back to its creator
 * through OnCloseListener. The mode in jvaule selects the image, text and visible controls. Mode 0
 * also pushes the stored memory and attention scores to the user's server record, and modes 2 and
 * 3 lower a counter kept through utils. The dialog cannot be dismissed by back or an outside
 * touch, so the listener is responsible for closing it.
 */
package com.landelia.memory.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.landelia.memory.R;
import com.landelia.memory.wxapi.user;

public class jieguoDialog extends Dialog implements View.OnClickListener {

    public ImageView jieguoImage,xingImage;
    public TextView play1,play2,text,beishu,xiayilun;
    public LinearLayout play3,sbLinear;
    private OnCloseListener listener;
    /**
     * Mode selector read in onCreate: 0 is full success, 1 is failure, 2 is round success and 3 is
     * level success; any other value leaves the layout's defaults.
     */
    public int jvaule;
    public Activity context;
    public TTRewardVideoAd mttRewardVideoAd;
    public TTAdNative mTTAdNative;

    /**
     * Shown as "+n" next to the star in success mode; the constructors without n keep 1.
     */
    public int n=1;
    public ProgressDialog pd;
    public String cgStr="恭喜您，连续5轮挑战成功!";
    public String sbStr="答错了，本轮挑战失败！";
    public int jh=5;

    /**
     * Uses the default success and failure texts and sets the displayed amount n.
     */
    public jieguoDialog(@NonNull Activity context, int themeResId,int jvaule,int n, OnCloseListener listener) {
        super(context, themeResId);
        this.context=context;
        this.listener = listener;
        this.jvaule=jvaule;
        this.n=n;
    }
    /**
     * Keeps n at 1 and the default texts.
     */
    public jieguoDialog(@NonNull Activity context, int themeResId,int jvaule, OnCloseListener listener) {
        super(context, themeResId);
        this.context=context;
        this.listener = listener;
        this.jvaule=jvaule;
    }
    /**
     * Replaces both default messages, although only modes 0 and 1 show them.
     */
    public jieguoDialog(@NonNull Activity context, int themeResId,String cgStr,String sbStr,int jvaule,int n, OnCloseListener listener) {
        super(context, themeResId);
        this.context=context;
        this.listener = listener;
        this.jvaule=jvaule;
        this.n=n;
        this.cgStr=cgStr;
        this.sbStr=sbStr;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jieguo_dialog);
        // With both outside-touch and back cancellation off, the only way out is a button routed
        // to the listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        play1 = (TextView) findViewById(R.id.play1);
        play2 = (TextView) findViewById(R.id.play2);
        play3 = (LinearLayout) findViewById(R.id.play3);
        sbLinear = (LinearLayout) findViewById(R.id.sbLinear);
        jieguoImage=(ImageView) findViewById(R.id.jieguoImage);
        text=(TextView) findViewById(R.id.text);
        xingImage=(ImageView) findViewById(R.id.xingImage);
        beishu=(TextView) findViewById(R.id.beishu);
        xiayilun=(TextView) findViewById(R.id.xiayilun);
        play1.setOnClickListener(this);
        play2.setOnClickListener(this);
        play3.setOnClickListener(this);
        xiayilun.setOnClickListener(this);

        pd= new ProgressDialog(context);
        // Every result dialog empties the shared AppConstant.positionList before the mode is
        // applied.
        AppConstant.positionList.clear();
        if(jvaule==0){//成功
            jieguoImage.setBackgroundResource(R.drawable.chenggong);
            text.setText(cgStr);
            sbLinear.setVisibility(View.GONE);
            play2.setVisibility(View.VISIBLE);
            xingImage.setVisibility(View.VISIBLE);
            beishu.setVisibility(View.VISIBLE);
            xiayilun.setVisibility(View.GONE);
            // For example n = 3 shows "+3".
            beishu.setText("+"+n);
            // Only the full-success mode sends data to the server.
            setUpdate();
        }else if(jvaule==1){//失败
            jieguoImage.setBackgroundResource(R.drawable.shibai);
            text.setText(sbStr);
            sbLinear.setVisibility(View.VISIBLE);
            play2.setVisibility(View.GONE);
            xingImage.setVisibility(View.GONE);
            beishu.setVisibility(View.GONE);
            xiayilun.setVisibility(View.GONE);
        }else if(jvaule==2){//本轮成功
            jieguoImage.setBackgroundResource(R.drawable.chenggong);
            text.setText("恭喜您，本轮挑战成功！");
            sbLinear.setVisibility(View.GONE);
            play2.setVisibility(View.GONE);
            xingImage.setVisibility(View.GONE);
            beishu.setVisibility(View.GONE);
            xiayilun.setVisibility(View.VISIBLE);
            // Each mode-2 dialog lowers the stored Lxn1 value by one through utils.
            utils.setLxn1(utils.getLxn1(context)-1,context);
        }else if(jvaule==3){
            jieguoImage.setBackgroundResource(R.drawable.chenggong);
            text.setText("恭喜您，本关挑战成功！");
            sbLinear.setVisibility(View.GONE);
            play2.setVisibility(View.GONE);
            xingImage.setVisibility(View.GONE);
            beishu.setVisibility(View.GONE);
            xiayilun.setVisibility(View.VISIBLE);
            xiayilun.setText("下一关");
            // Mode 3 reuses the xiayilun button with the text "下一关", but it still reports code 5
            // to the listener.
            utils.setLxn4(utils.getLxn4(context)-1,context);
        }
    }
    //更新数据
    public void setUpdate(){
        String oid=utils.getOid(context);
        // Without a stored object id, no update is sent.
        if(oid!=null && !oid.equals("")){
            user user = new user();
            user.setJyNumber(utils.getJyNumber(context));
            user.setZyNumber(utils.getZyNumber(context));
            // Only the memory and attention counts are placed on the new user object before
            // updating the record with that id; the outcome is ignored.
            user.update(oid, new UpdateListener() {
                @Override
                public void done(BmobException e) {
                }
            });
        }
    }


    /**
     * confirm carries the pressed control: 1, 2 and 3 for play1, play2 and play3, 4 for fuhuo, and
     * 5 for xiayilun.
     */
    public interface OnCloseListener{
        void onClick(Dialog dialog, int confirm);
    }

    public boolean mHasShowDownloadActive = false;


    @Override
    public void onClick(View v) {
        // Each case checks for a null listener, so a dialog built without one ignores clicks.
        switch (v.getId()){
            case R.id.fuhuo:
                if(listener != null){
                    listener.onClick(this,4);
                }
                break;
            case R.id.xiayilun:
                if(listener != null){
                    listener.onClick(this,5);
                }
                break;
            case R.id.play1:
                if(listener != null){
                    listener.onClick(this,1);
                }
                break;
            case R.id.play2:
                if(listener != null){
                    listener.onClick(this,2);
                }
                break;
            case R.id.play3:
                if(listener != null){
                    listener.onClick(this,3);
                }
                break;
        }
    }


}
