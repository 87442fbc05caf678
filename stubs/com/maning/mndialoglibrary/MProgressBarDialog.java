// Stand-in for com.maning.mndialoglibrary.MProgressBarDialog (maning MNProgressHUD, not served by Maven Central).
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A modal dialog showing a 0-100 progress value with a message under it.
 */
public class MProgressBarDialog {

    /** Style of a horizontal bar. */
    private static final int MProgressBarDialogStyle_Horizontal = 0;
    /** Style of a ring around the message (shown here as a bar under a spinner). */
    private static final int MProgressBarDialogStyle_Circle = 1;

    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final TextView tvShow;

    private MProgressBarDialog(Builder builder) {
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xCC000000);
        if (builder.style == MProgressBarDialogStyle_Circle) {
            box.addView(new ProgressBar(context));
        }
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        box.addView(progressBar, new LinearLayout.LayoutParams((int) (160 * density), LinearLayout.LayoutParams.WRAP_CONTENT));
        tvShow = new TextView(context);
        tvShow.setTextColor(Color.WHITE);
        tvShow.setGravity(Gravity.CENTER);
        box.addView(tvShow);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showProgress(int progress, String message, boolean animate) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, animate);
        } else {
            progressBar.setProgress(progress);
        }
        tvShow.setText(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static final class Builder {
        private final Context context;
        private int style = MProgressBarDialogStyle_Horizontal;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public MProgressBarDialog build() {
            return new MProgressBarDialog(this);
        }
    }
}
