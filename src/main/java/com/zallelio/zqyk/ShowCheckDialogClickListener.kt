/*
 * Shows the check-type choice dialog and, when customer details are loaded, sets the second
 * option's visibility from the customer status and wires the cancel, transfer and invalid-remark
 * listeners.
 */
package com.zallelio.zqyk

import android.view.View
import com.zallelio.zqyk.widget.CheckTypeCustomerCheooseDialog

internal class ShowCheckDialogClickListener(val host: CustomerDetailsMainActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = CheckTypeCustomerCheooseDialog(host)
        dialog.show()
        // The dialog is already showing here, so with no details loaded it stays open but returns
        // before any of the listeners below are attached.
        if (host.dataDetails == null) {
            return
        } else {
            // The second option is only offered for customer status 1 or 5
            if (host.dataDetails!!.data.basicInfo.customerStatus != 1 && host.dataDetails!!.data.basicInfo.customerStatus != 5) {
                dialog.btnCheck2.visibility = View.GONE
            } else {
                dialog.btnCheck2.visibility = View.VISIBLE
            }
        }
        dialog.setCancelListener(CancelCheckDialogClickListener(dialog))
        dialog.setBtnCheckListener1(TransferConsultantClickListener(this))
        dialog.setBtnCheckListener2(InvalidRemarClickListener(this))
    }
}
