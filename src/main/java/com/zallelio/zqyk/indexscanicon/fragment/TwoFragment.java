/*
 * Shows a work tab that lists the user's role entries in a ListView. onCreateView binds the title
 * bar and the list, then loads the entries from the getAuth endpoint with the fixed id 202.
 * Pull-to-refresh reloads them. Each successful load builds a new LViewRolesListAdapter over the
 * parsed list. Pending requests carry the fragment as their tag and are cancelled in
 * onDestroyView.
 */
package com.zallelio.zqyk.indexscanicon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.LViewRolesListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.IndexRoleFragmentShowDataList;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import okhttp3.RequestBody;

public class TwoFragment extends Fragment {
    /**
     * Bundle key for the string newInstance stores in the fragment arguments.
     */
    private static final String SECTION_STRING = "fragment_string";
    ImageView btn_left;
    ListView LViewRolesList;
    List<IndexRoleFragmentShowDataList> showDataList;
    public static TwoFragment newInstance(String sectionString) {
        TwoFragment fragment = new TwoFragment();
        Bundle args = new Bundle();
        args.putString(SECTION_STRING, sectionString);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_two_fragment_main, container, false);
        btn_left = (ImageView) view.findViewById(R.id.btn_left);
        btn_left.setVisibility(View.INVISIBLE);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("工作");
        LViewRolesList = (ListView)view.findViewById(R.id.LViewRolesList);
        // The first load starts before the refresh listener is attached; both paths call the same
        // method.
        GetAllIndexRoleShowMainFragment();
        final MaterialRefreshLayout refresh = (MaterialRefreshLayout)view.findViewById(R.id.refresh);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                GetAllIndexRoleShowMainFragment();
                // The refresh indicator is finished at once; the list is replaced later, when the
                // asynchronous response arrives.
                materialRefreshLayout.finishRefresh();
            }
        });
        return view;
    }
    /**
     * Sends the JSON built for id 202 with the bearer token from ACache. On status "0" the "data"
     * array becomes the list's data source; on any other status the server's "msg" text is shown
     * in a short toast.
     */
    private void GetAllIndexRoleShowMainFragment(){
        String strjson = StrJsonParams.GetAllIndexRoleFragmentList(202);
        RequestBody body = RequestBody.create(Utils.JSONMediaType, strjson);
        OkGo.<String>post("https://api.example/apis/QuanYou/index/getAuth.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(getActivity()).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String strJson;
                        strJson = response != null ? response.body() : null;
                        JSONObject jsonObjectFormStr = JSON.parseObject(String.valueOf(strJson));
                        if (jsonObjectFormStr.getString("status").equals("0")) {
                            String strarray = jsonObjectFormStr.getString("data");
                            showDataList = JsonMananger.jsonToList(strarray, IndexRoleFragmentShowDataList.class);
                            // A fresh adapter is created on every successful response instead of
                            // updating the old one, so each refresh fully replaces the rows.
                            LViewRolesListAdapter adapter = new LViewRolesListAdapter
                                    (getActivity() , showDataList);
                            LViewRolesList.setAdapter(adapter);
                        } else {
                            Toast.makeText(getActivity(), jsonObjectFormStr.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // After the default error handling, the user gets a short toast about the
                        // network failure.
                        Toast.makeText(getActivity(), "网络请求异常", Toast.LENGTH_SHORT).show();
                    }

                });
    }

    @Override
    public void onDestroyView() {
        // Cancels this fragment's pending requests so their callbacks do not reach a list whose
        // view is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }
}
