/*
 * Drives an ordered-tap grid. setData fills the shared seData list with the numbers 1..N in random
 * order. Each cell's click listener accepts a tap only when its number is one above upNumber, so
 * cells must be tapped 1, 2, 3 and so on. Tapping N ends a round: sen counts rounds, is saved to
 * the "sen" preferences and lights that many of five dots, and the fifth round raises the saved
 * challenge count shown through getLevelText. A wrong tap opens a result dialog whose choices
 * restart, show a toast or close the host activity. Every restart sets upNumber to 0 before
 * calling setData and notifyDataSetChanged.
 */
package com.landelia.memory.content.zhuyili;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.landelia.memory.R;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.jieguoDialog;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.utils_home;
import com.landelia.memory.wxapi.tishiDialog;
import com.landelia.memory.wxapi.vipActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class shuerte_dw_adapter extends RecyclerView.Adapter<shuerte_dw_adapter.MyViewHolder> {
    /**
     * Host activity, used to inflate cells, read colors and preferences, and open dialogs and the
     * vipActivity screen.
     */
    public Activity context;
    /**
     * The caller's own list, rewritten in place by setData, so the caller and this adapter always
     * see the same numbers; getItemCount reads its size.
     */
    public List<shuerte_dw_data> seData;
    public RecyclerView mRecyclerView;
    /**
     * Numbers tapped correctly in the current round; setData empties it, and a tap on a number
     * already here is ignored.
     */
    public List<Integer> dianList;
    /**
     * Rounds completed in the current set, starting from the value the caller passes; it is set
     * back to 0 after the fifth round and on the wrong-tap restart and exit choices.
     */
    public int sen;
    /**
     * Last number tapped correctly; 0 means none yet, so the next accepted tap is 1.
     */
    public int upNumber=0;
    /**
     * Progress dots: the first sen of them get yuan1, and a full reset puts all five back to yuan.
     */
    public ImageView image1,image2,image3,image4,image5;
    /**
     * Level label, rewritten through getLevelText after each fifth round.
     */
    public TextView dwtext;

    /**
     * The constructor does not fill seData, so the grid shows no cells until the caller or setData
     * fills it.
     */
    public shuerte_dw_adapter(Activity context, int sen,List<shuerte_dw_data> seData, RecyclerView mRecyclerView,TextView dwtext,ImageView image1,ImageView image2,ImageView image3,ImageView image4,ImageView image5) {
        this.context = context;
        this.seData = seData;
        this.mRecyclerView = mRecyclerView;
        this.dwtext = dwtext;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.sen = sen;
        dianList = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shuerte, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each bind restores the unselected colors and size, so after notifyDataSetChanged every
        // cell of the new order looks untapped.
        holder.text.setText(""+seData.get(position).getShuzi());
        holder.text.setBackgroundColor(context.getResources().getColor(R.color.h));
        holder.text.setTextColor(context.getResources().getColor(R.color.hese));
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,23);

        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because && binds tighter than ||, this reads (getPl == 1 and hideAd) or isVip or
                // getLxn1 > 0; if none holds, the tishiDialog branch runs instead.
                if (utils.getPl(context)==1&&AppConstant.hideAd||AppConstant.isVip||utils.getLxn1(context)>0){

                    // A second tap on a number that was already accepted does nothing.
                    if (dianList.contains(seData.get(position).getShuzi())){

                    }else{ if (seData.get(position).getShuzi()-1 == upNumber){
                        // A tap is correct only when the number equals upNumber + 1: after 1, 2, 3
                        // upNumber is 3, so only 4 passes and tapping 5 falls to the wrong-tap
                        // dialog.
                        dianList.add(seData.get(position).getShuzi());
                        upNumber = seData.get(position).getShuzi();
                        holder.text.setBackgroundColor(context.getResources().getColor(R.color.lanse));
                        holder.text.setTextColor(context.getResources().getColor(R.color.bai));
                        // setData always yields 1..N, so the number equal to seData.size() is the
                        // last one; with 25 cells, tapping 25 completes the round.
                        if (seData.get(position).getShuzi() == seData.size()){
                            sen++;
                            // Saved at once, so the round count survives leaving the screen.
                            utils_zy.setSen(sen,context.getSharedPreferences("sen", Context.MODE_PRIVATE));
                            // Each case also sets the lower dots, so the display is right
                            // whichever count is reached; a sen above 5 matches no case and leaves
                            // the dots as they are.
                            switch (sen){
                                case 1:
                                    image1.setBackgroundResource(R.drawable.yuan1);
                                    break;
                                case 2:
                                    image1.setBackgroundResource(R.drawable.yuan1);
                                    image2.setBackgroundResource(R.drawable.yuan1);
                                    break;
                                case 3:
                                    image1.setBackgroundResource(R.drawable.yuan1);
                                    image2.setBackgroundResource(R.drawable.yuan1);
                                    image3.setBackgroundResource(R.drawable.yuan1);
                                    break;
                                case 4:
                                    image1.setBackgroundResource(R.drawable.yuan1);
                                    image2.setBackgroundResource(R.drawable.yuan1);
                                    image3.setBackgroundResource(R.drawable.yuan1);
                                    image4.setBackgroundResource(R.drawable.yuan1);
                                    break;
                                case 5:
                                    image1.setBackgroundResource(R.drawable.yuan1);
                                    image2.setBackgroundResource(R.drawable.yuan1);
                                    image3.setBackgroundResource(R.drawable.yuan1);
                                    image4.setBackgroundResource(R.drawable.yuan1);
                                    image5.setBackgroundResource(R.drawable.yuan1);


                                    break;

                            }

                            // The fifth round completes a set.
                            if (sen==5){
                                utils_home.shuertejh = 5;
                                // Adds one to the saved challenge count and shows the new level;
                                // for example 499 becomes 500 and shows "二段 x0".
                                int number = utils.getZyNumber(context) + 1;
                                utils.setZyNumber(number, context);
                                dwtext.setText(getLevelText(number));
                                // Reset and saved before the dialog opens, so the next set starts
                                // from zero whichever choice the user makes.
                                sen=0;
                                utils_zy.setSen(sen,context.getSharedPreferences("sen", Context.MODE_PRIVATE));
                                // Types 1 and 2 both start a fresh set: all dots are cleared,
                                // upNumber goes to 0 and the numbers are reshuffled. Type 3 closes
                                // shuerte_dw through its static stance, which is null-checked.
                                jieguoDialog dialog = new jieguoDialog(context, R.style.dialog, 0, 2, new jieguoDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, int type) {
                                        switch (type) {
                                            case 1:
                                            case 2:
                                                upNumber = 0;
                                                image1.setBackgroundResource(R.drawable.yuan);
                                                image2.setBackgroundResource(R.drawable.yuan);
                                                image3.setBackgroundResource(R.drawable.yuan);
                                                image4.setBackgroundResource(R.drawable.yuan);
                                                image5.setBackgroundResource(R.drawable.yuan);
                                                setData(seData.size());
                                                notifyDataSetChanged();
                                                dialog.dismiss();
                                                break;
                                            case 3:
                                                dialog.dismiss();
                                                if (shuerte_dw.stance!=null){
                                                    shuerte_dw.stance.finish();
                                                }
                                                break;
                                        }
                                    }
                                });
                                dialog.show();
                            }else {
                                // Rounds one to four: type 5 starts the next round but keeps the
                                // dots lit, because sen is not touched; type 3 closes shuerte_dw.
                                jieguoDialog dialog = new jieguoDialog(context, R.style.dialog, 2, 1, new jieguoDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, int type) {
                                        switch (type) {

                                            case 5:
                                                upNumber = 0;
                                                setData(seData.size());
                                                notifyDataSetChanged();
                                                dialog.dismiss();
                                                break;
                                            case 3:
                                                dialog.dismiss();
                                                if (shuerte_dw.stance!=null){
                                                    shuerte_dw.stance.finish();
                                                }
                                                break;
                                        }
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }else {
                        // Wrong tap: nothing is added to dianList and upNumber is unchanged, so
                        // the expected number stays the same while the dialog is open.
                        jieguoDialog jieguoDialog = new jieguoDialog(context, R.style.dialog, 1, new jieguoDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, int type) {
                                switch (type){
                                    // Type 1 is a full restart, clearing sen and the dots as well
                                    // as the grid.
                                    case 1:
                                        utils_home.shuertejh = 5;
                                        upNumber = 0;
                                        sen=0;//重新开始，错误清空
                                        utils_zy.setSen(sen,context.getSharedPreferences("sen", Context.MODE_PRIVATE));
                                        image1.setBackgroundResource(R.drawable.yuan);
                                        image2.setBackgroundResource(R.drawable.yuan);
                                        image3.setBackgroundResource(R.drawable.yuan);
                                        image4.setBackgroundResource(R.drawable.yuan);
                                        image5.setBackgroundResource(R.drawable.yuan);
                                        setData(seData.size());
                                        notifyDataSetChanged();
                                        dialog.dismiss();
                                        break;
                                    case 4:
                                        // Type 4 shows a toast only when shuertejh is 0; this
                                        // listener neither dismisses the dialog nor resets
                                        // anything.
                                        if (utils_home.shuertejh==0){
                                            Toast toast = Toast.makeText(context, "没有复活次数了！", Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();
                                        }

                                        break;
                                    case 3:
                                        // Type 3 clears the same state as type 1, except the grid,
                                        // then closes shuerte_dw.
                                        utils_home.shuertejh = 5;
                                        upNumber = 0;
                                        sen=0;//返回，错误清空
                                        utils_zy.setSen(sen,context.getSharedPreferences("sen", Context.MODE_PRIVATE));
                                        dialog.dismiss();
                                        if (shuerte_dw.stance!=null){
                                            shuerte_dw.stance.finish();
                                        }
                                        break;
                                }
                            }
                        });
                        jieguoDialog.show();
                    } }
                }else {
                    // The gate at the top failed: confirming opens vipActivity, and both choices
                    // dismiss the dialog.
                    new tishiDialog(context, R.style.dialog, new tishiDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm){
                                context.startActivity(new Intent(context, vipActivity.class));
                                dialog.dismiss();
                            }else {
                                dialog.dismiss();
                            }
                        }
                    }).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return seData.size();
    }

    /**
     * Makes a random order of 1..number. For number 3, draws of 2, 2, 0, 1 give the set {2, 0, 1}
     * and the cells 3, 1, 2; number 0 gives an empty grid. It does not reset upNumber, so callers
     * do that first.
     */
    public void setData(int number) {
        seData.clear();
        dianList.clear();
        LinkedHashSet<Integer> numSet = new LinkedHashSet<>();
        // Keeps drawing until every value 0..number-1 has appeared; the LinkedHashSet drops
        // repeated draws and keeps first-seen order, which is the shuffle.
        while (numSet.size() < number) {
            numSet.add((int) (Math.random() * number));
        }

        List<Integer> numList = new ArrayList<>(numSet);

        for (int i = 0; i < numList.size(); i++) {
            // The +1 shifts the values to 1..N, matching the first expected tap of upNumber 0 + 1.
            seData.add(new shuerte_dw_data(numList.get(i)+1));
        }

    }

    /**
     * Caches the cell's TextView (R.id.text) so binding does not search the view again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public MyViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.text);
        }
    }

    /**
     * Each 500 challenges is one level, with the remainder shown after "x": 1234 gives index 2 and
     * remainder 234, so "三段 x234".
     */
    public String getLevelText(int challengeNumber) {
        String[] levels = {"一段", "二段", "三段", "四段", "五段", "六段", "七段", "八段", "九段", "十段"};
        int levelIndex = challengeNumber / 500;
        int remainder = challengeNumber % 500;
        String levelName;
        // Up to 4500 the index is at most 9; above that the last level is kept and the count runs
        // on from 4500, so 5200 gives "十段 x700".
        if (challengeNumber <= 4500) {
            levelName = levels[levelIndex] + " x" + remainder;
        } else {
            levelName = levels[9] + " x" + (challengeNumber - 4500);

        }
        return levelName;
    }

}
