/*
 * On click, shows a confirmation popup with the host's customer name and phone; confirming hands
 * off to the call listener below.
 */
package com.zallelio.zqyk

import android.view.View
import com.zallelio.zqyk.utils.XPopHelper

internal class CallPhoneClickListener(val host: CustomerDetailsMainActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        XPopHelper.confirm(host, "姓名:" + host.customername, "电话:" + host.customerphone,
            CallPhoneConfirmListener(this))
    }
}
