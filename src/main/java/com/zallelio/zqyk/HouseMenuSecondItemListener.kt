/*
 * Handles the second house-type option by setting targetEnum 1 with checktype 1, so it shares enum
 * value 1 with the first bottom menu option and differs only in checktype.
 */
package com.zallelio.zqyk

import android.view.View
import com.zallelio.zqyk.widget.CustomerTypeHouseMainMenuDialog

internal class HouseMenuSecondItemListener(private val menu: HouseMenuClickListener, private val dialog: CustomerTypeHouseMainMenuDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        menu.txtFitmentStatus.text = dialog.btnCheck2.text
        menu.host.targetEnum = 1
        menu.host.checktype = 1
        menu.host.SetupdateCustomerProgress()
    }
}
