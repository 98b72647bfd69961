/*
 * Shows a bottom-anchored menu of six choice rows and a cancel row, passes each tap to a listener
 * the caller supplied, and then closes. onCreate inflates the layout, pins the window full-width
 * at the bottom with a half-strength dim behind it, and routes every row's clicks to this dialog's
 * own onClick. onClick matches the tapped view's id to the listener stored for that row, calls it
 * if one was set, and dismisses. Listeners are read at click time, so they can be set before or
 * after show(). The TextView getters return null until onCreate has run.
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

public class CheckMenuBottomMenuDialog extends Dialog implements View.OnClickListener {

    
    /**
     * These are filled only by the findViewById calls in onCreate, so they stay null until the
     * dialog is first created by show() or create().
     */
    private TextView cancelBtn, btnCheck1, btnCheck2, btnCheck3, btnCheck4, btnCheck5, btnCheck6;
    /**
     * Any of these may stay null; onClick then just dismisses without calling anything for that
     * row.
     */
    private View.OnClickListener cancelListener, btnCheckListener1, btnCheckListener2, btnCheckListener3, btnCheckListener4,
            btnCheckListener5, btnCheckListener6;
    
    private String cancelText;

    /**
     * Uses the app's dialogFullscreen style; the second constructor lets a caller pass a different
     * theme resource.
     */
    public CheckMenuBottomMenuDialog(Context context) {
        super(context, R.style.dialogFullscreen);
    }

    public CheckMenuBottomMenuDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_check_buttom_menu_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Plain assignment replaces every flag already in the window's attributes with
        // FLAG_DIM_BEHIND alone, which together with dimAmount 0.5 darkens the screen behind the
        // menu to half strength.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        // Bottom gravity plus MATCH_PARENT width and WRAP_CONTENT height makes the window a
        // full-width strip along the bottom edge, as tall as the layout needs.
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // These lookups need setContentView to have run first; if an id is missing from the
        // layout, the setOnClickListener calls below fail on null.
        cancelBtn = (TextView) findViewById(R.id.cancelBtn);
        btnCheck1 = (TextView) findViewById(R.id.btnCheck1);
        btnCheck2 = (TextView) findViewById(R.id.btnCheck2);
        btnCheck3 = (TextView) findViewById(R.id.btnCheck3);
        btnCheck4 = (TextView) findViewById(R.id.btnCheck4);
        btnCheck5 = (TextView) findViewById(R.id.btnCheck5);
        btnCheck6 = (TextView) findViewById(R.id.btnCheck6);

        // All seven rows share this dialog as their click handler, so onClick can dispatch by view
        // id.
        btnCheck1.setOnClickListener(this);
        btnCheck2.setOnClickListener(this);
        btnCheck3.setOnClickListener(this);
        btnCheck4.setOnClickListener(this);
        btnCheck5.setOnClickListener(this);
        btnCheck6.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * Dialog calls this for touch events that no view in its window consumed; the first such
     * event, usually ACTION_DOWN, closes the menu and is reported as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        dismiss();
        return true;
    }

    /**
     * Tapping row three, for example, calls btnCheckListener3 with the tapped TextView and then
     * dismisses. The listener runs first, so it still sees the dialog showing. An id that matches
     * none of the branches does nothing.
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
        } else if (v.getId() == R.id.btnCheck3) {
            if (btnCheckListener3 != null) {
                btnCheckListener3.onClick(v);
            }
            dismiss();
        } else if (v.getId() == R.id.btnCheck4) {
            if (btnCheckListener4 != null) {
                btnCheckListener4.onClick(v);
            }
            dismiss();
        } else if (v.getId() == R.id.btnCheck5) {
            if (btnCheckListener5 != null) {
                btnCheckListener5.onClick(v);
            }
            dismiss();
        } else if (v.getId() == R.id.btnCheck6) {
            if (btnCheckListener6 != null) {
                btnCheckListener6.onClick(v);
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

    public View.OnClickListener getBtnCheckListener3() {
        return btnCheckListener3;
    }

    public void setBtnCheckListener3(View.OnClickListener btnCheckListener3) {
        this.btnCheckListener3 = btnCheckListener3;
    }

    public View.OnClickListener getBtnCheckListener4() {
        return btnCheckListener4;
    }

    public void setBtnCheckListener4(View.OnClickListener btnCheckListener4) {
        this.btnCheckListener4 = btnCheckListener4;
    }

    /**
     * These setters only change the stored reference. onCreate overwrites any value set before it
     * runs, and the click listeners attached there stay on the views it found.
     */
    public TextView getBtnCheck1() {
        return btnCheck1;
    }

    public void setBtnCheck1(TextView btnCheck1) {
        this.btnCheck1 = btnCheck1;
    }

    public TextView getBtnCheck2() {
        return btnCheck2;
    }

    public void setBtnCheck2(TextView btnCheck2) {
        this.btnCheck2 = btnCheck2;
    }

    public TextView getBtnCheck3() {
        return btnCheck3;
    }

    public void setBtnCheck3(TextView btnCheck3) {
        this.btnCheck3 = btnCheck3;
    }

    public TextView getBtnCheck4() {
        return btnCheck4;
    }

    public void setBtnCheck4(TextView btnCheck4) {
        this.btnCheck4 = btnCheck4;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public View.OnClickListener getBtnCheckListener5() {
        return btnCheckListener5;
    }

    public void setBtnCheckListener5(View.OnClickListener btnCheckListener5) {
        this.btnCheckListener5 = btnCheckListener5;
    }

    public View.OnClickListener getBtnCheckListener6() {
        return btnCheckListener6;
    }

    public void setBtnCheckListener6(View.OnClickListener btnCheckListener6) {
        this.btnCheckListener6 = btnCheckListener6;
    }

    public TextView getCancelBtn() {
        return cancelBtn;
    }

    public void setCancelBtn(TextView cancelBtn) {
        this.cancelBtn = cancelBtn;
    }

    public TextView getBtnCheck6() {
        return btnCheck6;
    }

    public void setBtnCheck6(TextView btnCheck6) {
        this.btnCheck6 = btnCheck6;
    }

    public TextView getBtnCheck5() {
        return btnCheck5;
    }

    public void setBtnCheck5(TextView btnCheck5) {
        this.btnCheck5 = btnCheck5;
    }

}
