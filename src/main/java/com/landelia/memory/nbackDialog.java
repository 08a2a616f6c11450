/*
 * Shows the n-back rules and reports a tap to the OnCloseListener given at construction. The
 * dialog never dismisses itself, so closing it is up to that listener.
 */
package com.landelia.memory;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * N-back rules dialog on nback_dialog (static text). A tap anywhere on it calls
 * onClick(this, true).
 */
public class nbackDialog extends Dialog implements View.OnClickListener {
    public OnCloseListener listener;

    public nbackDialog(Activity context, int theme, OnCloseListener listener) {
        super(context, theme);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nback_dialog);
        // The first child of android.R.id.content is the root of nback_dialog, so the listener
        // covers the whole layout except children that handle clicks themselves.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        root.setOnClickListener(this);
        // Outside touches do nothing, but the back key still cancels the dialog without calling
        // the listener, because a Dialog is cancelable by default.
        this.setCanceledOnTouchOutside(false);
    }

    public interface OnCloseListener {
        public abstract void onClick(Dialog dialog, boolean confirm);
    }

    @Override
    public void onClick(View v) {//点击事件
        if (listener != null) {
            listener.onClick(this, true);
        }
    }
}
