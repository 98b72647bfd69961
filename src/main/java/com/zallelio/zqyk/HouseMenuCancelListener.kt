/*
 * Dismisses the house-type menu dialog it was built with when its cancel control is clicked.
 */
package com.zallelio.zqyk

import android.view.View
import com.zallelio.zqyk.widget.CustomerTypeHouseMainMenuDialog

class HouseMenuCancelListener(private val dialog: CustomerTypeHouseMainMenuDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
