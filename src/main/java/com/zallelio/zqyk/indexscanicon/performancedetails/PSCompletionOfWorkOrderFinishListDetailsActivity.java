/*
 * Shows one delivery work order, lets the user attach camera photos, and submits the order as
 * finished. onCreate binds the views, reads the order id and customer id from the intent, and
 * requests the order details. A successful reply goes to BuildData, which fills the text fields,
 * chooses visibility by the cached role, and seeds the photo grid with the image paths the server
 * already holds. On submit, UpLoadServiceFiles walks list_path one entry at a time and collects
 * the resulting server paths in uplist_path. Handler message 1 then posts the remark, the joined
 * paths and the map position, while message 2 reports a failed upload.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zallelio.ImageLoader;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.CustomerProductsOrderDetailsListAdapter;
import com.zallelio.zqyk.indexscanicon.adapter.UpPhotoGridViewAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.request.RequestObject;
import com.zallelio.zqyk.request.deliveryOrInstallFinishParams;
import com.zallelio.zqyk.response.DeliveryAndInstallDetailsResponse;
import com.zallelio.zqyk.response.UpServerFileData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.LoadDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * mTitle, AddSubimt and showAlertDialog are used here but not declared in this class, so they come
 * from PublicTopTitleActivity.
 */
public class PSCompletionOfWorkOrderFinishListDetailsActivity extends PublicTopTitleActivity {

