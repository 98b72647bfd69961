/*
 * Dismisses the bottom menu dialog it was built with when its cancel control is clicked, changing
 * nothing else.
 */
package com.zallelio.zqyk

import android.view.View
import com.zallelio.zqyk.widget.BottomMainMenuDialog

class BottomMenuCancelListener(private val dialog: BottomMainMenuDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
