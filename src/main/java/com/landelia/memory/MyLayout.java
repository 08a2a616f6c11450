package com.landelia.memory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Square grid cell: its height always equals the width the parent gives it.
 */
public class MyLayout extends RelativeLayout {
    public MyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both, so the children are measured in a square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
