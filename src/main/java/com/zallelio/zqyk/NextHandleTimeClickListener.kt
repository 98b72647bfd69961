/*
 * Opens a date-time picker tied to the host's TxtnextHandleTime view; confirming saves that value
 * and requests the progress update, while cancelling only closes the picker.
 */
package com.zallelio.zqyk

import android.view.View
import com.zallelio.zqyk.widget.datechoosedialog.DateTimeChooseDialog

internal class NextHandleTimeClickListener(val host: CustomerDetailsMainActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val builder = DateTimeChooseDialog.Builder(host)
        builder.setTitle("选择日期")
        // The confirm listener reads the chosen time back from this same view, so both must refer
        // to TxtnextHandleTime.
        builder.setTextView(host.binding.TxtnextHandleTime)
        builder.setPositiveButton("确定", NextHandleTimeConfirmListener(this))
        builder.setNegativeButton("取消",DismissDialogClickListener)
        builder.create().show()
    }
}
