/*
 * Lets the user pick a store from a server-loaded list, filter it by search text and submit the
 * pick. onCreate shows the cached current store and then loads the list. Each text change or
 * pull-to-refresh reloads the list with the current keyword, and each successful load replaces the
 * adapter and clears chosenStore. Tapping a row sets chosenStore and highlights it. Confirming
 * posts that store's value, and on success the label, address and value are cached, "label" is
 * posted on EventBus and the screen closes.
 */
package com.zallelio.zqyk.indexscanicon;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import com.zallelio.zqyk.indexscanicon.adapter.ChooseTheStoreAddressListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.ChooseTheStoreAddressData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * AddSubimt and mTitle are not declared here, so they are inherited from the shared title-bar
 * activity.
 */
public class ChooseTheStoreAddressListActivity extends PublicTopTitleActivity {
    ListView LvAddressList;
    TextView OnClickOnInto;//确定
    EditText searchBox;//搜索框
    TextView TxtCurrentAddress;//当前选中地址
    TextView TxtCurrentName;
    /**
     * Null means nothing is picked. A row tap sets it, and every successful list load sets it back
     * to null.
     */
    ChooseTheStoreAddressData chosenStore;//选中门店的对象
    /**
     * Replaced on every successful load. Row clicks read from it, so a tapped position always
     * indexes the list currently shown.
     */
    ChooseTheStoreAddressListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_the_store_address_list);
        setTitle("选择门店");
        AddSubimt = (TextView) findViewById(R.id.AddSubimt);
        // The inherited title-bar action is hidden. Submitting goes through OnClickOnInto instead.
        AddSubimt.setVisibility(View.INVISIBLE);

        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("选择门店");
        LvAddressList = (ListView) findViewById(R.id.LvAddressList);
        //确定
        OnClickOnInto = (TextView) findViewById(R.id.OnClickOnInto);
        OnClickOnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未选择门店时不提交
                if (chosenStore == null) {
                    return;
                }
                // The store's value is sent as the shop id. The success callback uses the store
                // that was submitted.
                IsCheckMyShopAddress(chosenStore.getValue());
            }
        });
        // Only acts when an input method is active and some view already holds focus.
        hintKbTwo();
        LvAddressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Gives the confirm button its active white-on-blue look. The next load with rows
                // sets it unfocusable again.
                OnClickOnInto.setFocusable(true);
                OnClickOnInto.setTextColor(Color.WHITE);
                OnClickOnInto.setBackgroundResource(R.drawable.rs_select_btn_blue);
                // The position indexes the current adapter's list at the moment of the tap.
                chosenStore = (ChooseTheStoreAddressData) adapter.getItem(position);
                adapter.select(position);
            }
        });
        //刷新
        MaterialRefreshLayout refresh = (MaterialRefreshLayout) findViewById(R.id.refreshlist);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                LoadCurrentMyaddress();
                // Called right after the request is sent, not when it returns, so the spinner
                // stops before the new data arrives.
                materialRefreshLayout.finishRefresh();
            }
        });
        searchBox = (EditText) findViewById(R.id.EditSelectText);
        //搜索
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change triggers a reload. Clearing the box reloads the full list.
                LoadCurrentMyaddress();

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        TxtCurrentAddress = (TextView) findViewById(R.id.TxtCurrentAddress);
        // The "address" and "lable" keys are written by a successful submit in
        // IsCheckMyShopAddress.
        TxtCurrentAddress.setText(ACache.get(this).getAsString("address"));

        TxtCurrentName = (TextView) findViewById(R.id.TxtCurrentName);
        TxtCurrentName.setText(ACache.get(this).getAsString("lable"));

        // The first load uses whatever searchBox holds at this point, normally empty text.
        LoadCurrentMyaddress();
    }

    @Override
    public void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {//隐藏输入法键盘的方法
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * On status "0" the cache is overwritten from the submitted store's fields, not from shopid.
     */
    public void IsCheckMyShopAddress(final int shopid) {
        // Snapshot taken at send time. A list reload during the request sets the field to null,
        // and a new tap would change it, so the callback reads this copy instead.
        final ChooseTheStoreAddressData chosen = chosenStore;
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.SetMyOneShopAddress(shopid));
        PostRequest postRequest = OkGo.<String>post("https://www.store-portal.example/apis/QuanYou/user/choiceShop.do").tag(this);
        postRequest.upRequestBody(body);
        // Uses the cached login token as a bearer header, the same way as the list request.
        postRequest.headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"));
        postRequest.headers("dispatch", "android");
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("EasyHttpActivity", "response:" + response.body());
                Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                JSONObject valuesJObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                // Status is compared as the string "0". The server's msg is shown in both
                // branches.
                if (valuesJObject.getString("status").equals("0")) {
                    //set标签
                    ACache.get(ChooseTheStoreAddressListActivity.this).put("lable", chosen.getLabel());
                    ACache.get(ChooseTheStoreAddressListActivity.this).put("address", chosen.getAddress());
                    ACache.get(ChooseTheStoreAddressListActivity.this).put("shopid", chosen.getValue() + "");
                    // Posts the plain string "label" to any EventBus subscriber that takes a
                    // String.
                    EventBus.getDefault().post("label");
                    // The toast below still uses this activity as its context, after finish() has
                    // been called.
                    finish();
                    ACache.get(ChooseTheStoreAddressListActivity.this).getAsString("shopid");
                    Toast.makeText(ChooseTheStoreAddressListActivity.this, valuesJObject.getString("msg"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ChooseTheStoreAddressListActivity.this, valuesJObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(ChooseTheStoreAddressListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 加载门店列表数据
     */
    public void LoadCurrentMyaddress() {
        // Captured so the reply can be matched to the text that produced it.
        final String keyword = searchBox.getText().toString();
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.AddFeedback(keyword));
        PostRequest postRequest = OkGo.<String>post("https://www.store-portal.example/apis/QuanYou/user/DropShopDto.do").tag(this);
        postRequest.upRequestBody(body);
        postRequest.headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"));
        postRequest.headers("dispatch", "android");
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Drops stale replies. For example, typing "a" then "ab" sends two requests, and
                // if the reply for "a" arrives after the box reads "ab", it is ignored because "a"
                // differs from "ab".
                if (!keyword.equals(searchBox.getText().toString())) {
                    return;
                }
                Log.d("EasyHttpActivity", "response:" + response.body());
                Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                JSONObject valuesJObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                if (valuesJObject.getString("status").equals("0")) {
                    List<ChooseTheStoreAddressData> setList = JsonMananger.jsonToList(valuesJObject.getString("data"), ChooseTheStoreAddressData.class);
                    // Each load builds a fresh adapter, which drops the highlighted row, so the
                    // earlier pick is cleared too.
                    chosenStore = null;
                    adapter = new ChooseTheStoreAddressListAdapter(ChooseTheStoreAddressListActivity.this);
                    adapter.setList(setList);
                    // An empty result detaches the adapter so the list shows nothing. The confirm
                    // button is left as it was in that branch.
                    if (setList.size() > 0) {
                        LvAddressList .setAdapter(adapter);
                        // After fresh rows appear the confirm button is made unfocusable until the
                        // next row tap.
                        OnClickOnInto.setFocusable(false);
                    } else {
                        LvAddressList .setAdapter(null);
                    }
                } else {
                    // On a non-"0" status the old list and adapter stay in place and only the
                    // message is shown.
                    Toast.makeText(ChooseTheStoreAddressListActivity.this, valuesJObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(ChooseTheStoreAddressListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
