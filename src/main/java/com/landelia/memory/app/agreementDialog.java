/*
 * Shows a consent dialog that cannot be cancelled. The accept button (pay2) reports true and the
 * decline button (pay1) reports false through OnCloseListener, and dismissing the dialog is left
 * to the listener. The two text links set AppConstant.agreementNumber and open agreementActivity
 * on the matching document, and they also set the ad-suppression flag.
 */
package com.landelia.memory.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landelia.memory.R;

public class agreementDialog extends Dialog implements View.OnClickListener{

    public OnCloseListener listener;
    public Activity context;
    public TextView a;
    public TextView b;
    public TextView pay1,pay2;

    public agreementDialog(Activity  context, int themeResId, OnCloseListener listener){

        super(context, themeResId);

        this.context = context;

        this.listener=listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_agreement);

        // Together with setCancelable(false), this stops outside taps and the back key from
        // closing the dialog, so only the two buttons end it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        a = (TextView) findViewById(R.id.a);
        b = (TextView) findViewById(R.id.b);
        pay1 = (TextView) findViewById(R.id.pay1);
        pay2 = (TextView) findViewById(R.id.pay2);

        //设置按钮监听

        pay1.setOnClickListener(this);

        pay2.setOnClickListener(this);
        a.setOnClickListener(this);
        b.setOnClickListener(this);

    }



    public interface OnCloseListener {

        /**
         * confirm is true for accept and false for decline. The dialog stays open until the
         * implementation dismisses it.
         */
        void onClick(Dialog dialog, boolean confirm);

    }



    @Override

    public void onClick(View v) {
        if (v.getId() == R.id.pay1) {
            // With no listener, the buttons do nothing and the dialog stays open.
            if (listener != null) {
                listener.onClick(this, false);
            }
        } else if (v.getId() == R.id.pay2) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        }
        else if(v.getId() == R.id.a){
            // Opening either document stores a suppression flag of 1, so ads stay off even if the
            // user then accepts.
            utils.setPl(1,context);
            AppConstant.agreementNumber = 0;
            Intent intent = new Intent(getContext(), agreementActivity.class);
            // 启动Activity
            context.startActivity(intent);

        }else if(v.getId() == R.id.b){
            utils.setPl(1,context);
            AppConstant.agreementNumber = 1;
            Intent intent = new Intent(getContext(), agreementActivity.class); // 启动Activity
            context.startActivity(intent);
        }
    }

}
