/*
 * Collects a phone number, asks the server to send an SMS code to it, and on status "0" caches the
 * trimmed number and moves on to the code-check screen. A text watcher on the number field keeps
 * the start button, underline and clear icon in step with the input length, keyed to 11
 * characters. On each resume the screen asks for one batch of runtime permissions, and stops
 * asking once any of them has been denied on this instance. The SMS request is tagged with the
 * activity so that onDestroy can cancel it.
 */
package com.zallelio.zqyk.personalcenter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.zallelio.zqyk.ACache
import com.zallelio.zqyk.PermissionListener
import com.zallelio.zqyk.R
import com.zallelio.zqyk.ShowLoginErrorActivity
import com.zallelio.zqyk.utils.StrJsonParams
import com.zallelio.zqyk.utils.Utils
import com.zallelio.zqyk.widget.LoadDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import okhttp3.RequestBody

class PhoneLoginActivity : AppCompatActivity()
{
    internal lateinit var pwdLoginOnClick: TextView//密码登录
    internal lateinit var lineview: View//输入手机号的下划线
    /**
     * Nullable, but set in onCreate before any listener can fire, so every later use dereferences
     * it with !!.
     */
    internal var et_tel: EditText? = null//手机号编辑框
    internal lateinit var toggleloginDelete: ImageView//清除手机号按钮
    internal lateinit var TxtError: TextView//验证信息
    internal var btn_start: Button? = null//开始按钮

