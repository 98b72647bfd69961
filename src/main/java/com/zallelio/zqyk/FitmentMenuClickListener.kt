package com.zallelio.zqyk

import android.view.View
import android.widget.TextView
import com.zallelio.zqyk.widget.CustomerTypeHouseMainMenuDialog

/**
 * Opens a new house-type menu dialog on each click. Each item handler shows the chosen label in
 * txtFitmentStatus.
 */
internal class FitmentMenuClickListener(
    private val activity: CustomerDetailsMainActivity,
    private val txtFitmentStatus: TextView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val customerTypeHouseMainMenuDialog =
            CustomerTypeHouseMainMenuDialog(activity)
        // Listeners are attached after show(). Taps can only arrive after this method returns on
        // the UI thread, so none are missed.
        customerTypeHouseMainMenuDialog.show()
        //取消事件
        customerTypeHouseMainMenuDialog.setCancelListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Only this cancel handler dismisses the dialog. Picking an item leaves it open.
                customerTypeHouseMainMenuDialog.dismiss()
            }
        })
        //菜单栏1
        customerTypeHouseMainMenuDialog.setBtnCheckListener1(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Item 1 (暂未开工) is fitment code 8; item n after it sets n-1 (item 2 gives 1, item 8
                // gives 7), as the add and edit screens map them. Every item sets checktype to 1.
                activity.targetEnum = 8
                activity.checktype = 1
                txtFitmentStatus.text =
                    customerTypeHouseMainMenuDialog.btnCheck1.text
                // Both fields and the label are set before this call, so anything it reads already
                // reflects this choice.
                activity.SetupdateCustomerProgress()
            }
        })
        //菜单栏2
        customerTypeHouseMainMenuDialog.setBtnCheckListener2(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity.targetEnum = 1
                activity.checktype = 1
                txtFitmentStatus.text =
                    customerTypeHouseMainMenuDialog.btnCheck2.text
                activity.SetupdateCustomerProgress()
            }
        })
        //菜单栏3
        customerTypeHouseMainMenuDialog.setBtnCheckListener3(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity.targetEnum = 2
                activity.checktype = 1
                txtFitmentStatus.text =
                    customerTypeHouseMainMenuDialog.btnCheck3.text
                activity.SetupdateCustomerProgress()
            }
        })
        //菜单栏4
        customerTypeHouseMainMenuDialog.setBtnCheckListener4(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity.targetEnum = 3
                activity.checktype = 1
                txtFitmentStatus.text =
                    customerTypeHouseMainMenuDialog.btnCheck4.text
                activity.SetupdateCustomerProgress()

            }
        })
        //菜单栏5
        customerTypeHouseMainMenuDialog.setBtnCheckListener5(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity.targetEnum = 4
                activity.checktype = 1
                txtFitmentStatus.text =
                    customerTypeHouseMainMenuDialog.btnCheck5.text
                activity.SetupdateCustomerProgress()
            }
        })
        //菜单栏6
        customerTypeHouseMainMenuDialog.setBtnCheckListener6(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity.targetEnum = 5
                activity.checktype = 1
                txtFitmentStatus.text =
                    customerTypeHouseMainMenuDialog.btnCheck6.text
                activity.SetupdateCustomerProgress()
            }
        })
        //菜单栏7
        customerTypeHouseMainMenuDialog.setBtnCheckListener7(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity.targetEnum = 6
                activity.checktype = 1
                txtFitmentStatus.text =
                    customerTypeHouseMainMenuDialog.btnCheck7.text
                activity.SetupdateCustomerProgress()
            }
        })
        //菜单栏8
        customerTypeHouseMainMenuDialog.setBtnCheckListener8(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity.targetEnum = 7
                activity.checktype = 1
                txtFitmentStatus.text =
                    customerTypeHouseMainMenuDialog.btnCheck8.text
                activity.SetupdateCustomerProgress()
            }
        })
    }
}
