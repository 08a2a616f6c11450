/*
 * Runs a round in a RecyclerView where one cell differs from the rest: setData fills the shared
 * list with identical cells plus one marked correct, and onBindViewHolder puts each cell's text on
 * a view whose tap handler checks that mark. A correct tap raises ztn, saves it to the "ztn"
 * preferences through utils_zy.setZtn and paints that many of the five progress images. The fifth
 * correct tap adds one to the stored score, shows the level text in dwtext and resets ztn. Each
 * outcome opens a jieguoDialog whose button type either deals a new 36-cell round with setData(36)
 * and notifyDataSetChanged, or finishes ziti_dw.stance. Taps are judged only when the access check
 * passes; otherwise a tishiDialog offers vipActivity.
 */
package com.landelia.memory.content.zhuyili;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.landelia.memory.content.resource;
import com.landelia.memory.content.utils_home;
import com.landelia.memory.wxapi.tishiDialog;
import com.landelia.memory.wxapi.vipActivity;

import java.util.List;

public class ziti_dw_adapter extends RecyclerView.Adapter<ziti_dw_adapter.MyViewHolder> {
    /**
     * Used to inflate rows and as the Context for preferences, dialogs, toasts and startActivity.
     */
    public Activity context;
    /**
     * One entry per cell; getItemCount returns its size, so an empty list shows no cells until
     * setData fills it.
     */
    public List<ziti_dw_data> xszData;
    public RecyclerView mRecyclerView;
    public int ztn;//点对成功数
    public TextView dwtext;

    /**
     * Five progress markers: the first ztn of them get yuan1, and the reset paths in the dialog
     * callbacks set all five back to yuan.
     */
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView image5;

    /**
     * ztn is the starting count. xszData is kept by reference, so setData clears and refills the
     * caller's own list as well.
     */
    public ziti_dw_adapter(Activity context,int ztn, List<ziti_dw_data> xszData, RecyclerView mRecyclerView
            ,TextView dwtext,ImageView image1,ImageView image2,ImageView image3,ImageView image4,ImageView image5) {
        this.context = context;
        this.xszData = xszData;
        this.mRecyclerView=mRecyclerView;
        this.dwtext=dwtext;
        this.image1=image1;
        this.image2=image2;
        this.image3=image3;
        this.image4=image4;
        this.image5=image5;
        this.ztn=ztn;
    }

