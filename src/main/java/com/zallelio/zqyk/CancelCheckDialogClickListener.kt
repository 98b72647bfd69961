package com.zallelio.zqyk

import android.view.View
import com.zallelio.zqyk.widget.CheckTypeCustomerCheooseDialog

/**
 * Closes the check-type choice dialog it was given when its cancel control is clicked.
 */
internal class CancelCheckDialogClickListener(private val dialog: CheckTypeCustomerCheooseDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
