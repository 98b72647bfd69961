/*
 * Activity that shows one finished delivery/installation work order: onCreate binds the views,
 * reads "workid" and "customerId" from the intent, posts a details request and prepares the map.
 * When the reply carries status "0" it is parsed into dataResponse; the product list and detail
 * fields are filled only if the product list is non-empty, and install and delivery markers are
 * then placed on the map. The MapView is driven by the activity's lifecycle callbacks, and the
 * photo grid opens a full-screen image viewer on tap.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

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
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.zallelio.ImageLoader;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.currentmap.overlay.PoiOverlay;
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

public class WorkOrderFinishListDetailsActivity extends PublicTopTitleActivity{
    private AMap aMap;
    private MapView mapView;

    /**
     * Photo URLs split from the delivery-finish image string; the grid adapter and the tap handler
     * both read this list. BuildData only appends to it and never clears it.
     */
    private List<String> list_path = new ArrayList<String>();
    ShowPhotoGridViewAdapter gvAdapter;
    GridView gViewjpgList=null;
    ListView LViewOrderList=null;
    /**
     * Latitude comes first, then longitude.
     */
    private LatLonPoint centerpoint = new LatLonPoint(39.983178, 116.464348); //默认用北京中心点

    LinearLayout LinearLayoutcurrentrole;
    TextView TxtcustomerPhone;
    LinearLayout LinearLayoutCall;
    TextView EditSendUpProducts;
    TextView TxtCreateName;
    TextView TxtcreateRemarks;
    TextView TxtcustomerAddress;
    TextView TxtcustomerName;
    TextView TxtinstallNames;
    TextView TxtorderNo;
    TextView TxtorderWorksheetNo;
    TextView TxtdeliveryStatus;
    TextView TxtdesignateTime;
    TextView TxtinstallStatus;
    TextView TxtdeliveryNames;
    TextView TxtCreateTime;
    /**
     * Stays null until a reply with status "0" has been parsed; addMarker and BuildData
     * dereference it, so they may only run after that assignment.
     */
    DeliveryAndInstallDetailsResponse dataResponse;
    String workid;
    /**
     * Falls back to 0 when the intent carries no "customerId" extra; the call button passes it on
     * to Utils.toCallPhoneUI.
     */
    int customerId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The MapView must receive onCreate with the saved state before getMap is used in initMap.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_finish_list_details);
        mTitle =(TextView) findViewById(R.id.tv_title);
        mTitle.setText("配送详情");
        mapView =findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        AddSubimt =(TextView) findViewById(R.id.AddSubimt);
        AddSubimt.setVisibility(View.INVISIBLE);
        // Must run before the click listener is attached, because LinearLayoutCall is still null
        // until Loadinit looks it up.
        Loadinit();
        LinearLayoutCall.setOnClickListener(new  View.OnClickListener(){
            public void onClick(View v){
                // The phone text and customerId are read at click time, so this shows whatever
                // BuildData last wrote and the id that was assigned after the listener was
                // registered.
                Utils.toCallPhoneUI(WorkOrderFinishListDetailsActivity.this,TxtcustomerPhone.getText().toString().trim(),customerId);
            }
        });
        workid = this.getIntent().getStringExtra("workid");
        customerId = this.getIntent().getIntExtra("customerId", 0);
        // Sends the request asynchronously; the callback needs aMap for addMarker, and initMap
        // sets it on the next line.
        GetWorkOrderReminderTabsList(workid);
        initMap();
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // Fetches the map only once, so a repeated call reuses the same AMap instance.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        // Zoom level 12 is applied now; addMarker later moves the camera centre without changing
        // the zoom.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);//设置定位蓝点的模式
    }

    /**
     * 往地图上添加Marker。
     */
    private void addMarker() {
        // Both install coordinates must be strictly positive, so a missing value of 0 skips the
        // marker; for example lat 39.9 with lng 0 adds nothing.
        if( dataResponse.getData().getInstallLat()>0&&dataResponse.getData().getInstallLng()>0){
            LatLng MakerOptionsTypePeiSongLatlng=  new LatLng(dataResponse.getData().getInstallLat(), dataResponse.getData().getInstallLng());
            MarkerOptions  markerOptionsTypePeiSong=new MarkerOptions();
            // The marker icon is built by inflating a layout, setting its image and title, and
            // rendering that view into a bitmap with fromView.
            final  View view = View.inflate(this, R.layout.custom_view_map_near_title_name, null);
            TextView textView = (TextView) view.findViewById(R.id.title);
            ImageView markView=(ImageView)view.findViewById(R.id.markView);
            markView.setImageResource(R.mipmap.icon_map_install);
            textView.setText( dataResponse.getData().getCustomerAddress());
            BitmapDescriptor bitmapDescriptorTypePeiSong = BitmapDescriptorFactory.fromView(view);
            markerOptionsTypePeiSong.position(MakerOptionsTypePeiSongLatlng).icon(bitmapDescriptorTypePeiSong);
            aMap.addMarker(markerOptionsTypePeiSong);
        }

        // The delivery marker gets only its icon and no title text; it also recentres the camera,
        // so when both points exist the view ends up on the delivery point.
        if( dataResponse.getData().getDeliveryLat()>0&&dataResponse.getData().getDeliveryLng() >0){
            LatLng MakerOptionsTypePeiSongLatlng=  new LatLng( dataResponse.getData().getDeliveryLat(),  dataResponse.getData().getDeliveryLng());
            MarkerOptions  markerOptionsTypePeiSong=new MarkerOptions();
            final  View view = View.inflate(this, R.layout.custom_view_map_near_title_name, null);
            TextView textView = (TextView) view.findViewById(R.id.title);
            ImageView markView=(ImageView)view.findViewById(R.id.markView);
            markView.setImageResource(R.mipmap.icon_map_peisong);
            BitmapDescriptor bitmapDescriptorTypePeiSong = BitmapDescriptorFactory.fromView(view);
            markerOptionsTypePeiSong.position(MakerOptionsTypePeiSongLatlng).icon(bitmapDescriptorTypePeiSong);
            aMap.addMarker(markerOptionsTypePeiSong);
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng( dataResponse.getData().getDeliveryLat(),
                    dataResponse.getData().getDeliveryLng(), true)));
        }
    }
    /**
     * 把LatLonPoint对象转化为LatLon对象
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        // Null input gives null output rather than an exception.
        if(latLonPoint==null){
            return null;
        }
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle event to the MapView so the map resumes and pauses together with
        // the activity.
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the same bundle that onCreate later hands back
        // to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map's resources along with the activity.
        mapView.onDestroy();
    }
    /**
     * Looks up every detail view once; these fields stay null until this runs after
     * setContentView.
     */
    private void Loadinit(){
        TxtCreateTime= (TextView)findViewById(R.id.TxtCreateTime);
        LViewOrderList=(ListView) findViewById(R.id.LViewOrderList);
        gViewjpgList=(GridView)findViewById(R.id.gViewjpgList);
        LinearLayoutcurrentrole=(LinearLayout)findViewById(R.id.LinearLayoutcurrentrole);
        TxtcustomerPhone=(TextView)findViewById(R.id.TxtcustomerPhone);
        LinearLayoutCall=(LinearLayout)findViewById(R.id.LinearLayoutCall);
        EditSendUpProducts=(TextView) findViewById(R.id.EditSendUpProducts);
        TxtCreateName=(TextView)findViewById(R.id.TxtCreateName);
        TxtcreateRemarks=(TextView)findViewById(R.id.TxtcreateRemarks);
        TxtcustomerAddress=(TextView)findViewById(R.id.TxtcustomerAddress);
        TxtcustomerName=(TextView)findViewById(R.id.TxtcustomerName);
        TxtinstallNames=(TextView)findViewById(R.id.TxtinstallNames);
        TxtorderNo=(TextView)findViewById(R.id.TxtorderNo);
        TxtorderWorksheetNo=(TextView)findViewById(R.id.TxtorderWorksheetNo);
        TxtdeliveryStatus=(TextView)findViewById(R.id.TxtdeliveryStatus);
        TxtdesignateTime=(TextView)findViewById(R.id.TxtdesignateTime);
        TxtinstallStatus=(TextView)findViewById(R.id.TxtinstallStatus);
        TxtdeliveryNames=(TextView)findViewById(R.id.TxtdeliveryNames);
    }

    /**
     * 获取安装单详情
     */
    private  void GetWorkOrderReminderTabsList(String workid)  {
        // The JSON body is built from the work order id by StrJsonParams.
        RequestBody body = RequestBody.create(Utils.JSONMediaType,StrJsonParams.GetdeliveryAndInstallDetails(workid) );
        // The request is tagged with this activity, so OkGo can find or cancel it by that tag; the
        // bearer token is read from ACache under the key "token".
        OkGo.<String>post("https://api.example/apis/client/index/deliveryAndInstallDetails.do")
                .tag(WorkOrderFinishListDetailsActivity.this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(WorkOrderFinishListDetailsActivity.this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        // A null response gives a null result, which String.valueOf turns into the
                        // text "null" before it is parsed.
                        String result = response != null ? response.body() : null;
                        Log.e("JSON onSuccess", String.valueOf(result));
                        JSONObject jsonObject= JSON.parseObject(String.valueOf(result));
                        // Status "0" marks success; any other status shows the server's "msg" text
                        // in a toast.
                        if(jsonObject.getString("status").equals("0")){
                            String json = response.body().toString();
                            // The same body is parsed a second time into the typed response for
                            // field access.
                            dataResponse = JsonMananger.jsonToBean(json, DeliveryAndInstallDetailsResponse.class);
                            // With an empty product list neither the adapter nor BuildData runs,
                            // so the text fields and photos keep their layout defaults, but
                            // markers are still added below.
                            if (dataResponse.getData().getList().size()>0){
                                final CustomerProductsOrderDetailsListAdapter listAdapter=new CustomerProductsOrderDetailsListAdapter(WorkOrderFinishListDetailsActivity.this,dataResponse.getData().getList());
                                LViewOrderList.setAdapter(listAdapter);
                                BuildData();
                            }
                            addMarker();
                        }else{
                            Toast.makeText(WorkOrderFinishListDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Every transport failure shows the same generic toast, and no retry is
                        // made.
                        Toast.makeText(WorkOrderFinishListDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    private  void  BuildData(){
        TxtcustomerAddress.setText(dataResponse.getData().getCustomerAddress());
        TxtcreateRemarks.setText(dataResponse.getData().getCreateRemarks());
        TxtcustomerName.setText(dataResponse.getData().getCustomerName());
        TxtinstallNames.setText(dataResponse.getData().getInstallNames());
        TxtorderNo.setText(dataResponse.getData().getOrderNo());
        TxtorderWorksheetNo.setText(dataResponse.getData().getOrderWorksheetNo());
        // String concatenation accepts non-string values and turns a null into the text "null".
        TxtcustomerPhone.setText(""+dataResponse.getData().getCustomerPhone());
        TxtdeliveryNames.setText(""+dataResponse.getData().getDeliveryNames());
        // Codes 1 to 4 map to status labels, and only code 4 also turns the text green; any other
        // code leaves the layout's default text.
        if(dataResponse.getData().getDeliveryStatus()==1){
            TxtdeliveryStatus.setText("待配送");
        }else  if(dataResponse.getData().getDeliveryStatus()==2){
            TxtdeliveryStatus.setText("正在配送");
        }else  if(dataResponse.getData().getDeliveryStatus()==3){
            TxtdeliveryStatus.setText("未签收");
        }else  if(dataResponse.getData().getDeliveryStatus()==4){
            TxtdeliveryStatus.setText("已配送");
            TxtdeliveryStatus.setTextColor(Color.parseColor("#5DCD86"));
        }
        EditSendUpProducts.setText( dataResponse.getData().getDeliveryFinishRemarks());
        TxtdesignateTime.setText(""+dataResponse.getData().getDesignateTime());
        TxtCreateTime.setText(""+dataResponse.getData().getDeliveryRealityTime());
        TxtCreateName.setText(""+dataResponse.getData().getDeliveryFinishUser());
        // Splitting "a.jpg;b.jpg" on ";" gives two URLs; Java's split drops trailing empty pieces,
        // so a final ";" adds no empty entry.
        if(dataResponse.getData().getDeliveryFinishImgs()!=null&&dataResponse.getData().getDeliveryFinishImgs().length()>0){
            for (String pathUrl :dataResponse.getData().getDeliveryFinishImgs().split(";")) {
                list_path.add(pathUrl);
            }
        }
        gvAdapter = new ShowPhotoGridViewAdapter(WorkOrderFinishListDetailsActivity.this, list_path);
        gViewjpgList.setAdapter(gvAdapter);
        // 添加点击事件
        gViewjpgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the URLs into a List<Object> because the XPopup image viewer takes its
                // sources in that form.
                final List<Object> listpath = new ArrayList<>();
                for (String url : list_path) {
                    listpath.add(url);
                }
                ImageView imageView = view.findViewById(R.id.item_grida_image); //获取到列表每一项的ImageView
                new XPopup.Builder(WorkOrderFinishListDetailsActivity.this).asImageViewer(imageView, position, listpath, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        // Points the viewer at the grid cell for the current page, so the close
                        // animation shrinks back toward that thumbnail.
                        popupView.updateSrcView((ImageView) gViewjpgList.getChildAt(position).findViewById(R.id.item_grida_image));
                    }
                }, new ImageLoader()).show();
            }
        });
    }
    /**
     * A POI overlay whose marker icons are rendered from an inflated layout that shows each item's
     * title.
     */
    public class ViewPoiOverlay extends PoiOverlay {
        public ViewPoiOverlay(AMap aMap, List<PoiItem> list) {
            super(aMap, list);
        }

        @Override
        protected BitmapDescriptor getBitmapDescriptor(int index) {
            // Runs once for each index the overlay draws; a fresh view is inflated every time, so
            // icons share no state.
            View view = View.inflate(WorkOrderFinishListDetailsActivity.this, R.layout.custom_view_map_point_img_item, null);
            TextView textView = (TextView) view.findViewById(R.id.title);
            textView.setText(getTitle(index));
            BitmapDescriptor image = BitmapDescriptorFactory.fromView(view);
            return image;
        }
    }
}
