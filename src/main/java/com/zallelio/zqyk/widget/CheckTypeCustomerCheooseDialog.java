/*
 * Presents a bottom-anchored chooser with two options and a cancel row, runs the caller's listener
 * for the tapped row, and then closes the dialog. onCreate inflates its layout, sets a full-width
 * bottom window with a half dim behind it, and points all three rows at this dialog's onClick,
 * which picks the listener by view id. Listeners are looked up only when a tap arrives, so if one
 * is null the dialog simply closes.
 */
package com.zallelio.zqyk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zallelio.zqyk.R;

public class CheckTypeCustomerCheooseDialog extends Dialog implements android.view.View.OnClickListener {

    private TextView cancelBtn;
    /**
     * Looked up in onCreate, so these are null until the dialog has been created by its first
     * show() or create() call.
     */
    private TextView btnCheck1, btnCheck2;

    private View.OnClickListener cancelListener;
    private View.OnClickListener btnCheckListener1, btnCheckListener2;
    private String cancelText;

    public CheckTypeCustomerCheooseDialog(Context context) {
        super(context, R.style.dialogFullscreen);
    }

    public CheckTypeCustomerCheooseDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_check_type_customer_cheoose_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Assigning rather than OR-ing leaves FLAG_DIM_BEHIND as the only window flag; with
        // dimAmount 0.5 the content behind is darkened halfway.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // setContentView must precede these lookups; otherwise findViewById returns null and the
        // listener wiring below throws.
        cancelBtn = (TextView) findViewById(R.id.cancelBtn);
        btnCheck1 = (TextView) findViewById(R.id.btnCheck1);
        btnCheck2 = (TextView) findViewById(R.id.btnCheck2);

        btnCheck1.setOnClickListener(this);
        btnCheck2.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * Any touch that reaches the dialog without being consumed by its views dismisses it at once
     * and is marked handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        dismiss();
        return true;
    }

    /**
     * Each branch calls the row's listener before dismiss, so the listener sees the dialog still
     * showing; the cancel row follows the same path with cancelListener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCheck1) {
            if (btnCheckListener1 != null) {
                btnCheckListener1.onClick(v);
            }
            dismiss();
        } else if (v.getId() == R.id.btnCheck2) {
            if (btnCheckListener2 != null) {
                btnCheckListener2.onClick(v);
            }
            dismiss();
        } else if (v.getId() == R.id.cancelBtn) {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismiss();
        }
    }

    public View.OnClickListener getCancelListener() {
        return cancelListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public View.OnClickListener getBtnCheckListener1() {
        return btnCheckListener1;
    }

    public void setBtnCheckListener1(View.OnClickListener btnCheckListener1) {
        this.btnCheckListener1 = btnCheckListener1;
    }

    public View.OnClickListener getBtnCheckListener2() {
        return btnCheckListener2;
    }

    public void setBtnCheckListener2(View.OnClickListener btnCheckListener2) {
        this.btnCheckListener2 = btnCheckListener2;
    }

    public TextView getBtnCheck2() {
        return btnCheck2;
    }

    /**
     * This only swaps the stored reference: onCreate overwrites it when it runs, and the click
     * listener set there stays on the view it originally found.
     */
    public void setBtnCheck2(TextView btnCheck2) {
        this.btnCheck2 = btnCheck2;
    }

}