    private AMap aMap;
    private MapView mapView;
    /**
     * Absolute path the camera is told to write to. captureImage sets it and onActivityResult
     * reads it, so only one capture can be pending at a time.
     */
    private String tempImageName;//临时文件名字
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int IMAGE_CAPTURE = 1;
    private static final int SCALE = 2;
    /**
     * Backing list of the photo grid. It mixes server paths split from installFinishImgs with
     * local paths of new photos, and every change is followed by notifyDataSetChanged.
     */
    private List<String> list_path = new ArrayList<String>();
    RecyclerView gViewjpgList = null;
    ListView LViewOrderList = null;
    Button OnClickOnInto;// 提交
    DeliveryAndInstallDetailsResponse dataResponse;
    UpPhotoGridViewAdapter gvAdapter;
    deliveryOrInstallFinishParams paramsData;
    /**
     * Map centre after the last finished camera move. It stays null until the first move finishes,
     * and the submit handler then reads the camera position directly instead.
     */
    LatLonPoint searchLatlonPoint;
    EditText EditSendUpProducts;//备注信息
    String workid;  //工单id
    TextView TxtcreateRemarks;
    TextView TxtcustomerAddress, TxtcustomerName, TxtinstallNames, TxtorderNo, TxtorderWorksheetNo;
    TextView TxtcustomerPhone, TxtdeliveryNames, TxtdeliveryStatus, TxtinstallStatus, TxtdesignateTime;
    LinearLayout LinearLayoutcurrentrole;
    LinearLayout LinearLayoutCall; //电话
    /**
     * Read from the intent with a default of 0 and passed to the phone-call helper together with
     * the shown number.
     */
    int customerId;
    /**
     * Server paths gathered during a submit, in the same order as list_path. Its size is compared
     * with list_path's size to decide when every entry is done.
     */
    ArrayList<String> uplist_path = new ArrayList<>();
    int type = 1;
    /**
     * Index into list_path of the entry being processed by UpLoadServiceFiles. It is reset to 0 on
     * every submit click.
     */
    int fileindex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ps_completion_of_work_order_finish_list_details);
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        mTitle = findViewById(R.id.tv_title);
        AddSubimt=findViewById(R.id.AddSubimt);
        AddSubimt.setVisibility(View.INVISIBLE);
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // Must run before the listeners below, because they dereference the views that Loadinit
        // assigns.
        Loadinit();
        LinearLayoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.toCallPhoneUI(PSCompletionOfWorkOrderFinishListDetailsActivity.this, TxtcustomerPhone.getText().toString().trim(), customerId);
            }
        });
        // The same id keys the details request and is later sent as orderWorksheetNo in the
        // completion request.
        workid = getIntent().getStringExtra("workid");
        customerId = getIntent().getIntExtra("customerId", 0);

        mTitle.setText("配送详情");
        TxtdeliveryStatus.setVisibility(View.VISIBLE);
        OnClickOnInto.setFocusable(false);
        OnClickOnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both are reset before each attempt, so a retry after a failed upload starts
                // again from the first photo instead of appending to partial results.
                fileindex = 0;
                uplist_path.clear();
                // With no photos the upload step is skipped and message 1 submits at once with an
                // empty image string.
                if (list_path.size() > 0) {
                    UpLoadServiceFiles();
                } else {
                    mhandler.sendEmptyMessage(1);//提交完成信息
                }
            }
        });
        // The request is asynchronous. gvAdapter, the grid and the role-based button visibility
        // are only set up once it succeeds.
        GetWorkOrderReminderTabsList(workid);
        initMap();
    }

    /**
     * Turns on the my-location layer in follow mode, refreshing every 2000 ms, so the camera
     * tracks the device. Every finished camera move stores the new centre in searchLatlonPoint,
     * and that centre is the position submitted with the completion.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.interval(2000);
        aMap.setMyLocationStyle(locationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        // Initial zoom level, applied before the follow mode is set.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10));

        // The style object is changed after the first setMyLocationStyle, so it is applied again
        // for the follow type to take effect.
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);
        aMap.setMyLocationStyle(locationStyle);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //获取改变后的经纬度
                searchLatlonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy ()，实现地图生命周期管理
        mapView.onDestroy();
    }

    /**
     * Binds every view field used later. Until it has run, those fields are null.
     */
    private void Loadinit() {
        OnClickOnInto = findViewById(R.id.OnClickOnInto);
        LViewOrderList = findViewById(R.id.LViewOrderList);
        gViewjpgList = findViewById(R.id.gViewjpgList);
        LinearLayoutcurrentrole = findViewById(R.id.LinearLayoutcurrentrole);
        TxtcustomerPhone = findViewById(R.id.TxtcustomerPhone);
        LinearLayoutCall = findViewById(R.id.LinearLayoutCall);
        EditSendUpProducts = findViewById(R.id.EditSendUpProducts);
        TxtdeliveryNames = findViewById(R.id.TxtdeliveryNames);
        TxtcreateRemarks = findViewById(R.id.TxtcreateRemarks);
        TxtcustomerAddress = findViewById(R.id.TxtcustomerAddress);
        TxtcustomerName = findViewById(R.id.TxtcustomerName);
        TxtinstallNames = findViewById(R.id.TxtinstallNames);
        TxtorderNo = findViewById(R.id.TxtorderNo);
        TxtorderWorksheetNo = findViewById(R.id.TxtorderWorksheetNo);
        TxtdeliveryStatus = findViewById(R.id.TxtdeliveryStatus);
        TxtdesignateTime = findViewById(R.id.TxtdesignateTime);
        TxtinstallStatus = findViewById(R.id.TxtinstallStatus);
    }

    //获取工单详情信息
    private void GetWorkOrderReminderTabsList(String workid) {
        // The JSON body is built by StrJsonParams from the work id alone. The token cached in
        // ACache under "token" is sent as a bearer header, alongside the "dispatch" header.
        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetdeliveryAndInstallDetails(workid));
        OkGo.<String>post("https://service.example/apis/Shop/index/deliveryAndInstallDetails.do")
                .tag(this)
                .upRequestBody(requestBody)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        String responseData = response != null ? response.body() : null;
                        Log.e("JSON onSuccess", String.valueOf(responseData));
                        JSONObject object = JSON.parseObject(String.valueOf(responseData));
                        // A status of "0" means success. Any other status shows the server's msg
                        // text as a toast.
                        if (object.getString("status").equals("0")) {
                            // The same body is parsed a second time, now into the typed response
                            // bean used by BuildData.
                            dataResponse = JsonMananger.jsonToBean(response.body().toString(), DeliveryAndInstallDetailsResponse.class);
                            // Only a non-empty product list leads to BuildData. With an empty list
                            // the products view is cleared, and the header fields and photo grid
                            // stay unset.
                            if (dataResponse.getData().getList().size() > 0) {
                                CustomerProductsOrderDetailsListAdapter adapter = new CustomerProductsOrderDetailsListAdapter(PSCompletionOfWorkOrderFinishListDetailsActivity.this, dataResponse.getData().getList());
                                LViewOrderList.setAdapter(adapter);
                                BuildData();
                            } else {
                                LViewOrderList.setAdapter(null);
                            }
                        } else {
                            Toast.makeText(PSCompletionOfWorkOrderFinishListDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(PSCompletionOfWorkOrderFinishListDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    //  提交配送完成信息
    private void AdddeliveryOrInstallFinish(DeliveryOrInstallFinishParamsData user) {
        // The params object is wrapped in RequestObject before serialization, so the server
        // receives it nested inside that wrapper.
        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, JSON.toJSONString(new RequestObject(user)));
        OkGo.<String>post("https://service.example/apis/Shop/index/deliveryOrInstallFinish.do")
                .tag(this)
                .upRequestBody(requestBody)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseData = response != null ? response.body() : null;
                        JSONObject object = JSON.parseObject(String.valueOf(responseData));
                        if (object.getString("status").equals("0")) {
                            // Every outcome dismisses the loading dialog that UpLoadServiceFiles
                            // opened. Only success also closes the screen.
                            LoadDialog.dismiss(PSCompletionOfWorkOrderFinishListDetailsActivity.this);
                            Toast.makeText(PSCompletionOfWorkOrderFinishListDetailsActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            PSCompletionOfWorkOrderFinishListDetailsActivity.this.finish();
                        } else {
                            LoadDialog.dismiss(PSCompletionOfWorkOrderFinishListDetailsActivity.this);
                            Toast.makeText(PSCompletionOfWorkOrderFinishListDetailsActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoadDialog.dismiss(PSCompletionOfWorkOrderFinishListDetailsActivity.this);
                        Toast.makeText(PSCompletionOfWorkOrderFinishListDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Splits the server's stored image string on ';' and appends each part to list_path. For
     * example, "a.jpg;b.jpg;" gives two entries, because Java's split drops trailing empty
     * strings.
     */
    private class uploadFileThread extends Thread {
        @Override
        public void run() {
            for (String s : dataResponse.getData().getInstallFinishImgs().split(";")) {
                list_path.add(s);
            }
        }
    }

    private void BuildData() {
        TxtcustomerAddress.setText(dataResponse.getData().getCustomerAddress());
        TxtcreateRemarks.setText(dataResponse.getData().getCreateRemarks());
        TxtcustomerName.setText(dataResponse.getData().getCustomerName());
        TxtinstallNames.setText(dataResponse.getData().getInstallNames());
        TxtorderNo.setText(dataResponse.getData().getOrderNo());
        TxtorderWorksheetNo.setText(dataResponse.getData().getOrderWorksheetNo());
        TxtcustomerPhone.setText(dataResponse.getData().getCustomerPhone() + "");
        TxtdeliveryNames.setText(dataResponse.getData().getDeliveryNames());
        // Status codes 1 to 4 map to labels, and 4 also turns the text green. Any other value
        // leaves the view's current text.
        if (dataResponse.getData().getDeliveryStatus() == 1) {
            TxtdeliveryStatus.setText("待配送");
        } else if (dataResponse.getData().getDeliveryStatus() == 2) {
            TxtdeliveryStatus.setText("正在配送");
        } else if (dataResponse.getData().getDeliveryStatus() == 3) {
            TxtdeliveryStatus.setText("未签收");
        } else if (dataResponse.getData().getDeliveryStatus() == 4) {
            TxtdeliveryStatus.setText("已配送");
            TxtdeliveryStatus.setTextColor(Color.parseColor("#5ECD7C"));
        }
        // Roles "1" and "12" hide the remark section and the submit button, and every other role
        // shows them. getAsString is read once per branch, and each read returns the same cached
        // value.
        if (ACache.get(this).getAsString("currentrole").equals("1")) {
            LinearLayoutcurrentrole.setVisibility(View.GONE);
            OnClickOnInto.setVisibility(View.GONE);
        } else if (ACache.get(this).getAsString("currentrole").equals("12")) {
            LinearLayoutcurrentrole.setVisibility(View.GONE);
            OnClickOnInto.setVisibility(View.GONE);
        } else {
            LinearLayoutcurrentrole.setVisibility(View.VISIBLE);
            OnClickOnInto.setVisibility(View.VISIBLE);
        }
        TxtdesignateTime.setText(dataResponse.getData().getDesignateTime() + "");
        // The null check must come first, because length() on a null string would throw.
        if (dataResponse.getData().getInstallFinishImgs() != null) {
            if (dataResponse.getData().getInstallFinishImgs().length() > 0) {
                uploadFileThread uploadfile = new uploadFileThread();
                // run() is called directly rather than start(), so the split runs on the calling
                // thread and list_path is filled before the adapter below is created.
                uploadfile.run();
            }
        }
        gvAdapter = new UpPhotoGridViewAdapter(PSCompletionOfWorkOrderFinishListDetailsActivity.this, list_path);
        // Three photos per row. The layout manager is also used by the image viewer to find the
        // source cell of each photo.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gViewjpgList.setLayoutManager(gridLayoutManager);
        gViewjpgList.setAdapter(gvAdapter);
        gvAdapter.setItemClickListener(new UpPhotoGridViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(final RecyclerView.ViewHolder holder, View view, final int position) {
                // A position equal to the list size lies past the last photo and is treated as the
                // add-photo cell. Any smaller position refers to an existing photo.
                if (position == getDataSize()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //6.0及以上
                        int hasCapturePermission = ContextCompat.checkSelfPermission(PSCompletionOfWorkOrderFinishListDetailsActivity.this,
                                Manifest.permission.CAMERA);
                        // On API 23 and above the camera permission is checked at runtime. If it
                        // is missing it is requested with code 1 and the tap ends, so capture only
                        // starts on a later tap once the permission is granted.
                        if (hasCapturePermission != PackageManager.PERMISSION_GRANTED) {
                            //没有权限时申请相机权限
                            ActivityCompat.requestPermissions(PSCompletionOfWorkOrderFinishListDetailsActivity.this,
                                    new String[]{Manifest.permission.CAMERA}, 1);
                            return;
                        } else {//有权限
                            captureImage(Utils.RootFile);
                        }
                    } else {
                        captureImage(Utils.RootFile);
                    }

                } else {
                    // The delete icon asks for confirmation and then removes the photo by its
                    // adapter position.
                    if (view.getId() == R.id.imgDelete) {
                        showAlertDialog("提示", "是否删除此图片？", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position was captured when the cell was tapped, and the list
                                // is not changed between the tap and the confirm.
                                list_path.remove(position);
                                gvAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        //点击查看
                        final ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.item_grida_image);
                        //把list_path封装到要显示网络图片的集合中去
                        ArrayList<Object> images = new ArrayList<>();
                        // The viewer takes a list of Object, so the paths are copied into a new
                        // list of that type.
                        for (String s : list_path) {
                            images.add(s);
                        }
                        new XPopup.Builder(PSCompletionOfWorkOrderFinishListDetailsActivity.this)
                                .asImageViewer(imageView, position, images, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // When the viewer pages to another photo, the grid cell at
                                        // that position becomes the source view, so closing the
                                        // viewer animates back to the right cell.
                                        ImageView srcImageView = (ImageView) gridLayoutManager.findViewByPosition(position).findViewById(R.id.item_grida_image);
                                        popupView.updateSrcView(srcImageView);
                                    }
                                }, new ImageLoader()).show();
                    }
                }
            }
        });
    }

    public void captureImage(String filepath) {
        // The directory is built under the app's external pictures folder, and it is that path,
        // not the parameter, that receives the photo.
        String filePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/zqyk/images/";
        boolean FileState = FileUtils.createOrExistsDir(filePath);
        if (FileState) {
            Intent cameraIntent;
            // Names the file by the current time in milliseconds, so each capture gets a new file
            // in that directory.
            tempImageName = filePath + System.currentTimeMillis() + ".jpg";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以上
                cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File photoFile = new File(tempImageName);
                // On API 23 and above the camera gets a content URI from FileProvider. The
                // authority is the package name plus ".fileProvider" and must match the provider
                // declared for the app.
                Uri photoUri = FileProvider.getUriForFile(PSCompletionOfWorkOrderFinishListDetailsActivity.this, getPackageName() + ".fileProvider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);// 调用系统相机
                startActivityForResult(cameraIntent, IMAGE_CAPTURE);// 启动系统相机
            } else {
                cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Below API 23 a plain file URI is passed to the camera instead.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(tempImageName)));// 调用系统相机
                startActivityForResult(cameraIntent, IMAGE_CAPTURE);// 启动系统相机
            }
        } else {
            // If the directory cannot be created, no camera is started and only a toast is shown.
            ToastUtils.showShort("文件目录创建失败");
        }

    }

    private int getDataSize() {
        // Returns 0 for a null list, so the add-photo check above sees an empty grid.
        return list_path == null ? 0 : list_path.size();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the camera request is handled. A cancelled capture adds
        // nothing to the grid.
        if (resultCode == RESULT_OK) {
            if (resultCode != RESULT_CANCELED) {
                if (requestCode == IMAGE_CAPTURE) {// 调用系统相机返回
                    final BasePopupView loading = new XPopup.Builder(this)
                            .asLoading();
                    loading.show();
                    // Compresses the captured file asynchronously, with a loading popup shown
                    // until the callback arrives.
                    Tiny.getInstance().source(tempImageName).asFile().compress(new FileCallback() {
                        @Override
                        public void callback(boolean isSuccess, String outfile, Throwable t) {
                            loading.dismiss();
                            if (isSuccess) {
                                // On success the compressed copy is kept and the camera's original
                                // file is deleted. On failure the uncompressed original is added
                                // instead, so the photo is never lost.
                                list_path.add(outfile);
                                gvAdapter.notifyDataSetChanged();
                                // Either way the submit button is restyled as active once a photo
                                // exists.
                                OnClickOnInto.setTextColor(Color.WHITE);
                                OnClickOnInto.setBackgroundResource(R.drawable.rs_select_btn_blue);
                                File file = new File(tempImageName);
                                file.delete();
                            } else {
                                list_path.add(tempImageName);
                                gvAdapter.notifyDataSetChanged();
                                OnClickOnInto.setTextColor(Color.WHITE);
                                OnClickOnInto.setBackgroundResource(R.drawable.rs_select_btn_blue);
                            }
                        }
                    });
                }
            }
        }
    }

    public void UpLoadServiceFiles() {
        // Callers check the size before calling, so this branch only matters if the method is
        // called directly with an empty list.
        if (list_path.size() <= 0) {
            mhandler.sendEmptyMessage(1);//提交完成信息
        }
        LoadDialog.show(PSCompletionOfWorkOrderFinishListDetailsActivity.this);
        // Entries are processed strictly in order. The next one starts only after the current one
        // has finished, so uplist_path keeps list_path's order.
        String path = list_path.get(fileindex);
        if (!new File(path).exists()) {
            // Paths already stored on the server are reused as they are, not uploaded again.
            uplist_path.add(path);
            if (uplist_path.size() < list_path.size()) {
                fileindex += 1;
                UpLoadServiceFiles();
            } else {
                mhandler.sendEmptyMessage(1);//提交完成信息
            }
            return;
        }
        // The file is sent as the multipart field "file", with the same bearer token and dispatch
        // headers as the other requests.
        OkGo.<String>post("https://service.example/apis/Shop/temp/getUploadImgReturnUrl.do")
                .tag(this)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .params("file", new File(list_path.get(fileindex).toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        String responseData = response != null ? response.body() : null;
                        Log.e("JSON onSuccess", String.valueOf(responseData));
                        JSONObject object = JSON.parseObject(String.valueOf(responseData));
                        if (object.getString("status").equals("0")) {
                            // The data object of the reply holds the stored file's URL, which
                            // replaces the local path in the submitted list.
                            UpServerFileData serverFileData = JsonMananger.jsonToBean(object.getString("data"), UpServerFileData.class);
                            uplist_path.add(serverFileData.getUrl());
                            // Starting the next upload only issues a request, so this callback
                            // returns before that upload's reply arrives.
                            if (uplist_path.size() < list_path.size()) {
                                fileindex += 1;
                                UpLoadServiceFiles();
                            }
                            // Completion is found by comparing counts, so list_path must not
                            // change while a submit is in progress.
                            if (uplist_path.size() == list_path.size()) {
                                mhandler.sendEmptyMessage(1);//提交完成信息
                            }
                        } else {
                            // A non-zero status goes to message 2, which shows the failure toast
                            // and closes the loading dialog.
                            mhandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network error also goes to message 2, on top of the dismiss and toast
                        // here.
                        mhandler.sendEmptyMessage(2);
                        LoadDialog.dismiss(PSCompletionOfWorkOrderFinishListDetailsActivity.this);
                        Toast.makeText(PSCompletionOfWorkOrderFinishListDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Created with no looper argument while the activity is being constructed, so messages are
     * handled on the main thread, where the views and the map can be touched.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // Each path is followed by ';', so ["u1","u2"] becomes "u1;u2;" and an empty
                    // list becomes "".
                    String filesurl = "";
                    for (String filesstr : uplist_path) {
                        filesurl += filesstr + ";";
                    }
                    // 提交完成信息
                    LatLonPoint point = searchLatlonPoint;
                    // Falls back to the current camera centre when the camera has not finished
                    // moving since the screen opened.
                    if (point == null) {
                        CameraPosition cameraPosition = aMap.getCameraPosition();
                        point = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    }
                    // Latitude and longitude are sent as strings, and type is always 1 from this
                    // path.
                    DeliveryOrInstallFinishParamsData paramsData = new DeliveryOrInstallFinishParamsData(EditSendUpProducts.getText().toString().trim(), filesurl,
                            point.getLatitude() + "", point.getLongitude() + "", workid, 1);
                    AdddeliveryOrInstallFinish(paramsData);
                    break;
                case 2:
                    // Closes the loading dialog, so the user can tap submit again, which restarts
                    // from the first photo.
                    Toast.makeText(PSCompletionOfWorkOrderFinishListDetailsActivity.this, "上传失败！请检测网络是否异常,或稍后重试!", Toast.LENGTH_SHORT).show();
                    LoadDialog.dismiss(PSCompletionOfWorkOrderFinishListDetailsActivity.this);
                    break;
            }
        }
    };

    /**
     * Request body of the completion call. fastjson serializes it through its getters, so a field
     * without a getter would be left out of the JSON.
     */
    public class DeliveryOrInstallFinishParamsData implements Serializable {
        private String finishRemarks; //完成备注
        private String imgs;//照片
        private String lat; //纬度
        private String lng;//经度
        private String orderWorksheetNo;//工单编号
        /**
         * Always 1 as set by the submit handler.
         */
        private int type;

        public String getFinishRemarks() {
            return finishRemarks;
        }

        public void setFinishRemarks(String finishRemarks) {
            this.finishRemarks = finishRemarks;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getImgs() {
            return imgs;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setOrderWorksheetNo(String orderWorksheetNo) {
            this.orderWorksheetNo = orderWorksheetNo;
        }

        public String getOrderWorksheetNo() {
            return orderWorksheetNo;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Argument order matters: remark, joined image paths, latitude, longitude, work order id,
         * type.
         */
        public DeliveryOrInstallFinishParamsData(String finishRemarks, String imgs, String lat, String lng, String orderWorksheetNo, int type) {
            this.finishRemarks = finishRemarks;
            this.imgs = imgs;
            this.lat = lat;
            this.lng = lng;
            this.orderWorksheetNo = orderWorksheetNo;
            this.type = type;
        }
    }

}
