/*
 * Renders the xinxiData list as rows and, in the answer phase, collects input into the same items.
 * The shared data.mode is read again on every bind, so setting it and calling notifyDataSetChanged
 * redraws all rows in the new layout. During input, five watchers per row write edits into the
 * item's answer fields. The result layout later reads those fields back and looks up the expected
 * values through the item's index2. Holders are reused across rows and modes, so each bind sets
 * visibility, text and colour afresh and swaps the watchers kept in the box tags.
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
 * Binds each xinxiData item to one row. data.mode selects the mode: 0 shows the values to memorise, 1
 * shows input boxes that write back into the item, 2 shows the values with each mismatching answer
 * in fenhong, and any other value shows the typed answers in black.
 */
class xinxiAdapter  extends RecyclerView.Adapter<xinxiAdapter.MyViewHolder> {
    /**
     * Kept as given, not copied: the watchers write answers straight into these items, so the
     * caller's list holds the answers too.
     */
    public List<xinxiData> xxData;
    public Context context;

    public xinxiAdapter(Context context, List<xinxiData> xxData) {
        this.context = context;
        this.xxData = xxData;
    }

    @Override
    public xinxiAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_xinxi, parent, false);
        return new xinxiAdapter.MyViewHolder(view);
    }

    /**
     * position is captured by the watchers below; it stays correct only until the holder is
     * rebound, which is when those watchers are swapped.
     */
    @Override
    public void onBindViewHolder(final  xinxiAdapter.MyViewHolder holder, final int position) {

        if (data.mode == 0) {

            // Numbered by list position, counting from one: position 0 shows "1".
            holder.num.setText((position + 1) + "");

            holder.name.setText(xxData.get(position).getName1());
            holder.xingbie.setText(xxData.get(position).getXingbie1());
            holder.shengri.setText(xxData.get(position).getShengri1());
            holder.phone.setText(xxData.get(position).getPhone1());
            holder.road.setText(xxData.get(position).getRoad1());

            // Only the boxes are hidden here; the labels keep whatever visibility the layout or an
            // earlier bind left them with.
            holder.e1.setVisibility(View.GONE);
            holder.e2.setVisibility(View.GONE);
            holder.e3.setVisibility(View.GONE);
            holder.e4.setVisibility(View.GONE);
            holder.e5.setVisibility(View.GONE);


        } else if (data.mode == 1) {

            // From mode 1 on, the number shown is the item's index2, not its position, so it
            // matches the index mode 2 uses to look up the expected values.
            holder.num.setText((xxData.get(position).getIndex2()) + "");

            // Labels are hidden so the row shows only the boxes; the later modes make them visible
            // again.
            holder.name.setVisibility(View.GONE);
            holder.xingbie.setVisibility(View.GONE);
            holder.shengri.setVisibility(View.GONE);
            holder.phone.setVisibility(View.GONE);
            holder.road.setVisibility(View.GONE);

            holder.e1.setVisibility(View.VISIBLE);
            holder.e2.setVisibility(View.VISIBLE);
            holder.e3.setVisibility(View.VISIBLE);
            holder.e4.setVisibility(View.VISIBLE);
            holder.e5.setVisibility(View.VISIBLE);



            // The watcher in the tag belongs to whichever row this holder showed last. It must be
            // removed before setText, or it would copy this row's text into that earlier row's
            // item. The box then shows this row's stored answer.
            if (holder.e1.getTag() == null || !(holder.e1.getTag() instanceof TextWatcher)){
                //如果没有给过，那么可以直接设置
            } else {
                //如果给过，那么移掉系统原有的,设置自己新的
                holder.e1.removeTextChangedListener((TextWatcher)holder.e1.getTag());
            }
            // The box is filled after the old watcher was removed and before the new one is
            // attached, so loading the stored answer writes nothing back into any item.
            holder.e1.setText(xxData.get(position).getName2());
            // Each edit stores the box's whole text in name2 of the item at the captured position,
            // so the answer survives the row scrolling away and its holder being reused.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // afterTextChanged sees the finished text, so the two earlier hooks are left
                // empty.
                @Override
                public void afterTextChanged(Editable s) {
                    xxData.get(position).setName2(s.toString());
                }
            };
            //给holder.e1添加文本变化监听事件
            holder.e1.addTextChangedListener(watcher);
            //给holder.e1添加标签，绑定监听事件
            holder.e1.setTag(watcher);






            // Same remove, fill, attach and tag sequence for the second box, bound to xingbie2.
            if (holder.e2.getTag() == null || !(holder.e2.getTag() instanceof TextWatcher)){
                //如果没有给过，那么可以直接设置
            } else {
                //如果给过，那么移掉系统原有的,设置自己新的
                holder.e2.removeTextChangedListener((TextWatcher)holder.e2.getTag());
            }
            holder.e2.setText(xxData.get(position).getXingbie2());
            TextWatcher watcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    xxData.get(position).setXingbie2(s.toString());
                }
            };
            //给holder.e2添加文本变化监听事件
            holder.e2.addTextChangedListener(watcher2);
            //给holder.e2添加标签，绑定监听事件
            holder.e2.setTag(watcher2);




            // Third box, same sequence, bound to shengri2.
            if (holder.e3.getTag() == null || !(holder.e3.getTag() instanceof TextWatcher)){
                //如果没有给过，那么可以直接设置
            } else {
                //如果给过，那么移掉系统原有的,设置自己新的
                holder.e3.removeTextChangedListener((TextWatcher)holder.e3.getTag());
            }
            holder.e3.setText(xxData.get(position).getShengri2());
            TextWatcher watcher3 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    xxData.get(position).setShengri2(s.toString());
                }
            };
            //给holder.e3添加文本变化监听事件
            holder.e3.addTextChangedListener(watcher3);
            //给holder.e3添加标签，绑定监听事件
            holder.e3.setTag(watcher3);





            // Fourth box, same sequence, bound to phone2.
            if (holder.e4.getTag() == null || !(holder.e4.getTag() instanceof TextWatcher)){
                //如果没有给过，那么可以直接设置
            } else {
                //如果给过，那么移掉系统原有的,设置自己新的
                holder.e4.removeTextChangedListener((TextWatcher)holder.e4.getTag());
            }
            holder.e4.setText(xxData.get(position).getPhone2());
            TextWatcher watcher4 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    xxData.get(position).setPhone2(s.toString());
                }
            };
            //给holder.e4添加文本变化监听事件
            holder.e4.addTextChangedListener(watcher4);
            //给holder.e4添加标签，绑定监听事件
            holder.e4.setTag(watcher4);






            // Fifth box, bound to road2; each box's tag holds only its own watcher, so the five
            // never remove one another's.
            if (holder.e5.getTag() == null || !(holder.e5.getTag() instanceof TextWatcher)){
                //如果没有给过，那么可以直接设置
            } else {
                //如果给过，那么移掉系统原有的,设置自己新的
                holder.e5.removeTextChangedListener((TextWatcher)holder.e5.getTag());
            }
            holder.e5.setText(xxData.get(position).getRoad2());
            TextWatcher watcher5 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {

                    xxData.get(position).setRoad2(s.toString());
                }
            };
            //给holder.e5添加文本变化监听事件
            holder.e5.addTextChangedListener(watcher5);
            //给holder.e5添加标签，绑定监听事件
            holder.e5.setTag(watcher5);



        } else if (data.mode == 2) {
            // Result layout: the expected values are shown, and each is coloured by whether the
            // typed answer matches it.
            holder.num.setText((xxData.get(position).getIndex2()) + "");

            // Labels are made visible again because a mode-1 bind of this holder hid them.
            holder.name.setVisibility(View.VISIBLE);
            holder.xingbie.setVisibility(View.VISIBLE);
            holder.shengri.setVisibility(View.VISIBLE);
            holder.phone.setVisibility(View.VISIBLE);
            holder.road.setVisibility(View.VISIBLE);

            holder.e1.setVisibility(View.GONE);
            holder.e2.setVisibility(View.GONE);
            holder.e3.setVisibility(View.GONE);
            holder.e4.setVisibility(View.GONE);
            holder.e5.setVisibility(View.GONE);


            String name;
            String phone ;
            String xingbie ;
            String shengri ;
            String road ;

            // Expected values come from the item at index2 - 1, while the answers come from the
            // item at position. For example, a row at position 0 with index2 3 shows the values of
            // xxData.get(2) and compares them with its own answers. index2 must lie between 1 and
            // the list size, since the default 0 gives index -1 and get throws.
            name = xxData.get(xxData.get(position).getIndex2() - 1).getName1();
            phone = xxData.get(xxData.get(position).getIndex2() - 1).getPhone1();
            xingbie = xxData.get(xxData.get(position).getIndex2() - 1).getXingbie1();
            shengri = xxData.get(xxData.get(position).getIndex2() - 1).getShengri1();
            road = xxData.get(xxData.get(position).getIndex2() - 1).getRoad1();

            holder.name.setText(name);
            holder.xingbie.setText(xingbie);
            holder.shengri.setText(shengri);
            holder.phone.setText(phone);
            holder.road.setText(road);



            // equals is exact and case-sensitive, so "abc " typed for "abc" is coloured fenhong.
            // An untouched answer, still the empty default, counts as wrong unless the expected
            // value is empty too.
            if(name.equals(xxData.get(position).getName2()))
                holder.name.setTextColor(context.getResources().getColor(android.R.color.black));
            else
                holder.name.setTextColor(context.getResources().getColor(R.color.fenhong));

            if(xingbie.equals(xxData.get(position).getXingbie2()))
                holder.xingbie.setTextColor(context.getResources().getColor(android.R.color.black));
            else
                holder.xingbie.setTextColor(context.getResources().getColor(R.color.fenhong));

            if(shengri.equals(xxData.get(position).getShengri2()))
                holder.shengri.setTextColor(context.getResources().getColor(android.R.color.black));
            else
                holder.shengri.setTextColor(context.getResources().getColor(R.color.fenhong));

            if(phone.equals(xxData.get(position).getPhone2()))
                holder.phone.setTextColor(context.getResources().getColor(android.R.color.black));
            else
                holder.phone.setTextColor(context.getResources().getColor(R.color.fenhong));

            if(road.equals(xxData.get(position).getRoad2()))
                holder.road.setTextColor(context.getResources().getColor(android.R.color.black));
            else
                holder.road.setTextColor(context.getResources().getColor(R.color.fenhong));



        } else {
            // Any other mode shows this item's own typed answers, with no index2 lookup and no
            // comparison.
            holder.num.setText((xxData.get(position).getIndex2()) + "");

            holder.name.setVisibility(View.VISIBLE);
            holder.xingbie.setVisibility(View.VISIBLE);
            holder.shengri.setVisibility(View.VISIBLE);
            holder.phone.setVisibility(View.VISIBLE);
            holder.road.setVisibility(View.VISIBLE);

            holder.e1.setVisibility(View.GONE);
            holder.e2.setVisibility(View.GONE);
            holder.e3.setVisibility(View.GONE);
            holder.e4.setVisibility(View.GONE);
            holder.e5.setVisibility(View.GONE);


            String name;
            String phone ;
            String xingbie ;
            String shengri ;
            String road ;

            name = xxData.get(position).getName2();
            phone = xxData.get(position).getPhone2();
            xingbie = xxData.get(position).getXingbie2();
            shengri = xxData.get(position).getShengri2();
            road = xxData.get(position).getRoad2();

            holder.name.setText(name);
            holder.xingbie.setText(xingbie);
            holder.shengri.setText(shengri);
            holder.phone.setText(phone);
            holder.road.setText(road);


                // Colours are reset to black because a holder last bound in mode 2 may still carry
                // fenhong.
                holder.name.setTextColor(context.getResources().getColor(android.R.color.black));

                holder.xingbie.setTextColor(context.getResources().getColor(android.R.color.black));

                holder.shengri.setTextColor(context.getResources().getColor(android.R.color.black));

                holder.phone.setTextColor(context.getResources().getColor(android.R.color.black));

                holder.road.setTextColor(context.getResources().getColor(android.R.color.black));

        }

    }

    @Override
    public int getItemCount() {
        // Row count is the list size; changes to xxData need a notify call before they show.
        return xxData.size();
    }


    /**
     * Looks up the row's views once per inflated row, so each bind only sets values. The boxes e1
     * to e5 pair in order with name, xingbie, shengri, phone and road.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView num;
        TextView name;
        TextView xingbie;
        TextView shengri;
        TextView phone;
        TextView road;

        EditText e1;
        EditText e2;
        EditText e3;
        EditText e4;
        EditText e5;


        /**
         * Each id must exist in item_xinxi; findViewById returns null for a missing one, and the
         * first bind that touches it throws.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            this.num = (TextView) itemView.findViewById(R.id.num);
            this.name = (TextView) itemView.findViewById(R.id.name);
            this.xingbie = (TextView) itemView.findViewById(R.id.xingbie);
            this.shengri = (TextView) itemView.findViewById(R.id.shengri);
            this.phone = (TextView) itemView.findViewById(R.id.phone);
            this.road = (TextView) itemView.findViewById(R.id.road);

            this.e1 = (EditText) itemView.findViewById(R.id.e1);
            this.e2 = (EditText) itemView.findViewById(R.id.e2);
            this.e3 = (EditText) itemView.findViewById(R.id.e3);
            this.e4 = (EditText) itemView.findViewById(R.id.e4);
            this.e5 = (EditText) itemView.findViewById(R.id.e5);

        }
    }




}
