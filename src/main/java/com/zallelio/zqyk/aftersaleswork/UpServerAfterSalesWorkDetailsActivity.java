/*
 * Shows one after-sales work order loaded from the server and lets the user attach camera photos
 * and a remark before submitting it as finished. onCreate binds the views and listeners, then
 * requests the details; a good response fills dataResponse, and BuildData then fills the text
 * fields, the grid of server images and the grid of local photos. Each photo comes back through
 * onActivityResult, is compressed, and its path is appended to list_path. On submit,
 * UpLoadServiceFiles uploads list_path one file per request, stepping fileindex and collecting the
 * returned URLs in uplist_path. When both lists are the same size, handler message 1 joins the
 * URLs and posts the finish request.
 */
package com.zallelio.zqyk.aftersaleswork;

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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zallelio.ImageLoader;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.ShowPhotoGridViewAdapter;
import com.zallelio.zqyk.indexscanicon.adapter.UpPhotoGridViewAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.ResponseAfterDetails;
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
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Works inside the shared top-title screen, using its inherited mTitle, AddSubimt, btn_left,
 * hintKbTwo and showAlertDialog members for the header and the dialogs.
 */
public class UpServerAfterSalesWorkDetailsActivity extends PublicTopTitleActivity {
    TextView TxtcustomerPhone, TxtcustomerAddress, TxtcustomerName, TxtafterName, TxtorderAfterNo, TxtcreateTime, TxtexchangePartStatus, TxtorderAfterStatus, TxtcreateRemarks;
    LinearLayout LinearLayoutcurrentrole, LinearLayoutCall;
    Button OnClickOnInto;
    EditText EditSendUpProducts;
    /**
     * Comes from the "orderWorksheetId" intent extra, or 0 when the extra is missing. It is sent
     * with both the details and the finish requests and passed on to the parts screens.
     */
    int orderWorksheetId;
    ShowPhotoGridViewAdapter gvAdapter;
    /**
     * Stays null until a details request succeeds; it is replaced on every successful refresh.
     */
    ResponseAfterDetails dataResponse;
    private static final int SCALE = 2;

