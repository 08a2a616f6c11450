/*
 * Runs a word-colour game in which each cell shows a colour word drawn in a random ink. The
 * buttons a to h name the eight inks by their position in color. index points at the next cell to
 * answer: a button matching that cell's ink marks the cell done and advances index. Once every
 * cell is done, setVaule raises the level and builds a new, possibly larger grid. ztcData is the
 * same list object the adapter reads, so setData refills it in place and a notify call redraws it.
 */
package com.landelia.memory.content;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.landelia.memory.R;

import java.util.ArrayList;
import java.util.List;

public class ziticolorActivity extends AppCompatActivity {
    public RecyclerView mRecyclerView;
    public TextView  numTextView;
    public ziticolorAdapter mAdapter;
    public List<ziticolorData> ztcData;
    /**
     * ziti[i] names the colour at color[i]. Buttons a to h check color[0] to color[7], so
     * reordering either array changes which button is correct.
     */
    public String[] ziti = {"红", "蓝", "绿", "紫","黑","粉","橙","褐"};
    public String[] color = {"#ff0000", "#0000FF", "#008000","#800080","#000000","#FFC0CB","#FFA500","#8B4513"};
    /**
     * Position of the next cell to answer; it returns to 0 whenever a new grid is built.
     */
    public int index=0;
	public int number=1;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziticolor);
        numTextView=(TextView) findViewById(R.id.number);
        mRecyclerView=(RecyclerView) findViewById(R.id.re);
        ztcData=new ArrayList<>();
        setData(4);
        mAdapter=new ziticolorAdapter(ziticolorActivity.this,ztcData,mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        mRecyclerView.setAdapter(mAdapter);
    }
	public void onClick(View v) {
		switch (v.getId()) {
		// A wrong button does nothing, and index only advances on a match. The cases differ only
		// in which color entry they compare.
		case R.id.a:
			if(mAdapter.ztcData.get(index).getColor().equals(color[0])){
				mAdapter.ztcData.get(index).setIssuccess(true);
				mAdapter.notifyDataSetChanged();
				// The cell is marked before index moves, so the redraw shows this cell as
				// answered.
				index++;
				setVaule();
			}
			break;
		case R.id.b:
			if(mAdapter.ztcData.get(index).getColor().equals(color[1])){
				mAdapter.ztcData.get(index).setIssuccess(true);
				mAdapter.notifyDataSetChanged();
				index++;
				setVaule();
			}
			break;
		case R.id.c:
			if(mAdapter.ztcData.get(index).getColor().equals(color[2])){
				mAdapter.ztcData.get(index).setIssuccess(true);
				mAdapter.notifyDataSetChanged();
				index++;
				setVaule();
			}
			break;
		case R.id.d:
			if(mAdapter.ztcData.get(index).getColor().equals(color[3])){
				mAdapter.ztcData.get(index).setIssuccess(true);
				mAdapter.notifyDataSetChanged();
				index++;
				setVaule();
			}
			break;
		case R.id.e:
			if(mAdapter.ztcData.get(index).getColor().equals(color[4])){
				mAdapter.ztcData.get(index).setIssuccess(true);
				mAdapter.notifyDataSetChanged();
				index++;
				setVaule();
			}
			break;
		case R.id.f:
			if(mAdapter.ztcData.get(index).getColor().equals(color[5])){
				mAdapter.ztcData.get(index).setIssuccess(true);
				mAdapter.notifyDataSetChanged();
				index++;
				setVaule();
			}
			break;
		case R.id.g:
			if(mAdapter.ztcData.get(index).getColor().equals(color[6])){
				mAdapter.ztcData.get(index).setIssuccess(true);
				mAdapter.notifyDataSetChanged();
				index++;
				setVaule();
			}
			break;
		case R.id.h:
			if(mAdapter.ztcData.get(index).getColor().equals(color[7])){
				mAdapter.ztcData.get(index).setIssuccess(true);
				mAdapter.notifyDataSetChanged();
				index++;
				setVaule();
			}
			break;
		}
	}
	public void setVaule(){
		// A new round starts only once every cell is answered, for example after 4 correct presses
		// on the 4-cell grid.
		if(mAdapter.ztcData.size()==index){
			index=0;
			number++;
			numTextView.setText("第"+number+"关");
			// Levels 1 to 9 use 4 cells in the 2-column layout from onCreate, levels 10 to 19 use
			// 9 cells in 3 columns, 20 to 29 use 16 in 4, 30 to 39 use 25 in 5, and 40 or more use
			// 36 in 6.
			if(number>=40){
				setData(36);
				mRecyclerView.setLayoutManager(new GridLayoutManager(this,6));
			}else if(number>=30){
				setData(25);
				mRecyclerView.setLayoutManager(new GridLayoutManager(this,5));
			}else if(number>=20) {
				setData(16);
				mRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
			}else if(number>=10) {
				setData(9);
				mRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
			}else {
				setData(4);
			}
			// The adapter's number must be updated before notifying, because onBindViewHolder
			// picks the text size from it.
			mAdapter.number=number;
			mAdapter.notifyDataSetChanged();
		}
	}
    public void setData(int size) {
        ztcData.clear();
        for (int i = 0; i <size ; i++) {
        	// zi and co are each uniform over 0 to 7.
        	int zi=(int) (Math.random()*8);
        	int co=(int) (Math.random()*8);
        	// keep the word different from its ink colour
        	if(zi==co){
        		// Shifting zi by one always yields a different word. For example, zi=co=3 becomes
        		// zi=2, and zi=co=0 becomes zi=1.
        		if(zi!=0)zi-=1;
        		else zi+=1;
        	}
        	// New cells start unanswered, which the adapter shows with the bg_ztc1 background.
        	ztcData.add(new ziticolorData(ziti[zi],color[co],false));
		}
    }
    public void goBack(View v){
    	finish();
    }
	@Override
	  public boolean onKeyDown(int keyCode,KeyEvent event) {
			// The first press of back finishes the screen and returns false; held-key repeats fall
			// through to the default handling.
			if(keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0){   //监测是否点击返回键
      			finish();
		    	return false; 
		    }
			return super.onKeyDown(keyCode, event);
		}
}
