/*
 * Shows a searchable, sectioned list of home consultants and hands the one the user picks to the
 * rest of the app through EventBus. onCreate wires the submit button and search box and loads the
 * list. Every text change reloads the list with the trimmed query, replacing showDataList and the
 * adapter. Submit posts the chosen list entry to the default EventBus and finishes, or shows a
 * toast when nothing valid is selected.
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择一位家居顾问，选中结果通过 EventBus 发出
 * */
public class ChooseOneHomeConsultantListActivity extends PublicTopTitleActivity {

    ListView LVHomeConsultant;
    EditText edit_query;
    ChooseOneHomeConsultantListAdapter adapter;
    AllShopSalesListResponse showDataList;
    /**
     * Static, so the last submitted section and row carry over to later instances of this activity
     * and seed each new adapter; -1 means none.
     */
    private static int selectedSection=-1;
    private static int selectedRow=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_one_home_consultant_list);


        //标题
        mTitle = findViewById(R.id.tv_title);
        mTitle.setText("选择家居顾问");

        AddSubimt = (TextView) findViewById(R.id.AddSubimt);
        AddSubimt.setText("确定");
        AddSubimt.setVisibility(View.VISIBLE);

        LVHomeConsultant = findViewById(R.id.LVHomeConsultant);

        edit_query = (EditText)findViewById(R.id.edit_query);
        GetAllShopSalesList();


        AddSubimt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The adapter is null until the first successful load. The bounds checks matter
                // because a later search may return fewer sections or rows than the stored indices
                // assume.
                if(adapter != null && adapter.selectedSection>-1  &&  adapter.selectedRow> -1
                        && adapter.selectedSection < showDataList.getData().size()
                        && adapter.selectedRow < showDataList.getData().get(adapter.selectedSection).getList().size()){
                    selectedSection=adapter.selectedSection;
                    selectedRow=adapter.selectedRow;
                    // The posted object is the list entry itself, so subscribers to its type
                    // receive it, and the activity closes right after.
                    EventBus.getDefault().post(showDataList.getData().get(adapter.selectedSection).getList().get(adapter.selectedRow));

                    finish();
                }else{
                    Toast.makeText(ChooseOneHomeConsultantListActivity.this,"请选择一个家居顾问",Toast.LENGTH_SHORT).show();
                }

            }
        });

        edit_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change reloads, so clearing the search shows the full list again.
                GetAllShopSalesList();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Posts the trimmed search text to the sales list endpoint with the cached token as a Bearer
     * header. On status "0" it replaces showDataList and builds a fresh adapter; otherwise it
     * shows the server's msg and keeps the current list.
     */
    private void GetAllShopSalesList() {
        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetAllShopSalesList(edit_query.getText().toString().trim()));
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
                        if (jsonObject.getString("status").equals("0")) {
                            String data = jsonObject.getString("data");
                            showDataList = JsonMananger.jsonToBean(response.body(), AllShopSalesListResponse.class);

                            adapter = new ChooseOneHomeConsultantListAdapter(ChooseOneHomeConsultantListActivity.this,showDataList.getData());
                            // Selection is restored from the static indices saved on the last
                            // submit, not from the previous adapter, so each reload drops an
                            // unsubmitted tap.
                            adapter.selectedSection= selectedSection;
                            adapter.selectedRow= selectedRow;

                            LVHomeConsultant.setAdapter(adapter);

                        } else {
                            Toast.makeText(ChooseOneHomeConsultantListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failures leave the current list in place and only show a toast.
                        Toast.makeText(ChooseOneHomeConsultantListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }



}