    /**
     * Compressed local photo paths waiting for upload. The upload grid's adapter reads this list,
     * so a grid position is an index here, and the position equal to its size is the add-photo
     * slot.
     */
    private List<String> list_path = new ArrayList<>();
    ListView LViewOrderList = null;
    RecyclerView gViewjpgList;//新添一个用于上传的Grid
    /**
     * Built in BuildData over list_path; it must be notified after every add or remove so the grid
     * matches the list.
     */
    UpPhotoGridViewAdapter updategvAdapter;
    //增加用于网络上传后的路径array
    ArrayList<String> uplist_path = new ArrayList<String>();
    //显示服务端文件路径
    private List<String> show_list_path = new ArrayList<>();//服务端的图片数据文件
    /**
     * Shows show_list_path, the images already stored on the server for this order.
     */
    GridView gViewShowjpgList;
    /**
     * Index into list_path of the file being uploaded now. It only moves forward after a
     * successful upload.
     */
    int fileindex = 0;
    /**
     * Pull-to-refresh wrapper that reloads the order details.
     */
    MaterialRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_server_afters_aales_work_details);

        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("售后详情");
        hintKbTwo();
        AddSubimt = (TextView) findViewById(R.id.AddSubimt);
        // Must run before any listener below is attached, because the view fields stay null until
        // it binds them.
        Loadinit();
        LinearLayoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = TxtcustomerPhone.getText().toString().trim();
                toCallPhoneUI(phone);
            }
        });

        refresh = (MaterialRefreshLayout) findViewById(R.id.refresh);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // The request is asynchronous, so finishRefresh hides the spinner at once instead
                // of waiting for the response.
                GetWorkOrderReminderTabsList(orderWorksheetId);
                refresh.finishRefresh();
            }
        });
        // Read here, before the first details request at the end of onCreate. The refresh listener
        // only reads it later, when the user pulls.
        orderWorksheetId = getIntent().getIntExtra("orderWorksheetId", 0);
        //角色为 1 时隐藏提交区域
        if (ACache.get(this).getAsString("currentrole").equals("1")) {
            // For role "1" both the remark/photo area and the submit button are hidden, so that
            // role cannot submit from this screen.
            LinearLayoutcurrentrole.setVisibility(View.GONE);
            OnClickOnInto.setVisibility(View.GONE);
        } else {
            LinearLayoutcurrentrole.setVisibility(View.VISIBLE);
            OnClickOnInto.setVisibility(View.VISIBLE);
        }
        btn_left = (ImageView) findViewById(R.id.btn_left);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks before leaving only when local photos exist, since leaving would drop them.
                // Cancel just closes the dialog.
                if (list_path.size() > 0) {
                    showAlertDialog("", "您编辑上传的内容未保存，是否直接退出？", "取消", "退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                } else if (!TxtcreateRemarks.getText().toString().equals("") && !dataResponse.getCreateRemarks().equals(TxtcreateRemarks.getText().toString())) {
                    // Without local photos, both remaining branches close the screen with no
                    // prompt.
                    finish();
                } else {
                    UpServerAfterSalesWorkDetailsActivity.this.finish();
                }
            }
        });
        //提交数据
        OnClickOnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets the upload state before each submit, so a retry starts again at the first
                // photo and drops URLs from an earlier, partial attempt.
                fileindex = 0;
                uplist_path.clear();
                if (list_path.size() > 0) {
                    UpLoadServiceFiles();
                } else {
                    // With no photos, the handler is called straight away; uplist_path is empty,
                    // so it posts only the remark with an empty image string.
                    mhandler.sendEmptyMessage(1);
                }

            }
        });
        // First load of the order. Its response also builds both image grids.
        GetWorkOrderReminderTabsList(orderWorksheetId);
    }

    /**
     * Binds every view field this screen uses; none of them may be touched before it runs.
     */
    private void Loadinit() {
        OnClickOnInto = (Button) findViewById(R.id.OnClickOnInto);
        LViewOrderList = (ListView) findViewById(R.id.LViewOrderList);
        gViewjpgList = (RecyclerView) findViewById(R.id.gViewjpgList);
        LinearLayoutcurrentrole = (LinearLayout) findViewById(R.id.LinearLayoutcurrentrole);
        TxtcustomerPhone = (TextView) findViewById(R.id.TxtcustomerPhone);
        LinearLayoutCall = (LinearLayout) findViewById(R.id.LinearLayoutCall);
        EditSendUpProducts = (EditText) findViewById(R.id.EditSendUpProducts);
        gViewShowjpgList = (GridView) findViewById(R.id.gViewShowjpgList);
        TxtcreateRemarks = (TextView) findViewById(R.id.TxtcreateRemarks);
        TxtcustomerAddress = (TextView) findViewById(R.id.TxtcustomerAddress);
        TxtcustomerName = (TextView) findViewById(R.id.TxtcustomerName);
        TxtafterName = (TextView) findViewById(R.id.TxtafterName);
        TxtorderAfterNo = (TextView) findViewById(R.id.TxtorderAfterNo);
        TxtcreateTime = (TextView) findViewById(R.id.TxtcreateTime);
        TxtexchangePartStatus = (TextView) findViewById(R.id.TxtexchangePartStatus);
        TxtorderAfterStatus = (TextView) findViewById(R.id.TxtorderAfterStatus);
    }

    /**
     * Passes the trimmed phone text to the shared Utils call helper, with 0 as its third argument.
     */
    private void toCallPhoneUI(final String phone) {
        Utils.toCallPhoneUI(this, phone, 0);
    }

    //售后订单详情
    private void GetWorkOrderReminderTabsList(int orderWorksheetId) {
        // StrJsonParams builds the JSON body from the worksheet id, and the body is sent as raw
        // JSON.
        String content = StrJsonParams.GetafterPartDetails(orderWorksheetId);
        RequestBody body = RequestBody.create(Utils.JSONMediaType, content);
        // Each request carries the cached "token" as a Bearer Authorization header plus a
        // "dispatch: android" header. The request is tagged with this activity.
        OkGo.<String>post("https://www.app-host.example/apis/QuanYou/work/afterDetails.do").tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        // The body is parsed as JSON; a "status" of "0" marks success, and any
                        // other value carries a "msg" to show.
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        //解析成功
                        if (jsonObject.getString("status").equals("0")) {
                            String data = jsonObject.getString("data");
                            // BuildData runs only when "data" maps to a ResponseAfterDetails, so a
                            // null mapping leaves the screen as it was.
                            dataResponse = JsonMananger.jsonToBean(data, ResponseAfterDetails.class);
                            if (dataResponse != null) {
                                BuildData();
                            }
                        } else {//失败
                            // Shows the server's own message text for a status other than "0".
                            Toast.makeText(UpServerAfterSalesWorkDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(UpServerAfterSalesWorkDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }

                });
    }

    /**
     * Copies dataResponse into the views and builds both grid adapters again. It runs after every
     * successful load, so a refresh rebuilds the grids, but list_path is kept, so photos waiting
     * for upload survive it.
     */
    private void BuildData() {
        TxtcustomerAddress.setText(dataResponse.getCustomerAddress());
        TxtcreateRemarks.setText(dataResponse.getCreateRemarks());
        TxtcustomerName.setText(dataResponse.getCustomerName());
        AddSubimt.setVisibility(View.VISIBLE);
        // Status 2 turns the header action into a link to the parts-details screen, which gets the
        // "isvisible" extra. Any other status offers a request for parts unless the role hides it.
        if (dataResponse.getOrderAfterStatus() == 2) {
            AddSubimt.setText("配件详情");
            //跳转页面－配件详情

            AddSubimt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(UpServerAfterSalesWorkDetailsActivity.this, PartsAfterSalesWorkDetailsActivity.class);
                    intent.putExtra("orderWorksheetId", orderWorksheetId);
                    intent.putExtra("isvisible", "isvisible");
                    startActivity(intent);
                }
            });
        } else {
            //角色为 1 或 12 时隐藏
            if (ACache.get(this).getAsString("currentrole").equals("1") || ACache.get(this).getAsString("currentrole").equals("12")) {
                // Roles "1" and "12" get no parts action at all when the status is not 2.
                AddSubimt.setVisibility(View.GONE);
            } else {
                AddSubimt.setText("申请配件");
                AddSubimt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //申请配件
                        Intent intent = new Intent(UpServerAfterSalesWorkDetailsActivity.this, AddPartsAfterSalesWorkDetailsActivity.class);
                        intent.putExtra("orderWorksheetId", orderWorksheetId);
                        startActivity(intent);
                    }
                });
            }
        }
        TxtafterName.setText(dataResponse.getAfterName());
        TxtorderAfterNo.setText(dataResponse.getOrderAfterNo());
        // Appending "" gives setText a String whatever type the getter returns.
        TxtcustomerPhone.setText(dataResponse.getCustomerPhone() + "");
        // Only statuses 1, 2 and 3 set a label; any other value leaves the label as it was.
        if (dataResponse.getOrderAfterStatus() == 1) {
            TxtorderAfterStatus.setText("等待上门");
        } else if (dataResponse.getOrderAfterStatus() == 2) {
            TxtorderAfterStatus.setText("等待配件");
        } else if (dataResponse.getOrderAfterStatus() == 3) {
            TxtorderAfterStatus.setText("已售后");
            // Only status 3 sets a text colour.
            TxtorderAfterStatus.setTextColor(Color.parseColor("#5DCD86"));
        }

        TxtcreateTime.setText(dataResponse.getCreateTime() + "");

        //显示服务端的图片路径
        show_list_path.clear();
        // The list is cleared first so a refresh does not add duplicates. createImgs holds
        // semicolon-separated URLs, so "a.jpg;b.jpg;" gives two entries, because String.split
        // drops trailing empty strings.
        if (dataResponse.getCreateImgs() != null && dataResponse.getCreateImgs().length() > 0) {
            String[] up_file;
            up_file = dataResponse.getCreateImgs().split(";");

            for (String url : up_file) {
                show_list_path.add(url);
            }
        }
        //加载服务端图片数据-----------------
        gvAdapter = new ShowPhotoGridViewAdapter(this, show_list_path);
        gViewShowjpgList.setAdapter(gvAdapter);// 加载照片
        gViewShowjpgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copied into a List<Object> because the image viewer takes objects rather than
                // strings.
                List<Object> strList = new ArrayList<>();
                for (String url : show_list_path) {
                    strList.add(url);
                }
                // The tapped cell's image is where the viewer's opening animation starts.
                ImageView myimageView = (ImageView) view.findViewById(R.id.item_grida_image);

                new XPopup.Builder(UpServerAfterSalesWorkDetailsActivity.this)
                        .asImageViewer(myimageView, position, strList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // Asks for the grid child at the new index, so the close animation
                                // lands on the image the user swiped to.
                                popupView.updateSrcView((ImageView) gViewShowjpgList.getChildAt(position).findViewById(R.id.item_grida_image));
                            }
                        }, new ImageLoader())
                        .show();
            }
        });//end  setOnItemClickListener
        //加载服务端图片数据-----------------END

        //本地待上传图片 ---------start
        //初始化RecyclerView+GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Three columns. The adapter adds one extra cell after the photos for taking a new one.
        gViewjpgList.setLayoutManager(gridLayoutManager);
        updategvAdapter = new UpPhotoGridViewAdapter(this, list_path);
        gViewjpgList.setAdapter(updategvAdapter);
        updategvAdapter.setItemClickListener(new UpPhotoGridViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(RecyclerView.ViewHolder vh, View view, final int position) {

                // The cell just past the last photo is the add slot. With 2 photos, position 2
                // starts the camera and positions 0 and 1 are photos.
                if (position == getDataSize()) {
                    // On Android 6.0 and later the camera and storage permissions are requested at
                    // runtime first, and the camera opens only when the request reports true.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        RxPermissions rxPermissions = new RxPermissions(UpServerAfterSalesWorkDetailsActivity.this);
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                            if (aBoolean) {
                                captureImage();
                            }
                        });
                    } else {
                        captureImage();
                    }
                } else {
                    // The delete icon and the image are told apart by the id of the view that was
                    // tapped.
                    if (view.getId() == R.id.imgDelete) {
                        showAlertDialog("提示", "是否删除此图片？", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes by the position captured when the cell was tapped, then
                                // refreshes the grid so the positions shift to match.
                                list_path.remove(position);
                                updategvAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // A tap on the photo itself opens a viewer over all local photos, starting
                        // at this position.
                        ImageView myimageView = (ImageView) vh.itemView.findViewById(R.id.item_grida_image);
                        List<Object> strList = new ArrayList<>();
                        for (String url : list_path) {
                            strList.add(url);
                        }
                        new XPopup.Builder(UpServerAfterSalesWorkDetailsActivity.this)
                                .asImageViewer(myimageView, position, strList, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        //注意：这里是根据position动态获取RecyclerView的ItemView
                                        popupView.updateSrcView((ImageView) gridLayoutManager.findViewByPosition(position).findViewById(R.id.item_grida_image));
                                    }
                                }, new ImageLoader())
                                .show();
                    }
                }
            }
        });//点击结束--
        //本地待上传图片 ---------end
    }

    /**
     * Request code that onActivityResult uses to tell when a camera result has come back.
     */
    public static final int IMAGE_CAPTURE = 1;
    /**
     * Path the camera writes to. It is kept until onActivityResult reads it, and it changes with
     * each capture.
     */
    String tempImageStr;

    public void captureImage() {
        // Photos go to a subfolder of the app's own external pictures directory, which is created
        // if it is missing.
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/zqyk/images/";
        if (FileUtils.createOrExistsDir(path)) {
            // The file name is the current time in milliseconds, e.g. "<millis>.jpg", so each
            // capture gets its own file.
            tempImageStr = path + System.currentTimeMillis() + ".jpg";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//Android 6.0及以上使用FileProvider获取Uri
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File mPhotoFile = new File(tempImageStr);
                // From 6.0 on, the camera gets a content URI from FileProvider. Its authority is
                // the package name plus ".fileProvider", and it must match the declared provider.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", mPhotoFile));
                startActivityForResult(intent, IMAGE_CAPTURE);
            } else {//否则使用Uri.fromFile(file)方法获取Uri
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(tempImageStr)));
                startActivityForResult(intent, IMAGE_CAPTURE);

            }

        } else {
            // When the directory cannot be created, the camera is not opened and a short message
            // is shown.
            ToastUtils.showShort("文件目录创建失败");
        }
    }

    /**
     * Treats a null list as empty, so the add slot is position 0.
     */
    private int getDataSize() {
        return list_path == null ? 0 : list_path.size();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result goes on. A cancelled capture leaves list_path and the grid unchanged.
        if (resultCode == RESULT_OK && resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case IMAGE_CAPTURE:
                    // 当选择拍照时调用
                    BasePopupView basePopupView = new XPopup.Builder(UpServerAfterSalesWorkDetailsActivity.this).asLoading().show();
                    //压缩图片
                    Tiny.getInstance().source(tempImageStr).asFile().compress(new FileCallback() {
                        @Override
                        public void callback(boolean isSuccess, String outfile, Throwable t) {
                            //return the compressed file path
                            basePopupView.dismiss();
                            // Compression runs while a loading popup is shown. On success, the
                            // compressed file's path is what is added, not the raw capture.
                            if (isSuccess) {
                                list_path.add(outfile);
                                // Styles the submit button as active once at least one photo is
                                // waiting.
                                OnClickOnInto.setTextColor(Color.WHITE);
                                OnClickOnInto.setBackgroundResource(R.drawable.rs_select_btn_blue);
                                updategvAdapter.notifyDataSetChanged();
                                // 清理拍的图片
                                File f = new File(tempImageStr);
                                // The raw capture is deleted only after compression succeeds; on
                                // failure it stays on disk and nothing is added.
                                f.delete();
                            }
                        }
                    });
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Runs the last step of a submit. Message 1 joins the uploaded URLs and posts the finish
     * request; message 2 reports an upload failure and closes the loading dialog.
     */
    private final Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Joins the URLs with a semicolon after each one: ["u1","u2"] gives "u1;u2;",
                    // and an empty list gives "".
                    String albumsString = "";
                    for (String item : uplist_path) {
                        albumsString = albumsString + item + ";";
                    }
                    // The remark is trimmed before it is sent with the image string and the
                    // worksheet id.
                    AddafterFinish(orderWorksheetId, albumsString, EditSendUpProducts.getText().toString().trim());
                    break;
                case 2:
                    Toast.makeText(UpServerAfterSalesWorkDetailsActivity.this, "上传失败！请检测网络是否异常,或稍后重试!", Toast.LENGTH_SHORT).show();
                    // Closes the loading dialog that UpLoadServiceFiles opened, so the user can
                    // try again.
                    LoadDialog.dismiss(UpServerAfterSalesWorkDetailsActivity.this);
                    break;

            }
        }

        ;
    };

    /**
     * Posts the finish request with the remark, the joined image URLs and the worksheet id. Each
     * outcome closes the loading dialog; only status "0" closes the screen.
     */
    private void AddafterFinish(int orderWorksheetId, String createImgs, String finishRemark) {
        String content = StrJsonParams.AddafterHandleFinish(finishRemark, createImgs, orderWorksheetId);
        RequestBody body = RequestBody.create(Utils.JSONMediaType, content);
        OkGo.<String>post("https://www.app-host.example/apis/QuanYou/work/afterFinish.do").tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        //解析成功
                        if (jsonObject.getString("status").equals("0")) {
                            String data = jsonObject.getString("data");
                            LoadDialog.dismiss(UpServerAfterSalesWorkDetailsActivity.this);
                            Toast.makeText(UpServerAfterSalesWorkDetailsActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            // Closes the screen after a successful submit. It never goes back to
                            // the details view.
                            finish();

                        } else {//失败
                            LoadDialog.dismiss(UpServerAfterSalesWorkDetailsActivity.this);
                            // A status other than "0" keeps the screen open so the user can edit
                            // and submit again.
                            Toast.makeText(UpServerAfterSalesWorkDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoadDialog.dismiss(UpServerAfterSalesWorkDetailsActivity.this);
                        Toast.makeText(UpServerAfterSalesWorkDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }

                });
    }

    /**
     * Uploads list_path[fileindex] as a multipart "file" field, so fileindex must be a valid index
     * and the list must not be empty; the submit listener checks this. Each successful upload
     * calls this method again for the next file. With 3 photos, the indexes go 0, 1, 2; after the
     * third upload, both lists hold 3 entries and message 1 submits.
     */
    public void UpLoadServiceFiles() {
        // Opened again on every step of the upload chain, and closed by the finish request or by
        // an error path.
        LoadDialog.show(UpServerAfterSalesWorkDetailsActivity.this);
        OkGo.<String>post("https://www.app-host.example/apis/QuanYou/temp/getUploadImgReturnUrl.do")
                .tag(this)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .params("file", new File(list_path.get(fileindex)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if (jsonObject.getString("status").equals("0")) {
                            String data = jsonObject.getString("data");
                            // The "data" object holds the URL the server kept for the file, and
                            // that URL is added in upload order.
                            UpServerFileData upServerFileData = JsonMananger.jsonToBean(data, UpServerFileData.class);
                            uplist_path.add(upServerFileData.getUrl());
                            // Moves on while URLs are still missing. Once the next upload has
                            // started, the size check below cannot match until the last file is
                            // done.
                            if (uplist_path.size() < list_path.size()) {
                                fileindex++;
                                UpLoadServiceFiles();
                            }
                            // Runs only after the last file, when every local photo has a URL, and
                            // hands the submit to the handler.
                            if (uplist_path.size() == list_path.size()) {
                                mhandler.sendEmptyMessage(1);
                            }

                        } else {
                            // A status other than "0" stops the chain. The URLs gathered so far
                            // stay in uplist_path until the next submit clears them.
                            Toast.makeText(UpServerAfterSalesWorkDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            LoadDialog.dismiss(UpServerAfterSalesWorkDetailsActivity.this);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network error stops the chain; message 2 closes the loading dialog and
                        // shows its own failure message.
                        mhandler.sendEmptyMessage(2);
                        Toast.makeText(UpServerAfterSalesWorkDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }

                });

    }

}
