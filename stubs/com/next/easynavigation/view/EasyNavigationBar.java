// Replacement for the EasyNavigationBar library: a tab bar. build() puts a content container
// above a strip of tabs (icon over title), adds the support fragments and shows the first; a tap
// on tab i shows fragment i and hides the others.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    private static final int NORMAL_TEXT_COLOR = Color.parseColor("#666666");
    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private int selectTextColor = Color.BLACK;
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int navigationHeight = 60;
    private LinearLayout tabs;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** Height of the tab strip in dp. */
    public EasyNavigationBar navigationHeight(int navigationHeight) {
        this.navigationHeight = navigationHeight;
        return this;
    }

    /** No effect. */
    public EasyNavigationBar hasPadding(boolean hasPadding) {
        return this;
    }

    /** No effect. */
    public EasyNavigationBar addLayoutRule(int addLayoutRule) {
        return this;
    }

    /** No effect. */
    public EasyNavigationBar addLayoutBottom(int addLayoutBottom) {
        return this;
    }

    /**
     * Builds only plain icon-and-title tabs; the library's centre button and message badges have
     * no counterpart in this replacement.
     */
    public void build() {
        removeAllViews();
        FrameLayout content = new FrameLayout(getContext());
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        tabs = new LinearLayout(getContext());
        tabs.setOrientation(HORIZONTAL);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(navigationHeight)));
        for (int i = 0; i < titleItems.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()), new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(titleItems[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            int index = i;
            tab.setOnClickListener(v -> select(index));
            tabs.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentList) {
            transaction.add(content.getId(), fragment);
        }
        transaction.commitNow();
        select(0);
    }

    private void select(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i == index) {
                transaction.show(fragmentList.get(i));
            } else {
                transaction.hide(fragmentList.get(i));
            }
        }
        transaction.commitNow();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) tabs.getChildAt(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(i == index ? selectIconItems[i] : normalIconItems[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(i == index ? selectTextColor : NORMAL_TEXT_COLOR);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
