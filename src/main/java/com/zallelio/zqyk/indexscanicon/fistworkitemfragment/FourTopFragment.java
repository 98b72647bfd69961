/*
 * Fetches and shows a deal count and a goal for one date. onCreateView requests the figures for
 * the current date and shows that date in the date label. Picking a date in DateChooseDialog and
 * confirming sends a new request with the label's text. GetdealCountIndexNumber stores each
 * successful response in showData and fills the two counters. Tapping the outer layout opens
 * CompletionOfWorkOrderMapListActivity with the shown date and showData, and onDestroyView cancels
 * any request still pending.
 */
package com.zallelio.zqyk.indexscanicon.fistworkitemfragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.performancedetails.CompletionOfWorkOrderMapListActivity;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.DealCountResponseData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.widget.Utils;
import com.zallelio.zqyk.widget.datechoosedialog.DateChooseDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class FourTopFragment extends Fragment {
    View views;
    TextView TxtdealCount;
    TextView Txtgoal;
    private TextView TxtCheckDataTime;
    LinearLayout LotCheckDataTime;
    LinearLayout LinearLayoutout;
    /**
     * Holds the last successfully parsed response. It is null until a request succeeds, and it is
     * the object handed to the detail screen.
     */
    DealCountResponseData showData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        views=inflater.inflate(R.layout.activity_four_top_tab_fragment_main, container, false);
        TxtdealCount = views.findViewById(R.id.TxtdealCount);
        Txtgoal = views.findViewById(R.id.Txtgoal);
        TxtCheckDataTime = views.findViewById(R.id.TxtCheckDataTime1);
        LotCheckDataTime = views.findViewById(R.id.LotCheckDataTime1);
        GetdealCountIndexNumber(Utils.GetCurrentDatatime());
        TxtCheckDataTime.setText(Utils.GetCurrentDatatime());
        LotCheckDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                DateChooseDialog.Builder builder = new DateChooseDialog.Builder(getActivity(),0);
                builder.setTitle("选择日期");
                // The dialog is given the label itself, and the confirm handler reads the date
                // back from this view, so the request uses whatever text the dialog leaves there.
                builder.setTextView(TxtCheckDataTime);
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                // Uses the label's text, not a stored value, so the request and
                                // the date passed to the detail screen always match what is
                                // displayed.
                                GetdealCountIndexNumber(TxtCheckDataTime.getText().toString());
                            }
                        });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();

            }
        });
        LinearLayoutout = views.findViewById(R.id.LinearLayoutout);
        LinearLayoutout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CompletionOfWorkOrderMapListActivity.class);
                intent.putExtra("datatime", TxtCheckDataTime.getText().toString());
                // This can be null if no response has succeeded yet, for example when the row is
                // tapped before the first request returns.
                intent.putExtra("datainfo",showData);
                startActivity(intent);
            }
        });

        return views;
    }

    private void GetdealCountIndexNumber(String datetime) {
        // The date string goes into StrJsonParams, which builds the JSON body, and is sent with
        // the JSON media type.
        RequestBody body = RequestBody.create(com.zallelio.zqyk.utils.Utils.JSONMediaType, StrJsonParams.GetindexPerformanc(datetime));
        // Tagging with the fragment lets onDestroyView cancel this call. The bearer token is read
        // from ACache under "token" at request time.
        OkGo.<String>post("https://backend.example/apis/index/dealCount.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization","Bearer "+ACache.get(getActivity()).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        // A null response becomes the string "null" here rather than a null
                        // argument. Only a status of exactly "0" counts as success.
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        String status = jsonObject.getString("status");
                        if (status.equals("0")) {
                            String data = jsonObject.getString("data");
                            showData = JsonMananger.jsonToBean(data, DealCountResponseData.class);
                            // Appending "" turns the value into text, so setText shows it as text
                            // and never treats a number as a resource ID.
                            Txtgoal.setText(showData.getGoal() + "");
                            TxtdealCount.setText(showData.getDealCount() + "");
                        } else {
                            // For any other status the server's "msg" field is shown to the user.
                            Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(getActivity(), "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancels this fragment's tagged requests before the view goes away, so no callback writes
        // into views that are being torn down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }
}
