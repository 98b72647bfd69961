/*
 * Full-screen styled dialog that shows a question text and a customer name above a confirm button
 * and a cancel button. The three-argument constructor stores the texts, and onCreate copies them
 * into the layout, so they must be given before the dialog is first shown. A confirm tap with a
 * listener set first asks at runtime for four phone and call-log permissions on Android 6.0 and
 * later, and calls the listener only if they are granted. A cancel tap calls its listener and
 * closes the dialog.
 */
package com.zallelio.zqyk.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zallelio.zqyk.R;
import com.tbruyelle.rxpermissions3.RxPermissions;

public class MsgBox extends Dialog implements View.OnClickListener {

    private TextView cancelBtn;

    private TextView photographBtn;

    private TextView TxtCustomerName;

    private TextView txtmenu;

    private String questionText;

    private String customerName;

    /**
     * Used as the host for RxPermissions, so it must be a FragmentActivity or a confirm tap throws
     * ClassCastException.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msgbox);
        TxtCustomerName = findViewById(R.id.TxtCustomerName);
        photographBtn = findViewById(R.id.photographBtn);
        cancelBtn = findViewById(R.id.cancelBtn);
        txtmenu=findViewById(R.id.txtmenu);
        // The texts are copied here, in onCreate, which runs once when the dialog is first shown.
        txtmenu.setText(questionText);
        // With the one-argument constructor customerName is null, and string concatenation shows it
        // as "null".
        TxtCustomerName.setText("客户姓名:"+customerName);

        photographBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * 自定义样式对话框
     * @param context 上下文
     */
    public MsgBox(Context context) {
        super(context, R.style.dialogFullscreen);
        this.context=context;
    }

    public MsgBox(Context context, String middleText, String middlename) {
        this(context);
        this.context=context;
        questionText=middleText;
        customerName=middlename;
    }


    /**
     * 单击底部位置关闭
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that no view inside the dialog handles closes it, including taps away from the
        // buttons.
        dismiss();
        return true;
    }


    /**
     * 各按键点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.photographBtn) {
            // Without a confirm listener the confirm tap does nothing, not even a permission
            // request.
            if(confirmListener!=null){
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity)context);
                // 进行电话相关权限申请
                // 使用android-rx-permission依赖库帮助我们进行权限申请
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The subscriber gets true only when all four permissions are granted;
                            // if any is denied a short toast appears and the listener is not
                            // called. The dialog stays open either way.
                            rxPermissions.request(
                            Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.CALL_PHONE,
                                    Manifest.permission.READ_CALL_LOG,
                                    Manifest.permission.PROCESS_OUTGOING_CALLS
                            ).subscribe(hasPermission -> {
                                if (hasPermission) {//请求成功
                                    confirmListener.onClick(v);
                                } else {//请求失败
                                    ToastUtils.showShort("未开启相应权限");
                            }
                        });
                } else {
                    //处理低版本的逻辑
                    confirmListener.onClick(v);
                }
            }

        }else if (id == R.id.cancelBtn) {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            // Cancel closes the dialog after its listener runs, whether or not a listener is set.
            dismiss();
        }
    }

    private View.OnClickListener confirmListener;

    private View.OnClickListener cancelListener;


    public View.OnClickListener getConfirmListener() {
        return confirmListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public View.OnClickListener getCancelListener() {
        return cancelListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
