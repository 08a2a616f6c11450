/*
 * Each button handler writes a grid size to the static fields `data.shuerteN` and `data.shuerteX`,
 * then starts `shuerteActivity`. No value goes in the Intent, so the two fields are the only state
 * passed on. The first three buttons give square grids (16/4, 25/5, 36/6). The last three keep the
 * second value at 6 and raise the first by 6 each time (42, 48, 54).
 */
package com.landelia.memory.content;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import com.landelia.memory.R;

public class shuerteHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuerte_home);
    }

    public void but1(View view) {
        // Both fields are assigned before `startActivity`, so they already hold this button's
        // values when the next screen launches.
        data.shuerteN = 4 * 4;
        data.shuerteX = 4;
        Intent intent = new Intent(this, com.landelia.memory.content.shuerteActivity.class);
        startActivity(intent);
    }

    public void but2(View view) {
        data.shuerteN = 5 * 5;
        data.shuerteX = 5;
        Intent intent = new Intent(this, com.landelia.memory.content.shuerteActivity.class);
        startActivity(intent);
    }

    public void but3(View view) {
        data.shuerteN = 6 * 6;
        data.shuerteX = 6;
        Intent intent = new Intent(this, com.landelia.memory.content.shuerteActivity.class);
        startActivity(intent);
    }

    public void but4(View view) {
        // The first value here is 7 * 6 = 42, with the second value 6, so the grid is no longer
        // square.
        data.shuerteN = 7 * 6;
        data.shuerteX = 6;
        Intent intent = new Intent(this, com.landelia.memory.content.shuerteActivity.class);
        startActivity(intent);
    }

    public void but5(View view) {
        data.shuerteN = 8 * 6;
        data.shuerteX = 6;
        Intent intent = new Intent(this, com.landelia.memory.content.shuerteActivity.class);
        startActivity(intent);
    }

    public void but6(View view) {
        data.shuerteN = 9 * 6;
        data.shuerteX = 6;
        Intent intent = new Intent(this, com.landelia.memory.content.shuerteActivity.class);
        startActivity(intent);
    }

    public void goBack(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event (repeat count 0) finishes the screen and reports the key
        // as not consumed; held-key repeats and every other key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
