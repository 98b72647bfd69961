/*
 * Shows the details of one delivery-and-install work order, lets the user attach photos taken with
 * the camera, and submits a completion record with remarks, image paths and map coordinates.
 * onCreate binds the views, reads workid and customerId from the intent, starts the map and
 * requests the details. On success BuildData fills the text views, seeds list_path with the images
 * already on the server and builds the photo grid. New photos come back through captureImage and
 * onActivityResult, are compressed and are appended to list_path. The submit button runs
 * UpLoadServiceFiles, which walks list_path one file at a time and collects server paths in
 * uplist_path; mhandler then either posts the completion request through
 * AdddeliveryOrInstallFinish (message 1) or reports a failed upload (message 2).
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.zallelio.zqyk.response.DeliveryAndInstallDetailsResponse;
import com.zallelio.zqyk.response.UpServerFileData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.LoadDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class CompletionOfWorkOrderFinishListDetailsActivity extends PublicTopTitleActivity {
    Button OnClickOnInto;
    LinearLayout LinearLayoutcurrentrole, LinearLayoutCall;
    TextView TxtcustomerPhone, TxtdeliveryNames, TxtcreateRemarks,
            TxtcustomerAddress, TxtcustomerName,
            TxtinstallNames, TxtorderNo, TxtorderWorksheetNo;
    TextView TxtdeliveryStatus, TxtdesignateTime, TxtinstallStatus;
    /**
     * 完成备注
     */
    EditText EditSendUpProducts;
    /**
     * 拍照
     */
    public static final int IMAGE_CAPTURE = 1;
    private static final int SCALE = 2;
    /**
     * Paths shown in the photo grid, in grid order: first the image strings from the server's
     * installFinishImgs, then local compressed files added after each capture. UpLoadServiceFiles
     * walks this list by index, and the grid handles a position equal to its size as the add-photo
     * cell.
     */
    private List<String> list_path = new ArrayList<String>();
    RecyclerView gViewjpgList = null;
    ListView LViewOrderList = null;
    /**
     * Set only when the details request succeeds; BuildData and uploadFileThread read it, so they
     * must not run before that response arrives.
     */
    DeliveryAndInstallDetailsResponse dataResponse;

    /**
     * 高德
     */
    private MapView mapView;
    /**
     * Stays null until the first camera move finishes; mhandler then falls back to the camera's
     * current target.
     */
    LatLonPoint searchLatlonPoint;
    private AMap aMap;
    /**
     * Read from the intent with a default of 0 and passed along with the phone number to the call
     * helper.
     */
    int customerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completion_of_work_order_finish_list_details);
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        mTitle = findViewById(R.id.tv_title);
        AddSubimt = findViewById(R.id.AddSubimt);
        AddSubimt.setVisibility(View.INVISIBLE);
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        // Must run before the listeners below are attached, because it is what assigns
        // LinearLayoutCall, OnClickOnInto and the text views; without it those fields are null.
        Loadinit();
        LinearLayoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from the text view when the user clicks, so it is whatever
                // BuildData wrote there, or the layout's text if the details have not loaded yet.
                Utils.toCallPhoneUI(CompletionOfWorkOrderFinishListDetailsActivity.this, TxtcustomerPhone.getText().toString().trim(), customerId);
            }
        });


        // The same work id keys the details request and is later sent as orderWorksheetNo in the
        // completion payload.
        workid = getIntent().getStringExtra("workid");
        customerId = getIntent().getIntExtra("customerId", 0);
        mTitle.setText("安装详情");

        TxtinstallStatus.setVisibility(View.VISIBLE);
        OnClickOnInto.setFocusable(false);
        OnClickOnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the index and the collected paths lets a retry after a failed upload
                // start again from the first image instead of appending to partial results. With
                // no photos the upload step is skipped and message 1 submits with an empty imgs
                // string.
                fileindex = 0;
                uplist_path.clear();
                if (list_path.size() > 0) {
                    UpLoadServiceFiles();
                } else {
                    mhandler.sendEmptyMessage(1);
                }
            }
        });
        // Asynchronous; everything that depends on dataResponse happens in its success callback.
        GetWorkOrderReminderTabsList(workid);

        initMap();
    }


    /**
     * Enables the location dot with a 2000 ms location interval and the default locate button,
     * zooms to level 10, and records the map centre each time a camera move finishes, for use when
     * the order is submitted.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 显示默认的定位按钮
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置


        aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Overwritten after every finished pan or zoom, so the submitted coordinates
                // follow where the user last left the map.
                searchLatlonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback below forwards to the MapView so the map resumes, pauses, saves
        // its state and is released together with the activity.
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
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }


    /**
     * Binds every view field from the layout; all later code assumes these lookups have run.
     */
    private void Loadinit() {
        OnClickOnInto = (Button) findViewById(R.id.OnClickOnInto);
        LViewOrderList = (ListView) findViewById(R.id.LViewOrderList);
        gViewjpgList = (RecyclerView) findViewById(R.id.gViewjpgList);
        LinearLayoutcurrentrole = (LinearLayout) findViewById(R.id.LinearLayoutcurrentrole);
        TxtcustomerPhone = (TextView) findViewById(R.id.TxtcustomerPhone);
        LinearLayoutCall = (LinearLayout) findViewById(R.id.LinearLayoutCall);
        EditSendUpProducts = (EditText) findViewById(R.id.EditSendUpProducts);
        TxtdeliveryNames = (TextView) findViewById(R.id.TxtdeliveryNames);
        TxtcreateRemarks = (TextView) findViewById(R.id.TxtcreateRemarks);
        TxtcustomerAddress = (TextView) findViewById(R.id.TxtcustomerAddress);
        TxtcustomerName = (TextView) findViewById(R.id.TxtcustomerName);
        TxtinstallNames = (TextView) findViewById(R.id.TxtinstallNames);
        TxtorderNo = (TextView) findViewById(R.id.TxtorderNo);
        TxtorderWorksheetNo = (TextView) findViewById(R.id.TxtorderWorksheetNo);
        TxtdeliveryStatus = (TextView) findViewById(R.id.TxtdeliveryStatus);
        TxtdesignateTime = (TextView) findViewById(R.id.TxtdesignateTime);
        TxtinstallStatus = (TextView) findViewById(R.id.TxtinstallStatus);
    }

    /**
     * workid
     */
    String workid;

    /*
    获取详情
     */
    private void GetWorkOrderReminderTabsList(String workid) {
        // The JSON body is built by StrJsonParams from the work id. The bearer token is read from
        // ACache under "token" on every request.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetdeliveryAndInstallDetails(workid));
        OkGo.<String>post("https://www.service.example/apis/Client/index/deliveryAndInstallDetails.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.d("EasyHttpActivity", "response:" + response.body());
                        // Guards against a null response object; a null body becomes the text
                        // "null" through String.valueOf before parsing.
                        String result = response != null ? response.body() : null;
                        Log.e("JSON onSuccess", String.valueOf(result));
                        JSONObject dataObject = JSON.parseObject(String.valueOf(result));
                        String status = dataObject.getString("status");
                        // A status of "0" is success; any other status shows the server's msg
                        // instead.
                        if (status.equals("0")) {

                            String data = dataObject.getString("data");

                            // The whole response body, not just the data field, is mapped onto
                            // DeliveryAndInstallDetailsResponse.
                            dataResponse = JsonMananger.jsonToBean(response.body().toString(), DeliveryAndInstallDetailsResponse.class);
                            // BuildData is reached only when the product list is non-empty. With
                            // an empty list the header text, statuses and photo grid are left
                            // unfilled, and gvAdapter is never created.
                            if (dataResponse.getData().getList().size() > 0) {
                                CustomerProductsOrderDetailsListAdapter adapter = new CustomerProductsOrderDetailsListAdapter(CompletionOfWorkOrderFinishListDetailsActivity.this, dataResponse.getData().getList());
                                LViewOrderList.setAdapter(adapter);
                                BuildData();
                            } else {
                                LViewOrderList.setAdapter(null);
                            }
                        } else {
                            String msg = dataObject.getString("msg");
                            Toast.makeText(CompletionOfWorkOrderFinishListDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(CompletionOfWorkOrderFinishListDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Wraps the payload in RequestObject, serializes it with fastjson and posts it with the same
     * auth headers as the details request. The loading dialog opened by mhandler is dismissed on
     * success, on a non-zero status and on a network error.
     */
    private void AdddeliveryOrInstallFinish(DeliveryOrInstallFinishParamsData data) {
        RequestBody body = RequestBody.create(Utils.JSONMediaType, JSONObject.toJSONString(new RequestObject(data)));
        OkGo.<String>post("https://www.service.example/apis/Client/index/deliveryOrInstallFinish.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.d("EasyHttpActivity", "response:" + response.body());
                        String result = response != null ? response.body() : null;
                        Log.e("JSON onSuccess", String.valueOf(result));
                        JSONObject dataObject = JSON.parseObject(String.valueOf(result));
                        String status = dataObject.getString("status");
                        if (status.equals("0")) {
                            String data = dataObject.getString("data");
                            LoadDialog.dismiss(CompletionOfWorkOrderFinishListDetailsActivity.this);
                            Toast.makeText(CompletionOfWorkOrderFinishListDetailsActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            // Closing the screen after a successful submit returns the user to the
                            // previous screen.
                            CompletionOfWorkOrderFinishListDetailsActivity.this.finish();

                        } else {
                            String msg = dataObject.getString("msg");
                            LoadDialog.dismiss(CompletionOfWorkOrderFinishListDetailsActivity.this);
                            Toast.makeText(CompletionOfWorkOrderFinishListDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoadDialog.dismiss(CompletionOfWorkOrderFinishListDetailsActivity.this);
                        Toast.makeText(CompletionOfWorkOrderFinishListDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Copies the detail fields into the views, sets the status labels and the visibility of the
     * submit area, then seeds list_path and builds the three-column photo grid with its click
     * handling.
     */
    private void BuildData() {

        TxtcustomerAddress.setText(dataResponse.getData().getCustomerAddress());
        TxtcreateRemarks.setText(dataResponse.getData().getCreateRemarks());
        TxtcustomerName.setText(dataResponse.getData().getCustomerName());
        TxtinstallNames.setText(dataResponse.getData().getInstallNames());
        TxtorderNo.setText(dataResponse.getData().getOrderNo());
        TxtorderWorksheetNo.setText(dataResponse.getData().getOrderWorksheetNo());
        TxtcustomerPhone.setText("" + dataResponse.getData().getCustomerPhone());
        TxtdeliveryNames.setText(dataResponse.getData().getDeliveryNames());
        //安装状态 1待安装；2已出门；3安装中；4已安装
        if (dataResponse.getData().getInstallStatus() == 1) {
            TxtinstallStatus.setText("待安装");
        } else if (dataResponse.getData().getInstallStatus() == 2) {
            TxtinstallStatus.setText("已出门");
        } else if (dataResponse.getData().getInstallStatus() == 3) {
            TxtinstallStatus.setText("安装中");
        } else if (dataResponse.getData().getInstallStatus() == 4) {
            TxtinstallStatus.setText("已安装");
            TxtinstallStatus.setTextColor(Color.parseColor("#5ECD7C"));
        }
        //配送状态 1待配送；2配送中；3未签收；4已配送
        if (dataResponse.getData().getDeliveryStatus() == 1) {
            TxtdeliveryStatus.setText("待配送");
        } else if (dataResponse.getData().getDeliveryStatus() == 2) {
            TxtdeliveryStatus.setText("配送中");
        } else if (dataResponse.getData().getDeliveryStatus() == 3) {
            TxtdeliveryStatus.setText("未签收");
        } else if (dataResponse.getData().getDeliveryStatus() == 4) {
            TxtdeliveryStatus.setText("已配送");
            TxtdeliveryStatus.setTextColor(Color.parseColor("#5ECD7C"));
        }


        //角色1、12不显示提交区域，其他角色在已配送时显示
        if (ACache.get(this).getAsString("currentrole").equals("1") || ACache.get(this).getAsString("currentrole").equals("12")) {

            LinearLayoutcurrentrole.setVisibility(View.GONE);
            OnClickOnInto.setVisibility(View.GONE);
        } else {
            // For any role other than 1 and 12, the remarks area and submit button are shown only
            // when the delivery status is 4, for example 4 shows them and 2 hides them.
            if (dataResponse.getData().getDeliveryStatus() == 4) {
                LinearLayoutcurrentrole.setVisibility(View.VISIBLE);
                OnClickOnInto.setVisibility(View.VISIBLE);
            } else {
                LinearLayoutcurrentrole.setVisibility(View.GONE);
                OnClickOnInto.setVisibility(View.GONE);
            }
        }

        TxtdesignateTime.setText("" + dataResponse.getData().getDesignateTime());
        // Server images are added to list_path before the adapter is built, so they appear in the
        // grid and are later resubmitted as they are.
        if (dataResponse.getData().getInstallFinishImgs() != null && dataResponse.getData().getInstallFinishImgs().length() > 0) {
            // Calling run() rather than start() runs the loop synchronously on this thread, so
            // list_path is already filled when the adapter below is created.
            new uploadFileThread().run();
        }
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gViewjpgList.setLayoutManager(gridLayoutManager);
        gvAdapter = new UpPhotoGridViewAdapter(this, this.list_path);
        gViewjpgList.setAdapter(gvAdapter);
        gvAdapter.setItemClickListener(new UpPhotoGridViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(RecyclerView.ViewHolder holder, View view, final int position) {
                // A position equal to the list size is past the last photo, so it is handled as
                // the add-photo cell, for example position 2 with two photos.
                if (position == getDataSize()) {
                    // On Android 6.0 and later, camera and storage permissions are requested at
                    // runtime, and capture starts only if all of them are granted.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        RxPermissions rxPermission = new RxPermissions(CompletionOfWorkOrderFinishListDetailsActivity.this);
                        rxPermission.request(Manifest.permission.CAMERA,               //相机权限
                                Manifest.permission.READ_EXTERNAL_STORAGE,  //读取权限
                                Manifest.permission.WRITE_EXTERNAL_STORAGE  //写入权限
                        ).subscribe(granted -> {
                            if (granted) {
                                //权限已申请成功后
                                captureImage();
                            }
                        });
                    } else {
                        //Android6.0之前的版本是在清单文件中配置静态权限,直接做相应操作即可
                        captureImage();
                    }
                } else if (view.getId() == R.id.imgDelete) {
                    // 删除
                    showAlertDialog("提示", "是否删除此图片？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes the entry at the tapped position, whether it is a server
                            // image or a local file, so it is left out of the next submit.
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
                    // 预览图片
                    ImageView imageView = holder.itemView.findViewById(R.id.item_grida_image);

                    // The viewer gets its own copy of the paths, so it does not hold a reference
                    // to list_path.
                    List<Object> resultSet = new ArrayList<>();

                    for (String path : list_path) {
                        resultSet.add(path);
                    }

                    // The viewer opens at the tapped position. When the page changes, it switches
                    // its source view to the image in the grid cell at the new position, found
                    // through gridLayoutManager.
                    new XPopup.Builder(CompletionOfWorkOrderFinishListDetailsActivity.this)
                            .asImageViewer(imageView, position, resultSet, (popupView, pagerPosition) -> popupView.updateSrcView((ImageView) gridLayoutManager.findViewByPosition(pagerPosition).findViewById(R.id.item_grida_image)), new ImageLoader())
                            .show();
                }
            }
        });
    }

    /**
     * Path the camera app is asked to write to; onActivityResult reads it back, and each capture
     * overwrites it.
     */
    String tempImagePath;
    UpPhotoGridViewAdapter gvAdapter;

    /**
     * 使用照相机拍照获取图片
     */
    public void captureImage() {
        // Photos go to the app's external Pictures directory under zqyk/images, named with the
        // current time in milliseconds, for example .../zqyk/images/<millis>.jpg.
        String dirPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/zqyk/images/";
        if (FileUtils.createOrExistsDir(dirPath)) {
            tempImagePath = dirPath + System.currentTimeMillis() + ".jpg";
            // From Android 6.0 on, the output is passed as a FileProvider content URI with the
            // authority package name + ".fileProvider". Older versions get a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File img = new File(tempImagePath);
                Uri outputUri = FileProvider.getUriForFile(CompletionOfWorkOrderFinishListDetailsActivity.this, getPackageName() + ".fileProvider", img);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                startActivityForResult(openCameraIntent, IMAGE_CAPTURE);
            } else {
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file = new File(tempImagePath);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                startActivityForResult(openCameraIntent, IMAGE_CAPTURE);
            }
        } else {
            ToastUtils.showShort("文件目录创建失败");
        }
    }

    /**
     * 获取当前数据集合大小
     */
    private int getDataSize() {
        // Treats a null list as empty.
        return null == list_path ? 0 : list_path.size();
    }

    /**
     * <p>
     * 拍照
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful IMAGE_CAPTURE result is handled. A cancelled capture adds nothing, and
        // tempImagePath is simply replaced by the next capture.
        if (resultCode == RESULT_OK) {
            if ((resultCode != RESULT_CANCELED)) {
                if (requestCode == IMAGE_CAPTURE) {
                    BasePopupView popupView = new XPopup.Builder(this)
                            .asLoading()
                            .show();
                    // Compression runs in Tiny behind a loading popup. On success the compressed
                    // output path is added and the original photo is deleted. On failure the
                    // uncompressed original is added instead. Either way the submit button gets
                    // its active styling.
                    Tiny.getInstance().source(tempImagePath).asFile().compress(new FileCallback() {
                        @Override
                        public void callback(boolean isSuccess, String outfile, Throwable t) {
                            popupView.dismiss();
                            if (isSuccess) {
                                //压缩成功回调
                                list_path.add(outfile);
                                gvAdapter.notifyDataSetChanged();
                                OnClickOnInto.setTextColor(Color.WHITE);
                                OnClickOnInto.setBackgroundResource(R.drawable.rs_select_btn_blue);
                                File file = new File(tempImagePath);
                                file.delete();
                            } else {
                                //压缩失败回调
                                list_path.add(tempImagePath);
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

    /**
     * Payload of the completion request, serialized by fastjson through its getters. imgs carries
     * the server paths joined with ";", and lat and lng are the coordinates as text.
     */
    public class DeliveryOrInstallFinishParamsData implements Serializable {
        /**
         * 完成备注
         */
        private String finishRemarks;
        /**
         * 完成后的照片，多张;分割
         */
        private String imgs;
        /**
         * 地图坐标纬度
         */
        private String lat;
        /**
         * 地图坐标经度
         */
        private String lng;

        private String orderWorksheetNo;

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
            return this.lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return this.lng;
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

        public DeliveryOrInstallFinishParamsData(String finishRemarks, String imgs, String lat, String lng, String
                orderWorksheetNo, int type) {
            this.finishRemarks = finishRemarks;
            this.imgs = imgs;
            this.lat = lat;
            this.lng = lng;
            this.orderWorksheetNo = orderWorksheetNo;
            this.type = type;
        }
    }

    /**
     * Server-side paths collected during an upload pass, in the same order as list_path. Its size
     * compared with list_path's size decides whether to continue or submit.
     */
    public ArrayList<String> uplist_path = new ArrayList<String>();

    /**
     * Handles the entry at fileindex, then recurses for the next one. An entry that is not an
     * existing local file is treated as a server path and added directly; a local file is uploaded
     * as multipart field "file", and the returned URL is added. For example, with list_path =
     * [server A, local B, local C]: A is added directly (1 < 3, index 1), B is uploaded (2 < 3,
     * index 2), C is uploaded (3 == 3), and message 1 is sent.
     */
    public void UpLoadServiceFiles() {
        LoadDialog.show(this);
        // Requires a non-empty list_path and fileindex within range; the submit click handler
        // ensures both before the first call.
        String path = list_path.get(fileindex);
        if (!new File(path).exists()) {
            // Images already stored on the server are reused as they are, not uploaded again.
            uplist_path.add(path);
            if (uplist_path.size() < list_path.size()) {
                fileindex++;
                UpLoadServiceFiles();
            } else {
                mhandler.sendEmptyMessage(1);
            }
            return;
        }
        // The next upload starts only from inside this success callback, so uploads run one at a
        // time, and uplist_path keeps list_path's order.
        OkGo.<String>post("https://www.service.example/apis/Client/temp/getUploadImgReturnUrl.do") //
                .tag(this)//
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .params("file", new File(list_path.get(fileindex).toString())) //
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.d("EasyHttpActivity", "response:" + response.body());
                        String result = response != null ? response.body() : null;
                        Log.e("JSON onSuccess", String.valueOf(result));
                        JSONObject dataObject = JSON.parseObject(String.valueOf(result));
                        String status = dataObject.getString("status");
                        if (status.equals("0")) {
                            String data = dataObject.getString("data");
                            UpServerFileData dataResponse = JsonMananger.jsonToBean(data, UpServerFileData.class);

                            uplist_path.add(dataResponse.getUrl());
                            if (uplist_path.size() < list_path.size()) {
                                fileindex++;
                                UpLoadServiceFiles();
                            }
                            // The recursive call above only starts the next asynchronous upload
                            // and returns, so this equality holds only once the last file's URL
                            // has been added.
                            if (uplist_path.size() == list_path.size()) {
                                mhandler.sendEmptyMessage(1);
                            }
                        } else {
                            // A non-zero status stops the chain. The partial uplist_path stays
                            // until the next submit click clears it.
                            mhandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mhandler.sendEmptyMessage(2);
                        Toast.makeText(CompletionOfWorkOrderFinishListDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Index into list_path of the entry UpLoadServiceFiles is currently handling.
     */
    int fileindex = 0;
    /**
     * A Handler built without a Looper binds to the Looper of the thread creating the activity.
     * Message 1 builds and submits the completion payload; message 2 reports a failed upload and
     * closes the loading dialog.
     */
    private Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LoadDialog.show(CompletionOfWorkOrderFinishListDetailsActivity.this);
                    // Each path is followed by ";", so two paths give "a.jpg;b.jpg;" and no paths
                    // give "".
                    String imgs = "";
                    for (String data : uplist_path) {
                        imgs += data + ";";
                    }
                    // Coordinates come from searchLatlonPoint, the map centre after the last
                    // finished camera move, not a location fix, or the current camera target if
                    // none has finished yet. The work id is sent as orderWorksheetNo, and type is always 2
                    // here.
                    LatLonPoint point = searchLatlonPoint;
                    if (point == null) {
                        CameraPosition cameraPosition = aMap.getCameraPosition();
                        point = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    }
                    // Remarks are trimmed before sending; the coordinates are turned into text by
                    // concatenation.
                    AdddeliveryOrInstallFinish(new DeliveryOrInstallFinishParamsData(EditSendUpProducts.getText().toString().trim(), imgs, "" + point.getLatitude(), "" + point.getLongitude(), workid, 2));
                    break;
                case 2:
                    Toast.makeText(CompletionOfWorkOrderFinishListDetailsActivity.this, "上传失败！请检测网络是否异常,或稍后重试!", Toast.LENGTH_SHORT).show();
                    LoadDialog.dismiss(CompletionOfWorkOrderFinishListDetailsActivity.this);
                    break;
            }
        }
    };

    /**
     * Splits installFinishImgs on ";" and appends each entry to list_path. String.split drops
     * trailing empty strings, so "x;y;" yields two entries, x and y.
     */
    private class uploadFileThread extends Thread {
        @Override
        public void run() {
            String[] allpic = dataResponse.getData().getInstallFinishImgs().split(";");
            for (String data : allpic) {
                Utils.stringToBitmap(data);
                list_path.add(data);
            }
        }
    }
}
