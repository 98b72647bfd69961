/*
 * Collects a new prospective customer's details on one form and posts them as JSON to the
 * add-customer endpoint. Each text field and picker writes into two parallel payload objects,
 * AddCustomerDetailsData and AddCustomerDetailsDataSale. The submit handler then sends one of
 * them, chosen by the cached role. Role "1" must pick an owning salesperson and sends the sale
 * payload; every other role sends the plain payload, with its cached real name shown as owner. The
 * salesperson choice and the remark text come back through EventBus subscribers. A loading popup
 * covers each request, and a "0" status closes the screen.
 */
package com.zallelio.zqyk.customer;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.consultant.ChooseOneHomeConsultantListActivity;
import com.zallelio.zqyk.request.AddCustomerDetailsData;
import com.zallelio.zqyk.response.AddCustomerDetailsDataSale;
import com.zallelio.zqyk.response.AllShopSalesResponseData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.BottomMainMenuDialog;
import com.zallelio.zqyk.widget.CheckMenuBottomMenuDialog;
import com.zallelio.zqyk.widget.CustomerTypeHouseMainMenuDialog;
import com.zallelio.zqyk.widget.datechoosedialog.DateTimeChooseDialog;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for adding a customer. Its working state is the two payload objects below, which the
 * picker listeners fill step by step and the submit click completes and sends.
 */
public class AddCustomerDetailsActivity extends PublicTopTitleActivity{
    /**
     * Shows the remark text. onEvent(String) overwrites it with any string posted on the bus, and
     * its trimmed content goes into both payloads on submit.
     */
    TextView Editremarks=null;
    /**
     * Holds either the placeholder prompt starting with "请选择" or a value written in by the date
     * dialog. Only a value that no longer starts with the prompt is sent as the next handle time.
     */
    TextView TxtnextHandleTime;
    TextView TxtfitmentStatus;
    TextView TxthandleStatus;
    TextView TxtresourcesStatus;
    /**
     * Owner label. For roles other than "1" it is set from the cached real name; otherwise it is
     * set from the name in a received AllShopSalesResponseData event. For role "1", an empty label
     * blocks submission.
     */
    TextView TxtsalesId;
    SimpleRatingBar Barlevel;
    LinearLayout LinearLayoutsales;
    View ViewLinearLayoutsales;
    private BasePopupView basePopupView;


