/*
 * Builds a waiting dialog in code, with a spinner on a dark rounded panel and an optional message
 * below it. Settings are collected in Builder, and create() assembles a new dialog on each call
 * without showing it.
 */
package com.ralnodor.xg.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralnodor.xg.R;
import com.ralnodor.xg.utils.ScreenUtils;

/**
 * 加载等待框：转圈加提示文字
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.DialogBase);
    }

    public static class Builder {

        private final Context context;
        private String message;
        /**
         * Defaults to true; one flag controls both cancelling with the back key and cancelling on
         * a touch outside.
         */
        private boolean isCancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // Sizes are given in dp and converted to pixels through ScreenUtils when create runs.
            int padding = ScreenUtils.dip2px(20);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(ScreenUtils.dip2px(8));
            layout.setBackground(background);
            layout.addView(new ProgressBar(context));
            // Without a message only the spinner is added, so null and empty messages look the
            // same.
            if (!TextUtils.isEmpty(message)) {
                TextView tvMessage = new TextView(context);
                tvMessage.setText(message);
                tvMessage.setTextColor(Color.WHITE);
                tvMessage.setPadding(0, ScreenUtils.dip2px(10), 0, 0);
                layout.addView(tvMessage);
            }
            dialog.setContentView(layout);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelable);
            // The dialog is not shown yet; the caller must call show() and keep the dialog in
            // order to dismiss it.
            return dialog;
        }
    }
}
