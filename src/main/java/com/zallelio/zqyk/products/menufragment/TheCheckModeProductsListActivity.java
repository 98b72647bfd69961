/*
 * Lets the user search goods by model and name, tick results, and submit the ticked goods' ids as
 * one customer's intended goods. A keystroke that leaves either search box non-empty copies both
 * boxes into the shared request object and posts a search. A successful answer replaces the list's
 * adapter. The submit button reads the ticked rows from that adapter, so it does nothing until a
 * search has succeeded. It posts the ids with the customer id from the intent, and on a "0" status
 * broadcasts "Ok" over EventBus and closes the screen.
 */
package com.zallelio.zqyk.products.menufragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.TheProductsIsEmptyListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.AddGoodsIdsList;
import com.zallelio.zqyk.response.GoodsListByModelAndName;
import com.zallelio.zqyk.response.NameOrModelOrRuleByLikeRequestData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class TheCheckModeProductsListActivity extends PublicTopTitleActivity {

    ListView LViewTheProductsIsEmptyList;
    /**
     * Shared search request; each text watcher sets both model and name from the two boxes before
     * searching, so the other box's current text goes along.
     */
    NameOrModelOrRuleByLikeRequestData datarequest;
    List<GoodsListByModelAndName> listList;
    /**
     * Null until the first successful search; each successful search builds a new adapter, and
     * submit reads ticked goods only from the current one.
     */
    TheProductsIsEmptyListAdapter adapter;
    int typeid;
    TextView OnClickOnInto;
    MaterialRefreshLayout refreshlist;
    EditText editSelectMode,editSelectName;
    /**
     * From the "CustomerId" extra, 0 if absent; sent with the submitted ids.
     */
    int customerId;
    /**
     * Reused for each submit and cleared first, so ids from an earlier attempt are not sent again.
     */
    List<Integer> goodsidlist = new ArrayList<>() ;
    BasePopupView basePopupView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.the_products_check_mode_list_activity);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("添加商品");
        typeid = getIntent().getIntExtra("typeid",0);
        customerId = getIntent().getIntExtra("CustomerId",0);
        LViewTheProductsIsEmptyList =(ListView) findViewById(R.id.LViewTheProductsIsEmptyList);
        datarequest = new NameOrModelOrRuleByLikeRequestData();
        OnClickOnInto = (TextView) findViewById(R.id.OnClickOnInto);
        editSelectMode =(EditText) findViewById(R.id.editSelectMode);
        editSelectMode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only non-empty text starts a search; deleting the box's last character leaves
                // the list unchanged. Example: typing "AB" fires two searches, for "A" then "AB".
                if (charSequence.length() > 0) {
                    datarequest.setModel(charSequence.toString());
                    datarequest.setName(editSelectName.getText().toString());
                    TheCheckModeProductsList();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        editSelectName =(EditText) findViewById(R.id.editSelectName);
        editSelectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    datarequest.setModel(editSelectMode.getText().toString());
                    datarequest.setName(charSequence.toString());
                    TheCheckModeProductsList();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        OnClickOnInto.setOnClickListener((v)-> {
            // With no successful search there is nothing ticked to submit, so this returns before
            // the loading popup is shown.
            if (adapter == null) {
                return;
            }
            // The popup is kept in a field so the submit's answer (or a later search) dismisses it.
            basePopupView = new XPopup.Builder(TheCheckModeProductsListActivity.this)
                    .asLoading()
                    .show();
            // Collects the goods id of each ticked row, in the order the adapter's ticked list
            // holds them.
            goodsidlist.clear();
            for (int i1 = 0;i1<adapter.getOkList().size();i1++){
                AddGoodsIdsList data = new AddGoodsIdsList();
                data.setGoodsIds(adapter.getOkList().get(i1).getGoodsId());
                goodsidlist.add(adapter.getOkList().get(i1).getGoodsId());
            }
            intentionGoodsAdd(customerId, goodsidlist);
        });
        refreshlist =(MaterialRefreshLayout) findViewById(R.id.refreshlist);
        refreshlist.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Pull to refresh only ends the refresh animation; no request is made.
                refreshlist.finishRefresh();
            }
        });
    }

    /**
     * 提交客户的意向商品
     */

    private void intentionGoodsAdd(int customerId, List<Integer> goodsidlist) {
        // Builds a JSON body from the customer id and ids and sends it with the cached token as a
        // bearer header.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.intentionGoodsAdd(customerId, goodsidlist));
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://shop.example/apis/store/customerDetails/intentionGoodsAdd.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch","android");
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("EasyHttpActivity", "response:" + response.body());
                Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                JSONObject object = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                // Status "0" means success: subscribers get the "Ok" string event and the screen
                // closes; any other status shows the server's msg text.
                if(object.getString("status").equals("0")){
                    Toast.makeText(TheCheckModeProductsListActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post("Ok");
                    finish();
                }else{
                    Toast.makeText(TheCheckModeProductsListActivity.this,object.getString("msg"),Toast.LENGTH_SHORT).show();
                }
                // Runs after either branch, so the popup is closed even after finish() has been
                // called.
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request leaves the screen open with the ticks in place, so the user can
                // submit again.
                Toast.makeText(TheCheckModeProductsListActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
            }
        });
    }


    /**
     * Searches are not cancelled, so with several in flight the last answer to arrive sets the
     * list.
     */
    private void TheCheckModeProductsList() {
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetnameOrModelOrRuleByLike(datarequest));
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://shop.example/apis/store/index/getGoodsListByModelAndName.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"));
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A search answer also closes a submit popup still showing and clears the field,
                // so that submit's own answer then skips its dismiss.
                if (basePopupView != null){
                    basePopupView.dismiss();
                    basePopupView = null;
                }
                JSONObject object = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                if(object.getString("status").equals("0")){
                    String responseJsonData = object.getString("data");
                    // The parsed list is kept in a field as well as handed to the adapter.
                    listList = JsonMananger.jsonToList(responseJsonData,GoodsListByModelAndName.class);
                    adapter = new TheProductsIsEmptyListAdapter(TheCheckModeProductsListActivity.this);
                    adapter.setList(listList);
                    LViewTheProductsIsEmptyList.setAdapter(adapter);
                }else{
                    // A non-"0" status keeps the previous adapter and its ticks.
                    Toast.makeText(TheCheckModeProductsListActivity.this,object.getString("msg"),Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(TheCheckModeProductsListActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
            }
        });

    }

}
