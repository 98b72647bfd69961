/*
 * Shows the top-level product categories in a list and drives a sub-category list through
 * EventBus. onCreateView wires the tap handler and starts a POST for the category tree. When the
 * response has status "0", the list is filled, the first row is highlighted, and that row's
 * children are posted as a DropDowngoodsTypeListData1 event. Each later tap highlights the tapped
 * row and posts its children the same way.
 */
package com.zallelio.zqyk.products.menufragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.DropDowngoodsTypeListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.DropDowngoodsTypeListData1;
import com.zallelio.zqyk.response.DropDowngoodsTypeListDataResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class LeftFragment extends Fragment {
    private ListView lv;
    private int selectedPosition = 0;
    String selectkey;
    /**
     * Parsed category tree. Row positions in the list match indexes into its data list, which the
     * tap handler relies on.
     */
    DropDowngoodsTypeListDataResponse datalist;
    DropDowngoodsTypeListAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.left_fragment, container, false);
        lv = (ListView) view.findViewById(R.id.lv);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped row and invalidates the list so the highlight is redrawn; the
                // children are posted after that.
                adapter.selectedItemPosition(position);
                adapter.notifyDataSetInvalidated();
                EventBus.getDefault().post(new DropDowngoodsTypeListData1(datalist.getData().get(position).getChildrenList()));
            }
        });
        // The request runs asynchronously, so adapter and datalist are set later in onSuccess.
        // Until then the list has no rows and takes no taps.
        GetDropDowngoodsTypeList(selectkey);
        setSelectedPosition(0);
        return view;
    }


    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
    /**
     * 分类列表下拉
     **/

    private void GetDropDowngoodsTypeList(String key) {
        // Sent as a POST with no body, carrying the stored token and the dispatch header.
        OkGo.<String>post("https://shop.example/apis/demo/dropDown/goodsTypeList.do")
                .tag(this)
                .headers("Authorization","Bearer "+ ACache.get(getActivity()).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", "" + (response != null ? response.body() : null));
                        JSONObject object = JSON.parseObject("" + (response != null ? response.body() : null));

                        // Only status "0" fills the list. Any other status or a network error
                        // leaves the list as it was and posts nothing.
                        if (object.getString("status").equals("0")) {
                            datalist = JsonMananger.jsonToBean(response.body(), DropDowngoodsTypeListDataResponse.class);
                            adapter= new DropDowngoodsTypeListAdapter(getActivity(),datalist.getData());
                            lv.setAdapter(adapter);
                            //默认传出第一个分类的子列表
                            EventBus.getDefault().post(new DropDowngoodsTypeListData1(datalist.getData().get(0).getChildrenList()));
                            // Highlights row 0 to match the children just posted for it.
                            adapter.selectedItemPosition(0);
                            adapter.notifyDataSetInvalidated();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                });
    }

}
