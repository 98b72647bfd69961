/*
 * Callback pair for a permission request: success, or the list of denied permissions.
 */
package com.zallelio.zqyk

interface PermissionListener {
    fun granted()//权限获取成功
    fun denied(deniedList: List<String>)//权限被拒绝
}
