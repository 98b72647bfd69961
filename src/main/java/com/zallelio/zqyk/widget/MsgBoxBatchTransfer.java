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
import com.zallelio.zqyk.databinding.MsgboxBatchTransferBinding;

/**
 * msgbox(批量转移确认): asks whether to hand the chosen customers over to the named consultant.
 * Confirm only calls its listener (the caller closes the dialog once the transfer is sent);
 * cancel calls its listener and then closes the dialog.
 */
public class MsgBoxBatchTransfer extends Dialog implements View.OnClickListener {

    private String _name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MsgboxBatchTransferBinding binding = MsgboxBatchTransferBinding.inflate(getLayoutInflater());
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

        binding.txtmenu.setText("确定将选中的客户转移给 " + _name + " 吗？");
        binding.photographBtn.setText("确定");
        binding.cancelBtn.setText("取消");
        binding.photographBtn.setOnClickListener(this);
        binding.cancelBtn.setOnClickListener(this);
    }

    /**
     * @param name the consultant the customers go to, shown in the question
     */
    public MsgBoxBatchTransfer(Context context, String name) {
        super(context, R.style.dialogFullscreen);
        _name = name;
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
