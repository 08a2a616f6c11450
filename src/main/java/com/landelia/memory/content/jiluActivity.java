/*
 * Lists the records stored through LitePal whose name column equals data.name, one row each. When
 * none exist, it shows an empty-state view instead of the grid.
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.landelia.memory.R;

import java.util.List;

import org.litepal.LitePal;

public class jiluActivity extends AppCompatActivity {

    public RecyclerView mRecyclerView;
    public jiluAdapter mAdapter;
    public Activity context;
    public List<jiluData> list;
    public TextView kongView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jilu);
        context = this;
        // The query runs only in onCreate, and onResume adds nothing, so records saved later
        // appear only when the activity is created again.
        list = LitePal.where("name = ?", data.name).find(jiluData.class);

        mAdapter = new jiluAdapter(context,list);
        kongView = findViewById(R.id.kongView);
        mRecyclerView = findViewById(R.id.re);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context,1));

        // The adapter is attached only when records exist. Otherwise the grid is hidden and
        // kongView is shown.
        if (list == null||(list.isEmpty())){
            kongView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);

        }else {
            mRecyclerView.setAdapter(mAdapter);

        }


    }
    public void goBack(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
