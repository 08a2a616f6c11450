/*
 * Shows one phrase per cell and lets the user study the phrases, type them back by number or see
 * them checked, depending on data.mode. In modes 1 to 3 each cell is labelled with its row's
 * index2, and the expected phrase comes from the row at index2 - 1. Each cell's edit box writes
 * its text into data2 of the row at its own position. The activity shuffles index2 before
 * switching to mode 1, and its scoring uses the same comparison as mode 2.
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
 * Phrase grid in the same four data.mode modes as chepaiAdapter. Recycled views must have colour and
 * visibility set by every mode.
 */
class cizuAdapter extends RecyclerView.Adapter<cizuAdapter.MyViewHolder> {
     public  Context context;
    /**
     * This is the same list object as the activity's cData, so the answers typed here are what tj
     * scores.
     */
    public  List<cizuData> cData;

    public cizuAdapter(Context context, List<cizuData> cData) {
        this.context = context;
        this.cData = cData;
    }

    @Override
    public cizuAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_cizu, parent, false);
        cizuAdapter.MyViewHolder holder = new cizuAdapter.MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
         // Mode 0 numbers the cells in list order from 1.
         if(data.mode == 0){
             holder.num.setText(position+1+"");
             holder.cizhu.setText(cData.get(position).getData1());
             holder.cizhu.setTextColor(context.getResources().getColor(android.R.color.black));
         }else if(data.mode == 1){
             holder.cizhu.setVisibility(View.GONE);
             holder.num.setText(cData.get(position).getIndex2()+"");
             holder.et.setVisibility(View.VISIBLE);
             // This view's previous watcher must be removed before setText. Otherwise setText
             // would fire it and copy this row's text into the row the view showed before.
             if(holder.et.getTag() != null
                     && holder.et.getTag() instanceof TextWatcher) {
                 holder.et.removeTextChangedListener((TextWatcher) holder.et.getTag());
             }
             holder.et.setText(cData.get(position).getData2());
             // Captures the bound position and is kept in the tag so the next bind can remove it.
             TextWatcher tw = new TextWatcher() {
                 @Override
                 public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                 }
                 @Override
                 public void onTextChanged(CharSequence s, int start, int before, int count) {
                 }
                 @Override
                 public void afterTextChanged(Editable s) {
                     cData.get(position).setData2(s.toString());
                 }
             };
             holder.et.addTextChangedListener(tw);
             holder.et.setTag(tw);
         }else if(data.mode == 2){
             holder.num.setText(cData.get(position).getIndex2()+"");
             holder.cizhu.setText(cData.get(cData.get(position).getIndex2()-1).data1);
             // Black when the typed answer equals the expected phrase exactly, and the fenhong
             // colour otherwise; this is the same test that tj uses in the activity.
             if(cData.get(cData.get(position).getIndex2()-1).data1.equals(cData.get(position).getData2())){
                 holder.cizhu.setTextColor(context.getResources().getColor(android.R.color.black));
             }else{
                 holder.cizhu.setTextColor(context.getResources().getColor(R.color.fenhong));
             }
         }else{
             // Any other mode shows the typed answer itself.
             holder.num.setText(cData.get(position).getIndex2()+"");
             holder.cizhu.setText(cData.get(position).getData2()+"");
             holder.cizhu.setTextColor(context.getResources().getColor(android.R.color.black));
         }

    }

    @Override
    public int getItemCount() {
        return cData.size();
    }

    /**
     * Looks up the cell's views once per inflated view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView num,cizhu;
        EditText et;

        public MyViewHolder(View itemView) {
            super(itemView);
            num = itemView.findViewById(R.id.num);
            cizhu = itemView.findViewById(R.id.cizhu);
            et = itemView.findViewById(R.id.et);
        }
    }
}