    private val PERMISSIONS_STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)//存储权限
    private val PERMISSIONS_RECORD = arrayOf(Manifest.permission.RECORD_AUDIO)//录音权限
    private var PERMISSIONS_SEND_MESSAGE = arrayOf(Manifest.permission.SEND_SMS)//发送信息权限
    private var PERMISSIONS_MY_LOCATION_MAP = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    private val PERMISSIONS_PHONE = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.PROCESS_OUTGOING_CALLS)//电话权限

    /**
     * Becomes true in onRequestPermissionsResult when any permission is denied. It is an instance
     * field, so a new instance of this screen starts at false and asks again.
     */
    private var permissionsDenied = false//本实例中用户已拒绝过权限

    /**
     * Both callbacks have empty bodies, so the granted() and denied() calls made during the
     * permission flow have no effect here.
     */
    private var permissionListener: PermissionListener? = object : PermissionListener {
        override fun granted() {

        }

        override fun denied(deniedList: List<String>) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_login)

        //密码登录
        pwdLoginOnClick = findViewById<View>(R.id.pwdLoginOnClick) as TextView
        pwdLoginOnClick.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@PhoneLoginActivity, LoginActivity::class.java)
                // This activity is not finished, so it stays behind the password login screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        })

        et_tel = findViewById<View>(R.id.et_tel) as EditText

        TxtError = findViewById<View>(R.id.TxtError) as TextView
        val btn_left = findViewById<View>(R.id.btn_left) as ImageView
        btn_left.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        lineview = findViewById<View>(R.id.lineview)//手机号下划线

        //开始按钮
        btn_start = findViewById<View>(R.id.btn_start) as Button
        btn_start!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (et_tel!!.text.toString() == "")
                {
                    Toast.makeText(this@PhoneLoginActivity, "手机号不允许为空！", Toast.LENGTH_SHORT).show()
                    return
                }
                // With fewer than 11 characters the tap greys out the button and makes it
                // unclickable instead of sending. For example, with 10 digits the tap greys the
                // button, and typing an 11th digit lets the watcher make it blue and clickable
                // again.
                if (et_tel!!.text.toString().length < 11)
                {
                    btn_start!!.setClickable(false)
                    btn_start!!.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_gray))
                    lineview.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_gray))
                }
                else
                {
                    SendSMSPhoneCode()
                }
            }
        })

        //清除手机号按钮
        toggleloginDelete = findViewById<View>(R.id.toggleloginDelete) as ImageView
        toggleloginDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // setText("") fires onTextChanged with length 0, which greys the button and makes
                // it unclickable but also sets the icon VISIBLE. The icon must therefore be hidden
                // after this call.
                et_tel!!.setText("")
                toggleloginDelete.visibility = View.GONE
                TxtError.text = ""
            }
        })

        //手机号码文本输入框文本发生变化事件
        et_tel!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Trace: length 11 turns the button and line blue and makes the button clickable.
            // Length 1–10 or 12+ turns the line blue and leaves clickability as it was. Length 0
            // greys both and blocks the button.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                lineview.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_gray))
                if (s.length == 11)
                {
                    btn_start!!.setClickable(true)
                    btn_start!!.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_blue))
                    btn_start!!.setTextColor(Color.parseColor("#ffffff"))
                    lineview.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_blue))
                }
                else
                {
                    // Any length other than 11, including 0, shows the clear icon. Only the clear
                    // button hides it again.
                    toggleloginDelete.visibility = View.VISIBLE
                    if (s.length > 0)
                    {
                        lineview.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_blue))
                        btn_start!!.setTextColor(Color.parseColor("#ffffff"))
                    }
                    else
                    {
                        btn_start!!.setClickable(false)
                        lineview.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_gray))
                        btn_start!!.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_gray))
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    //request an SMS code for the entered phone number
    fun SendSMSPhoneCode()
    {
        // trim { it <= ' ' } strips leading and trailing spaces and control characters. The same
        // trimmed value is cached at the "phone" key on success.
        val json = StrJsonParams.getSmsJSon(et_tel!!.text.toString().trim { it <= ' ' })
        val body = RequestBody.create(Utils.JSONMediaType, json)

        //服务器返回status==0就跳转到手机验证码界面
        OkGo.post<String>("https://app.example/apis/user/getSMS.do")
                .tag(this)
                .upRequestBody(body)
                .headers("dispatch", "android")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        Log.d("EasyHttpActivity", "response:" + response.body())
                        Log.e("JSON onSuccess", response.body() as String)
                        // A body that fastjson cannot parse becomes null here and gets the same
                        // toast as a network failure, so a bad body cannot crash the callback.
                        val jo = try { JSON.parseObject(response.body() as String) } catch (e: RuntimeException) { null }
                        if (jo == null) {
                            Toast.makeText(this@PhoneLoginActivity, "发送验证码错误,请检查网络连接", Toast.LENGTH_SHORT).show()
                            return
                        }
                        val status = jo.getString("status")
                        if (status == "0")
                        {
                            // The number is cached before the next screen starts. Finishing this
                            // activity keeps Back from returning to it.
                            ACache.get(this@PhoneLoginActivity).put("phone", et_tel!!.text.toString().trim { it <= ' ' })
                            val intent = Intent(this@PhoneLoginActivity, CheckPhoneCodeActivity::class.java)
                            startActivity(intent)
                            this@PhoneLoginActivity.finish()
                        }
                        else if (status == "4")
                        {
                            // Status "4" opens the login error screen with the server's "msg" as
                            // the "errormsg" extra, while this instance stays in the back stack.
                            val intent = Intent(this@PhoneLoginActivity, ShowLoginErrorActivity::class.java)
                            intent.putExtra("errormsg", jo.getString("msg"))
                            startActivityForResult(intent, 0)
                        }
                        else
                        {
                            // Any status other than "0" or "4" shows the server's msg both inline
                            // and as a toast.
                            TxtError.text = jo.getString("msg")
                            TxtError.visibility = View.VISIBLE
                            Toast.makeText(this@PhoneLoginActivity, jo.getString("msg"), Toast.LENGTH_SHORT).show()
                        }
                    }

                    // Covers transport and HTTP failures, which get the same message as an
                    // unparsable body.
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        Toast.makeText(this@PhoneLoginActivity, "发送验证码错误,请检查网络连接", Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * This runs on every resume, so permissions still missing are requested again each time the
     * screen comes back to the front, until the user has denied a request on this instance.
     */
    override fun onDestroy() {
        // Cancelling the tag before teardown keeps a late onSuccess or onError from touching the
        // views or starting activities after destruction.
        OkGo.getInstance().cancelTag(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Once a denial sets the flag, later resumes skip the request.
        if (!permissionsDenied) {
            initPermission()
        }
    }

    private fun initPermission() {
        // Below Android M, permissions are granted at install and there is nothing to request at
        // runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The arrays join into one request of 11 permissions: 2 storage, 1 record, 5 phone, 1
            // SMS and 2 location.
            requestRuntimePermissions(PERMISSIONS_STORAGE + PERMISSIONS_RECORD + PERMISSIONS_PHONE + PERMISSIONS_SEND_MESSAGE + PERMISSIONS_MY_LOCATION_MAP, permissionListener)
        }
    }

    private fun requestRuntimePermissions(permissions: Array<String>, listener: PermissionListener?) {

        // Only permissions not yet granted go into the request. The request code 1 is not checked
        // in onRequestPermissionsResult.
        var neededRequestPermissionsList = mutableListOf<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                neededRequestPermissionsList.add(permission)
            } else {
                // This reads the field rather than the listener argument, and calls granted() once
                // for each permission already held.
                if (permissionListener != null) {
                    permissionListener!!.granted()
                }
            }
        }

        // When everything is already granted no dialog is shown, and onRequestPermissionsResult is
        // not called.
        if (!neededRequestPermissionsList.isEmpty()) {
            ActivityCompat.requestPermissions(this, neededRequestPermissionsList.toTypedArray(), 1)
        }
    }

    // 申请权限的回调
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result means the request was interrupted. Then nothing changes and
        // permissionsDenied stays false, so the next resume asks again.
        if (grantResults.isNotEmpty()) {
            var deniedPermissions = mutableListOf<String>()
            // The same index links each result in grantResults to its name in permissions.
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    permissionListener!!.granted()
                } else {
                    deniedPermissions.add(permissions[i])
                }
            }
            if (!deniedPermissions.isEmpty()) {
                // One denial is enough to stop further requests. For example, with 10 granted and
                // 1 denied, granted() runs 10 times and denied() gets a one-item list.
                permissionsDenied = true
                permissionListener!!.denied(deniedPermissions)
            }
        }
    }

    /**
     * This receives touches that no child view consumed. Each one calls LoadDialog.dismiss and is
     * marked handled by returning true.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        LoadDialog.dismiss(this)
        return true
    }

}
