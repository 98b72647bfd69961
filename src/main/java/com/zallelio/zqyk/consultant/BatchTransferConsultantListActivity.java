/*
 * Lets the user pick one home consultant from a searchable, sectioned list and transfer a customer
 * to them. onCreate reads the customer id from the intent, wires the submit button and search box,
 * and loads the list. Every change to the search text reloads the list with the trimmed query and
 * replaces both showDataList and the adapter. The submit button checks the adapter's section and
 * row against the current data, then opens a MsgBoxBatchTransfer dialog with the consultant's
 * name. Confirming stores the indices in static fields and posts the transfer, and a success reply
 * closes the activity.
 */
package com.zallelio.zqyk.consultant;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.ChooseOneHomeConsultantListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.AllShopSalesListResponse;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.MsgBoxBatchTransfer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class BatchTransferConsultantListActivity extends PublicTopTitleActivity{

    ListView LVHomeConsultant;
    EditText edit_query;
    ChooseOneHomeConsultantListAdapter adapter;
    AllShopSalesListResponse showDataList;
    /**
     * Static, so the last confirmed section and row outlive this activity and are applied to the
     * next instance too; -1 means no choice. They are written only when the dialog is confirmed
     * and read each time a new adapter is built.
     */
    private static int selectedSection=-1;
    private static int selectedRow=-1;

    /**
     * Holds exactly one id, the customer passed in by the intent, and is sent as the batch to
     * transfer.
     */
    private List<Integer> CustomerIdList = new ArrayList<>();
    int CustomerId;
    private String Remarks;
    int salesId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_one_home_consultant_list);


        //标题
        mTitle = findViewById(R.id.tv_title);
        mTitle.setText("选择家居顾问");
        // A missing extra yields 0, and that 0 is still added to the list.
        CustomerId = getIntent().getIntExtra("CustomerId",0);
        CustomerIdList.add(CustomerId);

        AddSubimt = (TextView) findViewById(R.id.AddSubimt);
        AddSubimt.setText("确定");
        AddSubimt.setVisibility(View.VISIBLE);

        LVHomeConsultant = findViewById(R.id.LVHomeConsultant);

        edit_query = (EditText)findViewById(R.id.edit_query);
        GetAllShopSalesList();


        AddSubimt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The adapter stays null until the first successful load, and a negative index
                // means no entry has been tapped.
                if(adapter == null || adapter.selectedSection < 0 || adapter.selectedRow < 0){
                    Toast.makeText(BatchTransferConsultantListActivity.this,"请选择一个家居顾问",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The list may have been replaced by a later search with fewer entries, so the
                // stored section and row indices are checked against the current data.
                if(adapter.selectedSection >= showDataList.getData().size()
                        || adapter.selectedRow >= showDataList.getData().get(adapter.selectedSection).getList().size()){
                    Toast.makeText(getBaseContext(),"参数错误",Toast.LENGTH_LONG).show();
                    return;
                }

                final MsgBoxBatchTransfer morePopWindow = new MsgBoxBatchTransfer(BatchTransferConsultantListActivity.this,showDataList.getData().get(adapter.selectedSection).getList().get(adapter.selectedRow).getName());
                morePopWindow.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        morePopWindow.dismiss();
                    }
                });

                morePopWindow.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(adapter.selectedSection>-1  &&  adapter.selectedRow> -1){
                            // The indices are saved before the request goes out, so a later reload
                            // or a new instance shows this consultant selected even if the
                            // transfer then fails.
                            selectedSection=adapter.selectedSection;
                            selectedRow=adapter.selectedRow;
                            // The dialog is dismissed as soon as the request starts; the outcome
                            // is reported only by a toast, and success finishes the activity.
                            ChangerBatchTransfer(CustomerIdList,Remarks,showDataList.getData().get(adapter.selectedSection).getList().get(adapter.selectedRow).getId());
                            morePopWindow.dismiss();
                        }else{
                            Toast.makeText(BatchTransferConsultantListActivity.this,"请选择一个家居顾问",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                morePopWindow.show();

            }
        });

        edit_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change triggers a reload. Clearing the box brings back the full list.
                GetAllShopSalesList();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Posts the trimmed search text to the sales list endpoint and, on a status of "0", rebuilds
     * showDataList and a fresh adapter from the body. Each call replaces the previous data
     * outright, so the submit check must use the list from the latest reply.
     */
    private void GetAllShopSalesList() {
        // Spaces around the query are dropped, so "  Li " is sent as "Li".
        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetAllShopSalesList(edit_query.getText().toString().trim()));
        // The request is tagged with this activity, which OkGo uses to group requests for
        // cancelling by tag, and it carries the cached token as a Bearer header.
        OkGo.<String>post("https://api.app-server.example/apis/client/work/salesList.do")
                .tag(this)
                .upRequestBody(requestBody)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response.body()));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body()));
                        // "0" is the success status; any other value shows the server's msg
                        // instead and leaves the current list untouched.
                        if (jsonObject.getString("status").equals("0")) {
                            String data = jsonObject.getString("data");
                            showDataList = JsonMananger.jsonToBean(response.body(), AllShopSalesListResponse.class);

                            // The new adapter starts from the static indices, not from the
                            // previous adapter, so a tap that was not confirmed is not carried
                            // over. The indices are positions, so after a search they select
                            // whatever entry now sits at that section and row.
                            adapter = new ChooseOneHomeConsultantListAdapter(BatchTransferConsultantListActivity.this,showDataList.getData());
                            adapter.selectedSection= selectedSection;
                            adapter.selectedRow= selectedRow;

                            LVHomeConsultant.setAdapter(adapter);

                        } else {
                            Toast.makeText(BatchTransferConsultantListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(BatchTransferConsultantListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends the customer ids, remark text and target consultant id as one JSON body to the batch
     * transfer endpoint, with the same token and dispatch headers as the list request.
     */
    private void ChangerBatchTransfer(List<Integer> List,String Remarks,int salesId) {
        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, StrJsonParams.ChangerBatchTransferData(List, Remarks,salesId));
        OkGo.<String>post("https://api.app-server.example/apis/client/customer/batchTransfer.do")
                .tag(this)
                .upRequestBody(requestBody)
                .headers("Authorization", "Bearer " + ACache.get(BatchTransferConsultantListActivity.this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response.body()));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body()));
                        // On success the picker closes; on any other status it stays open with the
                        // server's msg so the user can choose again.
                        if (jsonObject.getString("status").equals("0")) {
                            Toast.makeText(BatchTransferConsultantListActivity.this, "转移成功", Toast.LENGTH_SHORT).show();
                           finish();

                        } else {
                            Toast.makeText(BatchTransferConsultantListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(BatchTransferConsultantListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
