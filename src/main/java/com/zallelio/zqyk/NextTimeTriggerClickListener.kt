/*
 * Forwards a click to the given TextView, so that view's own click listener runs.
 */
package com.zallelio.zqyk

import android.view.View
import android.widget.TextView

internal class NextTimeTriggerClickListener(private val txtCheckDailogNextTime: TextView) : View.OnClickListener {

    override fun onClick(v: View?) {
        txtCheckDailogNextTime.performClick()
    }
}
