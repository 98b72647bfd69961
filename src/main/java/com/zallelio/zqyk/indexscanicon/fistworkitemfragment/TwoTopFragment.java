/*
 * Shows three performance figures (goal, sales payment, payback payment) for a date held as text
 * in TxtCheckDataTime. The text starts as Utils.GetCurrentDatatime() from the widget package, and
 * each load posts that text to the performance endpoint and writes the reply into the three views.
 * A date dialog is given the same TextView, and its confirm button reloads with the text read back
 * from it. Pending requests are tagged with the fragment and cancelled when its view is destroyed.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.performancedetails.PaymentHistogramListMapActivity;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.PerformanceData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.widget.Utils;
import com.zallelio.zqyk.widget.datechoosedialog.DateChooseDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class TwoTopFragment extends Fragment {


    LinearLayout LinearLayoutOne;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        views = inflater.inflate(R.layout.activity_two_top_tab_fragment_main, container, false);
        LinearLayoutOne = views.findViewById(R.id.LinearLayoutOne);
        LinearLayoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the displayed date text as the datatime extra, so after a confirmed pick
                // the list uses the same date as the figures.
                Intent intent = new Intent(getActivity(), PaymentHistogramListMapActivity.class);
                intent.putExtra("datatime", TxtCheckDataTime.getText().toString());
                startActivity(intent);
            }
        });


        Txtgoal = views.findViewById(R.id.Txtgoal);
        TxtsalesPayment = views.findViewById(R.id.TxtsalesPayment);
        TxtpaybackPayment = views.findViewById(R.id.TxtpaybackPayment);
        TxtCheckDataTime = views.findViewById(R.id.TxtCheckDataTime);
        TxtCheckDataTime.setText(Utils.GetCurrentDatatime());
        views.findViewById(R.id.LotCheckDataTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // The second argument, 0, is passed to the builder as is.
                DateChooseDialog.Builder builder = new DateChooseDialog.Builder(getActivity(), 0);

                builder.setTitle("选择日期");
                builder.setTextView(TxtCheckDataTime);
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                // Dismisses first, then reads the date from the view handed to
                                // setTextView and reloads.
                                GetindexPerformanc(TxtCheckDataTime.getText().toString());
                            }
                        });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Cancel only closes the dialog; the figures keep the values of
                                // the last loaded date.
                                dialog.dismiss();
                            }
                        });
                builder.create().show();

            }
        });

        // The initial load uses the date text set just above.
        GetindexPerformanc(TxtCheckDataTime.getText().toString());
        return views;
    }
    View views;

    private void GetindexPerformanc(String datetime) {
        // Two Utils classes are in use: the JSON media type comes from the utils package, written
        // out in full because the import names the widget one.
        RequestBody body = RequestBody.create(com.zallelio.zqyk.utils.Utils.JSONMediaType, StrJsonParams.paymentHistogramList(datetime));
        OkGo.<String>post("https://www.service.example/apis/app/index/performance.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(getActivity()).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response response) {

                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject obj = JSON.parseObject(String.valueOf(response != null ? response.body() : null));

                        // Status "0" means success. Any other status shows the server's msg, and
                        // only while the fragment is attached.
                        if (obj.getString("status").equals("0")) {
                            PerformanceData performance = JsonMananger.jsonToBean(obj.getString("data"), PerformanceData.class);
                            // Prefixing "" turns each figure into text, whatever type its getter
                            // returns.
                            Txtgoal.setText("" + performance.getGoal());
                            TxtsalesPayment.setText("" + performance.getSalesPayment());
                            TxtpaybackPayment.setText("" + performance.getPaybackPayment());
                        } else if (getActivity() != null) {
                            Toast.makeText(getActivity(), obj.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancels the requests tagged with this fragment before teardown, so late replies are not
        // left waiting to write into these views.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    /**
     * Bound in onCreateView; the request callback writes the first three, and the date text feeds
     * both the requests and the histogram extra.
     */
    private TextView Txtgoal, TxtsalesPayment, TxtpaybackPayment, TxtCheckDataTime;


}
