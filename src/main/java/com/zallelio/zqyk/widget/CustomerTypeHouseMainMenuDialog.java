/*
 * Shows a full-width menu sheet along the bottom of the screen with eight option views and a
 * cancel view; each runs an optional caller-supplied click listener and then closes the dialog.
 * onCreate inflates the layout, sets up the window and looks up every view, registering this
 * dialog as their click handler. onClick then routes each click by view id to the matching stored
 * listener. Listeners are read only when a click happens, so they can be set before or after the
 * dialog is shown.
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

public class CustomerTypeHouseMainMenuDialog extends Dialog implements View.OnClickListener {
    /**
     * Uses the dialogFullscreen style as the theme; the second constructor lets the caller pass
     * another theme resource instead.
     */
    public CustomerTypeHouseMainMenuDialog(Context context) {
        super(context, R.style.dialogFullscreen);
    }

    public CustomerTypeHouseMainMenuDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Filled by onCreate from the inflated layout, and each is wired to this dialog's onClick
     * there.
     */
    private TextView btnCheck1;
    private TextView btnCheck2;
    private TextView btnCheck3;
    private TextView btnCheck4;
    private TextView btnCheck5;
    private TextView btnCheck6;
    private TextView btnCheck7;
    private TextView btnCheck8;
    private TextView cancelBtn;

    /**
     * Optional callbacks, one per option view plus cancel, looked up in onClick; a null entry
     * means the click only closes the dialog.
     */
    private View.OnClickListener btnCheckListener1;
    private View.OnClickListener btnCheckListener2;
    private View.OnClickListener btnCheckListener3;
    private View.OnClickListener btnCheckListener4;
    private View.OnClickListener btnCheckListener5;
    private View.OnClickListener btnCheckListener6;
    private View.OnClickListener btnCheckListener7;
    private View.OnClickListener btnCheckListener8;
    private View.OnClickListener cancelListener;

    private String cancelText;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_customer_house);
        // window 对象获取
        Window window = getWindow();
        // Assigning flags replaces any window flags already present instead of adding to them,
        // leaving only the dim-behind flag; with dimAmount 0.5 the content behind is darkened
        // halfway.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height places the dialog along
        // the lower edge, as wide as the screen and as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These lookups must come after setContentView, because before it the views do not exist
        // and the setOnClickListener calls below would fail on null.
        cancelBtn = (TextView) findViewById(R.id.cancelBtn);
        btnCheck1 = (TextView) findViewById(R.id.btnCheck1);
        btnCheck2 = (TextView) findViewById(R.id.btnCheck2);
        btnCheck3 = (TextView) findViewById(R.id.btnCheck3);
        btnCheck4 = (TextView) findViewById(R.id.btnCheck4);
        btnCheck5 = (TextView) findViewById(R.id.btnCheck5);
        btnCheck6 = (TextView) findViewById(R.id.btnCheck6);
        btnCheck7 = (TextView) findViewById(R.id.btnCheck7);
        btnCheck8 = (TextView) findViewById(R.id.btnCheck8);

        // Sending every view to this one handler keeps the choose-listener-then-dismiss logic in a
        // single place.
        btnCheck1.setOnClickListener(this);
        btnCheck2.setOnClickListener(this);
        btnCheck3.setOnClickListener(this);
        btnCheck4.setOnClickListener(this);
        btnCheck5.setOnClickListener(this);
        btnCheck6.setOnClickListener(this);
        btnCheck7.setOnClickListener(this);
        btnCheck8.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * Receives touches that no child view consumed, such as taps on the dimmed area outside the
     * sheet, and closes the dialog for any of them; returning true marks the event as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dismiss();
        return true;
    }


    @Override
    public void onClick(View v) {
        // Dispatch is by resource id, so for example a tap on btnCheck3 runs btnCheckListener3 if
        // it is set and then dismisses; an id that matches no branch does nothing.
        int i = v.getId();
        if(i == R.id.btnCheck1){
            if(btnCheckListener1!=null){
                btnCheckListener1.onClick(v);
            }
            // The listener runs before dismiss, so it still sees the dialog showing; if a listener
            // throws, dismiss is not reached.
            dismiss();

        }else if(i == R.id.btnCheck2){
            if(btnCheckListener2!=null){
                btnCheckListener2.onClick(v);
            }
            dismiss();
        }else if(i == R.id.btnCheck3){
            if(btnCheckListener3!=null){
                btnCheckListener3.onClick(v);
            }
            dismiss();
        }else if(i == R.id.btnCheck4){
            if(btnCheckListener4!=null){
                btnCheckListener4.onClick(v);
            }
            dismiss();
        }else if(i == R.id.btnCheck5){
            if(btnCheckListener5!=null){
                btnCheckListener5.onClick(v);
            }
            dismiss();
        }else if(i == R.id.btnCheck6){
            if(btnCheckListener6!=null){
                btnCheckListener6.onClick(v);
            }
            dismiss();
        }else if(i == R.id.btnCheck7){
            if(btnCheckListener7!=null){
                btnCheckListener7.onClick(v);
            }
            dismiss();
        }else if(i == R.id.btnCheck8){
            if(btnCheckListener8!=null){
                btnCheckListener8.onClick(v);
            }
            dismiss();
        }else if(i == R.id.cancelBtn){
            if(cancelListener!=null){
                cancelListener.onClick(v);
            }
            dismiss();
        }
    }

    /**
     * The value is read at click time, so replacing it while the dialog is showing takes effect on
     * the next tap.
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

    /**
     * onCreate assigns these view fields from the layout, replacing anything set earlier, and a
     * view passed to a setter gets no click wiring from it.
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

    public View.OnClickListener getBtnCheckListener7() {
        return btnCheckListener7;
    }

    public void setBtnCheckListener7(View.OnClickListener btnCheckListener7) {
        this.btnCheckListener7 = btnCheckListener7;
    }

    public View.OnClickListener getBtnCheckListener8() {
        return btnCheckListener8;
    }

    public void setBtnCheckListener8(View.OnClickListener btnCheckListener8) {
        this.btnCheckListener8 = btnCheckListener8;
    }

    public TextView getBtnCheck7() {
        return btnCheck7;
    }

    public void setBtnCheck7(TextView btnCheck7) {
        this.btnCheck7 = btnCheck7;
    }

    public TextView getBtnCheck8() {
        return btnCheck8;
    }

    public void setBtnCheck8(TextView btnCheck8) {
        this.btnCheck8 = btnCheck8;
    }
}
