/*
 * Shows a modal prompt that cannot be dismissed with the back key or an outside tap. Its text
 * depends on utils.getLogin: a membership prompt when logged in, a login prompt otherwise. Clicks
 * go to the caller's OnCloseListener, with false for imageView and true for playView; the dialog
 * never dismisses itself.
 */
package com.landelia.memory.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landelia.memory.R;
import com.landelia.memory.app.utils;

public class tishiDialog extends Dialog implements View.OnClickListener {
    public OnCloseListener listener;
    public Activity context;
    public TextView textView, playView;
    public ImageView imageView;//视图定义

    /**
     * The Activity is kept so that onCreate can read the login state and resources from it.
     */
    public tishiDialog(Activity context, int theme, OnCloseListener listener) {
        super(context, theme);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tishi);
        playView = findViewById(R.id.playView);
        textView = findViewById(R.id.textView);
        playView.setOnClickListener(this);
        imageView = findViewById(R.id.imageView);
        imageView.setOnClickListener(this);
        this.setCanceledOnTouchOutside(false);
        setCancelable(false);//取消后退键
        // The login state is read once, when the dialog is created, so a login that happens while
        // it is open does not change the text.
        if (utils.getLogin(context)) {
            textView.setText("需要开通会员才能使用");
            playView.setText("便宜开通");
            playView.setBackgroundResource(R.drawable.bg_vip);
        } else {
            textView.setText("请您先登录账号");
            playView.setText("立即登录");
            playView.setTextColor(context.getResources().getColor(R.color.bai));
            playView.setBackgroundResource(R.drawable.bg_lan);
        }
    }

    /**
     * The caller decides what each choice does and whether to dismiss the dialog that is passed
     * in.
     */
    public interface OnCloseListener {
        public abstract void onClick(Dialog dialog, boolean confirm);
    }

    /**
     * Any click that does not come from imageView counts as confirm; only playView has this
     * listener besides imageView.
     */
    @Override
    public void onClick(View v) {//点击事件
        if (v.getId() == R.id.imageView) {
            if (listener != null) {
                listener.onClick(this, false);
            }
        } else {
            if (listener != null) {
                listener.onClick(this, true);
            }
        }
    }
}