    @NonNull
    @Override
    public ziti_dw_adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ziti_dw_adapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xiangshizi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ziti_dw_adapter.MyViewHolder holder, final int position) {
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,23);
        holder.text.setText(xszData.get(position).getXiangshizi());
        // The listener captures position at bind time; each new round calls notifyDataSetChanged,
        // so rows are rebound and the captured index stays in step with xszData.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is judged if getPl returns 1 while AppConstant.hideAd is set, if
                // AppConstant.isVip is set, or if getLxn1 is above 0; otherwise the final else
                // shows the VIP prompt.
                if((utils.getPl(context)==1&&AppConstant.hideAd)||AppConstant.isVip||utils.getLxn1(context)>0){
                    // isDaan is a Boolean unboxed here; only the cell that setData placed at its
                    // random index carries true.
                    if(xszData.get(position).isDaan){

                        ztn++;
                        // Saved to the "ztn" preferences right after each change, so the stored
                        // value matches the field.
                        utils_zy.setZtn(ztn,context.getSharedPreferences("ztn", Activity.MODE_PRIVATE));
                        // Repaints markers 1 through ztn; for example, ztn 3 fills image1 to
                        // image3. A value outside 1..5 matches no case and leaves the markers as
                        // they are.
                        switch (ztn){
                            case 1 : image1.setBackgroundResource(R.drawable.yuan1);break;
                            case 2 : image1.setBackgroundResource(R.drawable.yuan1);
                                image2.setBackgroundResource(R.drawable.yuan1);break;
                            case 3 : image1.setBackgroundResource(R.drawable.yuan1);
                                image2.setBackgroundResource(R.drawable.yuan1);
                                image3.setBackgroundResource(R.drawable.yuan1);break;
                            case 4 : image1.setBackgroundResource(R.drawable.yuan1);
                                image2.setBackgroundResource(R.drawable.yuan1);
                                image3.setBackgroundResource(R.drawable.yuan1);
                                image4.setBackgroundResource(R.drawable.yuan1);break;
                            case 5 : image1.setBackgroundResource(R.drawable.yuan1);
                                image2.setBackgroundResource(R.drawable.yuan1);
                                image3.setBackgroundResource(R.drawable.yuan1);
                                image4.setBackgroundResource(R.drawable.yuan1);
                                image5.setBackgroundResource(R.drawable.yuan1);break;
                        }
                        // Five correct taps complete a set: the stored score goes up by one, and
                        // the counter returns to 0 before the dialog opens.
                        if(ztn==5){
                            utils_home.zitijh=5;
                            //设置分数
                            int n =utils.getZyNumber(context);
                            n=n+1;
                            utils.setZyNumber(n,context);
                            // The new score is shown through getLevelText; for example, a score of
                            // 501 reads 二段 x1.
                            dwtext.setText(getLevelText(n));
                            //归零
                            ztn=0;
                            // Persists the reset, so the stored count is already 0 whichever
                            // dialog choice follows.
                            utils_zy.setZtn(ztn,context.getSharedPreferences("ztn", Activity.MODE_PRIVATE));
                            //打开结果对话框
                            new jieguoDialog(context, R.style.dialog,0, new jieguoDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, int type) {
                                    switch (type) {
                                        case 1:
                                        case 2:
                                            //复原
                                            image1.setBackgroundResource(R.drawable.yuan);
                                            image2.setBackgroundResource(R.drawable.yuan);
                                            image3.setBackgroundResource(R.drawable.yuan);
                                            image4.setBackgroundResource(R.drawable.yuan);
                                            image5.setBackgroundResource(R.drawable.yuan);
                                            setData(36);
                                            notifyDataSetChanged();
                                            dialog.dismiss();
                                            break;
                                        case 3:
                                            dialog.dismiss();
                                            if (ziti_dw.stance != null) {
                                                ziti_dw.stance.finish();
                                            }
                                            break;


                                    }
                                }
                            }).show();

                        }else {
                            // Fewer than five so far. Type 5 deals a new round but keeps ztn and
                            // the painted markers, so progress carries into it; type 3 leaves the
                            // screen.
                            new jieguoDialog(context, R.style.dialog,2, 1, new jieguoDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, int type) {
                                    switch (type) {
                                        case 5:
                                            setData(36);
                                            notifyDataSetChanged();
                                            dialog.dismiss();
                                            break;
                                        case 3:
                                            dialog.dismiss();
                                            if (ziti_dw.stance != null) {
                                                ziti_dw.stance.finish();
                                            }
                                            break;


                                    }
                                }
                            }).show();
                        }
                    }else {
                        // Wrong cell. Types 1 and 2 reset the whole set, and type 3 resets and
                        // leaves. Type 4 only shows a toast when zitijh is 0 and never dismisses
                        // the dialog.
                        new jieguoDialog(context, R.style.dialog,1, new jieguoDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, int type) {
                                switch (type) {
                                    case 1:
                                    case 2:
                                        //重置
                                        utils_home.zitijh=5;
                                        ztn =0;
                                        utils_zy.setZtn( ztn,context.getSharedPreferences("ztn", Activity.MODE_PRIVATE));
                                        image1.setBackgroundResource(R.drawable.yuan);
                                        image2.setBackgroundResource(R.drawable.yuan);
                                        image3.setBackgroundResource(R.drawable.yuan);
                                        image4.setBackgroundResource(R.drawable.yuan);
                                        image5.setBackgroundResource(R.drawable.yuan);
                                        setData(36);
                                        notifyDataSetChanged();

                                        dialog.dismiss();

                                        break;
                                    case 4:
                                        if(utils_home.zitijh==0){
                                            Toast toast = Toast.makeText(context,"没有复活次数了！",Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER,0,0);
                                            toast.show();
                                        }
                                        break;
                                    case 3:
                                        // Same counter reset as types 1 and 2, but the markers are
                                        // not repainted because the screen is finished right
                                        // after.
                                        utils_home.zitijh=5;
                                        ztn =0;
                                        utils_zy.setZtn( ztn,context.getSharedPreferences("ztn", Activity.MODE_PRIVATE));
                                        dialog.dismiss();
                                        if(ziti_dw.stance!=null){
                                            ziti_dw.stance.finish();
                                        }
                                        break;
                                }
                            }
                        }).show();
                    }
                }else {
                    // Both choices dismiss the prompt; only confirm starts vipActivity.
                    new tishiDialog(context, R.style.dialog, new tishiDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if(confirm){
                                context.startActivity(new Intent(context,vipActivity.class));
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

    /**
     * Maps a score to a level name plus a remainder: n/500 picks the level and n%500 the count
     * within it, so 1234 gives 三段 x234. Above 4500 the level is capped at 十段 and the remainder is
     * n-4500: 4500 gives 十段 x0 and 4700 gives 十段 x200.
     */
    public String getLevelText(int n){
        String[] dw ={"一段","二段","三段","四段","五段","六段","七段","八段","九段","十段"};
        int i = n/500;
        int ud = n%500;
       return n<=4500?dw[i]+" x"+ud:dw[9]+" x"+(n-4500);

    }



    @Override
    public int getItemCount() {
        return xszData.size();
    }

    // 内部类，继承RecyclerView.ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public MyViewHolder(View view) {
            super(view);
            // Each row layout must contain R.id.text; otherwise text is null and onBindViewHolder
            // fails on it.
            text = view.findViewById(R.id.text);
        }
    }

    /**
     * Deals a round of n cells. It picks a random row of resource.xiangshizi and fills every cell
     * with that row's answer1 entry, except the random cell index. That cell gets answer2 and is
     * the only one marked correct. n must be at least 1 and the chosen row must not be empty.
     */
    public void setData(int n){
        // Clearing first matters because the list is the caller's own; without it a second round
        // would be appended to the first.
        xszData.clear();
        int rowCount = resource.xiangshizi.length;
        // (int)(Math.random() * k) gives 0..k-1, so row is a valid row index. The same form bounds
        // answer1, answer2 and index.
        int row = (int)(Math.random() * (rowCount - 1 - 0 + 1) + 0);
        int rowLength= resource.xiangshizi[row].length;
        int answer1 = (int)(Math.random() * (rowLength - 1 - 0 + 1) + 0);
        // index lies in 0..n-1, so exactly one of the n cells is marked correct.
        int index= (int)(Math.random() * (n-1 - 0 + 1) + 0);//正确随机位置
        int answer2 ;
        if(rowCount==2){
            if(answer1==0){
                answer2 =1;
            }else {
                answer2 =0;
            }
        }else {
            answer2= (int)(Math.random() * (rowLength - 1 - 0 + 1) + 0);
            // Stepping down, or up from 0, makes answer2 differ from answer1 while staying within
            // 0..rowLength-1, provided the row has at least two entries.
            if (answer2==answer1){
                if(answer2!=0){
                    answer2=answer2-1;
                }else {
                    answer2=answer2+1;
                }
            }
        }

        // For n = 36 the loop adds 35 cells with answer1 text and one with answer2 text at index.
        for (int i = 0; i <n ; i++) {
            if(index==i){
                xszData.add(new ziti_dw_data(resource.xiangshizi[row][answer2],true));
            }else {
                xszData.add(new ziti_dw_data(resource.xiangshizi[row][answer1],false));
            }
        }

    }
}