    EditText Editphone,Editaddress,EditcustomerName;
    /**
     * Request body rebuilt by whichever send method runs on each submit, so it only ever holds the
     * latest payload.
     */
    RequestBody Strbody;
    /**
     * Payload sent for role "1". Besides the shared form fields, it is the only object that
     * receives a sales id, which the Event subscriber sets.
     */
    AddCustomerDetailsDataSale paramsdatasale=new AddCustomerDetailsDataSale();
     /**
      * Payload sent for every other role. It gets the same form values as the sale payload, but no
      * sales id.
      */
     AddCustomerDetailsData paramsdata=new AddCustomerDetailsData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_customer_details);
        TextView topTitle=(TextView)findViewById(R.id.tv_title);
        topTitle.setText("添加");


        // Role string read once from ACache and captured by the listeners. It decides whether the
        // owner picker opens, and which payload and send method the submit button uses.
        final String strrole = ACache.get(AddCustomerDetailsActivity.this).getAsString("currentrole");

        TxtnextHandleTime=(TextView)findViewById(R.id.TxtnextHandleTime);
        Barlevel=(SimpleRatingBar)findViewById(R.id.Barlevel);
         final AllShopSalesResponseData serializableExtra=(AllShopSalesResponseData) getIntent().getSerializableExtra("customerinfo");

        Editremarks=(TextView) findViewById(R.id.Editremarks);

        ViewLinearLayoutsales=findViewById(R.id.ViewLinearLayoutsales);
        LinearLayoutsales=(LinearLayout)findViewById(R.id.LinearLayoutsalesId);

        // AddSubimt is not declared in this class, so it comes from the PublicTopTitleActivity
        // superclass. Here it is made visible as the "确定" submit action.
        AddSubimt=(TextView) findViewById(R.id.AddSubimt);
        Editphone=(EditText) findViewById(R.id.Editphone);
        Editaddress=(EditText) findViewById(R.id.Editaddress);
        EditcustomerName=(EditText) findViewById(R.id.EditcustomerName);


        AddSubimt.setText("确定");
        AddSubimt.setVisibility(View.VISIBLE);
        AddSubimt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation checks phone, then address, then name. The first empty trimmed field
                // shows a toast and ends the click, so nothing is sent and no loading popup
                // appears.
                if (Editphone.getText().toString().trim().equals("")){
                    Toast.makeText(AddCustomerDetailsActivity.this,"请输入电话号码",Toast.LENGTH_SHORT).show();

                }else if (Editaddress.getText().toString().trim().equals("")){
                    Toast.makeText(AddCustomerDetailsActivity.this,"请输入地址",Toast.LENGTH_SHORT).show();

                }else if (EditcustomerName.getText().toString().trim().equals("")){
                    Toast.makeText(AddCustomerDetailsActivity.this,"请输入客户名称",Toast.LENGTH_SHORT).show();

                }else {


                    // The next handle time is set only once the label no longer starts with the
                    // "请选择" prompt. Otherwise the payload keeps whatever it held before, so an
                    // untouched date is not sent as prompt text.
                    if ( !TxtnextHandleTime.getText().toString().trim().startsWith("请选择")) {
                    paramsdata.setNextHandleTime(TxtnextHandleTime.getText().toString().trim());
                }
                    // Both payloads get identical trimmed copies of the text fields, so whichever
                    // send path the role selects has complete data.
                    paramsdata.setPhone(Editphone.getText().toString().trim());
                    paramsdata.setCustomerName(EditcustomerName.getText().toString().trim());
                    paramsdata.setAddress(Editaddress.getText().toString().trim());
                    paramsdata.setRemarks(Editremarks.getText().toString().trim());


                    // The sale payload gets the same prompt check as the plain one above, so the
                    // two stay in step.
                    if (!TxtnextHandleTime.getText().toString().trim().startsWith("请选择")) {
                        paramsdatasale.setNextHandleTime(TxtnextHandleTime.getText().toString().trim());
                    }
                    paramsdatasale.setPhone(Editphone.getText().toString().trim());
                    paramsdatasale.setCustomerName(EditcustomerName.getText().toString().trim());
                    paramsdatasale.setAddress(Editaddress.getText().toString().trim());
                    paramsdatasale.setRemarks(Editremarks.getText().toString().trim());




                   // The star rating becomes a level only on whole values 1 to 5. Any other value,
                   // such as 0 or a fractional 3.5, matches no branch and sends level 0 in both
                   // payloads.
                   float rating= Barlevel.getRating();
                    if (rating==1){
                        paramsdata.setLevel(1);
                        paramsdatasale.setLevel(1);
                    }else if (rating==2){
                        paramsdata.setLevel(2);
                        paramsdatasale.setLevel(2);
                    }else if (rating==3){
                        paramsdata.setLevel(3);
                        paramsdatasale.setLevel(3);
                    }else if (rating==4){
                        paramsdata.setLevel(4);
                        paramsdatasale.setLevel(4);
                    }else if (rating==5){
                        paramsdata.setLevel(5);
                        paramsdatasale.setLevel(5);
                    }else {
                        paramsdata.setLevel(0);
                        paramsdatasale.setLevel(0);
                    }



                    // role "1" has to pick the assigned salesperson before submitting
                    if (strrole.equals("1")){
                        // For role "1", submission also needs an owner. An empty owner label shows
                        // a toast and sends nothing. The label is filled by the Event subscriber,
                        // which also puts the sales id into the sale payload.
                        if (TxtsalesId.getText().toString().trim().equals("")){
                            Toast.makeText(AddCustomerDetailsActivity.this,"请选择归属人员",Toast.LENGTH_SHORT).show();
                        }else {
                            // The popup is kept in basePopupView so the request callbacks can
                            // dismiss it. It is created just before the send, so every started
                            // request has a popup for its callback to close.
                            basePopupView = new XPopup.Builder(AddCustomerDetailsActivity.this)
                                    .asLoading()
                                    .show();
                            AddCustomerDetailsDataSale(paramsdatasale);
                        }

                    }else {
                        // Other roles skip the owner check and send the plain payload. Their owner
                        // label was filled from the cached real name at the end of onCreate.
                        basePopupView = new XPopup.Builder(AddCustomerDetailsActivity.this)
                                .asLoading()
                                .show();
                        AddCustomerDetails(paramsdata);

                    }

                }

            }
        });


        //下次跟进时间
        findViewById(R.id.LotCheckDataTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // A new date-time dialog is built on each tap and handed the next-handle-time
                // label itself, so writing the chosen value into that label is left to the dialog.
                DateTimeChooseDialog.Builder builder = new DateTimeChooseDialog.Builder(AddCustomerDetailsActivity.this);
                builder.setTitle("选择日期");
                builder.setTextView(TxtnextHandleTime);

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int which) {
                        dialog.dismiss();
                        // After confirming, the label switches to the #333333 text color used for
                        // chosen values. Cancelling only closes the dialog and leaves the label as
                        // it was.
                        TxtnextHandleTime.setTextColor(Color.parseColor("#333333"));
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });



