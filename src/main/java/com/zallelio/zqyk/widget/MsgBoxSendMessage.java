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

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.databinding.MsgboxSendMessageBinding;

/**
 * msgbox(消息未发送时退出提示): shown when leaving the message editor with unsent text. "继续编辑"
 * (confirm) calls its listener, which closes the dialog; "退出" (cancel) calls its listener,
 * which leaves the screen, and closes the dialog.
 */
public class MsgBoxSendMessage extends Dialog implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MsgboxSendMessageBinding binding = MsgboxSendMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Centred box over a dimmed screen, as MsgBoxSendMessageDaliog does.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialogWindow.setLayout(820, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (binding.getRoot().getBackground() == null) {
            binding.getRoot().setBackgroundColor(Color.WHITE);
        }

        binding.txtmenu.setText("消息还未发送，确定退出吗？");
        binding.photographBtn.setText("继续编辑");
        binding.cancelBtn.setText("退出");
        binding.photographBtn.setOnClickListener(this);
        binding.cancelBtn.setOnClickListener(this);
    }

    /**
     * 自定义样式对话框
     * @param context 上下文
     */
    public MsgBoxSendMessage(Context context) {
        super(context, R.style.dialogFullscreen);
    }

    /**
     * 各按键点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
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
