package com.landelia.memory.content;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import com.landelia.memory.R;

/**
 * 段位说明: a static page, opened from the ranking screen. All of its text lives in the layout.
 */
public class dwsmActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dwsm);
    }

    public void goBack(View view) {//返回
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//点击手机返回键返回上一页
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
