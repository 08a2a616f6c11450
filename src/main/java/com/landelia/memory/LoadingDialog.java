/*
 * Builds a cancelable loading dialog from the loading_dialog layout, with an animated image and a
 * caller-supplied message. The dialog is returned unshown, so the caller must call show() and
 * later dismiss it.
 */
package com.landelia.memory;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingDialog {

    /**
     * context is used both to inflate the layout and to build the Dialog with the loading_dialog
     * style.
     */
    public static Dialog getLoadingDialog(Context context, String msg) {

        // 首先得到整个View
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        // 获取布局
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);
        // 加载图标
        ImageView img = (ImageView) view.findViewById(R.id.img);
        // 提示文字
        TextView textView = (TextView) view.findViewById(R.id.tipTextView);

        // 加载动画
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.loadingdialog_anim);
        // 使用imageview显示动画
        img.startAnimation(hyperspaceJumpAnimation);

        //显示文字
        textView.setText(msg);

        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        // 可以用“返回键”取消
        loadingDialog.setCancelable(true);
        // Only the dialog_view layout found in the inflated view becomes the content, and it is
        // set to match the parent in both directions.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;

    }

}
