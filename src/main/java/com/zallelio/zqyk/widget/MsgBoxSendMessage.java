package com.zallelio.zqyk.widget;

import android.content.Context;

import com.zallelio.zqyk.R;

/**
 * msgbox(消息未发送时退出提示): shown when leaving the message editor with unsent text. "继续编辑"
 * (confirm) calls its listener, which closes the dialog; "退出" (cancel) calls its listener,
 * which leaves the screen, and closes the dialog.
 */
public class MsgBoxSendMessage extends QuestionMsgBox {

    /**
     * 自定义样式对话框
     * @param context 上下文
     */
    public MsgBoxSendMessage(Context context) {
        super(context, R.layout.msgbox_send_message, "消息还未发送，确定退出吗？", "继续编辑", "退出");
    }
}
