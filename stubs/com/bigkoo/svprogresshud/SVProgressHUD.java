// Stand-in for com.bigkoo.svprogresshud.SVProgressHUD (bigkoo SVProgressHUD, not served by Maven Central).
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A modal progress box: a spinner with a status text, or a progress bar with a text.
 */
public class SVProgressHUD {

    public enum SVProgressHUDMaskType {
        Black
    }

    private final Dialog dialog;
    private final ProgressBar spinner;
    private final ProgressBar progressBar;
    private final TextView tvMsg;

    public SVProgressHUD(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xCC000000);
        box.setMinimumWidth((int) (120 * density));

        spinner = new ProgressBar(context);
        box.addView(spinner);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        box.addView(progressBar, new LinearLayout.LayoutParams((int) (120 * density), LinearLayout.LayoutParams.WRAP_CONTENT));
        tvMsg = new TextView(context);
        tvMsg.setTextColor(Color.WHITE);
        tvMsg.setGravity(Gravity.CENTER);
        box.addView(tvMsg);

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

    public void showWithStatus(String string) {
        show(string, false, SVProgressHUDMaskType.Black);
    }

    public void showWithProgress(String string, SVProgressHUDMaskType maskType) {
        show(string, true, maskType);
    }

    private void show(String string, boolean withProgress, SVProgressHUDMaskType maskType) {
        spinner.setVisibility(withProgress ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(withProgress ? View.VISIBLE : View.GONE);
        tvMsg.setText(string);
        Window window = dialog.getWindow();
        if (window != null && maskType == SVProgressHUDMaskType.Black) {
            window.setDimAmount(0.5f);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setText(String string) {
        tvMsg.setText(string);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
