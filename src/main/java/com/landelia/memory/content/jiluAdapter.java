/*
 * Binds each jiluData to a row showing a 1-based serial number, the record's name, and six values
 * split out of shuju by ";".
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landelia.memory.R;

import java.util.List;

public class jiluAdapter extends RecyclerView.Adapter<jiluAdapter.MyViewHolder>  {

    public Activity context;

    public List<jiluData> list;

    public jiluAdapter(Activity context, List<jiluData> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // never reuses a holder made for one position at another.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_jilu, parent, false));

        return holder;
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // shuju must split into at least six parts or the reads below throw. For example,
        // "a;b;c;d;e;f" works, but "a;b;c;d;e;" yields five parts because split drops trailing
        // empty strings.
        String[] split = list.get(position).getShuju().split(";");

        String name = list.get(position).getName();
        // position + 1 is added as an int before "" makes it a string, so row 0 shows "1".
        holder.numberView.setText( position + 1 + "");
        holder.nameView.setText(name);
        holder.textView1.setText(split[0]);
        holder.textView2.setText(split[1]);
        holder.textView3.setText(split[2]);
        holder.textView4.setText(split[3]);
        holder.textView5.setText(split[4]);
        holder.textView6.setText(split[5]);

    }

    @Override
    public int getItemCount() {
        // list must not be null here. jiluActivity attaches this adapter only when the list is
        // non-null and non-empty.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView,numberView, textView1, textView2, textView3, textView4, textView5, textView6;

        public MyViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.nameView);
            numberView = view.findViewById(R.id.numberView);

            textView1 = view.findViewById(R.id.textView1);
            textView2 = view.findViewById(R.id.textView2);
            textView3 = view.findViewById(R.id.textView3);
            textView4 = view.findViewById(R.id.textView4);
            textView5 = view.findViewById(R.id.textView5);
            textView6 = view.findViewById(R.id.textView6);
        }
    }
}
