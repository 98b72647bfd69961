/*
 * Runs the login screen. Two text watchers track the phone and password fields and switch the
 * start button's clickability, background and underline colours as the user types. Tapping start
 * checks the fields and the agreement box, shows pd and posts the credentials as JSON with OkGo.
 * When the reply has status "0", the phone, password, token, shop and user fields go into ACache,
 * and only then does GetSpecialRoleId run, because it reads the cached token for its Authorization
 * header. On a role result with status "0" it opens IndexMainActivity and finishes this screen.
 */
package com.zallelio.zqyk.personalcenter

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.zallelio.zqyk.ACache
import com.zallelio.zqyk.PermissionListener
import com.zallelio.zqyk.R
import com.zallelio.zqyk.WebViewActivity
import com.zallelio.zqyk.databinding.ActivityLoginBinding
import com.zallelio.zqyk.indexscanicon.IndexMainActivity
import com.zallelio.zqyk.json.JsonMananger
import com.zallelio.zqyk.response.PublicResultData
import com.zallelio.zqyk.utils.StrJsonParams
import com.zallelio.zqyk.utils.Utils
import com.zallelio.zqyk.widget.LoadDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import okhttp3.RequestBody

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding
    /**
     * Must be built by initProgressDialog in onCreate before any start tap calls show(). Both
     * login callbacks dismiss it if it is showing.
     */
    private lateinit var pd: ProgressDialog
    private val PERMISSIONS_STORAGE = arrayOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val PERMISSIONS_RECORD = arrayOf(//录音权限
        Manifest.permission.RECORD_AUDIO
    )
    private var PERMISSIONS_SEND_MESSAGE = arrayOf(//发送短信权限
        Manifest.permission.SEND_SMS
    )
    private var PERMISSIONS_MY_LOCATION_MAP = arrayOf(//定位权限
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    private val PERMISSIONS_PHONE = arrayOf<String>(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.PROCESS_OUTGOING_CALLS
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Opens the service agreement in WebViewActivity, which receives the page address through
        // the "url" extra.
        binding.agreementView.setOnClickListener {
            val i = Intent(this@LoginActivity, WebViewActivity::class.java)
            i.putExtra("url", "https://articles.api-host.example/qy/agreement")
            startActivity(i)
        }

        //初始化dialog
        initProgressDialog()

        //监听密码框输入
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Runs on every password edit and moves the cursor to the end of the text. The button
            // is enabled once the password reaches six characters, for example "12345" leaves it
            // gray and "123456" turns it blue. Only the password length is checked here; the phone
            // length is judged by the other watcher. So the button reflects whichever field
            // changed last.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val charSequence: CharSequence? = binding.etPwd.getText()
                // An EditText holds an Editable, which is Spannable, so the cast lets Selection
                // move the cursor.
                val spanText = charSequence as Spannable
                Selection.setSelection(spanText, charSequence.length)
                binding.lineview.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_gray))

                //输入6为数才允许登录
                if (s.length > 5) {
                    binding.btnStart.isClickable = true
                    binding.btnStart.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_blue))
                    binding.btnStart.setTextColor(Color.WHITE)
                    binding.lineview1.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_blue))
                } else {
                    binding.btnStart.isClickable = false
                    binding.lineview1.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_gray))
                    binding.btnStart.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_gray))
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        //监听手机号输入
        binding.etTel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Checks the phone length on each edit. Under 11 characters the button is disabled and
            // the clear button is shown. At exactly 11, with a password longer than five
            // characters, the button is enabled. For example, 10 digits disables it, and 11 digits
            // with "123456" enables it. A length above 11 matches neither case, so the button
            // keeps its previous state.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.lineview1.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_gray))

                //小于11位时不允许登录，显示清除按钮
                if (s.length < 11) {
                    binding.toggleloginDelete.setVisibility(View.VISIBLE)
                    binding.btnStart.isClickable = false
                    binding.btnStart.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_gray))
                    binding.btnStart.setTextColor(Color.WHITE)
                    binding.lineview.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_blue))
                } else {

                    if (binding.etPwd.text!!.length > 0 && binding.etPwd.text!!.length == 0) {
                        binding.toggleloginDelete.setVisibility(View.GONE)
                        binding.lineview.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_gray))
                        binding.btnStart.isClickable = true
                        binding.btnStart.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_blue))
                    } else {

                        //开启清除按钮
                        if (s.length == 11 && binding.etPwd.text!!.length > 5) {
                            binding.toggleloginDelete.setVisibility(View.VISIBLE)
                            binding.btnStart.isClickable = true
                            binding.btnStart.setBackgroundDrawable(resources.getDrawable(R.drawable.rs_select_btn_blue))
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        //切换密码显示/隐藏
        binding.togglePwd.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            // Checked shows the password as plain text and unchecked masks it again. Either way,
            // any earlier login error message is hidden.
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                binding.TxtError.visibility = View.INVISIBLE
                if (isChecked) {
                    binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                } else {
                    binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
            }
        })

        //清除手机号
        binding.toggleloginDelete.setOnClickListener{
            // Emptying the text fires the phone watcher with length 0. That watcher shows the
            // clear button and disables start, so the next line must come after this one to hide
            // the clear button again.
            binding.etTel.setText("")
            binding.toggleloginDelete.setVisibility(View.GONE)
            binding.TxtError.visibility = View.INVISIBLE
        }

        // The empty-field hints only mark the fields and do not stop the handler. Only an unticked
        // agreement box returns early, so a user can see the field errors and the toast together.
        binding.btnStart.setOnClickListener{

            //判断用户号码和密码是否为空并给于提示
            if (binding.etTel.text!!.length == 0) {
                binding.etTel.setError("请输入手机号码")
            }
            if (binding.etPwd.text!!.length == 0) {
                binding.etPwd.setError("请输入密码")
            }

            if(! binding.ischeckAgree.isChecked){
                Toast.makeText(this, "请同意并勾选《中琪友客用户服务协议》", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The request needs both fields non-empty. The 11-digit and six-character limits are
            // enforced only through the watchers' control of the button.
            if (binding.etTel.text!!.length > 0 && binding.etPwd.text!!.length > 0) {
                pd.show()
                val type = Utils.JSONMediaType

                // Prefixing with "" turns each Editable into a String before it goes into the JSON
                // body.
                val json = StrJsonParams.userLoginJson(
                    "" + binding.etTel.getText(),
                    "" + binding.etPwd.getText()
                    )

                var body = RequestBody.create(type, json)
                // The JSON is sent as the raw request body, with a "dispatch: android" header
                // alongside it.
                OkGo.post<String>("https://www.api-host.example/apis/QuanYou/user/userLogin.do").upRequestBody(body).headers(
                    "dispatch",
                    "android"
                ).execute(object : StringCallback() {
                    // A status of "0" in the parsed body means success. Any other status is
                    // treated as a rejected login, and its "msg" is shown to the user.
                    override fun onSuccess(response: Response<String>?) {

                        // 登录响应中含有token，不输出响应内容
                        Log.e("JSON onSuccess", "login response received")

                        if (pd != null && pd.isShowing()) {
                            pd.dismiss()
                        }
                        val text = "" + response?.body()
                        val jsonObject = JSON.parseObject(text)

                        if (jsonObject.getString("status") == "0") {
                            // Caches the phone and password that were entered; initData reads
                            // these keys back to fill in the fields.
                            ACache.get(this@LoginActivity).put("phone", "" + binding.etTel.getText())
                            ACache.get(this@LoginActivity).put("pwd", "" + binding.etPwd.getText())
                            var logindata = JsonMananger.jsonToBean(jsonObject.getString("data"), PublicResultData.PublicData::class.java)
                            // The token must be stored before GetSpecialRoleId is called below,
                            // because that request reads it back from the cache.
                            ACache.get(this@LoginActivity).put("token", logindata.token)

                            val shopInfo = logindata.shop
                            ACache.get(this@LoginActivity).put("lable", shopInfo.label)
                            // Prefixing with "" stores the shop value and address as text whatever
                            // their declared type.
                            ACache.get(this@LoginActivity).put("shopid",  "" + logindata.shop.value)

                            ACache.get(this@LoginActivity).put("address",  "" + logindata.shop.address)
                            ACache.get(this@LoginActivity).put("realname", logindata.realName)
                            // The user id goes through toInt() before it is stored, so the cache
                            // holds it as an integer string.
                            ACache.get(this@LoginActivity).put("userId",logindata.userId.toInt().toString())
                            // Navigation waits for this second request; a successful login alone
                            // does not leave the screen.
                            GetSpecialRoleId()


                        }
                        else {
                            // The server's message is shown both inline under the form and as a
                            // toast.
                            binding.TxtError.setText(jsonObject.getString("msg"))
                            binding.TxtError.visibility = View.VISIBLE
                            Toast.makeText(this@LoginActivity,  jsonObject!!.getString("msg"), Toast.LENGTH_SHORT).show()
                        }
                    }

                    // Covers network failures and exceptions raised while handling the response.
                    // The inline error is hidden and a generic toast is shown instead.
                    override fun onError(response: com.lzy.okgo.model.Response<String>) {
                        super.onError(response)
                        binding.TxtError.visibility = View.INVISIBLE
                        Toast.makeText(this@LoginActivity, "登录失败,服务器数据解析错误!", Toast.LENGTH_SHORT).show()
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss()
                        }
                    }
                })

            }
        }
    }

    /**
     * Fetches the user's role with the cached bearer token. On status "0" it stores the raw "data"
     * string under "currentrole" and moves to the main screen. Otherwise it toasts the server
     * message and the user stays here. The request is tagged with this activity so OkGo can cancel
     * it by tag.
     */
    fun GetSpecialRoleId(){
        // The !! on the cached token throws if no token was stored, so this must only run after a
        // successful login has cached one.
        OkGo.post<String>("https://www.api-host.example/apis/QuanYou/index/getSpecialRoleId.do")
            .tag(this)
            .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token")!!)
            .headers("dispatch", "android")
            .execute(object : StringCallback() {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>?) {
                    Log.e("JSON onSuccess", "${response?.body()}")
                    Log.d("EasyHttpActivity", "response:" + response!!.body())

                    // The body is assumed non-null here; a null body would throw before any
                    // parsing.
                    var noteData: String = response.body()!!

                    Log.e("JSON onSuccess", noteData)

                    var jsonObject = JSON.parseObject(noteData)
                    if (jsonObject.getString("status") == "0"){

                        var logindata = jsonObject.getString("data")
                        // The role is kept as the unparsed text of "data", so any reader of
                        // "currentrole" must parse it itself.
                        ACache.get(this@LoginActivity).put("currentrole",logindata)
                        val intent = Intent()
                        intent.setClass(this@LoginActivity, IndexMainActivity::class.java)
                        // The login activity finishes after starting the main screen, so pressing
                        // back there does not return to this form.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()

                    }else{

                        Toast.makeText(this@LoginActivity, jsonObject.getString("msg"), Toast.LENGTH_SHORT)
                            .show()

                    }

                }

                override fun onError(response: com.lzy.okgo.model.Response<String>) {
                    super.onError(response)
                    // pd was already dismissed by the login callback, so this error path only
                    // needs to show a toast.
                    Toast.makeText(this@LoginActivity, "登录失败,服务器数据解析错误!", Toast.LENGTH_SHORT).show()



                }
            })

    }
    /**
     * A spinner that ignores taps outside it, though the back key can still cancel it.
     */
    private fun initProgressDialog() {
        this.pd = ProgressDialog(this)
        pd.setMessage("加载中，请稍后")
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        pd.setCanceledOnTouchOutside(false)
        pd.setCancelable(true)
    }
    /**
     * Fills in the form from the cached "phone" and "pwd" values and puts the cursor at the end of
     * each. Setting the text fires the field watchers, which then recompute the button state.
     */
    private fun initData() {


        if (ACache.get(this).getAsString("phone") != null) {
            val phone: String = ACache.get(this).getAsString("phone")
            if (phone.isNotEmpty()) {
                binding.etTel.setText(phone)

                //设置光标尾部
                binding.etTel.setSelection(phone.length)
            }
        }

        if (ACache.get(this).getAsString("pwd") != null) {
            val pwd: String = ACache.get(this).getAsString("pwd")
            if (pwd.isNotEmpty()) {
                binding.etPwd.setText(pwd)
                //设置光标尾部
                binding.etPwd.setSelection(pwd.length)
            }
        } else if (getNativePhoneNumber() != null) {
            binding.etPwd.setText(getNativePhoneNumber())
        }

    }
    /**
     * Returns the device's own line number as reported by TelephonyManager. The result may be
     * null, and the caller checks for that.
     */
    private fun getNativePhoneNumber(): String? {
        val telephonyManager = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.line1Number
    }

    /**
     * Runs each time the screen comes to the foreground, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        initPermission()
    }

    private fun initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        }
    }
    /**
     * Gathers every permission not yet granted and asks for all of them in one system dialog with
     * request code 1. Each permission that is already granted calls permissionListener.granted()
     * immediately. Nothing is requested when all are granted.
     */
    private fun requestRuntimePermissions(permissions: Array<String>, listener: PermissionListener) {
        val permissionList = mutableListOf<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission)
            } else {
                permissionListener.granted()
            }
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this@LoginActivity, permissionList.toTypedArray(), 1)
        }
    }
    private val permissionListener = object : PermissionListener {
        override fun granted() {
        }

        override fun denied(deniedList:List<String>) {
            if (!deniedList.isEmpty()) {
            }
        }
    }
    /**
     * The request code is not checked, so any permission result is handled here. granted() is
     * called once per granted entry. Denied names are matched to results by index and reported in
     * one denied() call. For example, results [GRANTED, DENIED] for [A, B] give one granted() call
     * and then denied([B]). Empty results produce no callbacks.
     */
    override fun onRequestPermissionsResult(requestCode :Int , permissions:Array<String>,grantResults:IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (!grantResults.isEmpty()) {
            val deniedPermissions = mutableListOf<String>()
            for ((i , grantResult) in grantResults.withIndex()) {
                when(grantResult) {
                    PackageManager.PERMISSION_GRANTED -> {
                        permissionListener.granted()
                    }
                    else -> {
                        deniedPermissions.add(permissions[i])
                    }
                }
            }
            if (!deniedPermissions.isEmpty()) {
                permissionListener.denied(deniedPermissions)
            }
        }
    }

    /**
     * Any touch not used by a child view dismisses LoadDialog. Returning true marks the event as
     * handled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        LoadDialog.dismiss(this)
        return true
    }

    /**
     * Takes a View so it can be bound as an XML onClick handler. It opens PhoneLoginActivity and
     * leaves this screen on the back stack.
     */
    fun phoneClick(view: View) {
        startActivity(Intent(this, PhoneLoginActivity::class.java))
    }
}
