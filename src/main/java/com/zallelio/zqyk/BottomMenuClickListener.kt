package com.zallelio.zqyk

import android.view.View
import com.zallelio.zqyk.widget.BottomMainMenuDialog
import kotlin.jvm.internal.Ref

/**
 * txtOnClick1 wraps a TextView in a Ref so each item listener can relabel it with the chosen
 * option.
 */
internal class BottomMenuClickListener(val host: CustomerDetailsMainActivity, val txtOnClick1: Ref.ObjectRef<*>) : View.OnClickListener {

    /**
     * A new dialog is built on every click. The item listeners never dismiss it.
     */
    override fun onClick(v: View?) {
        val dialog = BottomMainMenuDialog(host)
        dialog.show()
        dialog.setCancelListener(BottomMenuCancelListener(dialog))
        dialog.setBtnCheckListener1(BottomMenuFirstItemListener(this, dialog))
        dialog.setBtnCheckListener2(BottomMenuSecondItemListener(this, dialog))
        dialog.setBtnCheckListener3(BottomMenuThirdItemListener(this, dialog))
        dialog.setBtnCheckListener4(BottomMenuFourthItemListener(this, dialog))
        dialog.setBtnCheckListener5(BottomMenuFifthItemListener(this, dialog))

    }
}
