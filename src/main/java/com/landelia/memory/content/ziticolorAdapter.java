/*
 * Draws each ziticolorData cell as its word in its ink colour, with a background showing whether
 * the cell has been answered. The text size is chosen from number so that larger grids fit. The
 * list and number are public fields set by ziticolorActivity, which calls notifyDataSetChanged
 * after changing either one.
 */
package com.landelia.memory.content;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landelia.memory.R;

import java.util.List;

public class ziticolorAdapter extends RecyclerView.Adapter<ziticolorAdapter.MyViewHolder>{
	public Context context;
    public List<ziticolorData> ztcData;
    public RecyclerView mRecyclerView;
	public int number=1;
    public ziticolorAdapter(Context context,List<ziticolorData> ztcData,RecyclerView mRecyclerView){
    	this.context=context;
    	this.ztcData=ztcData;
    	this.mRecyclerView=mRecyclerView;
    }

	@Override
	public int getItemCount() {
		return ztcData.size();
	}
	@Override
	public void onBindViewHolder(MyViewHolder holder, final int position) {
		// These thresholds match the activity's grid sizes. For example, level 10 gets a 3x3 grid
		// and 85dp text, and level 40 gets 6x6 and 35dp.
		if(number>=40){
			holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,35);
		}else if(number>=30){
			holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,40);
		}else if(number>=20) {
			holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,60);
		}else if(number>=10) {
			holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,85);
		}else {
			holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,120);
		}
		holder.text.setText(ztcData.get(position).getZiti());
		// Color.parseColor throws IllegalArgumentException on a malformed string, so every colour
		// must be a valid hex code like those in ziticolorActivity.color.
		holder.text.setTextColor(Color.parseColor(ztcData.get(position).getColor()));
		// The Boolean is auto-unboxed here, and a null flag would throw; entries built by
		// ziticolorActivity.setData start as false.
		if(ztcData.get(position).getIssuccess()){
			holder.text.setBackground(context.getResources().getDrawable(R.drawable.bg_ztc));
		}else {
			holder.text.setBackground(context.getResources().getDrawable(R.drawable.bg_ztc1));
		}
	}
	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_wenzicolor, parent, false);
  	    final MyViewHolder viewHolder = new MyViewHolder(itemView);
		return viewHolder;
	}
	class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        public MyViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }
	

}
