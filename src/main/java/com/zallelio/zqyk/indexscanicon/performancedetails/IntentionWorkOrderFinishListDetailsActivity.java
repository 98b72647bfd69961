/*
 * Shows the delivery and installation details of one work order, whose id and customer id arrive
 * as Intent extras. onCreate binds the views, starts the map view and posts the work-order id to
 * the details endpoint. The reply is parsed into dataResponse, which the product list adapter,
 * BuildData and addMarker all read. BuildData fills the text fields and the photo grid, and
 * addMarker places install and delivery pins on the map. The map view's onCreate, onResume,
 * onPause and onDestroy are forwarded from the matching activity callbacks so the map follows the
 * activity lifecycle.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.graphics.Color;
import android.os.Bundle;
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
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.zallelio.ImageLoader;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.CustomerProductsOrderDetailsListAdapter;
import com.zallelio.zqyk.indexscanicon.adapter.ShowPhotoGridViewAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.DeliveryAndInstallDetailsResponse;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class IntentionWorkOrderFinishListDetailsActivity extends PublicTopTitleActivity {
    LinearLayout LinearLayoutcurrentrole; //当前老带新身份
    TextView
            TxtcustomerAddress,//客户地址
            TxtinstallNames,//安装人员
            TxtcreateRemarks,//工单备注
            TxtcustomerName,//客户姓名
            TxtorderNo,
            TxtorderWorksheetNo,
            TxtinstallStatus,//安装状态
            TxtdeliveryStatus;//配送状态

    TextView
            TxtdesignateTime,//指定配送时间
            TxtdeliveryNames;//配送人员

    TextView TxtCreateTime, TxtCreateName,
            TxtcustomerPhone, EditSendUpProducts;
    LinearLayout LinearLayoutCall;//拨号打电话

    /**
     * Parsed server reply, null until a request succeeds; the list adapter, BuildData and
     * addMarker all read from it, so none of them may run before the success callback sets it.
     */
    DeliveryAndInstallDetailsResponse dataResponse;
    /**
     * Work-order id from the "workid" extra, used as the only request parameter.
     */
    String workid;
    /**
     * Customer id from the "customerId" extra, 0 when the extra is absent, handed with the phone
     * number to the dial helper.
     */
    int customerId=0;
    /**
     * Photo paths split from the installation-finish image string; the grid adapter and the
     * full-screen viewer both index into this list by position, so they must see the same order.
     */
    private List<String> list_path = new ArrayList<>();
    ShowPhotoGridViewAdapter gvAdapter;
    GridView gViewjpgList = null;
    ListView LViewOrderList = null;
    /**
     * 地图处理开始
     */

    MapView mMapView;
    /**
     * Map controller obtained from mMapView in init; addMarker needs it set, which holds because
     * init runs in onCreate before the request is sent.
     */
    private AMap aMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workid = getIntent().getStringExtra("workid");
        customerId=getIntent().getIntExtra("customerId",0);

        // The layout must be set before Loadinit and the map lookup, because every findViewById
        // below searches this layout.
        this.setContentView(R.layout.activity_intention_work_order_finish_list_details);

        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("安装详情");

        Loadinit();

        /**
         * 地图
         */

        mMapView = (MapView) findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);// MapView 需随 Activity 创建
        // init reads the map from mMapView, so it has to follow mMapView.onCreate.
        init();//初始化地图


        AddSubimt = (TextView) findViewById(R.id.AddSubimt);
        // The inherited title-bar action is hidden; nothing on this screen submits data.
        AddSubimt.setVisibility(View.INVISIBLE);

        // Dials whatever text TxtcustomerPhone holds at tap time, so before BuildData runs it uses
        // the layout's initial text.
        LinearLayoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.toCallPhoneUI(IntentionWorkOrderFinishListDetailsActivity.this, TxtcustomerPhone.getText().toString().trim(),customerId);
            }
        });
        // The request is asynchronous; the views are filled later in its callback, not here.
        GetWorkOrderReminderTabsList(workid);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Map view resume and pause are forwarded so the map's rendering follows the activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view together with the activity.
        mMapView.onDestroy();
    }


    /**
     * 初始化AMap对象
     */
    private void init() {
        aMap = mMapView.getMap();
        MyLocationStyle mylocationStyle;
        mylocationStyle = new MyLocationStyle(); //初始化定位蓝点样式类
        aMap.setMyLocationStyle(mylocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(true); //设置了定位的状态
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));   // 设置默认放大等级  12


    }


    /**
     * 在地图上添加marker
     */
    private void addMarker() {
        // A point counts as present only when both latitude and longitude are above zero, so a 0/0
        // or missing coordinate adds no pin; negative values, such as southern or western
        // coordinates, are skipped as well.
        if (dataResponse.getData().getInstallLat() > 0 && dataResponse.getData().getInstallLng() > 0) {
            // Location display is switched off whenever a pin is placed.
            aMap.setMyLocationEnabled(false);
            LatLng latLng = new LatLng(dataResponse.getData().getInstallLat(), dataResponse.getData().getInstallLng());//地图经纬度
            MarkerOptions _markerOption = new MarkerOptions();
            // Each marker icon is a layout inflated off-screen and turned into a bitmap, so its
            // text and image must be set before fromView is called.
            View view = View.inflate(IntentionWorkOrderFinishListDetailsActivity.this, R.layout.custom_view_map_near_title_name, null);
            TextView groupNumber = view.findViewById(R.id.title);
            ImageView markView = view.findViewById(R.id.markView);
            markView.setImageResource(R.mipmap.icon_map_install);//地图标记
            groupNumber.setText(dataResponse.getData().getCustomerAddress());//地址
            // fromView takes a snapshot of the view now; later changes to the view do not reach
            // the marker.
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
            _markerOption.position(latLng).icon(bitmapDescriptor);
            aMap.addMarker(_markerOption);
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(dataResponse.getData().getInstallLat(), dataResponse.getData().getInstallLng(), true)));

        }
        if (dataResponse.getData().getDeliveryLat() > 0 && dataResponse.getData().getDeliveryLng() > 0) {
            aMap.setMyLocationEnabled(false);
            LatLng latLng = new LatLng(dataResponse.getData().getDeliveryLat(), dataResponse.getData().getDeliveryLng());//地图经纬度
            MarkerOptions _markerOption = new MarkerOptions();
            // The delivery pin reuses the same layout with a different icon and leaves its title
            // text unset.
            View view = View.inflate(IntentionWorkOrderFinishListDetailsActivity.this, R.layout.custom_view_map_near_title_name, null);
            TextView groupNumber = view.findViewById(R.id.title);
            ImageView markView = view.findViewById(R.id.markView);
            markView.setImageResource(R.mipmap.icon_map_peisong);//地图标记
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
            _markerOption.position(latLng).icon(bitmapDescriptor);
            aMap.addMarker(_markerOption);
            // When both points exist this move runs last, so the camera ends centred on the
            // delivery point rather than the install point.
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(dataResponse.getData().getDeliveryLat(), dataResponse.getData().getDeliveryLng(), true)));

        }
    }




    /**
     * Copies latitude and longitude of a search-service point into a map LatLng; a null point
     * gives null instead of throwing.
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        if (latLonPoint == null) {
            return null;
        }
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
    /**
     * Binds the view fields used by BuildData and the dial listener; must run after setContentView
     * and before either of them touches these fields.
     */
    private void Loadinit() {

        TxtCreateTime = findViewById(R.id.TxtCreateTime);

        LViewOrderList = (ListView) findViewById(R.id.LViewOrderList);

        gViewjpgList = (GridView) findViewById(R.id.gViewjpgList);

        LinearLayoutcurrentrole = (LinearLayout) findViewById(R.id.LinearLayoutcurrentrole);

        TxtcustomerPhone = (TextView) findViewById(R.id.TxtcustomerPhone);
        LinearLayoutCall = (LinearLayout) findViewById(R.id.LinearLayoutCall);
        EditSendUpProducts = (TextView) findViewById(R.id.EditSendUpProducts);//安装描述
        TxtCreateName = (TextView) findViewById(R.id.TxtCreateName);//提交人
        TxtcreateRemarks = (TextView) findViewById(R.id.TxtcreateRemarks);//工单备注

        TxtcustomerAddress = (TextView) findViewById(R.id.TxtcustomerAddress);//客户地址
        TxtcustomerName = (TextView) findViewById(R.id.TxtcustomerName);//客户姓名
        TxtinstallNames = (TextView) findViewById(R.id.TxtinstallNames);//安装人员
        TxtorderNo = (TextView) findViewById(R.id.TxtorderNo);
        TxtorderWorksheetNo = (TextView) findViewById(R.id.TxtorderWorksheetNo);
        TxtdeliveryStatus = (TextView) findViewById(R.id.TxtdeliveryStatus);
        TxtdesignateTime = (TextView) findViewById(R.id.TxtdesignateTime);//指定配送时间
        TxtinstallStatus = (TextView) findViewById(R.id.TxtinstallStatus);
        TxtdeliveryNames = (TextView) findViewById(R.id.TxtdeliveryNames);//配送人员
    }

    /**
     * 获取工单的配送安装详情
     *
     * @param workid 工单id
     */
    private void GetWorkOrderReminderTabsList(String workid) {

        // The body is a JSON string built from the work-order id and sent with the JSON media
        // type.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetdeliveryAndInstallDetails(workid));

        // The request is tagged with this activity so OkGo can cancel it by tag; the bearer token
        // comes from the ACache entry "token".
        OkGo.<String>post("https://www.shop.example/apis/store/index/deliveryAndInstallDetails.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                 .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // String.valueOf turns a null response into the text "null" instead of
                        // passing null to the parser.
                        String msg = String.valueOf(response != null ? response.body() : null);

                        JSONObject jsonObject = JSON.parseObject(msg);

                        // Status "0" marks success; any other status only shows the server's msg
                        // text as a toast and leaves the views untouched.
                        if (jsonObject.getString("status").equals("0")) {
                            // The body is parsed a second time, now into the typed response,
                            // replacing dataResponse for the other methods.
                            dataResponse = JsonMananger.jsonToBean(response.body().toString(), DeliveryAndInstallDetailsResponse.class);
                            // The adapter and BuildData run only when the product list has
                            // entries; with an empty list the text fields and photo grid keep
                            // their layout values, while addMarker below still runs.
                            if (dataResponse.getData().getList().size() > 0) {
                                CustomerProductsOrderDetailsListAdapter adapter = new CustomerProductsOrderDetailsListAdapter(IntentionWorkOrderFinishListDetailsActivity.this, dataResponse.getData().getList());
                                LViewOrderList.setAdapter(adapter);
                                BuildData();//填充订单列表详情
                            }
                            addMarker();//添加地图

                        } else {
                            Toast.makeText(IntentionWorkOrderFinishListDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure only shows a toast; dataResponse and the views stay as
                        // they were.
                        Toast.makeText(IntentionWorkOrderFinishListDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Copies the parsed fields into the bound views and builds the photo grid; requires
     * dataResponse to be set and Loadinit to have run.
     */
    private void BuildData() {


        TxtcustomerAddress.setText(dataResponse.getData().getCustomerAddress());//客户地址
        TxtcreateRemarks.setText(dataResponse.getData().getCreateRemarks());//工单备注

        TxtcustomerName.setText(dataResponse.getData().getCustomerName());

        TxtinstallNames.setText(dataResponse.getData().getInstallNames());//安装人员
        TxtorderNo.setText(dataResponse.getData().getOrderNo());
        TxtorderWorksheetNo.setText(dataResponse.getData().getOrderWorksheetNo());

         /*
     客户联系电话
     */
        TxtcustomerPhone.setText(dataResponse.getData().getCustomerPhone() + "");
        /*
     安装状态显示
     */
        if (dataResponse.getData().getInstallStatus() == 1) {
            //安装状态1:待安装，2：已出门,3:安装中，4安装完成
            TxtinstallStatus.setText("待安装");
        } else if (dataResponse.getData().getInstallStatus() == 2) {
            TxtinstallStatus.setText("已出门");
        } else if (dataResponse.getData().getInstallStatus() == 3) {
            TxtinstallStatus.setText("安装中");
        } else if (dataResponse.getData().getInstallStatus() == 4) {
            TxtinstallStatus.setText("已安装");
            // Only the completed state 4 changes the text colour; a code outside 1 to 4 leaves
            // both text and colour from the layout.
            TxtinstallStatus.setTextColor(Color.parseColor("#5ECD7C"));
        }
         /*
     配送状态显示
     */

        if (dataResponse.getData().getDeliveryStatus() == 1) {
            //配送状态1:待配送，2：配送中,3:未签收，4已配送
            TxtdeliveryStatus.setText("待配送");
        } else if (dataResponse.getData().getDeliveryStatus() == 2) {
            TxtdeliveryStatus.setText("配送中");
        } else if (dataResponse.getData().getDeliveryStatus() == 3) {
            TxtdeliveryStatus.setText("未签收");
        } else if (dataResponse.getData().getDeliveryStatus() == 4) {
            TxtdeliveryStatus.setText("已配送");
            // As with installation, only state 4 recolours, and unknown codes keep the layout
            // text.
            TxtdeliveryStatus.setTextColor(Color.parseColor("#5ECD7C"));
        }
        /*
发货人信息及发货信息
 */
        TxtdeliveryNames.setText(dataResponse.getData().getDeliveryNames());//配送人员
        // The same "" concatenation applies to the time and user fields, so a null value appears
        // as "null".
        TxtdesignateTime.setText(dataResponse.getData().getDesignateTime() + "");
        TxtCreateTime.setText(dataResponse.getData().getInstallRealityTime() + "");//出勤时间
        TxtCreateName.setText(dataResponse.getData().getInstallFinishUser() + "");//提交人
        EditSendUpProducts.setText(dataResponse.getData().getInstallFinishRemarks());//安装描述

        // The images arrive as one semicolon-separated string, e.g. "a.jpg;b.jpg" adds two grid
        // cells and "a.jpg;" adds one because split drops trailing empties; null or empty adds
        // none.
        if (dataResponse.getData().getInstallFinishImgs() != null) {
            if (dataResponse.getData().getInstallFinishImgs().length() > 0) {
                String[] imgs = dataResponse.getData().getInstallFinishImgs().split(";");
                for (String path : imgs) {
                    list_path.add(path);
                }
            }
        }

        //图片
        gvAdapter = new ShowPhotoGridViewAdapter(this, list_path);
        gViewjpgList.setAdapter(gvAdapter);
        // Tapping a photo opens a full-screen viewer over a copy of list_path, starting at the
        // tapped position, with the tapped cell's image view as the source.
        gViewjpgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<Object> list = new ArrayList<>();
                for (String path : list_path) {
                    list.add(path);
                }
                ImageView ivTest = view.findViewById(R.id.item_grida_image);
                new XPopup.Builder(IntentionWorkOrderFinishListDetailsActivity.this)
                        .asImageViewer(ivTest, position, list, new OnSrcViewUpdateListener() {
                            // As the viewer pages, the source view is looked up by the pager
                            // position among the grid's child views.
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // 作用是当Pager切换了图片，需要更新源View
                                popupView.updateSrcView((ImageView) gViewjpgList.getChildAt(position).findViewById(R.id.item_grida_image));
                            }
                        }, new ImageLoader())
                        .show();
            }
        });

    }

}
