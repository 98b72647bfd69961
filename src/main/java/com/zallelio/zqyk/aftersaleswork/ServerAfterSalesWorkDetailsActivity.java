/*
 * Shows one after-sales service worksheet: customer details, status, times, remarks and two photo
 * grids. onCreate binds the views, wires a call button to the displayed phone number, reads the
 * worksheet id from the intent and fetches the details once. The callback parses the status/data
 * JSON into dataResponse, and BuildData fills every view from it. BuildData also shows a parts
 * button only when exchangePartStatus is 1; that button opens the parts screen with the "isgone"
 * flag, so the parts screen opens read-only. Each of the two photo grids opens a full-screen
 * viewer over its own image list.
 */
package com.zallelio.zqyk.aftersaleswork;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
import com.zallelio.zqyk.response.ResponseAfterDetails;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class ServerAfterSalesWorkDetailsActivity extends PublicTopTitleActivity {


    /**
     * Displays the handle remarks from the response.
     */
    TextView EditSendUpProducts;

    /**
     * Set by the request callback; BuildData reads it only after a non-null parse.
     */
    ResponseAfterDetails dataResponse;

    /**
     * Filled with the finish name, not a creator name.
     */
    TextView TxtCreateName;

    TextView TxtafterName;
    TextView TxtorderAfterNo;
    TextView TxtcustomerPhone;



    TextView TxtorderAfterStatus;
    TextView TxtcreateTime;
    TextView TxtfinishTime;

    TextView TxtexchangePartStatus;

    TextView TxtcreateRemarks;


    /**
     * Adapter for the grid of creation photos in show_list_path; updategvAdapter serves the grid
     * of handling photos in list_path.
     */
    ShowPhotoGridViewAdapter gvAdapter;
    ShowPhotoGridViewAdapter updategvAdapter;
    /**
     * Handling photos, taken from getImgs and shown in gViewjpgList.
     */
    private List<String> list_path = new ArrayList<String>();
    GridView gViewjpgList = null;

    ListView LViewOrderList = null;


    /**
     * Creation photos, taken from getCreateImgs and shown in gViewShowjpgList.
     */
    private List<String> show_list_path = new ArrayList<String>();

    TextView TxtcustomerName;
    TextView TxtcustomerAddress;


    TextView OnClickOnInto;
    int orderWorksheetId;
    LinearLayout LinearLayoutcurrentrole;
    LinearLayout LinearLayoutCall;
    GridView gViewShowjpgList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_afters_aales_work_details);


        mTitle = findViewById(R.id.tv_title);
        mTitle.setText("售后详情");

        // The inherited button stays as the layout defines it until BuildData knows
        // exchangePartStatus and sets its visibility.
        AddSubimt = (TextView) findViewById(R.id.AddSubimt);

        Loadinit();

        // Dials whatever text TxtcustomerPhone holds when tapped, so the number it calls is the
        // one from the latest response.
        LinearLayoutCall.setOnClickListener(view -> {

            Utils.toCallPhoneUI(this, TxtcustomerPhone.getText().toString().trim(),0);
        });

        // Defaults to 0 when the intent has no id.
        orderWorksheetId=getIntent().getIntExtra("orderWorksheetId", 0);

        GetWorkOrderReminderTabsList(orderWorksheetId);

    }
    private void Loadinit() {
        OnClickOnInto=findViewById(R.id.OnClickOnInto);
        LViewOrderList=findViewById(R.id.LViewOrderList);
        gViewjpgList=findViewById(R.id.gViewjpgList);

        LinearLayoutcurrentrole=findViewById(R.id.LinearLayoutcurrentrole);

        TxtcustomerPhone=findViewById(R.id.TxtcustomerPhone);

        LinearLayoutCall=findViewById(R.id.LinearLayoutCall);

        EditSendUpProducts=findViewById(R.id.EditSendUpProducts);


        gViewShowjpgList=findViewById(R.id.gViewShowjpgList);


        TxtcreateRemarks=findViewById(R.id.TxtcreateRemarks);

        TxtcustomerAddress=findViewById(R.id.TxtcustomerAddress);

        TxtcustomerName=findViewById(R.id.TxtcustomerName);

        TxtafterName=findViewById(R.id.TxtafterName);
        TxtorderAfterNo=findViewById(R.id.TxtorderAfterNo);



        TxtcreateTime=findViewById(R.id.TxtcreateTime);
        TxtexchangePartStatus=findViewById(R.id.TxtexchangePartStatus);

        TxtCreateName=findViewById(R.id.TxtCreateName);
        TxtfinishTime=findViewById(R.id.TxtfinishTime);

        TxtorderAfterStatus=findViewById(R.id.TxtorderAfterStatus);

    }

    /**
     * Builds its body with the same StrJsonParams helper as the parts screen but posts to the
     * service-detail endpoint, with the same token and dispatch headers.
     */
    private void GetWorkOrderReminderTabsList(int orderWorksheetId){


        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetafterPartDetails(orderWorksheetId));

        OkGo.<String>post("https://www.service-host.example/apis/Vendor/work/afterDetails.do").tag(this).upRequestBody(requestBody).headers("Authorization", "Bearer "+ ACache.get(this).getAsString("token")).headers("dispatch", "android").execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {


                // Logs the raw body before parsing.
                Log.d("EasyHttpActivity", "response:" + response.body());
                String body = response != null ? response.body() : null;
                Log.e("JSON onSuccess", String.valueOf(body));

                JSONObject jsonObject = JSON.parseObject(String.valueOf(body));
                String status = jsonObject.getString("status");

                // Only status "0" parses data and fills the screen; any other status shows the
                // server's msg as a toast.
                if(status.equals("0")) {
                    String data = jsonObject.getString("data");
                    dataResponse = JsonMananger.jsonToBean(data, ResponseAfterDetails.class);
                    if(dataResponse != null)
                    {
                        BuildData();

                    }
                } else {
                    String msg = jsonObject.getString("msg");
                    Toast.makeText(ServerAfterSalesWorkDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                Toast.makeText(ServerAfterSalesWorkDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
            }




        });

    }

    /**
     * Writes every text field from dataResponse, sets the parts button and status label, then
     * builds both photo grids and their tap handlers.
     */
    private void BuildData(){

        TxtcustomerAddress.setText(dataResponse.getCustomerAddress());
        TxtcreateRemarks.setText(dataResponse.getCreateRemarks());



        TxtcustomerName.setText(dataResponse.getCustomerName());

       // Only an order with parts (exchangePartStatus 1) offers the parts screen.
       if( dataResponse.getExchangePartStatus()!=1){
           AddSubimt.setVisibility(View.INVISIBLE);
       }
       else {
           AddSubimt.setText("配件详情");
           AddSubimt.setVisibility(View.VISIBLE);


           // The click listener is attached only in this branch, so a hidden button never gets
           // one.
           AddSubimt.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Intent intent = new Intent(ServerAfterSalesWorkDetailsActivity.this, PartsAfterSalesWorkDetailsActivity.class);
                   intent.putExtra("orderWorksheetId", orderWorksheetId);
                   // The "isgone" flag makes the parts screen hide its edit button.
                   intent.putExtra("isvisible","isgone");
                   startActivity(intent);
               }
           });
       }

        EditSendUpProducts.setText(dataResponse.getHandleRemarks());




        TxtafterName.setText(dataResponse.getAfterName());


        TxtorderAfterNo.setText(dataResponse.getOrderAfterNo());


        // Concatenating with "" renders the phone value whatever its type; the call button later
        // reads this text back.
        TxtcustomerPhone.setText(""+dataResponse.getCustomerPhone());

        // Status 1 shows "waiting for visit", 2 "waiting for parts", and 3 "after-sales done" in
        // green. Any other value leaves the label's earlier text and colour.
        if(dataResponse.getOrderAfterStatus()==1){
            TxtorderAfterStatus.setText("等待上门");
        }
        else if(dataResponse.getOrderAfterStatus()==2){
            TxtorderAfterStatus.setText("等待配件");
        }
        else if(dataResponse.getOrderAfterStatus()==3){
            TxtorderAfterStatus.setText("已售后");
            TxtorderAfterStatus.setTextColor(Color.parseColor("#5ECD7C"));
        }

        TxtcreateTime.setText(""+dataResponse.getCreateTime());

        TxtCreateName.setText(dataResponse.getFinishName());



        // Creation photos are rebuilt from scratch, so a repeated response replaces them rather
        // than appending to them.
        show_list_path.clear();

        if(dataResponse.getCreateImgs()!=null && dataResponse.getCreateImgs().length()>0)
        {
            // Example: "x.jpg;y.jpg" gives two entries; a null or empty string leaves the list,
            // and so the grid, empty.
            String[] list = dataResponse.getCreateImgs().split(";");

            for (String path:list) {
                show_list_path.add(path);
            }

        }

        TxtfinishTime.setText(dataResponse.getFinishTime());


        // The handling list is cleared here and filled after the creation grid's adapter is set.
        list_path.clear();

         gvAdapter=new ShowPhotoGridViewAdapter(ServerAfterSalesWorkDetailsActivity.this,show_list_path);
         gViewShowjpgList.setAdapter(gvAdapter);




        if(dataResponse.getImgs()!=null && dataResponse.getImgs().length()>0)
        {
            String[] list = dataResponse.getImgs().split(";");

            for (String path:list) {
                list_path.add(path);
            }

        }

        // The adapter holds the list object filled just above.
        updategvAdapter=new ShowPhotoGridViewAdapter(ServerAfterSalesWorkDetailsActivity.this,list_path);
        gViewjpgList.setAdapter(updategvAdapter);

        // Tapping a handling photo opens the viewer over list_path, starting at the tapped
        // position.
        gViewjpgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                List<Object> imageList= new ArrayList<>();

                for (String url:list_path) {
                    imageList.add(url);
                }


                ImageView urlView = view.findViewById(R.id.item_grida_image);
                new XPopup.Builder(ServerAfterSalesWorkDetailsActivity.this)
                        .asImageViewer(urlView, position,
                                //数据源List<Object>
                                imageList,
                                //动态设置srcView
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // Maps the viewer's current page back to the handling
                                        // grid's child at the same index, so the close animation
                                        // targets that cell.
                                        View parent =  gViewjpgList.getChildAt(position);
                                        popupView.updateSrcView((ImageView) parent.findViewById(R.id.item_grida_image));
                                    }
                                },
                                //加载器
                                new ImageLoader()
                        ).show();


            }
        });


        // Same viewer setup as above, but built from show_list_path and gViewShowjpgList, so each
        // grid pages only through its own photos.
        gViewShowjpgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                List<Object> imageList= new ArrayList<>();

                for (String url:show_list_path) {
                    imageList.add(url);
                }


                ImageView urlView = view.findViewById(R.id.item_grida_image);
                new XPopup.Builder(ServerAfterSalesWorkDetailsActivity.this)
                        .asImageViewer(urlView, position,
                                //数据源List<Object>
                                imageList,
                                //动态设置srcView
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // Looks up the source view in the creation grid, not the
                                        // handling grid.
                                        View parent =  gViewShowjpgList.getChildAt(position);
                                        popupView.updateSrcView((ImageView) parent.findViewById(R.id.item_grida_image));
                                    }
                                },
                                //加载器
                                new ImageLoader()
                        ).show();


            }
        });


    }
}
