/*
 * Shows one customer's details screen. It reads the customer id, name and phone from the launching
 * intent, then loads over authenticated POST requests the customer record, a remaining-days
 * figure, and either the follow-up list or the deal order list, and writes the results into bound
 * views. Three tabs share one list view and a details panel; changeTab stores the chosen tab in
 * currentTab before any request, and each list callback drops its response if that tab is no
 * longer current. The loaded record sits in dataDetails, which the follow-up button and the rating
 * listener rely on. A rating changed by touch stores targetEnum and checktype, then posts a
 * progress update built from those fields.
 */
package com.zallelio.zqyk

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.zallelio.zqyk.customer.EditCustomerDetailsActivity
import com.zallelio.zqyk.customer.WriteFollowCustomerUpActivity
import com.zallelio.zqyk.databinding.ActivityMainBinding
import com.zallelio.zqyk.event.GJSuccessEvent
import com.zallelio.zqyk.indexscanicon.adapter.CustomerOrderGoodsListAdapter
import com.zallelio.zqyk.indexscanicon.adapter.FollowCustomerUpListAdapter
import com.zallelio.zqyk.indexscanicon.message.SendMessageActivity
import com.zallelio.zqyk.json.JsonMananger
import com.zallelio.zqyk.order.IntentionGoodsCustomerDetailsListActivity
import com.zallelio.zqyk.request.UpdateCustomerProgressRequestData
import com.zallelio.zqyk.response.CustomerOrderGoodsListResponse
import com.zallelio.zqyk.response.CustomerDetailsInfoResponse
import com.zallelio.zqyk.response.SelectCustomerFollowDetailsData
import com.zallelio.zqyk.utils.CurrentPageParams
import com.zallelio.zqyk.utils.StrJsonParams
import com.zallelio.zqyk.utils.Utils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomerDetailsMainActivity : PublicTopTitleActivity() {
    /**
     * Phone and name come from the launching intent and are only passed on as extras to the
     * activities started from this screen.
     */
    var customerphone: String=""
    var customername: String =""
    /**
     * Customer id from the intent, 0 when the extra is absent; every request body and every
     * started activity uses it.
     */
    var DetailsCustomerId = 0
    /**
     * Stays null until the first successful details response, so readers check it before
     * dereferencing.
     */
    var dataDetails: CustomerDetailsInfoResponse? = null
    /**
     * Holds the follow-up adapter only so onDestroy can reach its media player; each follow-up
     * response replaces it.
     */
    var UpListadapter: FollowCustomerUpListAdapter? = null
    lateinit var binding: ActivityMainBinding
    /**
     * targetEnum and checktype are written just before SetupdateCustomerProgress, which copies
     * them into the request; the rating handler sets checktype to 3.
     */
    var targetEnum = 0
    var checktype = 0
    /**
     * Set by changeTab before it starts a request, so a late response can tell whether its tab is
     * still shown.
     */
    private var currentTab = 0
    /**
     * lateinit, so it must be assigned in onCreate before anything reads it;
     * SetupdateCustomerProgress treats the empty value as "do not send".
     */
    lateinit var nextHandleTime: String

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mTitle = findViewById(R.id.tv_title) as TextView
        mTitle.text = "客户详情"
        // toString on a missing extra gives the text "null" instead of an empty string, and that
        // text is what gets forwarded.
        customername = intent.getStringExtra("customername").toString()
        customerphone = intent.getStringExtra("customerphone").toString()
        DetailsCustomerId = intent.getIntExtra("customerId", 0)
        // Starts empty so a progress update sent before any time is picked leaves nextHandleTime
        // out of the request.
        nextHandleTime = ""
        initClick()
        val activitySelectImgSend = findViewById(R.id.activity_selectimg_send) as ImageView
        activitySelectImgSend.visibility = View.VISIBLE
        val txtsubmit = findViewById(R.id.AddSubimt) as TextView
        txtsubmit.visibility = View.GONE
        initRecord()
        // Opening on tab 0 also starts the first follow-up list request.
        changeTab(0)
        val refreshLayout: MaterialRefreshLayout = findViewById(R.id.refresh)
        refreshLayout.setMaterialRefreshListener(object : MaterialRefreshListener() {
            // finishRefresh runs right after both requests are queued, so the spinner stops before
            // either response arrives.
            override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
                GetInformationDetails()
                changeTab(0)
                refreshLayout.finishRefresh()
            }
        })
        activitySelectImgSend.setOnClickListener(ShowCheckDialogClickListener(this))

        val txtHandleStatus = findViewById(R.id.TxthandleStatus) as TextView?
        txtHandleStatus!!.setOnClickListener(
            BottomMenuClickListener(
                this,
                txtHandleStatus
            )
        )
        val txtCheckDailogNextTime = findViewById(R.id.TxtCheckDailogNextTime) as TextView?
        txtCheckDailogNextTime!!.setOnClickListener(NextHandleTimeClickListener(this))
        binding.TxtnextHandleTime
            .setOnClickListener(NextTimeTriggerClickListener(txtCheckDailogNextTime))
        val txtfitmentStatus = findViewById(R.id.TxtfitmentStatus) as TextView?
        txtfitmentStatus!!.setOnClickListener(
            FitmentMenuClickListener(
                this,
                txtfitmentStatus
            )
        )
        val linear_followBar = findViewById(R.id.index_bottom_bar_dynamic_state) as LinearLayout
        linear_followBar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The extras below read handleStatus and nextHandleTime from the loaded record, so
                // a tap before the first details response does nothing.
                if (dataDetails == null) return
                val intent = Intent(
                    this@CustomerDetailsMainActivity,
                    WriteFollowCustomerUpActivity::class.java
                )
                intent.putExtra("CustomerId", DetailsCustomerId)
                intent.putExtra("customerPhone", customerphone)
                intent.putExtra("customername", customername)
                intent.putExtra("HandleStatusId", dataDetails!!.data.basicInfo.handleStatus)
                intent.putExtra("nextHandleTime", dataDetails!!.data.systemInfo.nextHandleTime)
                // Passes the label currently shown rather than a code, so it reflects whatever
                // GetInfoDetailsData or the status menu last wrote.
                intent.putExtra("HandleStatusName", binding.TxthandleStatus.text)
                startActivity(intent)
            }
        })
        val linearimg = findViewById(R.id.index_bottom_bar_home_image) as LinearLayout
        linearimg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(
                    this@CustomerDetailsMainActivity,
                    IntentionGoodsCustomerDetailsListActivity::class.java
                )
                intent.putExtra("CustomerId", DetailsCustomerId)
                intent.putExtra("customerPhone", customerphone)
                intent.putExtra("customername", customername)
                startActivity(intent)
            }
        })
        val imgEditCustomer = findViewById(R.id.ImageEditCustomer) as ImageView
        imgEditCustomer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(
                    this@CustomerDetailsMainActivity,
                    EditCustomerDetailsActivity::class.java
                )
                intent.putExtra("CustomerId", DetailsCustomerId)
                intent.putExtra("customerPhone", customerphone)
                intent.putExtra("customername", customername)
                startActivity(intent)
            }
        })


        // Together with the call in onResume, a fresh launch requests the details twice, once here
        // and once when the activity resumes.
        GetInformationDetails()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    fun toCallPhoneUI(phone: String, customerid: Int) {
        Utils.toCallPhoneUI(this, phone, customerid)
    }

    private val currentDate: String
        private get() {
            // Builds a 14-digit local timestamp string from year down to second, with no
            // separators, from the current clock.
            val format = SimpleDateFormat("yyyyMMddHHmmss")
            val date = Date()
            return format.format(date)
        }

    private fun initClick() {
        binding.tvRecord.setOnClickListener{
            changeTab(0) // 点击tab切换状态
        }
        binding.tvUpload.setOnClickListener{
            changeTab(1) // 点击tab切换状态
        }
        binding.tvFinishorder.setOnClickListener {
            changeTab(2) // 点击tab切换状态
        }
        // Tab order matches the currentTab values: record is 0, upload is 1, finish order is 2.
        binding.indexBottomBarMe.setOnClickListener(CallPhoneClickListener(this))

        binding.indexBottomBarIntegral.setOnClickListener {
            val intent = Intent(this@CustomerDetailsMainActivity, SendMessageActivity::class.java)
            intent.putExtra("customerphone", customerphone)
            intent.putExtra("customername", customername)
            intent.putExtra("customerId", DetailsCustomerId)
            startActivity(intent)
        }
    }

    private fun changeTab(pos: Int) {
        // Stored first, because the list callbacks compare it against their own tab when the
        // response comes back.
        currentTab = pos
        when (pos) {
            0 -> {
                binding.tvUpload.setTextColor(Color.parseColor("#676767"))
                binding.tvRecord.setTextColor(Color.parseColor("#5DCD86"))
                binding.tvFinishorder.setTextColor(Color.parseColor("#676767"))
                binding.view1.visibility = View.VISIBLE
                binding.view2.visibility = View.INVISIBLE
                binding.view3.visibility = View.INVISIBLE
                // Tab 0 shows the shared list and hides the details panel, then reloads the
                // follow-up records into that list.
                binding.includedetailsinfo.root.visibility = View.GONE
                binding.lvRecord.visibility = View.VISIBLE
                GetSelectCustomerFollowDetails()
            }
            1 -> {
                // Tab 1 only swaps visibility: it shows the details panel filled by
                // GetInfoDetailsData, hides the list and makes no request.
                binding.includedetailsinfo.root.visibility = View.VISIBLE
                binding.tvUpload.setTextColor(Color.parseColor("#5DCD86"))
                binding.tvRecord.setTextColor(Color.parseColor("#676767"))
                binding.tvFinishorder.setTextColor(Color.parseColor("#676767"))
                binding.view2.visibility = View.VISIBLE
                binding.view1.visibility = View.INVISIBLE
                binding.view3.visibility = View.INVISIBLE
                binding.lvRecord.visibility = View.GONE
            }
            else -> {
                binding.tvUpload.setTextColor(Color.parseColor("#676767"))
                binding.tvRecord.setTextColor(Color.parseColor("#676767"))
                binding.tvFinishorder.setTextColor(Color.parseColor("#5DCD86"))
                binding.view3.visibility = View.VISIBLE
                binding.view1.visibility = View.INVISIBLE
                binding.view2.visibility = View.INVISIBLE
                // The list keeps its old visibility and adapter here; the order response later
                // replaces the adapter and makes the list visible.
                binding.includedetailsinfo.root.visibility = View.GONE

                GetCustomerOrderGoodsList();
            }
        }
    }

    private fun GetCustomerOrderGoodsList() {
        // The third argument is the plain CurrentPageParams.page value, unlike the follow-up
        // request, which multiplies it by 5.
        val requestBody = RequestBody.create(Utils.JSONMediaType,StrJsonParams.GetCustomerDetailsintentionGoodsList(DetailsCustomerId, 1,CurrentPageParams.page))
        // The token is read from ACache under "token"; the !! throws if no token is cached, before
        // the request is sent.
        OkGo.post<String>("https://api.service.example/apis/store/customerDetails/dealOrderList.do")
            .tag(this)
            .upRequestBody(requestBody)
            .headers(
                "Authorization",
                "Bearer " + ACache.get(this@CustomerDetailsMainActivity)
                    .getAsString("token")!!
            )
            .headers("dispatch", "android")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    Log.d("EasyHttpActivity", "response:" + response.body())
                    Log.e("JSON onSuccess", response.body())
                    val jsonObject = JSON.parseObject(response.body())
                    val status = jsonObject.getString("status")
                    // The server reports success as the string "0" in status; anything else shows
                    // the server's msg in a toast.
                    if (status == "0") {
                        jsonObject.getString("data")
                        // This endpoint's whole body is mapped to CustomerOrderGoodsListResponse,
                        // unlike the follow-up call, which maps only the data field.
                        val levelResponse: CustomerOrderGoodsListResponse = JsonMananger.jsonToBean(
                            response.body().toString(),
                            CustomerOrderGoodsListResponse::class.java
                        )

                        // Parsing runs first, but the adapter is only installed if the user is
                        // still on the order tab; otherwise the result is dropped.
                        if (currentTab != 2) return
                        val adapter = CustomerOrderGoodsListAdapter(
                            this@CustomerDetailsMainActivity,
                            levelResponse.data.records
                        )
                        binding.lvRecord.adapter = adapter
                        binding.lvRecord.visibility = View.VISIBLE

                    } else{
                        Toast.makeText(this@CustomerDetailsMainActivity, jsonObject.getString(
                                "msg"
                        ), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(response: Response<String>?) {
                    response?.exception?.message?.let { Log.e("JSON onError", it) }
                    super.onError(response)
                    // Uses the application context so the toast does not depend on this activity
                    // still being alive when the error arrives.
                    Toast.makeText(MyApplication.context, "服务器失败1", Toast.LENGTH_LONG)
                        .show()
                }
            })
    }

    private fun GetSelectCustomerFollowDetails() {
        // Sends page times 5 as the third argument, so with CurrentPageParams.page at 1 the
        // request carries 5.
        val requestBody = RequestBody.create(Utils.JSONMediaType,
            StrJsonParams.GetCustomerDetailsintentionGoodsList(DetailsCustomerId, 1,CurrentPageParams.page *5))
        OkGo.post<String>("https://api.service.example/apis/store/customerDetails/followUpList.do")
            .tag(this)
            .upRequestBody(requestBody)
            .headers(
                "Authorization",
                "Bearer " + ACache.get(this@CustomerDetailsMainActivity)
                    .getAsString("token")!!
            )
            .headers("dispatch", "android")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    Log.d("EasyHttpActivity", "response:" + response.body())
                    Log.e("JSON onSuccess", response.body())
                    val jsonObject = JSON.parseObject(response.body())
                    val status = jsonObject.getString("status")
                    if (status == "0") {
                        val data = jsonObject.getString("data")
                        // Only the data field's JSON is mapped, so SelectCustomerFollowDetailsData
                        // matches the inner object and not the envelope.
                        val SelectCustomerFollowDeails: SelectCustomerFollowDetailsData =
                            JsonMananger.jsonToBean(
                                data,
                                SelectCustomerFollowDetailsData::class.java
                            )
                        // Drops the records if the user left tab 0 while the request was in
                        // flight, so the order list is not overwritten.
                        if (currentTab != 0) return
                        binding.includedetailsinfo.root.visibility = View.GONE
                        val adapter = FollowCustomerUpListAdapter(
                            this@CustomerDetailsMainActivity,
                            SelectCustomerFollowDeails.records
                        )
                        binding.lvRecord.adapter = adapter
                        // The reference is kept so onDestroy can release the adapter's media
                        // player later.
                        UpListadapter = adapter
                        adapter.notifyDataSetChanged()

                    } else
                        Toast.makeText(this@CustomerDetailsMainActivity, jsonObject.getString(
                            "msg"
                        ), Toast.LENGTH_SHORT).show()
                }

                override fun onError(response: Response<String>?) {
                    response?.exception?.message?.let { Log.e("JSON onError", it) }
                    super.onError(response)
                    Toast.makeText(MyApplication.context, "服务器失败2", Toast.LENGTH_LONG)
                        .show()
                }
            })
    }

    private fun GetInformationDetails() {
        val requestBody = RequestBody.create(Utils.JSONMediaType,StrJsonParams.GetCustomerDetailsintentionGoodsList(DetailsCustomerId))
        OkGo.post<String>("https://api.service.example/apis/store/customerDetails/informationDetails.do")
            .tag(this)
            .upRequestBody(requestBody)
            .headers(
                "Authorization",
                "Bearer " + ACache.get(this@CustomerDetailsMainActivity)
                    .getAsString("token")!!
            )
            .headers("dispatch", "android")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val jsonObject = JSON.parseObject(response.body().toString())
                    val status = jsonObject.getString("status")
                    if (status == "0") {
                        jsonObject.getString("data")
                        // The body is mapped a second time as a whole into
                        // CustomerDetailsInfoResponse; the earlier parse only serves the status
                        // check.
                        dataDetails = JsonMananger.jsonToBean(
                            response.body(),
                            CustomerDetailsInfoResponse::class.java
                        )
                        // Views are filled only after dataDetails is assigned, since
                        // GetInfoDetailsData reads that field.
                        GetInfoDetailsData()
                    } else
                        Toast.makeText(this@CustomerDetailsMainActivity, jsonObject.getString(
                            "msg"
                        ), Toast.LENGTH_SHORT).show()
                }

                override fun onError(response: Response<String>?) {
                    response?.exception?.message?.let { Log.e("JSON onError", it) }
                    super.onError(response)
                    Toast.makeText(MyApplication.context, "服务器失败3", Toast.LENGTH_LONG)
                        .show()
                }
            })
    }

    private fun getCustomerHand() {
        val requestBody = RequestBody.create(Utils.JSONMediaType,StrJsonParams.GetCustomerDetailsintentionGoodsList(DetailsCustomerId))
        // Fetches the remaining-days figure; unlike the other requests it has no onError handler,
        // so a failure changes nothing on screen.
        OkGo.post<String>("https://api.service.example/apis/store/customerDetails/head.do")
            .tag(this)
            .upRequestBody(requestBody)
            .headers(
                "Authorization",
                "Bearer " + ACache.get(this@CustomerDetailsMainActivity)
                    .getAsString("token")!!
            )
            .headers("dispatch", "android")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val jsonObject = JSON.parseObject(response.body().toString())
                    val status = jsonObject.getString("status")
                    // On success the day count is put into the label; whether that label is shown
                    // is decided separately by GetInfoDetailsData from customerStatus.
                    if (status.equals("0")) {
                        val data = jsonObject.getJSONObject("data")
                        binding.TxtnotHandleDay.text="剩余${data["notHandleDay"]}天"
                    }
                }
            })
    }

    private fun GetInfoDetailsData() {
        // Null until a details response succeeds; the header and panel keep their previous text
        // until then.
        if (dataDetails == null) return
        if (dataDetails!!.data.systemInfo != null) {
            if (dataDetails!!.data.systemInfo.nextHandleTime != null) {
                // The header shows the first 11 characters, which needs nextHandleTime to be at
                // least that long, or substring throws; the panel shows the full value.
                binding.TxtnextHandleTime.text =
                    dataDetails!!.data.systemInfo.nextHandleTime.substring(0, 11)
                binding.includedetailsinfo.TxtnextHandleTime1.text =
                    dataDetails!!.data.systemInfo.nextHandleTime

            }
        }
        if (dataDetails!!.data.basicInfo != null) {
            binding.TxtshowcustomerName.text = dataDetails!!.data.basicInfo.customerName
            val levelCount = dataDetails!!.data.basicInfo.level
            // The rating is set before this load's listener is attached, so this call does not
            // reach the new listener. A listener left from an earlier load still receives it, with
            // fromUser false, so only a touch sends an update.
            binding.Barlevel.setRating(levelCount.toFloat())
            binding.Barlevel
                .setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                    if (fromUser) {
                        // toInt truncates, so a rating of 3.5 sends targetEnum 3.
                        targetEnum = rating.toInt()
                        checktype = 3
                        SetupdateCustomerProgress()
                    }
                }
            binding.TxtsalesName.text = dataDetails!!.data.basicInfo.salesName
            // handleStatus and fitmentStatus are each mapped twice, once for the header and once
            // for the details panel; any unlisted code gets the placeholder label in the else
            // branch.
            when (dataDetails!!.data.basicInfo.handleStatus) {
                1 -> binding.TxthandleStatus.text = "初次来访"
                2 -> binding.TxthandleStatus.text = "多次来访"
                3 -> binding.TxthandleStatus.text = "意向购买"
                4 -> binding.TxthandleStatus.text = "初步报价"
                5 -> binding.TxthandleStatus.text = "暂未来访"
                else -> binding.TxthandleStatus.text = "跟进状态"
            }
            when (dataDetails!!.data.basicInfo.fitmentStatus) {
                1 -> binding.TxtfitmentStatus.text = "水电改造"
                2 -> binding.TxtfitmentStatus.text = "瓷砖卫浴"
                3 -> binding.TxtfitmentStatus.text = "木工吊顶"
                4 -> binding.TxtfitmentStatus.text = "油漆墙纸"
                5 -> binding.TxtfitmentStatus.text = "灯具窗帘"
                6 -> binding.TxtfitmentStatus.text = "家具家电"
                7 -> binding.TxtfitmentStatus.text = "已经入住"
                8 -> binding.TxtfitmentStatus.text = "暂未开工"
                else -> binding.TxtfitmentStatus.text = "装修进度"
            }
            when (dataDetails!!.data.basicInfo.handleStatus) {
                1 -> binding.includedetailsinfo.TxthandleStatus1.text = "初次来访"
                2 -> binding.includedetailsinfo.TxthandleStatus1.text = "多次来访"
                3 -> binding.includedetailsinfo.TxthandleStatus1.text = "意向购买"
                4 -> binding.includedetailsinfo.TxthandleStatus1.text = "初步报价"
                5 -> binding.includedetailsinfo.TxthandleStatus1.text = "暂未来访"
                else -> binding.includedetailsinfo.TxthandleStatus1.text = "跟进状态"
            }
            when (dataDetails!!.data.basicInfo.fitmentStatus) {
                1 -> binding.includedetailsinfo.TxtfitmentStatus1.text = "水电改造"
                2 -> binding.includedetailsinfo.TxtfitmentStatus1.text = "瓷砖卫浴"
                3 -> binding.includedetailsinfo.TxtfitmentStatus1.text = "木工吊顶"
                4 -> binding.includedetailsinfo.TxtfitmentStatus1.text = "油漆墙纸"
                5 -> binding.includedetailsinfo.TxtfitmentStatus1.text = "灯具窗帘"
                6 -> binding.includedetailsinfo.TxtfitmentStatus1.text = "家具家电"
                7 -> binding.includedetailsinfo.TxtfitmentStatus1.text = "已经入住"
                8 -> binding.includedetailsinfo.TxtfitmentStatus1.text = "暂未开工"
                else -> binding.includedetailsinfo.TxtfitmentStatus1.text = "装修进度"
            }
            // resourcesStatus appears only in the details panel; codes 1 to 6 have labels and
            // anything else gets the placeholder.
            when (dataDetails!!.data.basicInfo.resourcesStatus) {
                1 -> binding.includedetailsinfo.TxtresourcesStatus1.text = "小区拓客"
                2 -> binding.includedetailsinfo.TxtresourcesStatus1.text = "卖场接待"
                3 -> binding.includedetailsinfo.TxtresourcesStatus1.text = "异业收集"
                4 -> binding.includedetailsinfo.TxtresourcesStatus1.text = "网络渠道"
                5 -> binding.includedetailsinfo.TxtresourcesStatus1.text = "客户介绍"
                6 -> binding.includedetailsinfo.TxtresourcesStatus1.text = "其他渠道"
                else -> binding.includedetailsinfo.TxtresourcesStatus1.text = "客户来源"
            }
            // Codes 1 and 5 map to the same label; only these two codes keep the remaining-days
            // label visible below.
            when (dataDetails!!.data.basicInfo.customerStatus) {
                1 -> binding.TxtcustomerStatus.text = "意向客户"
                2 -> binding.TxtcustomerStatus.text = "成交客户"
                3 -> binding.TxtcustomerStatus.text = "欠款客户"
                4 -> binding.TxtcustomerStatus.text = "标记无效中"
                5 -> binding.TxtcustomerStatus.text = "意向客户"
                6 -> binding.TxtcustomerStatus.text = "无效客户"
                7 -> binding.TxtcustomerStatus.text = "管理员退回客户"
                8 -> binding.TxtcustomerStatus.text = "公共客户"
                else -> binding.TxtcustomerStatus.text = "客户类型"
            }
            // For example, customerStatus 2 hides the remaining-days label, while 1 or 5 shows it
            // with the text set by getCustomerHand.
            if (dataDetails!!.data.basicInfo.customerStatus != 5 && dataDetails!!.data.basicInfo.customerStatus != 1) {
                binding.TxtnotHandleDay.visibility = View.GONE
            } else {
                binding.TxtnotHandleDay.visibility = View.VISIBLE
            }
            // The panel's bar gets the same level as the editable header bar but has no change
            // listener attached.
            binding.includedetailsinfo.showBarlevel.rating = levelCount.toFloat()
            binding.includedetailsinfo.Txtphone.text = dataDetails!!.data.basicInfo.customerPhone
            binding.includedetailsinfo.Txtaddress.text = dataDetails!!.data.basicInfo.customerAddress
            binding.includedetailsinfo.TxtsalesId.text = dataDetails!!.data.basicInfo.salesName
            binding.includedetailsinfo.Txtremarks.text = dataDetails!!.data.basicInfo.remarks
            binding.includedetailsinfo.showBarlevel.setIndicator(true)
        }
    }

    /**
     * Builds the progress update from the current customerId, targetEnum, checktype and
     * nextHandleTime fields. The response is handled by SetupdateCustomerProgressCallback.
     */
    fun SetupdateCustomerProgress() {
        val updateCustomerProgress = UpdateCustomerProgressRequestData()
        updateCustomerProgress.customerId = DetailsCustomerId
        // An empty value leaves nextHandleTime at the request object's default instead of sending
        // an empty string.
        if (!nextHandleTime.equals(""))
            updateCustomerProgress.nextHandleTime = nextHandleTime
        updateCustomerProgress.targetEnum = targetEnum
        updateCustomerProgress.type = checktype

        val requestBody =
            RequestBody.create(Utils.JSONMediaType,StrJsonParams.UpdateCustomerProgressRequest(updateCustomerProgress))
        OkGo.post<String>("https://api.service.example/apis/store/index/updateCustomerProgress.do")
            .tag(this)
            .upRequestBody(requestBody)
            .headers(
                "Authorization",
                "Bearer " + ACache.get(this@CustomerDetailsMainActivity)
                    .getAsString("token")!!
            )
            .headers("dispatch", "android")
            .execute(SetupdateCustomerProgressCallback())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and cleared only while it is playing; a player that exists but is
        // not playing is not released here.
        if (UpListadapter != null && UpListadapter!!.mediaPlayerManager!=null){
            if(UpListadapter!!.mediaPlayerManager.isPlayer){
                UpListadapter!!.mediaPlayerManager.release()
                UpListadapter!!.mediaPlayerManager=null
            }
        }
    }

    override fun onResume() {
        // Both details and the remaining-days figure are requested again on every resume, so edits
        // made in the activities started from here appear on return.
        GetInformationDetails()
        getCustomerHand()
        super.onResume()
    }



    /**
     * EventBus delivers GJSuccessEvent on the main thread; switching to tab 0 reloads the
     * follow-up list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refData(successEvent: GJSuccessEvent) {
        changeTab(0)
    }

    private fun initRecord() {
    }

}
