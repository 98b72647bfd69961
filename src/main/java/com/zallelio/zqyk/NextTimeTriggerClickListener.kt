package com.zallelio.zqyk

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class NextTimeTriggerClickListener(private val txtCheckDailogNextTimeClick: Ref.ObjectRef<*>) : View.OnClickListener {

    /**
     * Forwards the tap by simulating a click on the held TextView.
     */
    override fun onClick(v: View?) {
        (txtCheckDailogNextTimeClick.element as TextView).performClick()
    }
}
