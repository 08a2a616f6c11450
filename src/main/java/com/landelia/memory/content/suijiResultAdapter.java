/*
 * Fills a RecyclerView grid with one item_suiji cell per entry of mDatas and colours each cell by
 * comparing the same position in data.suijiDatas1 and data.suijiDatas2. Apart from the context and
 * the list reference it was given, the adapter keeps no state of its own.
 */
package com.landelia.memory.content;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landelia.memory.R;

import java.util.List;

/**
 * Result grid of the number drills. result swaps mDatas between data.suijiDatas1 (correct answers)
 * and data.suijiDatas2 (own answers); either way a cell whose answer differs from the correct one
 * is shown in fenhong.
 */
public class suijiResultAdapter extends RecyclerView.Adapter<suijiResultAdapter.MyViewHolder> {

    public Context context;
    public List<String> mDatas;

    public suijiResultAdapter(Context context, List<String> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_suiji, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.text.setText(mDatas.get(position));
        holder.text.setBackgroundColor(context.getResources().getColor(R.color.h));
        // This check ignores mDatas and reads both shared lists at this position. Each list must
        // therefore hold at least getItemCount() entries, or get throws IndexOutOfBoundsException,
        // and a null correct answer throws NullPointerException here.
        boolean dui = data.suijiDatas1.get(position).equals(data.suijiDatas2.get(position));
        if (dui) {
            // Both branches set a colour because holders are recycled; a cell last bound in red
            // would otherwise stay red for a correct answer.
            holder.text.setTextColor(context.getResources().getColor(android.R.color.black));
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.fenhong));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public MyViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.text);
        }
    }
}
