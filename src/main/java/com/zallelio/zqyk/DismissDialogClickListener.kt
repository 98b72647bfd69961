package com.zallelio.zqyk

import android.content.DialogInterface

/**
 * One shared instance dismisses whichever dialog delivers the button click, ignoring the button
 * index.
 */
internal object DismissDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        di!!.dismiss()
    }
}
