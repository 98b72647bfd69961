/*
 * Opens a new bottom menu dialog on each click and wires its cancel control and five item buttons
 * to listeners that hold this object, through which they reach the host activity and the status
 * label.
 */
package com.zallelio.zqyk

import android.view.View
import android.widget.TextView
import com.zallelio.zqyk.widget.BottomMainMenuDialog

/**
 * Each item listener relabels txtHandleStatus with the chosen option.
 */
internal class BottomMenuClickListener(val host: CustomerDetailsMainActivity, val txtHandleStatus: TextView) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = BottomMainMenuDialog(host)
        dialog.show()
        // Listeners are attached after show() on a dialog built for this click, so each opening
        // gets its own listener instances.
        dialog.setCancelListener(BottomMenuCancelListener(dialog))
        dialog.setBtnCheckListener1(BottomMenuFirstItemListener(this, dialog))
        dialog.setBtnCheckListener2(BottomMenuSecondItemListener(this, dialog))
        dialog.setBtnCheckListener3(BottomMenuThirdItemListener(this, dialog))
        dialog.setBtnCheckListener4(BottomMenuFourthItemListener(this, dialog))
        dialog.setBtnCheckListener5(BottomMenuFifthItemListener(this, dialog))

    }
}
