/*
 * Shows the round's rows in a two-column grid and picks what each bind shows from the static
 * data.mode. In recall mode it writes each row's typed text back into that row's bianma2. The list
 * it draws from is the activity's own list, so edits made here are exactly what the activity
 * scores. Every mode except memorize labels row i with its index2 and shows the city of row
 * index2-1.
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
 * Binds one row per item. Its layout depends on the global data.mode: 0 memorize, 1 recall input, 2
 * compare, anything else result.
 */
class bianmaAdapter extends RecyclerView.Adapter<bianmaAdapter.MyViewHolder> {

    public Context context;
    /**
     * Holds the caller's list itself, not a copy; bianmaActivity clears and refills it in place
     * before notifyDataSetChanged.
     */
    public List<bianmaData> bmData;


    public bianmaAdapter(Context context,List<bianmaData> bmData) {
        this.context = context;
        this.bmData = bmData;

    }

    @Override
    public bianmaAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new bianmaAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bianma, parent, false));
    }

    @Override
    public void onBindViewHolder(final bianmaAdapter.MyViewHolder holder, int position) {
        if(data.mode == 0){//原始
            //赋值
            holder.num.setText((position+1)+"");
            holder.city.setText(bmData.get(position).getCity1());
            holder.bianma.setText(bmData.get(position).getBianma1());
            //设置状态
            holder.et.setVisibility(View.GONE);
            holder.city.setTextColor(context.getResources().getColor(android.R.color.black));
            holder.bianma.setTextColor(context.getResources().getColor(android.R.color.black));
        }else if(data.mode == 1){//打乱编号
            //赋值
            holder.num.setText(""+bmData.get(position).getIndex2());
            holder.city.setVisibility(View.VISIBLE);
            // index2 is 1-based, so the city comes from row index2-1; e.g. index2 3 shows the
            // third row's city.
            holder.city.setText(bmData.get(bmData.get(position).getIndex2()-1).getCity1());
            holder.bianma.setVisibility(View.GONE);

            holder.et.setVisibility(View.VISIBLE);
            // A recycled holder still carries the watcher from its previous row. Removing it
            // before setText keeps the restored text from being written into that earlier row.
            if(holder.et.getTag() != null && holder.et.getTag() instanceof TextWatcher){
                holder.et.removeTextChangedListener((TextWatcher) holder.et.getTag());
            }
            holder.et.setText(bmData.get(position).getBianma2()); // 获取当前绑定数据项中的值，重新设置到EditText中
            TextWatcher textWatcher=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores into the row at this bind's position, the same row whose bianma2 tj
                    // compares with the code of row index2-1.
                    bmData.get(position).setBianma2(s.toString());
                }
            };
            // 再添加新的TextWatcher
            holder.et.addTextChangedListener(textWatcher);
            // 将新TextWatcher实例作为EditText的tag保存，以便下次绑定时移除
            holder.et.setTag(textWatcher);

        }else if(data.mode == 2){//对比
            holder.num.setText(""+bmData.get(position).getIndex2());
            holder.city.setVisibility(View.VISIBLE);
            holder.city.setText(bmData.get(bmData.get(position).getIndex2()-1).getCity1());
            holder.bianma.setVisibility(View.VISIBLE);
            holder.bianma.setText(bmData.get(bmData.get(position).getIndex2()-1).getBianma1());

            holder.et.setVisibility(View.GONE);
            // Same rule as the activity's scoring: the code of the row whose city is shown against
            // the answer typed here; a mismatch uses the fenhong color.
            if(bmData.get(bmData.get(position).getIndex2()-1).getBianma1().equals(bmData.get(position).getBianma2())){
                holder.bianma.setTextColor(context.getResources().getColor(android.R.color.black));
            }else{
                holder.bianma.setTextColor(context.getResources().getColor(R.color.fenhong));
            }
        }else {//结果
            // Any other mode shows the typed answer in place of the code, in plain black with no
            // right/wrong coloring.
            holder.num.setText((bmData.get(position).getIndex2())+"");
            holder.city.setVisibility(View.VISIBLE);
            holder.city.setText(bmData.get(bmData.get(position).getIndex2()-1).getCity1());
            holder.bianma.setVisibility(View.VISIBLE);
            holder.bianma.setText(bmData.get(position).getBianma2());
            holder.bianma.setTextColor(context.getResources().getColor(android.R.color.black));

            holder.et.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so it changes only when the owner refills it and
        // notifies.
        return bmData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView num,city,bianma;
        EditText et;


        public MyViewHolder(View view) {
            super(view);
            num = (TextView) view.findViewById(R.id.num);
            city = (TextView) view.findViewById(R.id.city);
            bianma = (TextView) view.findViewById(R.id.bianma);
            et = (EditText) view.findViewById(R.id.et);
        }
    }

}
