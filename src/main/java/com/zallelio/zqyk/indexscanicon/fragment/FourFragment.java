/*
 * Builds a profile tab that shows the user's own data, sales progress toward a goal, and a section
 * whose visibility depends on the user's roles. onCreateView binds the views, sets click handlers
 * that open other activities, and starts three independent POST requests: GetInfo,
 * GetVersionRenewal and GetAllIndexRoleShowMainFragment. Each request sends the bearer token read
 * from ACache, and its callback updates only its own views or cache entries. The same three
 * requests run again on pull-to-refresh. All requests are tagged with the fragment, so
 * onDestroyView can cancel any that are still pending before the views go away.
 */
package com.zallelio.zqyk.indexscanicon.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.AboutRongCloudActivity;
import com.zallelio.zqyk.AccountSettingActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.ScodeZQYKAppDownActivity;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.personalcenter.MySendMessageIsRusultListActivity;
import com.zallelio.zqyk.personalcenter.SubmitErrorOrQuestionActivity;
import com.zallelio.zqyk.response.IndexRoleFragmentShowDataList;
import com.zallelio.zqyk.response.MyInfoResponseData;
import com.zallelio.zqyk.response.VersionRenewalData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.CircleProgressView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import okhttp3.RequestBody;

public class FourFragment extends Fragment{
    /**
     * Bundle key under which newInstance stores its string argument.
     */
    private static final String SECTION_STRING = "fragment_string";
    View view;
    TextView TxtshopName;
    ImageView ImageSCodeView;
    TextView TxtsalesPayment;
    CircleProgressView progressView_circle;
    TextView TxtpaymentGoal;
    TextView TxtmyMessageCount;
    TextView TxtShowtime;
    TextView mine_name;
    ImageView mine_headImage;
    TextView mine_remark;
    TextView TxtroleNames;
    ImageView btn_left;
    /**
     * Latest profile parsed by GetInfo. It is replaced on each successful response with status
     * "0".
     */
    MyInfoResponseData myinfodata;
    LinearLayout LinSet;
    LinearLayout LinearLayout2;
    LinearLayout LinearLayout3;
    LinearLayout LinearLayout4;
    /**
     * Role entries from the getAuth response. Only the first entry's first child is inspected to
     * decide whether ShowLinearLayout is shown.
     */
    List<IndexRoleFragmentShowDataList>showDataList;
    LinearLayout ShowLinearLayout;
    String role;
    /**
     * Factory that puts sectionString into the arguments Bundle, so the value survives when the
     * system recreates the fragment.
     */
    public static FourFragment newInstance(String sectionString) {
        FourFragment fragment = new FourFragment();
        Bundle args = new Bundle();
        args.putString(SECTION_STRING, sectionString);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState){
        view = inflater.inflate(R.layout.activity_sell_mine_fragment_main, container, false);
        progressView_circle = (CircleProgressView) view.findViewById(R.id.progressView_circle);
        final MaterialRefreshLayout refresh = (MaterialRefreshLayout)view.findViewById(R.id.refresh);
        // The refresh indicators are finished at once rather than when the data arrives, because
        // the three requests are asynchronous. The views change later, when each callback fires.
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
               GetInfo();
               GetVersionRenewal();
               GetAllIndexRoleShowMainFragment();
               refresh.finishRefresh();
               refresh.finishRefreshLoadMore();
               refresh.finishRefreshing();
            }
        });
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("个人中心");
        TxtsalesPayment = (TextView) view.findViewById(R.id.TxtsalesPayment);
        ShowLinearLayout = (LinearLayout)view.findViewById(R.id.ShowLinearLayout);
        TxtroleNames = (TextView) view.findViewById(R.id.TxtroleNames);
         mine_name = (TextView) view.findViewById(R.id.mine_name);
         // Fills the name right away from the cached "lable" value so the header is not empty
         // while GetInfo is pending. ShowDataInfo later replaces it with the real name from the
         // server.
         mine_name.setText(ACache.get(getActivity()).getAsString("lable"));
         TxtShowtime = (TextView) view.findViewById(R.id.TxtShowtime);
         LinSet = (LinearLayout)view.findViewById(R.id.LinSet);
         LinSet.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent = new Intent(getActivity(), AccountSettingActivity.class);
                 startActivity(intent);
             }
         });
        TxtshopName = (TextView)view.findViewById(R.id.TxtshopName);
          btn_left = (ImageView) view.findViewById(R.id.btn_left);
          // INVISIBLE hides the left button but keeps its space in the title bar, unlike GONE.
          btn_left.setVisibility(View.INVISIBLE);
          mine_headImage = (ImageView) view.findViewById(R.id.mine_headImage);
          TxtmyMessageCount = (TextView) view.findViewById(R.id.TxtmyMessageCount);
          TxtpaymentGoal = (TextView) view.findViewById(R.id.TxtpaymentGoal);
          LinearLayout2 = (LinearLayout)view.findViewById(R.id.LinearLayout2);
          // The message row, the LinearLayout3 row, the feedback row and the code image each start
          // their own activity with a plain Intent and no extras.
          LinearLayout2.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  Intent intent = new Intent(getActivity(), MySendMessageIsRusultListActivity.class);
                  startActivity(intent);
              }
          });
           LinearLayout3 = (LinearLayout)view.findViewById(R.id.LinearLayout3);
           LinearLayout3.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Intent intent = new Intent(getActivity(), AboutRongCloudActivity.class);
                   startActivity(intent);
               }
           });
           mine_remark = (TextView) view.findViewById(R.id.mine_remark);
           LinearLayout4 = (LinearLayout)view.findViewById(R.id.LinearLayout4);
           LinearLayout4.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Intent intent = new Intent(getActivity(), SubmitErrorOrQuestionActivity.class);
                   startActivity(intent);
               }
           });
           ImageSCodeView = (ImageView) view.findViewById(R.id.ImageSCodeView);
           ImageSCodeView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Intent intent = new Intent(getActivity(), ScodeZQYKAppDownActivity.class);
                   startActivity(intent);
               }
           });
          // The initial load fires all three requests with no ordering between them. Each one
          // writes to separate views or cache keys, so they may complete in any order.
          GetInfo();
          GetVersionRenewal();
          GetAllIndexRoleShowMainFragment();
        return view;
    }
    /**
     * Posts with no body and only the auth headers. On status "0" it maps the "data" object to
     * MyInfoResponseData and renders it. Any other status is ignored, and onError only defers to
     * the default handling.
     */
    private void GetInfo(){
        OkGo.<String>post("https://api.example/apis/QuanYou/mine/getInfo.do")
                .tag(this)
                .headers("Authorization", "Bearer " + ACache.get(getActivity()).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        String strJson;
                        strJson = response != null ? response.body() : null;
                        // If response were null, String.valueOf would pass the text "null" to the
                        // parser rather than a null reference.
                        JSONObject jsonObjectFormStr = JSON.parseObject(String.valueOf(strJson));
                        if (jsonObjectFormStr.getString("status").equals("0")) {
                            String datastr = jsonObjectFormStr.getString("data");
                            myinfodata = JsonMananger.jsonToBean(datastr, MyInfoResponseData.class);
                            ShowDataInfo(myinfodata);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
    /**
     * A null info leaves every view as it was. Otherwise it fills the text fields, loads the
     * avatar and sets the progress ring from sales against the goal.
     */
    private void ShowDataInfo(MyInfoResponseData info){
         if(info!= null){
             // The leading "" concatenation turns numbers, and null values, into text; a null
             // field shows as "null".
             TxtpaymentGoal.setText(""+info.getPaymentGoal());
             TxtsalesPayment.setText(""+info.getSalesPayment());
             // The shop name comes from the cached "lable" value, not from the response.
             TxtshopName.setText(ACache.get(getContext()).getAsString("lable"));
             mine_name.setText(""+info.getRealName());//名称
             // A count of zero hides the badge entirely; any other count makes it visible and
             // shows the number.
             if(info.getMyMessageCount() == 0){//信息数量
                 TxtmyMessageCount.setVisibility(View.GONE);
             }else{
                 TxtmyMessageCount.setVisibility(View.VISIBLE);
                 TxtmyMessageCount.setText(""+info.getMyMessageCount());
             }
             TxtShowtime.setText(""+info.getDatetime());
             TxtroleNames.setText(""+info.getRoleNames());
             mine_remark.setText("每天一点进步，明天会更好！");
             Glide.with(getActivity()).load(info.getHeadImage()).into(mine_headImage);
             // The avatar URL is cached under "headimg" as a string, so a null URL is stored as
             // the text "null".
             ACache.get(getActivity()).put("headimg", ""+info.getHeadImage());
             // Reaching or passing the goal fills the ring. For example, sales 150 with goal 120
             // gives 100. This branch also covers a goal of 0 with non-negative sales, so the
             // division below never sees that case unless sales are negative.
             if(info.getSalesPayment() >= info.getPaymentGoal()){
                 progressView_circle.setProgress(100);
             }
             else{
                 // Zero sales below a positive goal set the end progress to 0, without computing a
                 // ratio.
                 if(info.getSalesPayment() == 0){
                     progressView_circle.setEndProgress(0);
                 }else{
                     float preProgress;
                     // Float ratio times 100, truncated toward zero by the int cast. For example,
                     // sales 30 and goal 120 give 0.25 × 100 = 25, and sales 119 and goal 120 give
                     // 99.17, shown as 99.
                     preProgress = ((info.getSalesPayment() * 1.0f / info.getPaymentGoal())) * 100;
                     int progress = (int) preProgress;
                     // Caps the value at 100 so the ring never receives more than a full circle.
                     if (progress > 100) {
                         progress = 100;
                     }
                     progressView_circle.setProgress(progress);
                 }
             }
         }
    }
    /**
     * Fetches update information. On status "0" it caches the returned URL under "downurl". A null
     * URL leaves any previously cached value in place.
     */
    private void GetVersionRenewal(){
        OkGo.<String>post("https://api.example/apis/QuanYou/mine/getVersionRenewal.do")
                .tag(this)
                .headers("Authorization", "Bearer " + ACache.get(getActivity()).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        String strJson;
                        strJson = response != null ? response.body() : null;
                        JSONObject jsonObjectFormStr = JSON.parseObject(String.valueOf(strJson));
                        if (jsonObjectFormStr.getString("status").equals("0")) {
                            String datastr = jsonObjectFormStr.getString("data");
                            VersionRenewalData renewal = JsonMananger.jsonToBean(datastr, VersionRenewalData.class);
                            if(renewal.getUrl() != null){
                                ACache.get(getActivity()).put("downurl", renewal.getUrl());
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
    /**
     * Requests the role tree for the fixed id 205 as a JSON body. It then shows ShowLinearLayout
     * only when the first entry's first child has id 212; every other case hides it.
     */
    private void GetAllIndexRoleShowMainFragment(){
        String strjson = StrJsonParams.GetAllIndexRoleFragmentList(205);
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
                            // An empty list hides the section. Checking size first keeps get(0)
                            // from throwing on an empty result.
                            if(showDataList.size() == 0){
                                ShowLinearLayout.setVisibility(View.GONE);
                            }else{
                                // A missing or empty child list also hides the section, and guards
                                // the get(0) on the next line.
                                if(showDataList.get(0).getChildrenList() == null || showDataList.get(0).getChildrenList().isEmpty()){
                                    ShowLinearLayout.setVisibility(View.GONE);
                                }else{
                                    Integer id = showDataList.get(0).getChildrenList().get(0).getId();
                                    if(id==212){
                                        ShowLinearLayout.setVisibility(View.VISIBLE);
                                    }else{
                                        ShowLinearLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                });
    }

    /**
     * Cancels every request tagged with this fragment before the view is torn down, so late
     * callbacks do not write into views that are being destroyed.
     */
    @Override
    public void onDestroyView() {
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }
}
