/*
 * After the user confirms, caches the number being dialed and the current epoch time in
 * milliseconds as a string, then opens the host's call screen for that customer.
 */
package com.zallelio.zqyk

import com.lxj.xpopup.interfaces.OnConfirmListener

internal class CallPhoneConfirmListener(private val host: CallPhoneClickListener) : OnConfirmListener {
    override fun onConfirm() {
        ACache.get(host.host).put("callphone", host.host.customerphone)
        ACache.get(host.host).put("getCurrentDate", System.currentTimeMillis().toString())
        host.host.toCallPhoneUI(host.host.customerphone, host.host.DetailsCustomerId)
    }
}
