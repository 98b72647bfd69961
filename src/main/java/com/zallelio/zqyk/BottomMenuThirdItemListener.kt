/*
 * Handles the third bottom menu option by setting targetEnum 3 and checktype 2 on the host,
 * showing the option's label, then requesting the progress update.
 */
package com.zallelio.zqyk

import android.view.View
import com.zallelio.zqyk.widget.BottomMainMenuDialog

internal class BottomMenuThirdItemListener(private val menu: BottomMenuClickListener, private val dialog: BottomMainMenuDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        menu.host.targetEnum = 3
        menu.host.checktype = 2
        menu.txtHandleStatus.text = dialog.btnCheck3.text
        menu.host.SetupdateCustomerProgress()
    }
}
