/*
 * Shows one customer's intention order. It loads the pending goods, total price and remarks from
 * the server, lists the goods through CustomerProductsOrderDetailsAdapter, and lets the user edit
 * the price and remarks and send them back. The result of the last successful load is kept in
 * dataList, which is both the list source and the baseline the back button compares the edited
 * fields against. Loading runs on creation, on each resume and whenever an "Ok" string event
 * arrives. Saving goes through intentionRemarksSumPriceUpdate, which closes the screen when the
 * server answers status "0".
 */
package com.zallelio.zqyk.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.CustomerProductsOrderDetailsAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.products.menufragment.AddingIntentionalProductsActivity;
import com.zallelio.zqyk.products.menufragment.TheCheckModeProductsListActivity;
import com.zallelio.zqyk.response.IntentionGoodsResponseData;
import com.zallelio.zqyk.response.waitDetermineOrderInfoDTOS;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.LoadDialog;
import com.zallelio.zqyk.widget.MyScrollView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description：意向订单客户详情
 */

public class IntentionGoodsCustomerDetailsListActivity extends PublicTopTitleActivity {
    /**
     * Holds the result of the last load that returned status "0". It stays null until then and is
     * the baseline for the unsaved-change check on the back button.
     */
    IntentionGoodsResponseData dataList;
    EditText TxtallPrice,Txtremarks;
    ListView lv_record;
    TextView OnClickOnInto,imgwushuju;
    /**
     * Read from the "CustomerId" extra, or 0 when the extra is absent, and sent in every load and
     * save request.
     */
    int customerId;
    MyScrollView MyScrollViewGone=null;
    /**
     * Built only when a load returns at least one goods. Both save paths send its get_Infos()
     * list, and they reach that call only when dataList has goods, the same condition under which
     * this adapter is built.
     */
    CustomerProductsOrderDetailsAdapter CustomerProductsadapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customerId= getIntent().getIntExtra("CustomerId",0);
        setContentView(R.layout.activity_intention_goods_customer_details);

        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("意向订单");
        AddSubimt=(TextView) findViewById(R.id.AddSubimt);
        OnClickOnInto=(TextView) findViewById(R.id.OnClickOnInto);
        AddSubimt.setText("添加商品");
        MyScrollViewGone=(MyScrollView) findViewById(R.id.MyScrollViewGone);
        TxtallPrice=(EditText) findViewById(R.id.TxtallPrice);
        Txtremarks=(EditText) findViewById(R.id.Txtremarks);
        lv_record = (ListView) findViewById(R.id.lv_record);
        imgwushuju = (TextView) findViewById(R.id.imgwushuju);

