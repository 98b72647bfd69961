/*
 * Shows the option list for one filter type at a time and records the user's picks in the shared
 * static list CurrentPageParams.entityListOK. The click handler replaces any earlier pick of the
 * same typeid. When another component posts a MenuAllLeftEntity on EventBus, Event rebuilds the
 * list for that typeid (1 source, 2 star, 3 fitment stage, 4 follow-up stage, 5 server-loaded
 * entries), swaps it into the adapter and re-highlights rows whose names are already picked. Type
 * 5 entries come from a POST request made in onCreateView with the cached shopid and token. The
 * fragment subscribes in onCreateView and unsubscribes and cancels its tagged requests in
 * onDestroy.
 */
package com.zallelio.zqyk.widget;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.MenuAllListRightAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.request.MenuAllLeftEntity;
import com.zallelio.zqyk.response.ChooseTheStoreAddressData;
import com.zallelio.zqyk.utils.CurrentPageParams;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuAllListRightFragment extends Fragment {

    MenuAllListRightAdapter adapter;
    ListView lv;

    /**
     * Each list holds one filter type: 1 from the source arrays, 2 from the star arrays, 3 from
     * the fitment arrays, 4 from the follow arrays and 5 from the server response. Lists 1 to 4
     * are cleared and rebuilt on every Event, while list 5 is refilled only by the network
     * callback.
     */
    List<MenuAllLeftEntity> entityList1 = new ArrayList<>();
    List<MenuAllLeftEntity> entityList2 = new ArrayList<>();
    List<MenuAllLeftEntity> entityList3 = new ArrayList<>();
    List<MenuAllLeftEntity> entityList4 = new ArrayList<>();
    List<MenuAllLeftEntity> entityList5 = new ArrayList<>();
    private TextView tv;

    /**
     * Ids and names are parallel arrays paired by index, so each pair must keep equal lengths. For
     * example, fitmentIds[6] = 7 goes with "已经入住".
     */
    private int[] fitmentIds = {1, 2, 3, 4, 5, 6, 7, 8};
    private String[] fitmentNames = {"水电改造", "瓷砖卫浴", "木工吊顶", "油漆墙纸", "灯具窗饰", "家具家电","已经入住","暂未开工"};

    /**
     * Follow-up names and ids pair by index like the fitment arrays, so the third name goes with
     * id 3.
     */
    private String[] followNames = { "初次来访", "多次来访", "意向购买", "初步报价", "暂未来访"};
    private int[] followIds = {1, 2, 3, 4, 5};

    /**
     * Parsed server entries for type 5; stays null until a successful response arrives.
     */
    List<ChooseTheStoreAddressData> datalist = null;

    /**
     * Star ids equal their index, so the entity named "3星" gets tid 3.
     */
    private String[]starNames={"0星","1星","2星","3星","4星","5星"};
    private int[]starIds={0,1,2,3,4,5};

    /**
     * Six source names pair by index with the six sourceIds below; the starting list in
     * onCreateView and case 1 of Event both build from them, and case 1 hard-codes that count of
     * 6.
     */
    private String []sourceNames={"小区拓客","卖场接待","异业收集","网络渠道","客户介绍","其他渠道"};

    private int[]sourceIds={1,2,3,4,5,6};
    public TextView TxtClickTypeid;
    int Typeid;
    //创建如下方法（onCreateView()（它负责Fragment得到显示时创建Fragment界面））
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_all_list_right_fragment, container, false);
        lv = (ListView) view.findViewById(R.id.lvListView);
        //订阅事件
        EventBus.getDefault().register(this);
        //重置选择的条件
        CurrentPageParams.entityListOK.clear();
        TxtClickTypeid = view.findViewById(R.id.TxtClickTypeid);
        TxtClickTypeid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the plain string "1" to String subscribers; this fragment has no String
                // subscriber of its own.
                EventBus.getDefault().post("1");
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's entity was built for the list on screen, so its typeid tells
                // which filter type the pick belongs to.
                MenuAllLeftEntity entity=(MenuAllLeftEntity)adapter.getItem(position);
                if(CurrentPageParams.entityListOK.size()==0){
                    CurrentPageParams.entityListOK.add(entity);
                }else {
                    // 同一类型只保留最新选择的条件
                    for (int i = 0; i < CurrentPageParams.entityListOK.size(); i++) {
                        if(entity.getTypeid()==CurrentPageParams.entityListOK.get(i).getTypeid()) {
                            CurrentPageParams.entityListOK.remove(CurrentPageParams.entityListOK.get(i));
                        }
                    }
                    CurrentPageParams.entityListOK.add(entity);
                }


                // This fragment also subscribes to MenuAllLeftEntity with main-thread delivery,
                // and the post is made on the main thread, so Event runs at once for the tapped
                // typeid: it rebuilds that list and re-highlights from the updated picks before
                // the next line highlights the tapped row.
                EventBus.getDefault().post(entity);
                adapter.select(position);

            }
        });

        // Type 1 is built here before any Event arrives, so the pane starts on the source list.
        entityList1.clear();
        for (int i = 0; i < sourceIds.length; i++) {
            MenuAllLeftEntity entity = new MenuAllLeftEntity();
            entity.setTid(sourceIds[i]);

            entity.setTypeid(1);
            entity.setTname(sourceNames[i]);
            entityList1.add(entity);
        }

        adapter = new MenuAllListRightAdapter(getActivity());
        adapter.setList(entityList1);
        lv.setAdapter(adapter);

        // Without a cached shopid the type 5 request is skipped and list 5 stays empty, while the
        // type 1 list set up above still shows.
        String shopid= ACache.get(getActivity()).getAsString("shopid");
        if(shopid==null) {
            Toast.makeText(getContext(), "参数错误", Toast.LENGTH_LONG).show();
            return view;
        }

        // shopid must parse as an int or parseInt throws; StrJsonParams builds the JSON body from
        // it.
        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType,StrJsonParams.GetsalesListByShopId(Integer.parseInt(shopid)));
        // tag(this) ties the request to this fragment so onDestroy can cancel it through
        // cancelTag.
        OkGo.<String>post("https://www.shop-api.example/apis/store/dropDown/salesListByShopId.do")
                .tag(this)  // 请求的 tag, 主要用于取消对应的请求
                .upRequestBody(requestBody)
                .headers("Authorization","Bearer "+ACache.get(getActivity()).getAsString("token")) //设置请求头
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response!=null?response.body():null) );
                        JSONObject jsonObj = JSON.parseObject(String.valueOf(response!=null?response.body():null));
                        // A status of "0" means success; any other status shows the server's msg
                        // text and leaves list 5 unchanged.
                        if(jsonObj.getString("status").equals("0")) {
                            String data = jsonObj.getString("data");
                            // Each parsed entry becomes a typeid 5 entity whose tid is the entry's
                            // value and whose name is its label.
                            datalist= JsonMananger.jsonToList(data, ChooseTheStoreAddressData.class);
                            entityList5.clear();
                            for (int i = 0; i < datalist.size(); i++) {
                                MenuAllLeftEntity entity = new MenuAllLeftEntity();
                                entity.setTid(datalist.get(i).getValue());
                                entity.setTypeid(5);
                                entity.setTname(datalist.get(i).getLabel());
                                entityList5.add(entity);
                            }
                            // Refreshes whichever list the adapter holds now; list 5 reaches the
                            // screen only when Event case 5 attaches it.
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getActivity(), jsonObj.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(getActivity(), "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });

       return view;
    }

    //设置订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MenuAllLeftEntity entity){
        Typeid=entity.getTypeid();
        // Lists 1 to 4 are emptied first, so each case rebuilds from the arrays without stacking
        // onto old entries; list 5 is left alone because only the network callback fills it.
        entityList1.clear();
        entityList2.clear();
        entityList3.clear();
        entityList4.clear();
        switch (entity.getTypeid()){
            //根据类型查询设置相对应的对象
            case 1:
                // Builds the six source entries exactly as onCreateView does.
                for (int i = 0; i < 6; i++) {
                    MenuAllLeftEntity entity1 = new MenuAllLeftEntity();
                    entity1.setTid(sourceIds[i]);
                    entity1.setTypeid(1);
                    entity1.setTname(sourceNames[i]);
                    entityList1.add(entity1);
                }

                // The adapter is normally created in onCreateView; this branch creates and
                // attaches one only if it is missing.
                if(adapter==null) {
                    adapter = new MenuAllListRightAdapter(getActivity());
                    lv.setAdapter(adapter);
                }
                adapter.setList(entityList1);
                // 刷新数据
                adapter.notifyDataSetChanged();
                // Restores highlights: for each picked entity, the first row of this list with the
                // same name is selected and scrolled to. Matching is by name only, and the break
                // stops at the first match per pick. With picks holding only "卖场接待", row 1 is
                // selected.
                for (int i = 0; i < CurrentPageParams.entityListOK.size(); i++) {
                    for (int j = 0; j < entityList1.size(); j++){
                        if (CurrentPageParams.entityListOK.get(i).getTname().equals(entityList1.get(j).getTname())){
                            adapter.select(j);
                            lv.smoothScrollToPosition(j);
                            break;
                        }
                    }
                }

                break;
            case 2:
                // sourceIds.length is 6, the same as the star arrays, so ids 0 to 5 pair with "0星"
                // to "5星".
                for (int i = 0; i < sourceIds.length; i++) {
                    MenuAllLeftEntity entity2 = new MenuAllLeftEntity();
                    entity2.setTid(starIds[i]);
                    entity2.setTypeid(2);
                    entity2.setTname(starNames[i]);
                    entityList2.add(entity2);
                }

                if(adapter==null) {
                    adapter = new MenuAllListRightAdapter(getActivity());
                    lv.setAdapter(adapter);
                }
                adapter.setList(entityList2);
                // 刷新数据
                adapter.notifyDataSetChanged();

                for (int i = 0; i < CurrentPageParams.entityListOK.size(); i++) {
                    for (int j = 0; j < entityList2.size(); j++){
                        if (CurrentPageParams.entityListOK.get(i).getTname().equals(entityList2.get(j).getTname())){
                            adapter.select(j);
                            lv.smoothScrollToPosition(j);
                            break;
                        }
                    }
                }

                break;
            case 3:
                // Eight fitment entries with typeid 3 and ids 1 to 8.
                for (int i = 0; i < fitmentIds.length; i++) {
                    MenuAllLeftEntity entity1 = new MenuAllLeftEntity();
                    entity1.setTid(fitmentIds[i]);
                    entity1.setTypeid(3);
                    entity1.setTname(fitmentNames[i]);
                    entityList3.add(entity1);
                }

                if(adapter==null) {
                    adapter = new MenuAllListRightAdapter(getActivity());
                    lv.setAdapter(adapter);
                }
                adapter.setList(entityList3);
                // 刷新数据
                adapter.notifyDataSetChanged();
                for (int i = 0; i < CurrentPageParams.entityListOK.size(); i++) {
                    for (int j = 0; j < entityList3.size(); j++) {
                        if (CurrentPageParams.entityListOK.get(i).getTname().equals(entityList3.get(j).getTname())) {
                            adapter.select(j);
                            lv.smoothScrollToPosition(j);
                            break;
                        }
                    }
                }
                break;
            case 4:
                // Five follow-up entries with typeid 4 and ids 1 to 5.
                for (int i = 0; i < followIds.length; i++) {
                    MenuAllLeftEntity entity3 = new MenuAllLeftEntity();
                    entity3.setTid(followIds[i]);
                    entity3.setTypeid(4);
                    entity3.setTname(followNames[i]);
                    entityList4.add(entity3);
                }
                if(adapter==null) {
                    adapter = new MenuAllListRightAdapter(getActivity());
                }
                adapter.setList(entityList4);
                // 刷新数据
                adapter.notifyDataSetChanged();

                for (int i = 0; i < CurrentPageParams.entityListOK.size(); i++) {
                    for (int j = 0; j < entityList4.size(); j++) {
                        if (CurrentPageParams.entityListOK.get(i).getTname().equals(entityList4.get(j).getTname())) {
                            adapter.select(j);
                            lv.smoothScrollToPosition(j);
                            break;
                        }
                    }
                }
                break;
            case 5:
                // Type 5 gets a fresh adapter over list 5 on every event, so it shows whatever the
                // network callback has added, which is nothing if the response has not come back.
                adapter = new MenuAllListRightAdapter(getActivity());
                adapter.setList(entityList5);
                lv.setAdapter(adapter);
                for (int i = 0; i < CurrentPageParams.entityListOK.size(); i++) {
                    for (int j = 0; j < entityList5.size(); j++) {
                        if (CurrentPageParams.entityListOK.get(i).getTname().equals(entityList5.get(j).getTname())) {
                            adapter.select(j);
                            lv.smoothScrollToPosition(j);
                            break;
                        }
                    }
                }

                break;
            case 6:
                // Type 6 shows no list: it posts "0", clears every pick and asks the current
                // adapter to redraw its rows.
                EventBus.getDefault().post("0");
                //重置选择的条件
                CurrentPageParams.entityListOK.clear();
                if(adapter!=null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除订阅
        EventBus.getDefault().unregister(this);
        // Cancels any request still pending under the tag set in onCreateView.
        OkGo.getInstance().cancelTag(this);
    }
}