//去意向备注
        findViewById(R.id.LayRemark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hintKbTwo runs before the remark screen starts. The remark text returns later
                // through onEvent(String), not through an activity result.
                hintKbTwo();
                Intent intent = new Intent(AddCustomerDetailsActivity.this, AddCustomerDetailsRemarkActivity.class);
                startActivity(intent);
            }
        });
//去选择人员
        TxtsalesId=(TextView)findViewById(R.id.TxtsalesId);
        findViewById(R.id.TxtsalesId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only role "1" can open the consultant list. For other roles, taps on the owner
                // label do nothing and it keeps the cached real name.
                if (strrole.equals("1")){
                    Intent intent = new Intent(AddCustomerDetailsActivity.this, ChooseOneHomeConsultantListActivity.class);
                    startActivity(intent);
                    hintKbTwo();}
            }
        });

//房屋装修状态
        TxtfitmentStatus=(TextView)findViewById(R.id.TxtfitmentStatus);
        findViewById(R.id.TxtfitmentStatus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fitment dialog is built on every tap. Each of its eight option listeners
                // copies that option's button text into the field and writes a fitment code into
                // both payloads.
                final CustomerTypeHouseMainMenuDialog checkdialog = new CustomerTypeHouseMainMenuDialog(AddCustomerDetailsActivity.this);
                checkdialog.show();
                checkdialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkdialog.dismiss();
                    }
                });
                checkdialog.setBtnCheckListener1(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each option also switches the label to #333333, marking it as a chosen
                        // value rather than the prompt.
                        TxtfitmentStatus.setTextColor(Color.parseColor("#333333"));
                        TxtfitmentStatus.setText(checkdialog.getBtnCheck1().getText());

                        // Fitment codes do not follow button order: option 1 sends 8, and options
                        // 2 to 8 send 1 to 7. Changing the dialog's options means keeping this
                        // mapping in step.
                        paramsdata.setFitmentStatus(8);
                        paramsdatasale.setFitmentStatus(8);


                    }
                });
                checkdialog.setBtnCheckListener2(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        TxtfitmentStatus.setTextColor(Color.parseColor("#333333"));
                        TxtfitmentStatus.setText(checkdialog.getBtnCheck2().getText());

                        paramsdata.setFitmentStatus(1);
                        paramsdatasale.setFitmentStatus(1);
                    }
                });
                checkdialog.setBtnCheckListener3(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        TxtfitmentStatus.setTextColor(Color.parseColor("#333333"));
                        paramsdata.setFitmentStatus(2);
                        paramsdatasale.setFitmentStatus(2);

                        TxtfitmentStatus.setText(checkdialog.getBtnCheck3().getText());
                    }
                });
                checkdialog.setBtnCheckListener4(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        TxtfitmentStatus.setTextColor(Color.parseColor("#333333"));
                        paramsdata.setFitmentStatus(3);
                        paramsdatasale.setFitmentStatus(3);

                        TxtfitmentStatus.setText(checkdialog.getBtnCheck4().getText());
                    }
                });
                checkdialog.setBtnCheckListener5(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        TxtfitmentStatus.setTextColor(Color.parseColor("#333333"));
                        paramsdata.setFitmentStatus(4);
                        paramsdatasale.setFitmentStatus(4);

                        TxtfitmentStatus.setText(checkdialog.getBtnCheck5().getText());
                    }
                });
                checkdialog.setBtnCheckListener6(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        TxtfitmentStatus.setTextColor(Color.parseColor("#333333"));
                        paramsdata.setFitmentStatus(5);
                        paramsdatasale.setFitmentStatus(5);

                        TxtfitmentStatus.setText(checkdialog.getBtnCheck6().getText());
                    }
                });
                checkdialog.setBtnCheckListener7(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        TxtfitmentStatus.setTextColor(Color.parseColor("#333333"));
                        paramsdata.setFitmentStatus(6);
                        paramsdatasale.setFitmentStatus(6);

                        TxtfitmentStatus.setText(checkdialog.getBtnCheck7().getText());
                    }
                });
                checkdialog.setBtnCheckListener8(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        TxtfitmentStatus.setTextColor(Color.parseColor("#333333"));
                        paramsdata.setFitmentStatus(7);
                        paramsdatasale.setFitmentStatus(7);

                        TxtfitmentStatus.setText(checkdialog.getBtnCheck8().getText());
                    }
                });
            }
        });

