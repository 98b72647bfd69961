/*
 * On confirm, closes the picker, marks the update as checktype 4, copies the time text into
 * nextHandleTime, then requests the progress update.
 */
package com.zallelio.zqyk

import android.content.DialogInterface

internal class NextHandleTimeConfirmListener(private val owner: NextHandleTimeClickListener) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        di!!.dismiss()
        owner.host.checktype = 4
        owner.host.nextHandleTime = owner.host.binding.TxtnextHandleTime.text.toString()
        owner.host.SetupdateCustomerProgress()
    }
}
