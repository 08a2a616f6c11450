/*
 * Fills a two-column grid of word rows from a list it shares with dancijiyiActivity, and chooses
 * each row's content from the global data.mode on every bind. In input mode each row's EditText
 * gets a TextWatcher that writes what the user types into data2 of that row, which is where the
 * activity reads answers when scoring. Switching modes is done by changing data.mode and then
 * calling notifyDataSetChanged.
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
 * Renders each item according to the shared data.mode. 0 shows the word in original order, 1 shows
 * the shuffled number with an input box, 2 shows the expected word coloured by correctness, and
 * any other value shows the typed answer.
 */
class dancijiyiAdapter extends RecyclerView.Adapter<dancijiyiAdapter.MyViewHolder> {

    public Context context;

    /**
     * Held by reference, not copied, so the activity's updates to this list change what is shown.
     */
    public List<dancijiyiData> dcData;

    public dancijiyiAdapter(Context context, List<dancijiyiData> dcData) {
        this.context = context;
        this.dcData = dcData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dancijiyi, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // In display mode the number is the row position plus one, which is the position numB and
        // the checks later compare against.
        if (data.mode == 0) {
            //单词记忆状态
            holder.num.setText((position + 1) + "");
            holder.danci.setText(dcData.get(position).getData1());
            holder.danci.setTextColor(context.getResources().getColor(android.R.color.black));
        } else if (data.mode == 1) {
            // The word is hidden so only the shuffled number remains as a cue for recall.
            holder.danci.setVisibility(View.GONE);
            holder.num.setText(dcData.get(position).getIndex2() + "");
            holder.et.setVisibility(View.VISIBLE);
            // A recycled holder still carries the watcher from its previous position. It is
            // removed before the text is restored, or restoring would write into the old item.
            if (holder.et.getTag() != null && holder.et.getTag() instanceof TextWatcher) {
                holder.et.removeTextChangedListener((TextWatcher) holder.et.getTag());
            }
            // The saved answer is restored before the new watcher is attached, so restoring it
            // does not fire a save.
            holder.et.setText(dcData.get(position).getData2());
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // position is captured when bound, so the watcher always writes to the row it was
                // created for until it is replaced on the next bind.
                @Override
                public void afterTextChanged(Editable s) {
                    //保存输入内容到data2
                    dcData.get(position).setData2(s.toString());

                }
            };
            holder.et.addTextChangedListener(textWatcher);
            // The tag keeps the watcher so the next bind of this holder can remove it.
            holder.et.setTag(textWatcher);
        } else if (data.mode == 2) {
            holder.num.setText(dcData.get(position).getIndex2() + "");
            // Shows the word that belongs to the displayed number, taken from row index2-1,
            // coloured black when the typed answer matches exactly and fenhong otherwise.
            holder.danci.setText(dcData.get(dcData.get(position).getIndex2() - 1).data1);
            if (dcData.get(dcData.get(position).getIndex2() - 1).data1.equals(dcData.get(position).getData2())) {
                holder.danci.setTextColor(context.getResources().getColor(android.R.color.black));
            } else {
                holder.danci.setTextColor(context.getResources().getColor(R.color.fenhong));
            }
        } else {
            // Any mode other than 0, 1 or 2 shows the typed answer; a row with no answer yet shows
            // "null", because string concatenation turns a null into that text.
            holder.num.setText(dcData.get(position).getIndex2() + "");
            holder.danci.setText(dcData.get(position).getData2() + "");
            holder.danci.setTextColor(context.getResources().getColor(android.R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return dcData.size();
    }

    /**
     * Holds the number, word and input views from item_dancijiyi; which of them are used depends
     * on the mode at bind time.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView num, danci;
        EditText et;

        public MyViewHolder(View v) {
            super(v);

            num = v.findViewById(R.id.num);
            danci = v.findViewById(R.id.danci);
            et = v.findViewById(R.id.et);
        }
    }
}
