/*
 * Sets up a 6-column grid of the numbers 1 to 48 in random order and passes the list, the level
 * text and five indicator images to shuerte_dw_adapter. The streak sen is read from the "sen"
 * preferences and decides how many indicators start lit. The score from utils.getZyNumber is shown
 * through getLevelText, using the same 500-point levels as the color game. The static stance holds
 * this activity from onCreate until onDestroy.
 */
package com.landelia.memory.content.zhuyili;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landelia.memory.R;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.guize;
import com.landelia.memory.content.utils_home;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class shuerte_dw extends AppCompatActivity {
	/**
	 * Non-null only between onCreate and onDestroy of this activity.
	 */
	public static Activity stance=null;
	public ImageView image1,image2,image3,image4,image5;
	public RecyclerView mRecyclerView;//recycle组件
	public shuerte_dw_adapter mAdapter;//recycle的Adapter
	public List<shuerte_dw_data> seData;
	public TextView dwtext;
	public int sen=0;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shuerte_dw);
		utils_home.ActivityVaule="shuerte";
		image1=findViewById(R.id.image1);image2=findViewById(R.id.image2);
		image3=findViewById(R.id.image3);image4=findViewById(R.id.image4);
		image5=findViewById(R.id.image5);dwtext=findViewById(R.id.dwtext);
		stance=this;
		// Values 1 to 4 light that many indicators further down; any other value leaves the
		// layout's default images.
		sen=utils_zy.getSen(getSharedPreferences("sen",MODE_PRIVATE));
		seData = new ArrayList<>();
		// Filled before the adapter is built, so the adapter starts with all 48 numbers.
		setData(48);
		int score = utils.getZyNumber(shuerte_dw.this);
		dwtext.setText(getLevelText(score));

		mAdapter = new shuerte_dw_adapter(this,sen ,seData,mRecyclerView,dwtext,image1,image2,image3,image4,image5);
		mRecyclerView = findViewById(R.id.re);//获得recycle对象
        if (sen==1){
            image1.setBackgroundResource(R.drawable.yuan1);
        }else if (sen==2){
            image1.setBackgroundResource(R.drawable.yuan1);image2.setBackgroundResource(R.drawable.yuan1);
        }else if (sen==3){
            image1.setBackgroundResource(R.drawable.yuan1);image2.setBackgroundResource(R.drawable.yuan1);
            image3.setBackgroundResource(R.drawable.yuan1);
        }else if (sen==4){
            image1.setBackgroundResource(R.drawable.yuan1);image2.setBackgroundResource(R.drawable.yuan1);
            image3.setBackgroundResource(R.drawable.yuan1);image4.setBackgroundResource(R.drawable.yuan1);
        }

		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));//每行6格的网格LayoutManager
		mRecyclerView.setAdapter(mAdapter);
	}
	public void guize(View view) {
		Intent cintent = new Intent(this, guize.class);
		startActivity(cintent);
	}
	/**
	 * Fills seData with a random order of 1..count, each value appearing exactly once. For count=4
	 * the result could be 3,1,4,2.
	 */
	public void setData(int count){
		// Clearing first lets the method be called again to reshuffle in place; a count of 0 or
		// less leaves the list empty because the loop never runs.
		seData.clear();//清空集合，再填充数据
		// LinkedHashSet 保证元素不重复，并保持放入的顺序
		Set<Integer> set=new LinkedHashSet<Integer>();
		// 生成count个不重复的随机数
		while (set.size() < count) {
			// The set drops repeats, so the loop ends only after every value 0..count-1 has been
			// drawn. The expected number of draws grows like count·ln count.
			set.add((int) (Math.random() * count));
		}
		// Copying keeps the set's draw order, which is where the randomness lies: draws 2, 0, 2,
		// 3, 1 for count 4 keep 2, 0, 3, 1, which become 3, 1, 4, 2.
		List<Integer> list = new ArrayList<Integer>(set);
		for(int i = 0; i < list.size(); i++){
			// +1 moves the range from 0..count-1 to 1..count.
			seData.add(new shuerte_dw_data(list.get(i)+1));
		}
	}
	public String getLevelText(int s) {
		String[] levels = {"一段", "二段", "三段", "四段", "五段", "六段", "七段", "八段", "九段", "十段"};
		// Every 500 points is one level, so 3000 gives index 6 and remainder 0, "七段 x0".
		int dwNumber=s/500;
		int s2=s % 500;
		if (s<=4500){
			return levels[dwNumber]+" x"+s2;
		}else {
			return levels[9]+" x"+(s-4500);
		}
	}
	public void goBack(View view) {
		finish();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event finishes the screen; repeats from a held key go to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	public void onDestroy() {
		super.onDestroy();
		stance=null;
	}
}
