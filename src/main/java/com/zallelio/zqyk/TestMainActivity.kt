/*
 * Sends SMS text read from two input fields: one button sends to a single number, and the other
 * splits the number field on commas or '#' and sends the same text to each part. Both click
 * listeners read the fields that onCreate assigns, so they depend on onCreate having run first.
 * Both listeners hand the actual sending to send, which picks a single or multipart message. The
 * action-bar up arrow closes the activity.
 */
package com.zallelio.zqyk

import android.os.Bundle
import android.telephony.SmsManager
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * 短信发送主页面
 */
class TestMainActivity : AppCompatActivity() {
    /**
     * edittext01 holds the target number or numbers and edittext02 holds the message text; both
     * stay null until onCreate assigns them, which is why the listeners dereference them with !!.
     */
    private var edittext01: EditText? = null
    private var edittext02: EditText? = null
    private var button: Button? = null
    private var Allbutton: Button? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sendmessage)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) //显示左上角返回按钮
        /********************************************************
         * 注册按钮监听器:
         * 1、button监听器-单发短信点击事件
         * 2、Allbutton监听器-群发短信点击事件
         *********************************************************/
        edittext01 = findViewById(R.id.Txtcustomerphone)
        edittext02 = findViewById(R.id.editRemark)
        // The cast throws if the layout's view with this id is not a Button.
        button = findViewById<View>(R.id.button) as Button
        button!!.setOnClickListener(buttonListener())
        Allbutton = findViewById<View>(R.id.Allbutton) as Button
        Allbutton!!.setOnClickListener(AllbuttonbuttonListener())
    }

    /*
     * 内部类：绑定群发按钮的单击事件
     *
    */
    inner class AllbuttonbuttonListener : View.OnClickListener {
        override fun onClick(v: View) {
            val smsManager: SmsManager = SmsManager.getDefault()
            //取得发送的目标手机
            val mobile: String = edittext01!!.text.toString()
            //短信内容
            val message: String = edittext02!!.text.toString()
            // Only the message is checked here; an empty number field has no separator, so it
            // reaches the else branch below.
            if (message == "") {
                Toast.makeText(this@TestMainActivity, "输入有误，请检查输入", Toast.LENGTH_LONG).show()
                return
            }
            // A lone number with no separator is refused rather than sent: "123" only shows the
            // prompt, while "123,456#" sends to 123 and 456.
            if (mobile.contains(",") || mobile.contains("#")) {
                // Filtering out empty pieces drops gaps from doubled or trailing separators, so
                // "1,,2#" becomes ["1", "2"].
                val mobileList: Array<String> = mobile.split(Regex("[,#]")).filter { it.isNotEmpty() }.toTypedArray()
                for (number: String in mobileList) {
                    send(smsManager, number, message)
                }
                // This toast appears once the send calls return; no sent or delivery intents are
                // passed, so delivery is never confirmed.
                Toast.makeText(this@TestMainActivity, "群发短信发送成功", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this@TestMainActivity, "请输入正确的群发号码用逗号分割开", Toast.LENGTH_LONG)
                        .show()
            }
        }
    }

    /*
     * 内部类：绑定单发按钮的单击事件
     *
     */
    inner class buttonListener : View.OnClickListener {
        override fun onClick(v: View) {
            //取得发送的目标手机
            val mobile: String = edittext01!!.text.toString()
            //短信内容
            val message: String = edittext02!!.text.toString()
            if (mobile == "" || message == "") {
                Toast.makeText(this@TestMainActivity, "输入有误，请检查输入", Toast.LENGTH_LONG).show()
                return
            }
            // Returns silently, with no toast, if no SmsManager is obtained.
            val smsManager: SmsManager  = SmsManager.getDefault() ?: return
            send(smsManager, mobile, message)
            Toast.makeText(this@TestMainActivity, "短信发送成功", Toast.LENGTH_LONG).show()
        }
    }

    // Up to 70 characters always fit one SMS; only a longer text is divided into parts.
    private fun send(smsManager: SmsManager, mobile: String, message: String) {
        // The null arguments use the default service center and request no sent or delivery
        // callbacks.
        if (message.length > 70) smsManager.sendMultipartTextMessage(mobile, null, smsManager.divideMessage(message), null, null)
        else smsManager.sendTextMessage(mobile, null, message, null, null)
    }


    // 重写onOptionsItemSelected方法(点击左上角的 <- 号)
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                //功能页面finish(关闭)
                finish()
                // Returning true marks the up arrow as handled; any other item falls through to
                // the superclass.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