//当前状态
        TxthandleStatus=(TextView)findViewById(R.id.TxthandleStatus);
        findViewById(R.id.TxthandleStatus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle status follows the same pattern with five options, whose codes follow
                // button order: option n sends n to both payloads and shows its button text.
                final BottomMainMenuDialog checkdialog = new BottomMainMenuDialog(AddCustomerDetailsActivity.this);
                checkdialog.show();
                checkdialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkdialog.dismiss();
                    }
                });
                checkdialog.setBtnCheckListener1(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                        TxthandleStatus.setText(checkdialog.getBtnCheck1().getText());

                        paramsdata.setHandleStatus(1);
                        paramsdatasale.setHandleStatus(1);

                    }
                });
                checkdialog.setBtnCheckListener2(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdata.setHandleStatus(2);
                        paramsdatasale.setHandleStatus(2);
                        TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                        TxthandleStatus.setText(checkdialog.getBtnCheck2().getText());
                    }
                });
                checkdialog.setBtnCheckListener3(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdata.setHandleStatus(3);
                        paramsdatasale.setHandleStatus(3);
                        TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                        TxthandleStatus.setText(checkdialog.getBtnCheck3().getText());
                    }
                });
                checkdialog.setBtnCheckListener4(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdata.setHandleStatus(4);
                        paramsdatasale.setHandleStatus(4);
                        TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                        TxthandleStatus.setText(checkdialog.getBtnCheck4().getText());
                    }
                });
                checkdialog.setBtnCheckListener5(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdata.setHandleStatus(5);
                        paramsdatasale.setHandleStatus(5);
                        TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                        TxthandleStatus.setText(checkdialog.getBtnCheck5().getText());
                    }
                });

            }
        });

