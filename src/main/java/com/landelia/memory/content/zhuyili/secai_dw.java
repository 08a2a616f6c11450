/*
 * Shows a 6-column grid of 36 colored cells in which one cell differs only by a two-digit prefix
 * on its color string, and hands the grid to secai_dw_adapter, which handles taps and rounds. The
 * streak count scn is read from the "scn" preferences and decides how many of the five indicator
 * images start lit and which prefix the first grid uses. The cell list scData is created here and
 * filled once, then shared by reference with the adapter, which later clears and refills it. The
 * static stance lets the adapter's dialogs close this screen.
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

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.landelia.memory.R;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.guize;
import com.landelia.memory.content.utils_home;

import java.util.ArrayList;
import java.util.List;

public class secai_dw extends AppCompatActivity {
	public ImageView image1,image2,image3,image4,image5;
	public TTAdNative mTTAdNative;
	public RecyclerView mRecyclerView;//recycle组件
	public secai_dw_adapter mAdapter;//recycle的Adapter
	public List<secai_dw_data> scData;
	public TextView dwtext;
	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only while this screen exists;
	 * the adapter checks it before calling finish.
	 */
	public static Activity stance=null;
	public int scn=0;
	/**
	 * Two hex digits placed right after '#', ahead of the odd cell's RGB digits; the adapter keeps
	 * its own copy starting at D8, so this value only shapes the first grid.
	 */
	public String qys="D8";
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_secai_dw);
		utils_home.ActivityVaule="secai";
		image1=findViewById(R.id.image1);image2=findViewById(R.id.image2);
		image3=findViewById(R.id.image3);image4=findViewById(R.id.image4);
		image5=findViewById(R.id.image5);dwtext=findViewById(R.id.dwtext);
		mRecyclerView = findViewById(R.id.re);//获得recycle对象
		scData = new ArrayList<>();
		// Streak from earlier rounds; values 1 to 4 light that many indicators and switch the
		// prefix, while 0 or any other value leaves the layout's default images and D8.
		scn=utils_zy.getScn(getSharedPreferences("scn",MODE_PRIVATE));
		if (scn==1){qys="E5";
			image1.setBackgroundResource(R.drawable.yuan1);
		}else if (scn==2){qys="E5";
			image1.setBackgroundResource(R.drawable.yuan1);image2.setBackgroundResource(R.drawable.yuan1);
		}else if (scn==3){qys="E5";
			image1.setBackgroundResource(R.drawable.yuan1);image2.setBackgroundResource(R.drawable.yuan1);
			image3.setBackgroundResource(R.drawable.yuan1);
		}else if (scn==4){qys="E5";
			image1.setBackgroundResource(R.drawable.yuan1);image2.setBackgroundResource(R.drawable.yuan1);
			image3.setBackgroundResource(R.drawable.yuan1);image4.setBackgroundResource(R.drawable.yuan1);
		}
		// Must run after qys is chosen and before the adapter is built, because this method
		// appends to scData without clearing it and the adapter shows whatever the list holds.
		setRGB(36);
		mAdapter = new secai_dw_adapter(this,scn ,scData,mRecyclerView,dwtext,image1,image2,image3,image4,image5);
		mRecyclerView.setLayoutManager(new GridLayoutManager(this,6));//每行6格的网格LayoutManager
		mRecyclerView.setAdapter(mAdapter);
		int score1 = utils.getZyNumber(secai_dw.this);
		dwtext.setText(getLevelText(score1));
		stance=this;
	}
	public void guize(View view) {
		Intent cintent = new Intent(this, guize.class);
		startActivity(cintent);
	}
	public void setRGB(int count) {
		// ssh in [0, count-1] picks the odd cell. r, g and b each fall in [0, 229].
		int ssh = (int) Math.floor(Math.random() * ((count - 1) - 0 + 1) + 0);
		double minValue = 0;
		double maxValue = 230;
		String color = "";
		int r = (int) Math.floor(Math.random() * (maxValue - minValue) + minValue);
		int g = (int) Math.floor(Math.random() * (maxValue - minValue) + minValue);
		int b = (int) Math.floor(Math.random() * (maxValue - minValue) + minValue);
		// All cells share one r, g, b and only the cell at ssh gets the prefix, so for qys "E5"
		// and r=16, g=32, b=200 the odd cell is "#E51020C8" and the rest "#1020C8", which
		// Color.parseColor reads as AARRGGBB and RRGGBB.
		for (int i = 0; i < count; i++) {
			if (ssh == i) {
				color = getRGB(qys, r, g, b);
				scData.add(new secai_dw_data(color, true));
			} else {
				color = getRGB("", r, g, b);
				scData.add(new secai_dw_data(color, false));
			}
		}
	}
	public String toBrowserHexValue(int number) {
		// The mask keeps the low byte, so 300 becomes 44, then "2c", then "2C"; 10 gives "a",
		// padded to "0A".
		StringBuilder builder = new StringBuilder(Integer.toHexString(number & 0xff));
		while (builder.length() < 2) {
			builder.insert(0, "0");
		}
		return builder.toString().toUpperCase();
	}
	public String getRGB(String hex, int r, int g, int b) {
		StringBuilder builder = new StringBuilder("#");
		builder.append(hex);
		builder.append(toBrowserHexValue(r));
		builder.append(toBrowserHexValue(g));
		builder.append(toBrowserHexValue(b));
		return builder.toString();
	}
	public String getLevelText(int s) {
		String[] levels = {"一段", "二段", "三段", "四段", "五段", "六段", "七段", "八段", "九段", "十段"};
		// Each 500 points is one level: 1234 gives index 2 and remainder 234, so "三段 x234"; up to
		// 4500 the index stays within the ten entries (4500 gives "十段 x0"), and above it the last
		// level is kept with the excess shown, so 4600 gives "十段 x100".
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
		// Only the first back-key event finishes the screen; repeated events from a held key fall
		// through to the superclass.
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
