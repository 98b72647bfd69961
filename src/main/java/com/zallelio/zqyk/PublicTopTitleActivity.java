package com.zallelio.zqyk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valririx.callrecord.CallRecord;
import com.valririx.callrecord.service.CallRecordService;
import com.zallelio.zqyk.base.AppManager;
import com.zallelio.zqyk.event.CallRecordEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublicTopTitleActivity extends AppCompatActivity {
  public TextView mTitle, AddSubimt;
  String mxTitle;
  public ImageView btn_left;

  public String getMxTitle() {
    return this.mxTitle;
  }

  public void setMxTitle(String mxTitle) {
    this.mxTitle = mxTitle;
  }

  LinearLayout base_layout;

  public CallRecord callRecord;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_base);
    base_layout = findViewById(R.id.base_layout);

    // EventBus throws if the same object is registered twice, so registration is checked first.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    AddSubimt = this.findViewById(R.id.AddSubimt);
    mTitle = this.findViewById(R.id.tv_title);
    btn_left = this.findViewById(R.id.btn_left);
    // The title is null unless setMxTitle is called before this onCreate runs.
    mTitle.setText(getMxTitle());
    AddSubimt.setVisibility(View.INVISIBLE);
    // Each attach here is matched by detach in onDestroy.
    AppManager.INSTANCE.attach(this);
  }

  public void onHeadLeftButtonClick(View v) {
    hintKbTwo();
    finish();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * 重写onTouchEvent()方法, 点击空白区域隐藏键盘.
   */

  public boolean onTouchEvent(MotionEvent event) {
    if (getCurrentFocus() != null) {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        // This only runs on ACTION_UP while a view has focus, and the hide result becomes the
        // return value.
        return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
      }
    }
    return super.onTouchEvent(event);
  }

  public void hintKbTwo() {
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    if (imm.isActive() && getCurrentFocus() != null) {
      if (getCurrentFocus().getWindowToken() != null) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }
  }


  public void showAlertDialog(String title, String message, String positiveText,
                              String negativeText, DialogInterface.OnClickListener okListener,
                              DialogInterface.OnClickListener cancelListener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // With cancelable false, back or an outside tap won't dismiss it, so a button must be pressed.
    builder.setCancelable(false).setTitle(title).setMessage(message)
            .setPositiveButton(positiveText, okListener)
            .setNegativeButton(negativeText, cancelListener).show();
  }

  public void showAlertDialog(boolean cancelable, String title, String[] items,
                              DialogInterface.OnClickListener listener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setCancelable(cancelable).setTitle(title).setItems(items, listener).show();
  }

  @Override
  protected void onDestroy() {
    AppManager.INSTANCE.detach(this);
    // 解绑 EventBus
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    // callRecord stays null unless a subclass sets it, so only recording screens stop the receiver
    // and service.
    if (callRecord != null) {
      callRecord.stopCallReceiver();
      Intent intent = new Intent();
      intent.setClass(this, CallRecordService.class);
      stopService(intent);
    }
    super.onDestroy();
  }

  @Subscribe
  public void destroyCallRecord(CallRecordEvent dataRefreshEvent) {
    if (callRecord != null) {
      callRecord.stopCallReceiver();
      Intent intent = new Intent();
      intent.setClass(this, CallRecordService.class);
      stopService(intent);
      // Clearing the field keeps onDestroy from stopping the same recorder again.
      callRecord = null;
    }
  }

}
