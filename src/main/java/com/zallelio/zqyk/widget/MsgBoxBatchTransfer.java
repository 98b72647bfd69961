package com.zallelio.zqyk.widget;

import android.content.Context;

import com.zallelio.zqyk.R;

/**
 * msgbox(批量转移确认): asks whether to hand the chosen customers over to the named consultant.
 * Confirm only calls its listener (the caller closes the dialog once the transfer is sent);
 * cancel calls its listener and then closes the dialog.
 */
public class MsgBoxBatchTransfer extends QuestionMsgBox {

    /**
     * @param name the consultant the customers go to, shown in the question
     */
    public MsgBoxBatchTransfer(Context context, String name) {
        super(context, R.layout.msgbox_batch_transfer, "确定将选中的客户转移给 " + name + " 吗？", "确定", "取消");
    }
}
