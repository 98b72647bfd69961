/*
 * Shows goods matching the model passed in the "model" extra, lets the user tick entries, and
 * hands the first ticked good back to the calling screen. The search runs once, from onCreate, and
 * its answer installs the adapter. The confirm button posts a GoodsRequestData holding that good's
 * id and name over EventBus and then closes. Confirming before the list loads, or with nothing
 * ticked, just closes.
 */
package com.zallelio.zqyk.products.menufragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.TheProductsIsEmptyListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.GoodsListByModelAndName;
import com.zallelio.zqyk.response.GoodsRequestData;
import com.zallelio.zqyk.response.NameOrModelOrRuleByLikeRequestData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class TheCheckNameProductsListActivity extends PublicTopTitleActivity {

    ListView LViewTheProductsIsEmptyList;
    NameOrModelOrRuleByLikeRequestData datarequest;
    GoodsRequestData datainfo;
    TheProductsIsEmptyListAdapter adapter;
    int typeid;
    TextView OnClickOnInto;
    /**
     * Not read by the code shown here; the picked good travels in datainfo instead.
     */
    String GoodId,GoodName;
    String Model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.the_products_check_good_name_list_activity);
        LViewTheProductsIsEmptyList =(ListView) findViewById(R.id.LViewTheProductsIsEmptyList);
        datarequest = new NameOrModelOrRuleByLikeRequestData();
        typeid = getIntent().getIntExtra("typeid",0);
        // Null if the extra is absent; it is the only search field set, since the name is never
        // filled in here.
        Model = getIntent().getStringExtra("model");
        datarequest.setModel(Model);
        OnClickOnInto = (TextView) findViewById(R.id.OnClickOnInto);
        // The single search for this screen; there are no search boxes to refine it.
        TheCheckModeProductsList();

        OnClickOnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add and edit screens take the picked goods as a GoodsRequestData (the first
                // ticked one). The screen then closes.
                if (adapter != null && adapter.getOkList().size() > 0) {
                    datainfo = new GoodsRequestData();
                    datainfo.setGoodId(adapter.getOkList().get(0).getGoodsId());
                    datainfo.setGoodName(adapter.getOkList().get(0).getName());
                    EventBus.getDefault().post(datainfo);
                }
                // Closes even when nothing was picked, in which case subscribers receive no event.
                finish();
            }
        });

    }

    private void TheCheckModeProductsList() {
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetnameOrModelOrRuleByLike(datarequest));
        // Same search endpoint as the model screen, but this request also sends the "dispatch"
        // header.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://shop.example/apis/store/index/getGoodsListByModelAndName.do")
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
                // Status "0" carries the goods array under "data"; any other status shows the
                // server's msg and leaves adapter null.
                if(object.getString("status").equals("0")){
                    String responseJsonData = object.getString("data");
                    List<GoodsListByModelAndName> listList = JsonMananger.jsonToList(responseJsonData,GoodsListByModelAndName.class);
                    // The adapter stays null until this succeeds, which the confirm handler checks
                    // before reading ticks.
                    adapter = new TheProductsIsEmptyListAdapter(TheCheckNameProductsListActivity.this);
                    adapter.setList(listList);
                    LViewTheProductsIsEmptyList.setAdapter(adapter);
                }else{
                    Toast.makeText(TheCheckNameProductsListActivity.this,object.getString("msg"),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On failure no list appears, and confirm then just closes the screen.
                Toast.makeText(TheCheckNameProductsListActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
            }
        });

    }

}