//客户来源
        TxtresourcesStatus=(TextView)findViewById(R.id.TxtresourcesStatus);
        findViewById(R.id.TxtresourcesStatus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customer source uses six options. Option n sends code n to both payloads and
                // copies its button text into the label.
                final CheckMenuBottomMenuDialog checkdialog = new CheckMenuBottomMenuDialog(AddCustomerDetailsActivity.this);
                checkdialog.show();
                checkdialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkdialog.dismiss();
                    }
                });
                checkdialog.setBtnCheckListener1(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdata.setResourcesStatus(1);
                        paramsdatasale.setResourcesStatus(1);
                        TxtresourcesStatus.setTextColor(Color.parseColor("#333333"));
                        TxtresourcesStatus.setText(checkdialog.getBtnCheck1().getText());

                    }
                });
                checkdialog.setBtnCheckListener2(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdata.setResourcesStatus(2);
                        paramsdatasale.setResourcesStatus(2);
                        TxtresourcesStatus.setTextColor(Color.parseColor("#333333"));
                        TxtresourcesStatus.setText(checkdialog.getBtnCheck2().getText());
                    }
                });
                checkdialog.setBtnCheckListener3(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdata.setResourcesStatus(3);
                        paramsdatasale.setResourcesStatus(3);
                        TxtresourcesStatus.setTextColor(Color.parseColor("#333333"));
                        TxtresourcesStatus.setText(checkdialog.getBtnCheck3().getText());
                    }
                });
                checkdialog.setBtnCheckListener4(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdata.setResourcesStatus(4);
                        paramsdatasale.setResourcesStatus(4);
                        TxtresourcesStatus.setTextColor(Color.parseColor("#333333"));
                        TxtresourcesStatus.setText(checkdialog.getBtnCheck4().getText());
                    }
                });
                checkdialog.setBtnCheckListener5(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdata.setResourcesStatus(5);
                        paramsdatasale.setResourcesStatus(5);
                        TxtresourcesStatus.setTextColor(Color.parseColor("#333333"));
                        TxtresourcesStatus.setText(checkdialog.getBtnCheck5().getText());
                    }
                });
                checkdialog.setBtnCheckListener6(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdata.setResourcesStatus(6);
                        paramsdatasale.setResourcesStatus(6);
                        TxtresourcesStatus.setText(checkdialog.getBtnCheck6().getText());
                    }
                });
            }
        });

        // For roles other than "1", the owner label is prefilled with the cached real name. These
        // roles send the plain payload, which gets no sales id from this screen.
        if (!strrole.equals("1")){
            TxtsalesId.setText(ACache.get(AddCustomerDetailsActivity.this).getAsString("realname"));
         }

    }


    /**
     * EventBus subscriber for a chosen salesperson. A non-null event shows its name and stores its
     * id in the sale payload only. A null event just repeats the choose-owner toast and leaves the
     * earlier choice in place.
     */
    @Subscribe
    public void Event(AllShopSalesResponseData event) {
        if (event!=null){
            TxtsalesId.setText(event.getName());
            paramsdatasale.setSalesId(event.getId());
        }else {
            Toast.makeText(AddCustomerDetailsActivity.this,"请选择归属人员",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Any String posted on the default bus while this screen is registered replaces the remark
     * text. Null posts are ignored, so the current remark stays.
     */
    @Subscribe
    public  void onEvent(String event) {
        if (event!=null){
            Editremarks.setText(event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy keeps the two subscribers from updating views of a
        // destroyed activity.
        EventBus.getDefault().unregister(this);

    }


    /**
     * Sends the plain payload. StrJsonParams turns it into a JSON body, which is posted with the
     * cached token as a Bearer Authorization header plus a dispatch header of "android". The
     * request is tagged with this activity.
     */
    private void AddCustomerDetails(AddCustomerDetailsData dataparams){
        Strbody= RequestBody.create(Utils.JSONMediaType, StrJsonParams.getAddCustomerDetails(dataparams));
        OkGo.<String>post("https://backend.example/apis/customer/addCustomer.do").tag(this)
                .upRequestBody(Strbody)
                .headers("Authorization", "Bearer "+ACache.get(AddCustomerDetailsActivity.this).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The popup is dismissed and cleared before the body is read, so it is
                        // closed even if the parsing below fails. Nulling it also makes a second
                        // dismiss a no-op.
                        if (basePopupView != null) {
                            basePopupView.dismiss();
                            basePopupView = null;
                        }
                        Log.d("EasyHttpActivity","response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        // The body is parsed with fastjson. A status of "0" counts as success: it
                        // shows a toast and finishes the activity. Any other status shows the
                        // server's msg field and leaves the form filled for another try.
                        JSONObject ALLjsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if (ALLjsonObject.getString("status").equals("0")){
                            Toast.makeText(AddCustomerDetailsActivity.this,"新增意向客户成功",Toast.LENGTH_SHORT).show();

                            finish();
                        }else {
                            Toast.makeText(AddCustomerDetailsActivity.this,ALLjsonObject.getString("msg") ,Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a failed request, the popup is closed the same way and a generic
                        // network-error toast is shown. The payloads keep their values, so
                        // pressing submit again rebuilds and resends them.
                        super.onError(response);
                        if (basePopupView != null) {
                            basePopupView.dismiss();
                            basePopupView = null;
                        }
                        Toast.makeText(AddCustomerDetailsActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
                    }

                });
    }

    /**
     * Same request flow and endpoint as AddCustomerDetails, but the body comes from
     * getAddCustomerSaleIdDetails applied to the sale payload, the one that carries the sales id.
     */
    private void AddCustomerDetailsDataSale(AddCustomerDetailsDataSale dataparams){
        // The body field is overwritten here just as on the plain path, so only this send's JSON
        // remains in Strbody.
        Strbody= RequestBody.create(Utils.JSONMediaType, StrJsonParams.getAddCustomerSaleIdDetails(dataparams));

        OkGo.<String>post("https://backend.example/apis/customer/addCustomer.do").tag(this)
                .upRequestBody(Strbody)
                .headers("Authorization", "Bearer "+ACache.get(AddCustomerDetailsActivity.this).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (basePopupView != null) {
                            basePopupView.dismiss();
                            basePopupView = null;
                        }
                        Log.d("EasyHttpActivity","response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject ALLjsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        // Status handling matches the plain path: "0" finishes the screen after a
                        // success toast, and anything else shows the server msg and keeps the form
                        // open.
                        if (ALLjsonObject.getString("status").equals("0")){
                            Toast.makeText(AddCustomerDetailsActivity.this,"新增意向客户成功",Toast.LENGTH_SHORT).show();

                            finish();
                        }else {
                            Toast.makeText(AddCustomerDetailsActivity.this,ALLjsonObject.getString("msg") ,Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (basePopupView != null) {
                            basePopupView.dismiss();
                            basePopupView = null;
                        }
                        Toast.makeText(AddCustomerDetailsActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();

                    }

                });
    }


}