        btn_left = (ImageView) findViewById(R.id.btn_left);

        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing loaded, or no goods, there is nothing to save, so the screen just
                // closes.
                if(dataList==null||dataList.getWaitDetermineOrderInfoDTOS()==null||dataList.getWaitDetermineOrderInfoDTOS().size()==0){
                    finish();
                }else {
                    // Unchanged means both trimmed fields equal the loaded values as strings. A
                    // loaded total of 120 matches the text "120" or " 120 ", but "120.0" counts as
                    // an edit. A null remark would never match, which is why the loader stores ""
                    // in its place.
                    if(Txtremarks.getText().toString().trim().equals(dataList.getRemarks())&&TxtallPrice.getText().toString().trim().equals(dataList.getTotalPrice()+"")){
                        finish();
                    }else {
                        // The first button only closes the dialog and keeps the screen open; the
                        // second saves and then leaves.
                        showAlertDialog("", "您编辑的内容未提交，是否提交后退出？？", "取消", "提交",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();

                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                        // The loading dialog is closed by the update request's
                                        // success or error callback, or here when no request is
                                        // sent. When no items remain, the screen finishes
                                        // without sending a request.
                                        LoadDialog.show(IntentionGoodsCustomerDetailsListActivity.this);
                                        if (CustomerProductsadapter.get_Infos().size()>0){
                                            Integer totalPrice = parseTotalPrice();
                                            if (totalPrice == null) {
                                                LoadDialog.dismiss(IntentionGoodsCustomerDetailsListActivity.this);
                                                return;
                                            }
                                            intentionRemarksSumPriceUpdate(customerId,totalPrice,Txtremarks.getText().toString().trim(),CustomerProductsadapter.get_Infos());
                                        }else {
                                            LoadDialog.dismiss(IntentionGoodsCustomerDetailsListActivity.this);
                                            finish();
                                        }
                                    }
                                });
                    }
                }
                // Runs on every back press, including presses that call finish() and presses that
                // only open the dialog. This class's Event handler ignores "OkList", so the post
                // causes no reload here.
                EventBus.getDefault().post("OkList");
            }
        });

        AddSubimt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker gets the same customer id. When it closes, onResume reloads the list
                // so that added goods show up.
                Intent intent = new Intent(IntentionGoodsCustomerDetailsListActivity.this, TheCheckModeProductsListActivity.class);
                intent.putExtra("CustomerId",customerId);
                startActivity(intent);
            }
        });
        // A long press on "添加商品" opens the form that adds one goods with its price, quantity and
        // remarks for this customer.
        AddSubimt.setOnLongClickListener(view -> {
            Intent intent = new Intent(IntentionGoodsCustomerDetailsListActivity.this, AddingIntentionalProductsActivity.class);
            intent.putExtra("CustomerId", customerId);
            startActivity(intent);
            return true;
        });
        OnClickOnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the back button, this saves without comparing against the loaded values
                // and without showing the loading dialog. With no goods it just closes the screen.
                if(dataList!=null&&dataList.getWaitDetermineOrderInfoDTOS()!=null&&dataList.getWaitDetermineOrderInfoDTOS().size()>0){
                    Integer totalPrice = parseTotalPrice();
                    if (totalPrice != null) {
                        intentionRemarksSumPriceUpdate(customerId,totalPrice,Txtremarks.getText().toString().trim(),CustomerProductsadapter.get_Infos());
                    }
                }else {
                    finish();
                }
            }
        });
        // First load. onResume, which follows onCreate, sends the same request again.
        GetintentionGoodsList(customerId);
    }

    @Subscribe
    public void Event(String IsOk) {
        // Any string event equal to "Ok" reloads the goods. Other strings, such as the "OkList"
        // this screen posts, do nothing here.
        if(IsOk.equals("Ok")) {
            GetintentionGoodsList(customerId);
        }
    }

    /**
     * Parses the trimmed price field as an int. "120" and " 120 " give 120, while "", "12.5" or a
     * value beyond int range throw NumberFormatException; that shows a toast and returns null, so
     * callers send nothing.
     */
    private Integer parseTotalPrice() {
        try {
            return Integer.parseInt(TxtallPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            Toast.makeText(IntentionGoodsCustomerDetailsListActivity.this, "请输入整数价格", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * 意向订单提交订单
     */
    private void intentionRemarksSumPriceUpdate(int customerId,int totalPrice,String remarks,List<waitDetermineOrderInfoDTOS> datalistinfo) {
        // The JSON body, built by StrJsonParams, carries the customer id, remarks, total and the
        // adapter's goods list.
        RequestBody body = RequestBody.create(Utils.JSONMediaType,StrJsonParams.UpSavecustomerDetailsRequestData(customerId,remarks,totalPrice,datalistinfo));
        // The token is read from ACache under "token" on each call and sent as a Bearer
        // Authorization header, together with dispatch=android.
        OkGo.<String>post("https://www.shop.example/apis/QuanYou/order/updateWaitDetermineOrder.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer "+ACache.get(IntentionGoodsCustomerDetailsListActivity.this).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        String code = jsonObject.getString("status");
                        // Status "0" means the order was saved and the screen closes. Any other
                        // status keeps the screen open and shows the server's msg, so the user can
                        // retry.
                        if(code.equals("0")){
                            Toast.makeText(IntentionGoodsCustomerDetailsListActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            Toast.makeText(IntentionGoodsCustomerDetailsListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                        // Reached for both statuses, closing the loading dialog that the
                        // back-button save opened.
                        LoadDialog.dismiss(IntentionGoodsCustomerDetailsListActivity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(IntentionGoodsCustomerDetailsListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                        LoadDialog.dismiss(IntentionGoodsCustomerDetailsListActivity.this);
                    }
                });
    }

    /**
     * 意向订单商品详情列表
     */
    private void GetintentionGoodsList(int customerId) {
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetCustomerDetailsintentionGoodsList(customerId));
        OkGo.<String>post("https://www.shop.example/apis/QuanYou/index/getIntentionOrder.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer "+ACache.get(IntentionGoodsCustomerDetailsListActivity.this).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        // The body is parsed with fastjson, and status, data and msg are read from
                        // its top-level object.
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        String code = jsonObject.getString("status");
                        if(code.equals("0")){
                            String data = jsonObject.getString("data");
                            LoadDialog.dismiss(IntentionGoodsCustomerDetailsListActivity.this);

                            // Replaced on each successful load, so the back-button check compares
                            // against the latest server values.
                            dataList = JsonMananger.jsonToBean(data, IntentionGoodsResponseData.class);

                            // Only the non-empty branch builds an adapter and fills the price and
                            // remarks fields. A null or empty list just shows the empty
                            // placeholder and hides the scroll view.
                            if(dataList.getWaitDetermineOrderInfoDTOS()!=null){
                                if(dataList.getWaitDetermineOrderInfoDTOS().size()>0) {
                                    CustomerProductsadapter = new CustomerProductsOrderDetailsAdapter(IntentionGoodsCustomerDetailsListActivity.this, dataList.getWaitDetermineOrderInfoDTOS());
                                    lv_record.setAdapter(CustomerProductsadapter);
                                    MyScrollViewGone.setVisibility(View.VISIBLE);
                                    imgwushuju.setVisibility(View.GONE);
                                    AddSubimt.setVisibility(View.VISIBLE);
                                    if (dataList.getRemarks() == null) {
                                        Txtremarks.setText("");
                                        // Storing "" makes the back-button comparison match an
                                        // untouched empty remarks field instead of always seeing
                                        // an edit.
                                        dataList.setRemarks("");
                                    } else {
                                        Txtremarks.setText("" + dataList.getRemarks());
                                    }
                                    TxtallPrice.setText("" + dataList.getTotalPrice());
                                }else {
                                    imgwushuju.setVisibility(View.VISIBLE);
                                    MyScrollViewGone.setVisibility(View.GONE);
                                    AddSubimt.setVisibility(View.VISIBLE);
                                    OnClickOnInto.setVisibility(View.VISIBLE);
                                }
                            }else {
                                imgwushuju.setVisibility(View.VISIBLE);
                                MyScrollViewGone.setVisibility(View.GONE);
                                AddSubimt.setVisibility(View.VISIBLE);
                                OnClickOnInto.setVisibility(View.VISIBLE);
                            }

                        }else {
                            // On a status other than "0", dataList and the views keep their
                            // previous values.
                            Toast.makeText(IntentionGoodsCustomerDetailsListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network failures only show a toast; dataList and the views keep their
                        // previous state.
                        Toast.makeText(IntentionGoodsCustomerDetailsListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onResume() {
        // Reloads before the base onResume runs, each time the screen comes back to the front, for
        // example after the picker or the add form closes.
        GetintentionGoodsList(customerId);
        super.onResume();
    }
}
