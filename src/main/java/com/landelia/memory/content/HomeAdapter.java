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
 * Digit grid of the number drills. It keeps the very list it is given, so the Activity and the
 * adapter see the same items. In the answer phase (isDaan) the cell at index, the keypad cursor,
 * is highlighted.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    public Context context;
    public List<String> mDatas;
    public int index = 0;//答题光标
    public boolean isDaan = false;//是否答题阶段
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public HomeAdapter(Context context, List<String> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_suiji, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.text.setText(mDatas.get(position));
        // Both colours are set on every bind, because a recycled holder may carry the cursor
        // colours of another cell.
        if (isDaan && position == index) {
            holder.text.setBackgroundColor(context.getResources().getColor(R.color.Theme));
            holder.text.setTextColor(context.getResources().getColor(R.color.bai));
        } else {
            holder.text.setBackgroundColor(context.getResources().getColor(R.color.h));
            holder.text.setTextColor(context.getResources().getColor(android.R.color.black));
        }
        // A tap only reports the cell; the cursor is moved by the Activity's keypad.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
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
