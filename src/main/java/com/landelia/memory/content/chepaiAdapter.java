/*
 * Shows a list of plate entries, each a head part and a number part, and lets the user view them,
 * type answers or see the answers checked, depending on the shared data.mode. In modes 1 to 3 each
 * row is labelled by its index2 and reads the entry at index2 - 1. The list is therefore its own
 * answer key: the row at a position holds the typed answer for whichever entry its index2 points
 * at. Typed text flows back into cpData through a TextWatcher bound to each row, and the checking
 * mode compares that text with the stored plate number.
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
 * Binds plate rows in four modes chosen by data.mode. Views are recycled, so every mode must set each
 * view's visibility and colour itself.
 */
class chepaiAdapter extends RecyclerView.Adapter<chepaiAdapter.MyViewHolder> {
     /**
      * Used only to inflate rows and to resolve colours.
      */
     public  Context context;
    /**
     * The caller's list object itself is kept, so answers written by the row watchers land in the
     * caller's entries.
     */
    public  List<chepaiData> cpData;

    public chepaiAdapter(Context context, List<chepaiData> cpData) {
        this.context = context;
        this.cpData = cpData;
    }

    @Override
    public chepaiAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_chepai, parent, false);
        chepaiAdapter.MyViewHolder holder = new chepaiAdapter.MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
         // Mode 0 is the study view: rows appear in list order numbered from 1, and the black text
         // clears any fenhong colour left on a recycled view by mode 2.
         if(data.mode == 0){
             holder.num.setText(position+1+"");
             holder.chepaiTouhao.setText(cpData.get(position).getChepaiTouhao1());
             holder.chepaiHao.setText(cpData.get(position).getChepaiHao1());
             holder.chepaiHao.setVisibility(View.VISIBLE);
             holder.et.setVisibility(View.GONE);
            holder.chepaiTouhao.setTextColor(context.getResources().getColor(android.R.color.black));
            holder.chepaiHao.setTextColor(context.getResources().getColor(android.R.color.black));
         }else if(data.mode == 1){
             // index2 is 1-based, so an index2 of 0 or above the list size makes the lookup at
             // index2 - 1 throw. For example, position 0 with index2 3 shows the head of entry 2
             // and asks for its number.
             holder.num.setText(cpData.get(position).getIndex2()+"");
             holder.chepaiTouhao.setVisibility(View.VISIBLE);
             holder.chepaiTouhao.setText(cpData.get(cpData.get(position).getIndex2()-1).getChepaiTouhao1());
             holder.chepaiHao.setVisibility(View.GONE);
             holder.et.setVisibility(View.VISIBLE);
             // The watcher from this view's previous binding must be removed before setText.
             // Otherwise setText would fire it and write this row's text into the row that the
             // view showed before.
             if(holder.et.getTag() != null
                     && holder.et.getTag() instanceof TextWatcher) {
                 holder.et.removeTextChangedListener((TextWatcher) holder.et.getTag());
             }
             holder.et.setText(cpData.get(position).getChepaiHao2());
             // Captures the final position, so each watcher writes only to the row it was bound
             // for; it is kept in the tag so the next bind can find and remove it.
             TextWatcher tw = new TextWatcher() {
                 @Override
                 public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                 }
                 @Override
                 public void onTextChanged(CharSequence s, int start, int before, int count) {
                 }
                 @Override
                 public void afterTextChanged(Editable s) {
                     // Stores the whole current text on every change, so chepaiHao2 always matches
                     // the box.
                     cpData.get(position).setChepaiHao2(s.toString());
                 }
             };
             holder.et.addTextChangedListener(tw);
             holder.et.setTag(tw);
         }else if(data.mode == 2){
             // Mode 2 checks answers: it shows the plate that index2 points at and compares that
             // entry's chepaiHao1 with this row's typed chepaiHao2. An exact String.equals match
             // is shown black; anything else, including no answer, gets the fenhong colour.
             holder.num.setText(cpData.get(position).getIndex2()+"");
             holder.chepaiTouhao.setVisibility(View.VISIBLE);
             holder.chepaiTouhao.setText(cpData.get(cpData.get(position).getIndex2()-1).chepaiTouhao1);
             holder.chepaiHao.setVisibility(View.VISIBLE);
             holder.chepaiHao.setText(cpData.get(cpData.get(position).getIndex2()-1).chepaiHao1);
             holder.et.setVisibility(View.GONE);
             if(cpData.get(cpData.get(position).getIndex2()-1).chepaiHao1.equals(cpData.get(position).getChepaiHao2())){
                 holder.chepaiHao.setTextColor(context.getResources().getColor(android.R.color.black));
             }else{
                 holder.chepaiHao.setTextColor(context.getResources().getColor(R.color.fenhong));
             }
         }else{
             // Any other mode shows the typed answer in place of the plate number, next to the
             // head of the entry that index2 points at.
             holder.num.setText(cpData.get(position).getIndex2()+"");
             holder.chepaiTouhao.setVisibility(View.VISIBLE);
             holder.chepaiTouhao.setText(cpData.get(cpData.get(position).getIndex2()-1).getChepaiTouhao1());
             holder.chepaiHao.setVisibility(View.VISIBLE);
             holder.chepaiHao.setText(cpData.get(position).getChepaiHao2());
             holder.chepaiHao.setTextColor(context.getResources().getColor(android.R.color.black));
             holder.et.setVisibility(View.GONE);
         }

    }

    @Override
    public int getItemCount() {
        return cpData.size();
    }

    /**
     * Looks up the row's four views once per inflated view, so binding does not search the view
     * tree each time.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView num,chepaiTouhao,chepaiHao;
        EditText et;

        public MyViewHolder(View itemView) {
            super(itemView);
            num = itemView.findViewById(R.id.num);
            chepaiTouhao = itemView.findViewById(R.id.chepaiTouhao);
            chepaiHao = itemView.findViewById(R.id.chepaiHao);
            et = itemView.findViewById(R.id.et);
        }
    }
}
