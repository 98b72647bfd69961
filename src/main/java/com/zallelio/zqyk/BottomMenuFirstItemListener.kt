/*
 * Handles the first bottom menu option by copying its label into the status text, setting
 * targetEnum 1 and checktype 2 on the host, then requesting the progress update.
 */
package com.zallelio.zqyk

import android.view.View
import com.zallelio.zqyk.widget.BottomMainMenuDialog

internal class BottomMenuFirstItemListener(private val menu: BottomMenuClickListener, private val dialog: BottomMainMenuDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        menu.txtHandleStatus.text = dialog.btnCheck1.text
        menu.host.targetEnum = 1
        menu.host.checktype = 2
        menu.host.SetupdateCustomerProgress()
    }
}
