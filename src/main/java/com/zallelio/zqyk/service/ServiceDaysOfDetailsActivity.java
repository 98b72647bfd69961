/*
 * Shows the details of one service work order. onCreate binds the views, makes a tap on the call
 * row dial the shown phone number, reads the worksheet id from the launching intent and posts a
 * details request. When the response reports success, its data part is mapped into dataResponse,
 * and BuildData copies the fields into text views, turns the handle status into a label and fills
 * a photo grid. The path list show_list_path is shared by the grid adapter and by the tap handler
 * that opens a full-screen image viewer. Loadinit must run before the listener setup and before
 * any response arrives, because both use the bound views.
 */
package com.zallelio.zqyk.service;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.ImageLoader;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.ShowPhotoGridViewAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.ServiceDaysOfDetails;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 服务365详情
 */
public class ServiceDaysOfDetailsActivity extends PublicTopTitleActivity {

    /**
     * The view fields are looked up in Loadinit and stay null until it runs. gvAdapter is
     * different: it is created in BuildData.
     */
    TextView OnClickOnInto;//提交问题
    GridView gViewShowjpgList;//Gride 网格图片

    ShowPhotoGridViewAdapter gvAdapter;//自定义图片列表
    LinearLayout LinearLayoutcurrentrole;//已选零件
    ListView LViewOrderList;
    EditText EditSendUpProducts1;//申请结论1
    LinearLayout LinearLayoutCall;//拔打电话号码
    TextView TxtcustomerName;//用户
    TextView TxtcustomerPhone;//电话
    TextView TxtcustomerAddress;//地址
    TextView TxtafterName,TxtcreateRemarks;
    TextView TxtorderAfterNo;//服务编号
    TextView TxtcreateTime;//指派时间
    TextView TxtexchangePartStatus,TxtorderAfterStatus;//状态
    TextView Txtfinishtime,Txtfinishame; //完成时间 //完成人员

