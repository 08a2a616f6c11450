/*
 * Runs the letter-order game on a grid of tiles. Each tap compares the tile with the next
 * unmatched target character: a match advances matchedCount, recolours the matched prefix and
 * hides the tile, while a miss opens a failure dialog. After 26 matches the new level is saved to
 * "x19", and a result dialog either starts the next round or finishes zimushunxuActivity.stance.
 * setData and setData1 repeat the activity's versions so the adapter can rebuild the shared list
 * and target itself. The span builder must be refilled from the new target after every rebuild.
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.landelia.memory.R;
import com.landelia.memory.app.jieguoDialog;
import com.landelia.memory.content.jiyili.utils_jy;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Tile grid where the letters must be tapped in the order of the target string in zimuTextview. It
 * tracks progress in matchedCount, the current level in number, and the best level in the "jl6"
 * preferences.
 */
public class zimushunxuAdapter extends RecyclerView.Adapter<zimushunxuAdapter.MyViewHolder>{
	public Activity context;
    public List<zimushunxuData> zmsxData;
    // number of letters already clicked in the right order
    public int matchedCount=0;
    /**
     * Holds a copy of the target text; spans are applied to it by character index and then shown
     * in zimuTextview, so its text must equal the current target.
     */
    final SpannableStringBuilder style=new SpannableStringBuilder();
    public TextView numTextView;
    /**
     * The constructor overwrites this with the level read from "x19".
     */
    public int number=1;
    public TextView zimuTextview;
    public TextView jilu;
    public zimushunxuAdapter(Activity context,int number,TextView jilu,List<zimushunxuData> zmsxData,TextView numTextView,TextView zimuTextview){
    	this.context=context;
    	this.zmsxData=zmsxData;
    	this.numTextView=numTextView;
    	this.zimuTextview=zimuTextview;
    	// Reads the target at construction time, so the activity must call setData1 before
    	// creating this adapter.
    	style.append(zimuTextview.getText().toString());
    	this.jilu=jilu;
    	this.number=number;
    }

