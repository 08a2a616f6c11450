/*
 * Runs a timed memory game on a grid of nine coloured cells. play shows one random cell in one of
 * nine colours, then a Runnable posted on a Handler alternates between blanking the grid for 1500
 * ms and showing a new cell for 2000 ms. Each new cell is built from the previous one by a random
 * state 0 to 3: same cell with a new colour, same colour in a new cell, both the same, or both
 * different. The answer buttons a, b, c and d score a guess against that state. The fields i_first
 * and ii_first carry the previous cell and colour between ticks, the back count bn is loaded from
 * and saved to the "back" preferences through utils, and each exit path removes the pending
 * Runnable.
 */
package com.landelia.memory;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landelia.memory.app.utils;

import java.util.ArrayList;

/**
 * Game state lives in public fields shared by the View-taking handler methods and the Runnable
 * built in onCreate; the Handler is created in onCreate, so the Runnable runs on the main thread
 * alongside those handlers.
 */
public class NbackActivity extends AppCompatActivity {
    /**
     * Nine colour drawables indexed by ii, ii_first and the adjusted colour indexes; suiji(8)
     * yields 0 to 8, and the step rule in the Runnable never leaves that range, so every index
     * used fits this array.
     */
    public int[] yanseShuzu = new int[]{R.drawable.yanse_a,R.drawable.yanse_b,R.drawable.yanse_c,R.drawable.yanse_d,
            R.drawable.yanse_e,R.drawable.yanse_f,R.drawable.yanse_g,R.drawable.yanse_h,
            R.drawable.yanse_i};
    /**
     * Filled in onCreate in the order yanse1 to yanse9, so index 0 is yanse1 and index 8 is
     * yanse9; i, i_first and the adjusted cell indexes select from it.
     */
    public ArrayList<TextView> textviewShuzu = new ArrayList<>();
    public SharedPreferences backShared;
    /**
     * Start control that play hides when the game begins.
     */
    public TextView playView;
    public LinearLayout daanView;//选择答案容器
    public TextView backNumber;//回溯文本显示
    public TextView yesView,noView;//正确错误
    public TextView yanse1,yanse2,yanse3,yanse4,yanse5,yanse6,yanse7,yanse8,yanse9;//九个颜色条
    /**
     * i is the cell index and ii the colour index drawn for the current tick, both 0 to 8, before
     * the chosen state adjusts them.
     */
    public int i=0,ii=0;
    /**
     * Cell and colour of the stimulus last shown; each new stimulus is derived from these and then
     * overwrites them, except in state 2, where they stay as they were because the stimulus
     * repeats them.
     */
    public int i_first=0,ii_first=0;
    /**
     * Relation of the current stimulus to the previous one, 0 to 3; each answer button a to d
     * counts as correct for exactly one of these values.
     */
    public int state=0;
    /**
     * handler and runnable are kept as fields so that guiZe, goBack, onKeyDown and onDestroy can
     * cancel the loop by this same Runnable reference.
     */
    public Handler handler;
    public Runnable runnable;
    public Boolean iskong=false;//底图，下一情况发生逻辑,已经用判断什么回答，已经走过一遍，第一次选择
    /**
     * An answer is scored only while both flags are true: isXuanze is set when a stimulus is shown
     * after a blank, and isFirstXuanze is cleared by the first answer. Both start false, so the
     * first stimulus shown by play cannot be answered.
     */
    public Boolean isXuanze = false,isFirstXuanze=false;
    public int yesNumber=0,noNumber=0;//正确错误
    /**
     * Back count shown in backNumber; loaded in onCreate and changed only by add and sub, and sub
     * never takes it below 1.
     */
    public int bn = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nback);
        setLightMode();

        // Private preferences file named "back" that utils reads and writes for the back count.
        backShared=this.getSharedPreferences("back",MODE_PRIVATE);

        backNumber = (TextView) findViewById(R.id.backNumber);
        daanView = (LinearLayout) findViewById(R.id.daanView);
        playView= (TextView) findViewById(R.id.playView);
        yesView = (TextView) findViewById(R.id.yesView);
        noView = (TextView) findViewById(R.id.noView);

        // The nine cell fields must be set before play or the Runnable runs, because
        // setBackgroundOfVersion refers to them directly.
        yanse1 = (TextView) findViewById(R.id.yanse1);yanse2 = (TextView) findViewById(R.id.yanse2);yanse3 = (TextView) findViewById(R.id.yanse3);
        yanse4 = (TextView) findViewById(R.id.yanse4);yanse5 = (TextView) findViewById(R.id.yanse5);yanse6 = (TextView) findViewById(R.id.yanse6);
        yanse7 = (TextView) findViewById(R.id.yanse7);yanse8 = (TextView) findViewById(R.id.yanse8);yanse9 = (TextView) findViewById(R.id.yanse9);

        // The order of these calls defines the mapping from index to cell that i and i_first rely
        // on.
        textviewShuzu.add(yanse1);textviewShuzu.add(yanse2);textviewShuzu.add(yanse3);
        textviewShuzu.add(yanse4);textviewShuzu.add(yanse5);textviewShuzu.add(yanse6);
        textviewShuzu.add(yanse7);textviewShuzu.add(yanse8);textviewShuzu.add(yanse9);


        // Created in onCreate on the main thread, so posted work runs there and may change views
        // directly.
        handler = new Handler();
        // Each run either blanks the grid or shows a new stimulus, flipping iskong so the two
        // phases alternate, and then reposts itself; the loop continues until removeCallbacks is
        // called with this Runnable.
        runnable = new Runnable() {
            @Override
            public void run() {
                // Blank phase: the cell and drawable passed are ignored because the third argument
                // is true, and all nine cells are cleared.
                if (iskong){
                    setBackgroundOfVersion(textviewShuzu.get(i),getResources().getDrawable(yanseShuzu[ii]),true);
                    iskong=false;
                    // Answers are closed during the blank, but isFirstXuanze is re-armed so that
                    // the next stimulus can take one scored answer.
                    isXuanze = false;
                    isFirstXuanze = true;
                    // The blank lasts 1500 ms before the next stimulus is drawn.
                    handler.postDelayed(this, 1500);
                }else {
                    // suiji(3) gives 0 to 3, picking one of the four relations; i and ii are fresh
                    // draws in 0 to 8 that the chosen branch then adjusts against i_first and
                    // ii_first.
                    state = suiji(3);
                    i=suiji(8);
                    ii=suiji(8);
                    // State 0 keeps the previous cell and forces a different colour. If the drawn
                    // colour equals the previous one, it steps up by one, or down by one when
                    // stepping up would reach 9. Example: ii_first 3 with ii 3 gives 4; ii_first 8
                    // with ii 8 gives 9, which becomes 7.
                    if (state==0){
                        int ii_first_s = 0;
                        if (ii==ii_first){
                            ii_first_s= ii+1;
                            if (ii_first_s==9){
                                ii_first_s=ii-1;
                            }
                        }else{
                            ii_first_s=ii;
                        }
                        // Only the colour reference changes; i_first stays as the reused cell.
                        setBackgroundOfVersion(textviewShuzu.get(i_first),getResources().getDrawable(yanseShuzu[ii_first_s]),false);
                        ii_first=ii_first_s;
                        isXuanze = true;
                        Log.i("daan","位置相同");
                    }else if (state==1){
                        int i_first_s = 0;
                        if (i==i_first){
                            i_first_s= i+1;
                            if (i_first_s==9){
                                i_first_s=i-1;
                            }
                        }else{
                            i_first_s=i;
                        }
                        setBackgroundOfVersion(textviewShuzu.get(i_first_s),getResources().getDrawable(yanseShuzu[ii_first]),false);
                        i_first=i_first_s;
                        isXuanze = true;
                        Log.i("daan","颜色相同");
                    }else if (state==2){
                        setBackgroundOfVersion(textviewShuzu.get(i_first),getResources().getDrawable(yanseShuzu[ii_first]),false);
                        isXuanze = true;
                        Log.i("daan","全部相同");
                    }else {
                        int i_first_s = 0;
                        if (i==i_first){
                            i_first_s= i+1;
                            if (i_first_s==9){
                                i_first_s=i-1;
                            }
                        }else{
                            i_first_s=i;
                        }
                        int ii_first_s = 0;
                        if (ii==ii_first){
                            ii_first_s= ii+1;
                            if (ii_first_s==9){
                                ii_first_s=ii-1;
                            }
                        }else{
                            ii_first_s=ii;
                        }
                        setBackgroundOfVersion(textviewShuzu.get(i_first_s),getResources().getDrawable(yanseShuzu[ii_first_s]),false);
                        i_first=i_first_s;
                        ii_first=ii_first_s;
                        isXuanze = true;
                        Log.i("daan","全部不同");
                    }
                    // The next run blanks the grid, so this stimulus stays visible and answerable
                    // for 2000 ms.
                    iskong=true;
                    handler.postDelayed(this, 2000);
                }
            }
        };
        bn = utils.getSharedPreferencesBack( backShared);
        // The empty-string concatenation turns the int into text; passing an int to setText would
        // be taken as a string resource id.
        backNumber.setText(""+bn);
    }

    /**
     * Opens nbackDialog with the dialog style; the confirm and cancel branches both only dismiss
     * it, so the choice has no further effect here.
     */
    public void guanshu(View view) {
        nbackDialog guanshuDialog = new nbackDialog(this, R.style.dialog, new nbackDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm){
                    dialog.dismiss();
                }else {
                    dialog.dismiss();
                }
            }
        });
        guanshuDialog.show();
    }

    public void tingdun(View view) {
    }

    /**
     * Raises the back count with no upper limit, shows it, and saves it immediately so the value
     * is restored by onCreate next time.
     */
    public void add(View view) {
        bn++;
        backNumber.setText(""+bn);
        utils.setSharedPreferencesBack(bn,backShared);
    }

    /**
     * Lowers the back count but keeps it at least 1; at 1 a press changes nothing and saves
     * nothing.
     */
    public void sub(View view) {
        if (bn>1){
            bn--;
            backNumber.setText(""+bn);
            utils.setSharedPreferencesBack(bn,backShared);
        }
    }

    /**
     * Starts the game by swapping the start view for the answer container and showing a first
     * random cell and colour. These become the reference for the first comparison. Setting iskong
     * makes the first tick, 1500 ms later, blank the grid.
     */
    public void play(View view) {
        playView.setVisibility(View.GONE);
        daanView.setVisibility(View.VISIBLE);
        i=suiji(8);
        ii=suiji(8);
        setBackgroundOfVersion(textviewShuzu.get(i),getResources().getDrawable(yanseShuzu[ii]),false);
        i_first=i;ii_first=ii;
        iskong=true;
        handler.postDelayed(runnable, 1500);
    }

    public void jilu(View view) {
    }

    /**
     * Answer for state 0, same cell with a new colour. isFirstXuanze is cleared before scoring,
     * and all four buttons share that flag, so later taps on any button are ignored until the next
     * stimulus.
     */
    public void a(View view) {
        Log.i("daan",""+isXuanze+"--"+isFirstXuanze);
        if (isXuanze&&isFirstXuanze){
            isFirstXuanze = false;
            if (state == 0){
                Log.i("daan","正确");
                yesNumber++;
                // The counter label is rebuilt from the running total on each scored answer.
                yesView.setText("正确："+yesNumber);
            }else {
                Log.i("daan","错误");
                noNumber++;
                noView.setText("错误："+noNumber);
            }
        }

    }

    /**
     * Answer for state 1, same colour in a new cell; the gating and scoring are the same as in a.
     */
    public void b(View view) {
        Log.i("daan",""+isXuanze+"--"+isFirstXuanze);
        if (isXuanze&&isFirstXuanze){
            isFirstXuanze = false;
            if (state == 1){
                Log.i("daan","正确");
                yesNumber++;
                yesView.setText("正确："+yesNumber);
            }else {
                Log.i("daan","错误");
                noNumber++;
                noView.setText("错误："+noNumber);
            }
        }
    }

    /**
     * Answer for state 2, where both cell and colour repeat; the gating and scoring are the same
     * as in a.
     */
    public void c(View view) {
        Log.i("daan",""+isXuanze+"--"+isFirstXuanze);
        if (isXuanze&&isFirstXuanze){
            isFirstXuanze = false;
            if (state == 2){
                Log.i("daan","正确");
                yesNumber++;
                yesView.setText("正确："+yesNumber);
            }else {
                Log.i("daan","错误");
                noNumber++;
                noView.setText("错误："+noNumber);
            }
        }
    }

    /**
     * Answer for state 3, where both cell and colour changed; the gating and scoring are the same
     * as in a.
     */
    public void d(View view) {
        Log.i("daan",""+isXuanze+"--"+isFirstXuanze);
        if (isXuanze&&isFirstXuanze){
            isFirstXuanze = false;
            if (state == 3){
                Log.i("daan","正确");
                yesNumber++;
                yesView.setText("正确："+yesNumber);
            }else {
                Log.i("daan","错误");
                noNumber++;
                noView.setText("错误："+noNumber);
            }
        }
    }

    /**
     * Returns a random value 0 to 3 that differs from daluanQuta, redrawing recursively on a
     * match. Each draw matches with chance 1/4, so about 4/3 draws are needed on average. If
     * daluanQuta is outside 0 to 3, the first draw is returned.
     */
    public int daluan(int daluanQuta){
        int daluanNumber= (int)(0+(Math.random()*(4)));
        if (daluanQuta==daluanNumber){
            daluanNumber = daluan(daluanQuta);
        }
        return daluanNumber;
    }

    /**
     * Returns an int from 0 to max inclusive: Math.random() is in [0,1), so for max 8 the product
     * lies in [0,9) and truncation gives 0 to 8. Callers pass a max of 0 or more.
     */
    public int suiji(int max) {
        return (int)(0+(Math.random()*(max+1)));
    }

    /**
     * Stops the stimulus loop by removing the pending Runnable; views, scores and flags are left
     * as they are, so the grid stays as last drawn.
     */
    public void guiZe(View view) {
        handler.removeCallbacks(runnable);
    }

    /**
     * With iskong true, clears all nine cells and ignores view and drawable. Otherwise paints view
     * with drawable and blanks the other eight, so at most one of the nine cells is coloured after
     * each call. If view is none of the nine, only it is painted. The parameter iskong shadows the
     * field.
     */
    @SuppressLint("NewApi")
    private void setBackgroundOfVersion(View view,Drawable drawable,Boolean iskong) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // setBackground exists from API 16 on; older versions take the else branch, which does the
        // same work through setBackgroundDrawable.
        if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            if (iskong){
                Log.i("daan","kong");
                yanse1.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                yanse2.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                yanse3.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                yanse4.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                yanse5.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                yanse6.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                yanse7.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                yanse8.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                yanse9.setBackground(getResources().getDrawable(R.drawable.yanse_null));
            }else {
                view.setBackground(drawable);
                // The case for the painted cell blanks every cell except that one; a view with any
                // other id matches no case, and the rest of the grid is left as it was.
                switch (view.getId()) {
                    case R.id.yanse1:
                        yanse2.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse2:
                        yanse1.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse3:
                        yanse1.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse2.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse4:
                        yanse1.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse2.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse5:
                        yanse1.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse2.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse6:
                        yanse1.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse2.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse7:
                        yanse1.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse2.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse8:
                        yanse1.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse2.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse9:
                        yanse1.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse2.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackground(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                }
            }
        } else {
            // Same blank-all and paint-one logic as the branch above, using the older
            // setBackgroundDrawable call.
            if (iskong){
                yanse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                yanse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                yanse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                yanse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                yanse5.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                yanse6.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                yanse7.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                yanse8.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                yanse9.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
            }else {
                view.setBackgroundDrawable(drawable);
                switch (view.getId()) {
                    case R.id.yanse1:
                        yanse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse2:
                        yanse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse3:
                        yanse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse4:
                        yanse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse5:
                        yanse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse6:
                        yanse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse7:
                        yanse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse8:
                        yanse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse9.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                    case R.id.yanse9:
                        yanse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse5.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse6.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse7.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        yanse8.setBackgroundDrawable(getResources().getDrawable(R.drawable.yanse_null));
                        break;
                }
            }
        }
    }

    /**
     * Removes the pending Runnable before finishing, so no queued tick runs against the closing
     * activity.
     */
    public void goBack(View view) {
        handler.removeCallbacks(runnable);
        finish();
    }

    private void setBackgroudPlay(Boolean isPlay) {
    }

    /**
     * Asks for dark status bar icons on API 23 and later, where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
     * exists; earlier versions are left unchanged.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void setLightMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * A first Back press, with repeat count 0, stops the loop and finishes the activity, and
     * returning false skips the superclass handling. Held repeats and all other keys go to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handler.removeCallbacks(runnable);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);//调用父类方法
    }

    @Override
    protected void onDestroy() {
        // A Runnable posted on the Handler stays queued after the activity is destroyed, so it is
        // removed here to keep it from touching the destroyed views.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
