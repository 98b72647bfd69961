/*
 * Shows four follow-up counts (phone, visit, message and WeChat) for a period chosen in a
 * MorePopWindow, and opens a detail list. typeid selects the period: 1 is labelled today, 2 this
 * month, 3 this year. onCreateView requests the counts for the current typeid, sets the label and
 * checks the matching popup button. Tapping the label installs the popup listeners and shows the
 * popup. Checking a button dismisses the popup, stores the new typeid, re-requests and unchecks
 * the other two buttons. GetindexfollowSchedule ignores responses for a typeid that is no longer
 * current, and onDestroyView cancels pending calls.
 */
package com.zallelio.zqyk.indexscanicon.fistworkitemfragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.performancedetails.AllMessageDetailsMapListActivity;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.FollowScheduleResponseData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.MorePopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class OneTopFragment extends Fragment {
    View views;
    TextView tvPhone;
    public MorePopWindow morePopWindow;
    TextView btnCheckType;
    TextView txtBF;
    TextView txtMessage;
    TextView TxtWx;
    /**
     * Period selector: 1 is today, 2 this month, 3 this year. As a field it outlives the view, so
     * a recreated view picks up the last choice.
     */
    int typeid = 1;
    /**
     * Data from the last accepted response. It is null until one arrives, and after a period
     * switch it still holds the old period's counts until the new response is accepted.
     */
    FollowScheduleResponseData showData;
    LinearLayout LinearLayoutOne;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        views = inflater.inflate(R.layout.activity_one_top_tab_fragment_main, container, false);
        tvPhone = views.findViewById(R.id.tvPhone);
        morePopWindow = new MorePopWindow(getActivity());
        btnCheckType = views.findViewById(R.id.btnCheckType);
        txtBF = views.findViewById(R.id.txtBF);
        txtMessage = views.findViewById(R.id.TxtMessage);
        TxtWx = views.findViewById(R.id.TxtWx);
        GetindexfollowSchedule(typeid);
        // The branches for 2 and 3 matter when the fragment instance survives and onCreateView
        // runs again with a typeid changed earlier. They keep the label and the checked button in
        // step with the period being requested.
        if (typeid==1){
            btnCheckType.setText("今日");
            morePopWindow.getIsCheckButton1().setChecked(true);
            morePopWindow.getIsCheckButton2().setChecked(false);
            morePopWindow.getIsCheckButton3().setChecked(false);
        }else if(typeid == 2){
            btnCheckType.setText("本月");
            morePopWindow.getIsCheckButton1().setChecked(false);
            morePopWindow.getIsCheckButton3().setChecked(false);
            morePopWindow.getIsCheckButton2().setChecked(true);
        }else{
            btnCheckType.setText("今年");
            morePopWindow.getIsCheckButton1().setChecked(false);
            morePopWindow.getIsCheckButton2().setChecked(false);
            morePopWindow.getIsCheckButton3().setChecked(true);
        }

        btnCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The middle, cancel and confirm listeners only check buttons 1, 3 and 2. The
                // actual switch happens in each button's change listener.
                morePopWindow.setMiddleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        morePopWindow.getIsCheckButton1().setChecked(true);
                    }
                });
                // The listeners are installed again on every tap; setOnCheckedChangeListener
                // replaces the previous one, so handlers never stack up.
                morePopWindow.getIsCheckButton1().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only a check does anything. Unchecking the sibling buttons below fires
                        // their listeners with false, and those calls are ignored. Re-checking an
                        // already checked button fires no change, so no request is sent.
                        if (isChecked) {
                            buttonView.setChecked(true);
                            if (morePopWindow != null && morePopWindow.isShowing()) {
                                morePopWindow.dismiss();
                            }
                            // typeid is set before the request so that the staleness check in
                            // onSuccess, which compares against this field, accepts the response.
                            typeid = 1;
                            GetindexfollowSchedule(typeid);
                            btnCheckType.setText("今日");
                            // Unchecking the other two buttons keeps exactly one period checked.
                            morePopWindow.getIsCheckButton2().setChecked(false);
                            morePopWindow.getIsCheckButton3().setChecked(false);
                        }
                    }
                });
                morePopWindow.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        morePopWindow.getIsCheckButton3().setChecked(true);
                    }
                });
                morePopWindow.getIsCheckButton3().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            buttonView.setChecked(true);
                            if (morePopWindow != null && morePopWindow.isShowing()) {
                                morePopWindow.dismiss();
                            }
                            typeid = 3;
                            GetindexfollowSchedule(typeid);
                            btnCheckType.setText("今年");
                            morePopWindow.getIsCheckButton1().setChecked(false);
                            morePopWindow.getIsCheckButton2().setChecked(false);
                        }
                    }
                });
                morePopWindow.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        morePopWindow.getIsCheckButton2().setChecked(true);
                    }
                });
                morePopWindow.getIsCheckButton2().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            buttonView.setChecked(true);
                            if (morePopWindow != null && morePopWindow.isShowing()) {
                                morePopWindow.dismiss();
                            }
                            typeid = 2;
                            btnCheckType.setText("本月");
                            GetindexfollowSchedule(typeid);
                            morePopWindow.getIsCheckButton1().setChecked(false);
                            morePopWindow.getIsCheckButton3().setChecked(false);
                        }
                    }
                });
                // The listeners above are all in place before the popup appears, anchored to the
                // period label.
                morePopWindow.showPopupWindow(btnCheckType);
            }
        });
        LinearLayoutOne = views.findViewById(R.id.LinearLayoutOne);
        LinearLayoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AllMessageDetailsMapListActivity.class);
                // The pair passed here can mismatch briefly. After a switch, typeid is already new
                // while showData still holds the previous period's counts until the new response
                // lands.
                intent.putExtra("datainfo", showData);
                intent.putExtra("typeid", typeid);
                startActivity(intent);
            }
        });

        return views;
    }

    @Override
    public void onDestroyView() {
        // Cancels the requests tagged with this fragment before the view is torn down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    /**
     * The parameter shadows the field on purpose. The callback keeps the period this request was
     * sent for, to compare with the current field.
     */
    private void GetindexfollowSchedule(final int typeid) {
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetfollowSchedule(typeid));
        OkGo.<String>post("https://backend.example/apis/index/followSchedule.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization","Bearer "+ACache.get(getActivity()).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Drops stale responses. If the user picks this month (2) and then this
                        // year (3), a late response for 2 arrives while the field is 3 and is
                        // discarded. The year request's response is the only one shown.
                        if (typeid != OneTopFragment.this.typeid) {
                            return;
                        }
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        String status = jsonObject.getString("status");
                        // Only status "0" fills the counters. Any other status shows the server's
                        // "msg" as a toast.
                        if (status.equals("0")) {
                            String data = jsonObject.getString("data");
                            showData = JsonMananger.jsonToBean(data, FollowScheduleResponseData.class);
                            tvPhone.setText(showData.getPhoneCount() + "");
                            txtBF.setText(showData.getVisitCount() + "");
                            txtMessage.setText(showData.getMessageCount() + "");
                            TxtWx.setText(showData.getWechatCount() + "");
                        } else {
                            Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error path has no typeid check, so a failed request for an earlier
                        // period still shows this toast.
                        Toast.makeText(getActivity(), "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
