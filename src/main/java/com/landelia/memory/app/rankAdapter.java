/*
 * Binds a list of rankData rows into the item_rank row layout, one row per entry.
 * onCreateViewHolder inflates a row and MyViewHolder looks up its four child views once, so
 * onBindViewHolder only sets values read from rData at that position. The list passed to the
 * constructor is held by reference, so getItemCount follows its current size.
 */
package com.landelia.memory.app;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.landelia.memory.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class rankAdapter extends RecyclerView.Adapter<rankAdapter.MyViewHolder> {



    public List<rankData> rData;
    public TextView MyNumber;

    public int selectedIndex = 0;

    public Context context;
    public rankAdapter(Context context, List<rankData> rData,TextView MyNumber) {

        this.context=context;
        this.rData=rData;
        this.MyNumber=MyNumber;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new rankAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rank, parent,
                false));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        RoundedImageView image;
        TextView number,name,duanwei;


        public MyViewHolder(View view) {
            super(view);

            number = (TextView) view.findViewById(R.id.number);
            name = (TextView)view.findViewById(R.id.name);
            duanwei = (TextView)view.findViewById(R.id.duanwei);
            image=(RoundedImageView)view.findViewById(R.id.image);


        }
    }

    @Override
    public void onBindViewHolder(final rankAdapter.MyViewHolder holder, final int position) {

        // Only the first three positions get a special number colour, and every other row keeps
        // the layout's colour. Because getItemViewType returns the position, a holder is never
        // reused at another position, so these colours never carry over.
        if (position==0){
            holder.number.setTextColor(context.getResources().getColor(R.color.fenhong));
        }
        if (position==1){
            holder.number.setTextColor(context.getResources().getColor(R.color.chengse));
        }
        if (position==2){
            holder.number.setTextColor(context.getResources().getColor(R.color.lanse));
        }


        // A null or empty URL shows the fixed etx drawable. Otherwise Picasso shows zw while
        // loading and wt on failure, scales the image to the view with fit(), and tags the request
        // with context so loads from that context can be handled as a group.
        if (rData.get(position).getUrl() != null&&!rData.get(position).getUrl().equals("")){
            //第一：默认加载
            Picasso.with(context)
                    .load(rData.get(position).getUrl())
                    .placeholder(R.drawable.zw)
                    .error(R.drawable.wt)
                    .fit()
                    .tag(context)
                    .into(holder.image);
        }else {
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.etx));
        }
        // The "" + concatenation turns any value into text, so a null field appears as the word
        // null.
        holder.number.setText(""+rData.get(position).getNumber());
        holder.name.setText(""+rData.get(position).getName());
        holder.duanwei.setText(""+rData.get(position).getDuanwei());

    }


    @Override
    public int getItemCount() {
        return rData.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position gives every row its own view type, which keeps RecyclerView from
        // reusing a holder across positions.
        return position;
    }
}