    /**
     * Stays 0 when the launching intent has no such extra, and 0 is still sent in the request.
     */
    int orderWorksheetId;
    /**
     * Assigned only from a successful response. BuildData reads it without a null check, so
     * BuildData must run only after this field is set.
     */
    ServiceDaysOfDetails dataResponse;
    /**
     * Filled once in BuildData from the ';'-separated image string. The grid adapter and the
     * viewer's URL list both read this same list.
     */
    private List<String> show_list_path = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_days_of_tabs_list_details_activity);

        // mTitle and AddSubimt are not declared here, so they come from PublicTopTitleActivity.
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("服务365详情");

        AddSubimt = (TextView) findViewById(R.id.AddSubimt);
        // INVISIBLE hides the button but keeps its layout space, so the title bar does not shift.
        AddSubimt.setVisibility(View.INVISIBLE);

        // Must come before the listener setup below, which uses LinearLayoutCall.
        Loadinit();

        LinearLayoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions mRxPermissions;
                mRxPermissions = new RxPermissions(ServiceDaysOfDetailsActivity.this);
                // Reads the number at tap time, so the call uses whatever the phone text view
                // shows at that moment: the layout's text before the response arrives, and the
                // customer phone after BuildData.
                toCallPhoneUI( TxtcustomerPhone.getText().toString().trim());
            }
        });
        // The id is read after the views are bound, so the request below can only finish once
        // Loadinit has run.
        orderWorksheetId = getIntent().getIntExtra("orderWorksheetId",0);
        //获取详情
        GetWorkOrderReminderTabsList(orderWorksheetId);
    }

    private  void   Loadinit(){
        OnClickOnInto=(TextView)findViewById(R.id.OnClickOnInto);
        LViewOrderList = (ListView) findViewById(R.id.LViewOrderList);
        LinearLayoutcurrentrole=(LinearLayout)findViewById(R.id.LinearLayoutcurrentrole);
        TxtcustomerPhone = (TextView) findViewById(R.id.TxtcustomerPhone);
        LinearLayoutCall=(LinearLayout) findViewById(R.id.LinearLayoutCall);
        gViewShowjpgList=(GridView)findViewById(R.id.gViewShowjpgList);
        TxtcreateRemarks=(TextView)findViewById(R.id.TxtcreateRemarks);
        TxtcustomerAddress=(TextView)findViewById(R.id.TxtcustomerAddress);
        TxtcustomerName=(TextView)findViewById(R.id.TxtcustomerName);
        TxtafterName=(TextView)findViewById(R.id.TxtafterName);
        TxtorderAfterNo=(TextView)findViewById(R.id.TxtorderAfterNo);
        TxtcreateTime=(TextView)findViewById(R.id.TxtcreateTime);
        TxtexchangePartStatus=(TextView)findViewById(R.id.TxtexchangePartStatus);
        TxtorderAfterStatus=(TextView)findViewById(R.id.TxtorderAfterStatus);
        Txtfinishtime=(TextView)findViewById(R.id.Txtfinishtime);
        Txtfinishame=(TextView)findViewById(R.id.Txtfinishame);
        EditSendUpProducts1=(EditText)findViewById(R.id.EditSendUpProducts1);

    }

    private void toCallPhoneUI(String phoneNumber) {

        // Hands the number on to Utils.toCallPhoneUI together with this activity and the argument
        // 0.
        Utils.toCallPhoneUI(this, phoneNumber,0);
    }

    /**
     * 获取服务详情
     * @param worksheetId 工单id
     */
    private void GetWorkOrderReminderTabsList(int worksheetId) {
        // The JSON body is built from the worksheet id by StrJsonParams.GetafterPartDetails and
        // sent with Utils.JSONMediaType.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetafterPartDetails(worksheetId)
        );
        // Tags the request with this activity so OkGo can find or cancel it by tag. The Bearer
        // token comes from ACache under the key "token", and the dispatch header is always
        // "android".
        OkGo.<String>post("https://www.backend.example/apis/app/work/servicesDetails.do")
                    .tag(this)
                    .upRequestBody(body)
                    .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                    .headers("dispatch", "android")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.d("EasyHttpActivity", "response:" + response.body());
                            Log.e("JSON onSuccess", String.valueOf(response !=null? response.body():null));
                            JSONObject jsonObject = JSON.parseObject(String.valueOf(response !=null? response.body():null));
                            // Status is compared as the string "0". Any other value shows the
                            // server's msg as a toast and leaves the screen as it was.
                            if (jsonObject.getString("status").equals("0"))//0成功
                            {
                                String RespResults = jsonObject.getString("data");
                                // Only the data part is mapped. When the mapping gives null,
                                // BuildData is skipped and nothing is shown to the user.
                                dataResponse = JsonMananger.jsonToBean(RespResults, ServiceDaysOfDetails.class);
                                if (dataResponse != null) {
                                   BuildData();
                                }
                            }
                            else
                            {
                                Toast.makeText(ServiceDaysOfDetailsActivity.this,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                            }
                        }
                        @Override
                        public void onError(Response<String> response) {
                            // Network or HTTP failures show only a generic toast; the request is
                            // not retried.
                            super.onError(response);
                            Toast.makeText(ServiceDaysOfDetailsActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();

                        }
                    });
    }
    /**
     * 加载数据
     */
    private  void  BuildData(){
        TxtcustomerAddress.setText(dataResponse.getCustomerAddress());
        EditSendUpProducts1.setText(dataResponse.getCreateRemarks());
        TxtcreateRemarks.setText(dataResponse.getFinishRemarks());
        TxtcustomerName.setText(dataResponse.getCustomerName());
        //完成时间
        Txtfinishtime.setText(dataResponse.getFinishTime());
        TxtafterName.setText(dataResponse.getServicesNames());
        TxtorderAfterNo.setText( dataResponse.getOrderServicesNo());
        // Prefixing "" turns the value into a string before setText, whatever type the getter
        // returns.
        TxtcustomerPhone.setText(""+dataResponse.getCustomerPhone());
        TxtcreateTime.setText(""+dataResponse.getDesignateTime());

       // Handle status 1 shows 未指派 (not assigned), 2 shows 未服务 (not served) and 3 shows 已服务
       // (served). Any other value leaves the label as the layout set it.
       if(dataResponse.getHandleStatus() == 1){
           TxtorderAfterStatus.setText("未指派");
       }else if(dataResponse.getHandleStatus() == 2){
           TxtorderAfterStatus.setText("未服务");
       }else if(dataResponse.getHandleStatus() == 3){
           TxtorderAfterStatus.setText("已服务");
           // Only status 3 gets the green color; the other labels keep the layout's text color.
           TxtorderAfterStatus.setTextColor(Color.parseColor("#5DCD86"));
       }

        Txtfinishame.setText(dataResponse.getFinishName());

        // Both null and an empty string add no paths. For example, "a.jpg;b.jpg" adds two paths,
        // and "a.jpg;" adds one, since String.split drops trailing empty strings.
        if (dataResponse.getImgs() != null){
            if (dataResponse.getImgs().length() > 0) {
                for(String path:dataResponse.getImgs().split(";")){
                    show_list_path.add(path);
                }
            }
        }
        // The adapter is created even when the list is empty, in which case the grid shows no
        // cells.
        gvAdapter = new ShowPhotoGridViewAdapter(this,show_list_path);
        gViewShowjpgList.setAdapter(gvAdapter);

        gViewShowjpgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the paths into a List<Object>, the list type that asImageViewer takes.
                List<Object> list = new ArrayList<>();
                for (String url : show_list_path){
                    list.add(url);
                }

                // The tapped cell's image is the source view the viewer opens from, and position
                // selects the starting image.
                ImageView imageView =(ImageView) view.findViewById(R.id.item_grida_image);
                new XPopup.Builder(ServiceDaysOfDetailsActivity.this)
                        .asImageViewer(imageView , position, list,
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // When the viewer pages to another image, its source view
                                        // is switched to the grid cell at that position, so
                                        // closing the viewer returns to the matching thumbnail.
                                        popupView.updateSrcView((ImageView) gViewShowjpgList.getChildAt(position).findViewById(R.id.item_grida_image));
                                    }
                                }, new ImageLoader()
                        ).show();
            }
        });

    }

}
