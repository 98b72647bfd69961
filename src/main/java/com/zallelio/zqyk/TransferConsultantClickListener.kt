/*
 * Opens BatchTransferConsultantListActivity for the current customer, passing DetailsCustomerId as
 * the "CustomerId" extra and starting it from the host activity reached through the check dialog
 * listener.
 */
package com.zallelio.zqyk

import android.content.Intent
import android.view.View
import com.zallelio.zqyk.consultant.BatchTransferConsultantListActivity

internal class TransferConsultantClickListener(private val host: ShowCheckDialogClickListener) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(host.host, BatchTransferConsultantListActivity::class.java)

        intent.putExtra("CustomerId", host.host.DetailsCustomerId)
        host.host.startActivity(intent)
    }
}
