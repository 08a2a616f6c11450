/*
 * Binds each phoneData row to an item_phone view, with data.mode choosing the fields shown. In
 * answer mode a row shows the name of the entry at index2-1 and writes what is typed into its own
 * phone2; in checked mode that entry's phone1 is shown, coloured by whether the typed phone2
 * matches. phoneActivity changes data.mode and calls notifyDataSetChanged, so every row is redrawn
 * in the new mode.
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
 * Draws rows according to data.mode: 0 is study, 1 is answer input, 2 is checked answers with wrong
 * ones in fenhong, and any other value shows the typed answers.
 */
class phoneAdapter extends RecyclerView.Adapter<phoneAdapter.MyViewHolder> {
    public Context context;
    /**
     * The list object the activity passes in, so rows it adds or renumbers show after
     * notifyDataSetChanged.
     */
    public List<phoneData> pData;






    public phoneAdapter(Context context, List<phoneData> pData) {
        this.context = context;
        this.pData = pData;
    }



    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView num,name,phone;
        EditText et;



        public MyViewHolder(View view) {
            super(view);
            num = (TextView) view.findViewById(R.id.num);
            name = (TextView) view.findViewById(R.id.name);
            phone = (TextView) view.findViewById(R.id.phone);
            et = (EditText) view.findViewById(R.id.et);




        }
    }




    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Inflated with attachToRoot false, leaving RecyclerView to add the view.
        View contactViewHome = LayoutInflater.from(context).inflate(R.layout.item_phone, parent, false);


        return new MyViewHolder(contactViewHome);
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        if (data.mode == 0) {
            holder.num.setText((position + 1) + "");
            holder.name.setText(pData.get(position).getName1());
            holder.phone.setText(pData.get(position).getPhone1());
            holder.et.setVisibility(View.GONE);

            holder.name.setTextColor(context.getResources().getColor(android.R.color.black));
            holder.phone.setTextColor(context.getResources().getColor(android.R.color.black));

        } else if (data.mode == 1) {
            // With index2 3 on row 0, the row shows number 3 and the name of pData[2], and the
            // typed phone goes to pData[0].phone2.
            holder.num.setText(pData.get(position).getIndex2() + "");

            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(pData.get(pData.get(position).getIndex2()-1).getName1());

            holder.phone.setVisibility(View.GONE);

            holder.et.setVisibility(View.VISIBLE);
            // A recycled holder still carries the watcher from the row it showed before; removing
            // it before setText keeps that text out of the old row's phone2.
            if (holder.et.getTag() != null && holder.et.getTag() instanceof TextWatcher){
                holder.et.removeTextChangedListener((TextWatcher) holder.et.getTag());
            }
            holder.et.setText(pData.get(position).getPhone2());

            TextWatcher mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes to the row captured at bind time; the tag keeps this watcher so the
                    // next bind can remove it.
                    pData.get(position).setPhone2(s.toString());
                }
            };


            holder.et.addTextChangedListener(mTextWatcher);
            holder.et.setTag(mTextWatcher);


        } else if (data.mode == 2) {
            holder.num.setText(pData.get(position).getIndex2() + "");

            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(pData.get(pData.get(position).getIndex2()-1).name1);

            holder.phone.setVisibility(View.VISIBLE);
            holder.phone.setText(pData.get(pData.get(position).getIndex2()-1).phone1);

            holder.et.setVisibility(View.GONE);

            // Right answers stay black and wrong ones turn fenhong, by the same comparison
            // phoneActivity.tj counts.
            if (pData.get(pData.get(position).getIndex2()-1).phone1.equals(pData.get(position).getPhone2())){
                holder.phone.setTextColor(context.getResources().getColor(android.R.color.black));
            }else {
                holder.phone.setTextColor(context.getResources().getColor(R.color.fenhong));
            }


        }else {
            // Shows the typed phone2 in black beside the name of entry index2-1, without checking
            // it.
            holder.num.setText(pData.get(position).getIndex2()+"");

            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(pData.get(pData.get(position).getIndex2()-1).getName1());

            holder.phone.setVisibility(View.VISIBLE);
            holder.phone.setText(pData.get(position).getPhone2()+"");
            holder.phone.setTextColor(context.getResources().getColor(android.R.color.black));

            holder.et.setVisibility(View.GONE);
        }












    }

    @Override
    public int getItemCount() {
        return pData.size();
    }
}
