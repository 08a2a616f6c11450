/*
 * Hosts the letter-order game. onCreate reads the current level from the "x19" preferences, builds
 * 26 shuffled tiles and a separately shuffled target string from them, and hands the list and
 * views to zimushunxuAdapter, which runs play from then on. The static stance reference lets the
 * adapter's dialogs close this screen. setData must run before setData1, because setData1 reads
 * the tiles that setData creates.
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

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class zimushunxuActivity extends AppCompatActivity{
	public TextView jilu;
	public List<zimushunxuData> zmsxData;
	public int number;
	public zimushunxuAdapter mAdapter;
	public TextView zimuTextview;
	public TextView numTextView;
	public RecyclerView mRecyclerView;
	public static Activity stance;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zimushunxu);
        utils_home.ActivityVaule="zimu";
    	// The adapter's result dialogs call finish through this reference.
    	stance=this;
    	number=utils_home.getX19(getSharedPreferences("x19",MODE_PRIVATE));
    	jilu=(TextView)findViewById(R.id.jilu);
        zimuTextview=(TextView) findViewById(R.id.zimu);
        numTextView=(TextView) findViewById(R.id.number);
        mRecyclerView=(RecyclerView) findViewById(R.id.re);
        zmsxData=new ArrayList<>();
        // These two calls must come before the adapter is built. Its constructor copies the target
        // text from zimuTextview into its span builder.
        setData(26);
        setData1(26);
        mAdapter=new zimushunxuAdapter(zimushunxuActivity.this,number,jilu,zmsxData,numTextView,zimuTextview);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,6));
        mRecyclerView.setAdapter(mAdapter);
        numTextView.setText("第"+number+"关");
        jilu.setText("最高纪录：第"+utils_home.getjl6(zimushunxuActivity.this.getSharedPreferences("jl6",MODE_PRIVATE))+"关");
    }
    public void setData(int size) {
        zmsxData.clear();
        Set<Integer> set = new LinkedHashSet<Integer>();
        // Random ints in 0..size-1 are drawn until every value has appeared, so the set becomes a
        // permutation in first-draw order. For example, size 3 drawing 2,2,0,1 gives [2,0,1].
        // resource.zmsx needs at least size entries.
        while(set.size()<size){
            set.add((int) (Math.random()*size));
        }
        List<Integer> list = new ArrayList<Integer>(set);
        for (int i=0;i<list.size();i++) {
        	zmsxData.add(new zimushunxuData(resource.zmsx[list.get(i)]));
		}
    }
    public void setData1(int size) {
        Set<Integer> set = new LinkedHashSet<Integer>();
        while(set.size()<size){
            set.add((int) (Math.random()*size));
        }
        List<Integer> list = new ArrayList<Integer>(set);
        StringBuffer sb=new StringBuffer();
        for (int i=0;i<list.size();i++) {
        	// A second, independent permutation orders the tiles into the target, so each tile's
        	// letter appears exactly once in the target string.
        	sb.append(zmsxData.get(list.get(i)).getZimu());
		}
        zimuTextview.setText(sb);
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
