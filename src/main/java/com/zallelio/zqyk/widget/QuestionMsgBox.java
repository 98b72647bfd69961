/*
 * Builds a question dialog from a layout and texts given by a subclass: the constructor only
 * stores them, and onCreate, which runs when the dialog is first shown, inflates the layout, sizes
 * and dims the window, then fills and wires the question and both buttons. Clicks go to onClick,
 * which forwards by view id to whichever listener is set at that moment, so listeners may be set
 * before or after show.
 */
package com.zallelio.zqyk.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.R;

/**
 * A centred question box over a dimmed screen, as MsgBoxSendMessageDaliog shows, for layouts with a
 * txtmenu question and photographBtn (confirm) / cancelBtn (cancel) buttons. Confirm only calls its
 * listener; cancel calls its listener and then closes the dialog.
 */
abstract class QuestionMsgBox extends Dialog implements View.OnClickListener {

    /**
     * Layout resource id; it must hold TextViews with ids txtmenu, photographBtn and cancelBtn,
     * since onCreate looks them up and uses them without null checks.
     */
    private final int layout;
    private final String question;
    private final String confirmText;
    private final String cancelText;

    QuestionMsgBox(Context context, int layout, String question, String confirmText, String cancelText) {
        super(context, R.style.dialogFullscreen);
        this.layout = layout;
        this.question = question;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(layout, null);
        setContentView(root);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Half-dark dim behind the dialog; the FLAG_DIM_BEHIND set above is what makes dimAmount
        // take effect.
        lp.dimAmount = 0.5f;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        // 820 is a raw pixel width, not scaled by screen density; the height follows the content.
        dialogWindow.setLayout(820, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (root.getBackground() == null) {
            root.setBackgroundColor(Color.WHITE);
        }

        ((TextView) findViewById(R.id.txtmenu)).setText(question);
        TextView confirm = findViewById(R.id.photographBtn);
        TextView cancel = findViewById(R.id.cancelBtn);
        confirm.setText(confirmText);
        cancel.setText(cancelText);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm leaves the dialog open, so the listener decides whether to call dismiss.
        if (id == R.id.photographBtn) {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        } else if (id == R.id.cancelBtn) {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismiss();
        }
    }

    private View.OnClickListener confirmListener;

    private View.OnClickListener cancelListener;

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