	@Override
	public int getItemCount() {
		return zmsxData.size();
	}
	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		// Tiles hidden after a correct tap are shown again here. This happens for every tile when
		// notifyDataSetChanged rebinds them at the start of a new round.
		holder.text.setVisibility(View.VISIBLE);
		holder.text.setText(zmsxData.get(position).getZimu());
	    holder.text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tile must equal the single character at position matchedCount of the target, so every
				// entry is compared as a one-character string.
				if(zmsxData.get(position).getZimu().equals(zimuTextview.getText().toString().charAt(matchedCount)+"")) {
					// matchedCount is both the count of correct taps and the index of the next
					// target character to match.
					matchedCount+=1;
					// Colours target characters 0..matchedCount-1. For example, after three correct taps the
					// first three characters turn blue.
					style.setSpan(new ForegroundColorSpan(Color.parseColor("#0090FF")), 0, matchedCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					zimuTextview.setText(style);
					// INVISIBLE rather than GONE keeps the grid slot, so the other tiles do not
					// shift position.
					v.setVisibility(View.INVISIBLE);
					// 26 is the full target length that setData1(26) builds, so reaching it means
					// every letter was tapped in order.
					if(matchedCount==26) {
						// Sets utils_home.zimujh back to 5, the same value that the failure
						// dialog's ending branches write.
						utils_home.zimujh=5;
						number=number+1;
		     		   // The raised level is saved before the dialog opens, so it persists
		     		   // whichever button the player picks.
		     		   utils_home.setX19(number, context.getSharedPreferences("x19",Activity.MODE_PRIVATE));
						new jieguoDialog(context,R.style.dialog, 3,utils_jy.currentLevel,
	    		     					new jieguoDialog.OnCloseListener() {
	    		     		@Override
	    		     		public void onClick(Dialog dialog, int confirm) {
	    		     			// Code 5 starts the next round on this screen; any other code
	    		     			// dismisses the dialog and finishes the activity.
	    		     			if(confirm==5) {
			     						// number has already been raised, so the best record
			     						// stores the level about to be played.
			     						if(number>utils_home.getjl6(context.getSharedPreferences("jl6",Activity.MODE_PRIVATE))) {
			     		     				utils_home.setjl6(number,context.getSharedPreferences("jl6",Activity.MODE_PRIVATE));
			     							jilu.setText("最高纪录：第"+number+"关");
			     						}
			     						numTextView.setText("第"+number+"关");
					     				matchedCount=0;
					     				// setData refills the same list object the activity holds,
					     				// setData1 writes a new target from it, and the builder is
					     				// then cleared and refilled before notifying, so the old
					     				// spans and text are dropped.
					     				setData(26);
					     				setData1(26);
					     				style.clear();
					     				style.append(zimuTextview.getText().toString());
					     			    notifyDataSetChanged();
			     						dialog.dismiss();
			     				}else {
			     					dialog.dismiss();
			     					if(zimushunxuActivity.stance!=null)
			     					zimushunxuActivity.stance.finish();
			     				}
	    		     		}
	    		     	}).show();
					}
				}else {
					// A wrong tap leaves matchedCount and the tile unchanged and opens the failure
					// dialog.
					new jieguoDialog(context,R.style.dialog, "","答错了，本关挑战失败！",1,0,
							new jieguoDialog.OnCloseListener() {	
								@Override
								public void onClick(Dialog dialog, int confirm) {
									// Codes 1 and 2 record the failed level as the best record if
									// it is higher, then restart this screen from level 1 with a
									// fresh grid.
									if(confirm==1||confirm==2) {
										utils_home.zimujh=5;
										if(number>utils_home.getjl6(context.getSharedPreferences("jl6",Activity.MODE_PRIVATE))) {
				     		     				utils_home.setjl6(number,context.getSharedPreferences("jl6",Activity.MODE_PRIVATE));
				     							jilu.setText("最高纪录：第"+number+"关");
				     						}
										// The stored level is reset to 1, so the next launch also
										// starts at level 1.
										utils_home.setX19(1, context.getSharedPreferences("x19",Activity.MODE_PRIVATE));
										numTextView.setText("第1关");
										number=1;
										matchedCount=0;
										setData(26);
					     				setData1(26);
					     				style.clear();
					     				style.append(zimuTextview.getText().toString());
										notifyDataSetChanged();
										dialog.dismiss();
									}else if(confirm==4) {
										if(utils_home.zimujh==0) {
							   				Toast toast=Toast.makeText(context, "没有复活次数了！", Toast.LENGTH_SHORT);
											toast.setGravity(Gravity.CENTER, 0, 0);
											toast.show();
										}
									}else {
										// Any other code saves the best record and resets the
										// stored level to 1 like a restart, then closes the screen
										// instead of rebuilding the grid.
										utils_home.zimujh=5;
										if(number>utils_home.getjl6(context.getSharedPreferences("jl6",Activity.MODE_PRIVATE))) {
		     		     				utils_home.setjl6(number,context.getSharedPreferences("jl6",Activity.MODE_PRIVATE));
		     						}
										utils_home.setX19(1, context.getSharedPreferences("x19",Activity.MODE_PRIVATE));
										dialog.dismiss();
			     						if(zimushunxuActivity.stance!=null)
			     						zimushunxuActivity.stance.finish();
									}
								}
							}).show();
				}
				
			}
		});
	}
	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_zimushunxu, parent, false);
  	    final MyViewHolder viewHolder = new MyViewHolder(itemView);
		return viewHolder;
	}
    /**
     * Same shuffle as zimushunxuActivity.setData, writing into the list shared with the activity.
     */
    public void setData(int size) {
        zmsxData.clear();
        Set<Integer> set = new LinkedHashSet<Integer>();
        while(set.size()<size){
            set.add((int) (Math.random()*size));
        }
        List<Integer> list = new ArrayList<Integer>(set);
        for (int i=0;i<list.size();i++) {
        	zmsxData.add(new zimushunxuData(resource.zmsx[list.get(i)]));
		}
    }
    /**
     * Same as zimushunxuActivity.setData1: it must follow setData, because it indexes into the
     * freshly filled list.
     */
    public void setData1(int size) {
        Set<Integer> set = new LinkedHashSet<Integer>();
        while(set.size()<size){
            set.add((int) (Math.random()*size));
        }
        List<Integer> list = new ArrayList<Integer>(set);
        StringBuffer sb=new StringBuffer();
        for (int i=0;i<list.size();i++) {
        	sb.append(zmsxData.get(list.get(i)).getZimu());
		}
        zimuTextview.setText(sb);
    }

	class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        public MyViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }
	

}
