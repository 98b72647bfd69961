/*
 * Opens AddTheApplicationRemarIsinvalidActivity for the current customer, passing the host's
 * DetailsCustomerId as the "CustomerId" extra and reaching the activity through the check dialog
 * listener.
 */
package com.zallelio.zqyk

import android.content.Intent
import android.view.View
import com.zallelio.zqyk.customer.AddTheApplicationRemarIsinvalidActivity

internal class InvalidRemarClickListener(private val host: ShowCheckDialogClickListener) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(host.host, AddTheApplicationRemarIsinvalidActivity::class.java)

        intent.putExtra("CustomerId", host.host.DetailsCustomerId)
        host.host.startActivity(intent)
    }
}
