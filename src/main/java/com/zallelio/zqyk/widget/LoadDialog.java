package com.zallelio.zqyk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.databinding.LayoutDialogLoadingBinding;

/**
 * Loading dialog shown while a request runs: a spinning wheel and "加载中..." in a dark box in the
 * middle of the screen. One at a time: show replaces a dialog still open, dismiss closes it.
 * The back key closes it too, so a request that never answers does not lock the screen.
 */
public class LoadDialog extends Dialog {

    private static LoadDialog loadDialog;

    private LoadDialog(Context context) {
        super(context, R.style.dialogFullscreen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutDialogLoadingBinding binding = LayoutDialogLoadingBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        float density = getContext().getResources().getDisplayMetrics().density;
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.parseColor("#B3000000"));
        box.setCornerRadius(8 * density);
        int padding = (int) (16 * density);
        binding.getRoot().setBackground(box);
        binding.getRoot().setPadding(padding, padding, padding, padding);
        binding.getRoot().setGravity(Gravity.CENTER_HORIZONTAL);
        binding.showMessage.setText("加载中...");
        binding.showMessage.setTextColor(Color.WHITE);
        binding.showMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        binding.showMessage.setGravity(Gravity.CENTER);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the loading dialog over the given screen (an Activity).
     */
    public static void show(Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        closeCurrent();
        loadDialog = new LoadDialog(context);
        loadDialog.show();
    }

    /**
     * Closes the loading dialog if one is open. Safe to call when none is shown.
     */
    public static void dismiss(Context context) {
        closeCurrent();
    }

    private static void closeCurrent() {
        if (loadDialog == null) {
            return;
        }
        try {
            if (loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // The screen that owned it is already gone, and its window with it.
        }
        loadDialog = null;
    }
}
