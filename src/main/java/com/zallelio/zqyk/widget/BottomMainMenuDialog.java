/*
 * Shows a full-width dialog at the bottom of the screen with five option rows and a cancel row.
 * Tapping any of them runs the listener the caller set for it, if one is set, and then closes the
 * dialog. onCreate loads the layout, finds the six TextViews and sends their clicks to onClick,
 * which uses the view id to choose the listener. Listeners can be set before the dialog is shown,
 * because they are only read when a click happens. The TextView getters return null until onCreate
 * has run.
 */
package com.zallelio.zqyk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zallelio.zqyk.R;

public class BottomMainMenuDialog extends Dialog implements View.OnClickListener{
    private String cancelText;
    private View.OnClickListener btnCheckListener1;
    private View.OnClickListener btnCheckListener2;
    private View.OnClickListener btnCheckListener3;
    private View.OnClickListener btnCheckListener4;
    private View.OnClickListener btnCheckListener5;

    private View.OnClickListener cancelListener;
    private TextView btnCheck1;
    private TextView btnCheck2;
    private TextView btnCheck3;
    private TextView btnCheck4;
    private TextView btnCheck5;

    private TextView cancelBtn;

    /**
     * Uses the dialogFullscreen style. The second constructor lets the caller choose another
     * theme.
     */
    public BottomMainMenuDialog(Context context) {
        super(context, R.style.dialogFullscreen);
    }

    public BottomMainMenuDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 初始化
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_bottom);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Assigning flags replaces whatever flags the attributes already held, so only dim-behind
        // is left. A dimAmount of 0.5 darkens the content behind by half.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        // This makes the window span the screen width while being only as tall as its content. The
        // gravity set above keeps it at the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelBtn = (TextView) findViewById(R.id.cancelBtn);
        btnCheck1 = (TextView) findViewById(R.id.btnCheck1);
        btnCheck2 = (TextView) findViewById(R.id.btnCheck2);
        btnCheck3 = (TextView) findViewById(R.id.btnCheck3);
        btnCheck4 = (TextView) findViewById(R.id.btnCheck4);
        btnCheck5 = (TextView) findViewById(R.id.btnCheck5);

        // All six views use this dialog as their listener, so onClick tells them apart by id. If
        // an id is missing from the layout, findViewById returns null and the call here throws.
        btnCheck1.setOnClickListener(this);
        btnCheck2.setOnClickListener(this);
        btnCheck3.setOnClickListener(this);
        btnCheck4.setOnClickListener(this);
        btnCheck5.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * 空白区域点击消失
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dialog only passes here the touches that no view in its window consumed, such as taps
        // outside the panel, so those taps close the dialog. Returning true marks the event as
        // handled.
        dismiss();
        return true;
    }

    @Override
    public void onClick(View view) {
        // The caller's listener runs before dismiss, so it can still read the dialog's views. If
        // no listener is set, the row only closes the dialog. A click from any other id matches no
        // branch and does nothing.
        if(view.getId() == R.id.btnCheck1){
            if (btnCheckListener1 != null) {
                btnCheckListener1.onClick(view);
            }
            dismiss();
        }else if(view.getId() == R.id.btnCheck2){
            if (btnCheckListener2 != null) {
                btnCheckListener2.onClick(view);
            }
            dismiss();
        }else if(view.getId() == R.id.btnCheck3){
            if (btnCheckListener3 != null) {
                btnCheckListener3.onClick(view);
            }
            dismiss();
        }else if(view.getId() == R.id.btnCheck4){
            if (btnCheckListener4 != null) {
                btnCheckListener4.onClick(view);
            }
            dismiss();
        }else if(view.getId() == R.id.btnCheck5){
            if (btnCheckListener5 != null) {
                btnCheckListener5.onClick(view);
            }
            dismiss();
        }else  if(view.getId() == R.id.cancelBtn){
            if (cancelListener != null) {
                cancelListener.onClick(view);
            }
            dismiss();
        }

    }

    /**
     * 第五个选项
     */

    public View.OnClickListener getBtnCheckListener5() {
        return btnCheckListener5;
    }

    /**
     * A new listener takes effect on the next click, because onClick reads the field at that
     * moment. Passing null makes the row only close the dialog.
     */
    public void setBtnCheckListener5(View.OnClickListener btnCheckListener5) {
        this.btnCheckListener5 = btnCheckListener5;
    }

    /**
     * 取消选项
     */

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

    public TextView getBtnCheck1() {
        return btnCheck1;
    }

    /**
     * Setting a view here does not attach this dialog as its click listener. If onCreate has not
     * run yet, it will overwrite the field with the view from the layout.
     */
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

    public TextView getBtnCheck5() {
        return btnCheck5;
    }

    public void setBtnCheck5(TextView btnCheck5) {
        this.btnCheck5 = btnCheck5;
    }

    public TextView getCancelBtn() {
        return cancelBtn;
    }

    public void setCancelBtn(TextView cancelBtn) {
        this.cancelBtn = cancelBtn;
    }
}
