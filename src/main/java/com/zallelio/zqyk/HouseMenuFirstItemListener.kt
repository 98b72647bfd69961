/*
 * Handles the first house-type menu option by copying its label into txtFitmentStatus, setting
 * targetEnum 8 and checktype 1 on the host, then requesting the progress update.
 */
package com.zallelio.zqyk

import android.view.View
import com.zallelio.zqyk.widget.CustomerTypeHouseMainMenuDialog

internal class HouseMenuFirstItemListener(private val menu: HouseMenuClickListener, private val dialog: CustomerTypeHouseMainMenuDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        menu.txtFitmentStatus.text = dialog.btnCheck1.text
        menu.host.targetEnum = 8
        menu.host.checktype = 1
        menu.host.SetupdateCustomerProgress()
    }
}
