/*
 * Supplies RecyclerView rows from a list of zimuData entries, inflating item_zimu and refilling
 * each row on bind according to data.mode. The mode is read on every bind, so changing it and then
 * notifying the adapter redraws every row in the new mode. In the edit mode, typed text is written
 * straight back into the entry's zimu2. The list passed to the constructor is therefore shared
 * state: the checking mode later compares that zimu2 against zimu1.
 */
package com.landelia.memory.content;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.landelia.memory.R;

import java.util.List;

/**
 * Grid adapter for letter entries. The mode in data.mode picks how each row is shown: 0 shows zimu1,
 * 1 shows an edit box writing into zimu2, 2 shows zimu1 coloured by whether zimu2 matches it, and
 * any other value shows zimu2.
 */
class zimuAdapter extends RecyclerView.Adapter<zimuAdapter.MyViewHolder>{
	public Context context;
    public List<zimuData> zmData;
    public zimuAdapter(Context context,List<zimuData> zmData){
    	this.context=context;
    	this.zmData=zmData;
    }
	@Override
	public int getItemCount() {
		return zmData.size();
	}
	@Override
	public void onBindViewHolder(MyViewHolder holder, final int position) {
        if(data.mode==0) {
        	holder.zimu.setText(zmData.get(position).getZimu1());
        	holder.zimu.setTextColor(context.getResources().getColor(android.R.color.black));
          	holder.et.setVisibility(View.GONE);
        }else if(data.mode==1) {
        	holder.zimu.setVisibility(View.GONE);
        	holder.et.setVisibility(View.VISIBLE);
            // Recycled holders still carry the watcher from their previous position. Removing the
            // watcher stored in the tag before calling setText stops that call from overwriting
            // the old entry's zimu2. It also stops watchers from piling up on one EditText.
            if (holder.et.getTag() != null && holder.et.getTag() instanceof TextWatcher) {  
                holder.et.removeTextChangedListener((TextWatcher) holder.et.getTag());  
            } 
            // The text is set before the new watcher is attached, so filling the box during bind
            // does not fire afterTextChanged for this entry.
            holder.et.setText(zmData.get(position).getZimu2());
            TextWatcher watcher = new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					
				}
				
				@Override
				public void afterTextChanged(Editable s) {
					// The position is captured at bind time, and each change stores the whole
					// current text. For example, typing "a" then "b" leaves zimu2 as "ab".
					zmData.get(position).setZimu2(s.toString());
				}
			} ;
        	holder.et.addTextChangedListener(watcher);
        	// The watcher is kept in the tag so that the next bind of this holder can detach it.
        	holder.et.setTag(watcher);
        }else if(data.mode==2) {
        	holder.et.setVisibility(View.GONE);
        	holder.zimu.setVisibility(View.VISIBLE);
        	holder.zimu.setText(zmData.get(position).getZimu1());
        	// An entry whose zimu2 was never set is null, and equals returns false for it, so the
        	// row shows as a mismatch in fenhong.
        	if(zmData.get(position).getZimu1().equals(zmData.get(position).getZimu2())) {
            	holder.zimu.setTextColor(context.getResources().getColor(android.R.color.black));
        	}else {
        		holder.zimu.setTextColor(context.getResources().getColor(R.color.fenhong));
        	}
        }else {
        	holder.et.setVisibility(View.GONE);
        	holder.zimu.setVisibility(View.VISIBLE);
        	holder.zimu.setText(zmData.get(position).getZimu2());
        	holder.zimu.setTextColor(context.getResources().getColor(android.R.color.black));
        }
	}
	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_zimu, parent, false);
  	    final MyViewHolder viewHolder = new MyViewHolder(itemView);
		return viewHolder;
	}
	class MyViewHolder extends RecyclerView.ViewHolder {
        TextView zimu;
        EditText et;
        public MyViewHolder(View itemView) {
            super(itemView);
            zimu = (TextView) itemView.findViewById(R.id.zimu);
            et = (EditText) itemView.findViewById(R.id.et);
        }
    }
	

}
