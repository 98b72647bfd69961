/*
 * Centered dialog that dims the content behind it and shows one OK button, which calls the confirm
 * listener if one is set and otherwise does nothing.
 */
package com.zallelio.zqyk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.zallelio.zqyk.R;

/**
 * msgbox(发送后弹框提示)
 *
 */
public class MsgBoxSendMessageDaliog extends Dialog implements View.OnClickListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msgbox_send_message_dailog);

        // 获取窗口对象及当前的参数值
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Assigning flags replaces every existing window flag with the dim flag alone; with
        // dimAmount 0.5 the content behind is half darkened.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;     // 使对话框后面的内容变暗
        lp.dimAmount = 0.5f; // 变暗程度

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        LinearLayout btnOK=findViewById(R.id.okBtn);
        // Width is a fixed 820 pixels whatever the screen size, and the height wraps the content.
        dialogWindow.setLayout(820, LinearLayout.LayoutParams.WRAP_CONTENT);
        btnOK.setOnClickListener(this);
    }

    /**
     * 自定义样式对话框
     * @param context 上下文
     */
    public MsgBoxSendMessageDaliog(Context context) {
        super(context, R.style.dialogFullscreen);
    }

    public View.OnClickListener getConfirmListener() {
        return confirmListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    private View.OnClickListener confirmListener;

    /**
     * 各按键点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.okBtn) {
            // The OK button never dismisses the dialog itself; closing it is left to the listener.
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        }
    }
}
