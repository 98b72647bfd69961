/*
 * Screen for requesting replacement parts on an after-sales worksheet: it loads any earlier
 * request for the worksheet id passed in the intent, lets the user edit a part remark and build a
 * photo grid with the camera, then uploads the photos and submits the request. Loaded images come
 * back as http URLs and captured ones are local file paths; both live together in list_path and
 * are told apart only by the "http" prefix. Submission runs in a chain: UpLoadServiceFiles uploads
 * local files one at a time, fileindex counts through them, and uplist_path gathers the resulting
 * URLs. When that chain completes, a Handler message joins the URLs and calls AddafterFinish.
 */
package com.zallelio.zqyk.aftersaleswork;

import android.Manifest;
import android.app.Activity;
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zallelio.ImageLoader;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.UpPhotoGridViewAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.ResponseAfterDetailsParamsData;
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

public class AddPartsAfterSalesWorkDetailsActivity extends PublicTopTitleActivity {
    LinearLayout OnClickOnInto;
    EditText EditpartRemarks;
    /**
     * Backing list of the photo grid adapter, shared by reference, so every add or remove here
     * must be followed by an adapter notify; mixes server URLs and local paths in display order.
     */
    private List<String> list_path = new ArrayList<>();

    /**
     * Defaults to 0 when the intent carries no "orderWorksheetId" extra; the same id is used both
     * to load details and to submit.
     */
    int orderWorksheetId;

    UpPhotoGridViewAdapter updategvAdapter;
    RecyclerView gViewjpgList = null;
    TextView btnCheckOK;
    LinearLayout LinearLayoutcurrentrole;
    /**
     * Request code passed with the camera intent and matched in onActivityResult.
     */
    public static final int IMAGE_CAPTURE = 1;
    private static final int SCALE = 2;
    /**
     * Stays null until the details request succeeds, so the back-button check must test it before
     * use.
     */
    ResponseAfterDetailsParamsData dataResponse1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_parts_after_sales_work_details);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("申请配件");
        Loadinit();
        hintKbTwo();
        orderWorksheetId =  this.getIntent().getIntExtra("orderWorksheetId",0);
        EditpartRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入超过1个字符时按钮变为蓝色，否则为灰色
                if (s.length()> 1) {
                    OnClickOnInto.setBackgroundResource(R.drawable.rs_select_btn_blue);
                    btnCheckOK.setTextColor(Color.WHITE);
                } else {

                    OnClickOnInto.setBackgroundResource(R.drawable.rs_select_btn_gray);
                    btnCheckOK.setTextColor(Color.BLACK);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same local-versus-URL split as UpLoadServiceFiles, recomputed here only to
                // detect photos that were taken but not yet uploaded.
                alluplist_path.clear();
                uplist_path.clear();
                for (String imguri : list_path) {
                    if (!imguri.startsWith("http")) {
                        alluplist_path.add(imguri);
                    } else {
                        uplist_path.add(imguri);
                    }
                }
                // Any local path means a capture exists only on the device, so leaving needs
                // confirmation; the second button ("退出") is the one that finishes.
                if (alluplist_path.size() > 0) {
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
                } else {
                    // Both branches finish, so with no local photos the screen closes without a
                    // prompt whatever the remark contains.
                    if (!EditpartRemarks.getText().toString().equals("")&&dataResponse1 != null&&!EditpartRemarks.getText().toString().equals(dataResponse1.getPartRemarks()))
                    {
                        finish();
                    } else {
                        finish();
                    }
                }

            }
        });
        OnClickOnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Remarks are checked after trimming, so whitespace-only input is rejected, and at
                // least one photo (URL or local) is required before any upload starts.
                if (TextUtils.isEmpty(EditpartRemarks.getText().toString().trim()))
                {
                    Toast.makeText(AddPartsAfterSalesWorkDetailsActivity.this,"请选择配件名称",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (list_path.size()<=0)
                {
                    Toast.makeText(AddPartsAfterSalesWorkDetailsActivity.this,"请选择图片",Toast.LENGTH_SHORT).show();
                    return;
                }

                UpLoadServiceFiles();

            }
        });
        //设置3列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // The adapter is created over list_path itself, so later changes to that list show up
        // after a notify without reassigning the adapter.
        gViewjpgList.setLayoutManager(gridLayoutManager);
        updategvAdapter = new UpPhotoGridViewAdapter(this ,   list_path);
        gViewjpgList.setAdapter(updategvAdapter);
        // Called after the adapter exists because the response handler fills list_path and
        // notifies this adapter.
        GetafterPartDetails(orderWorksheetId);
        //设置监听事件
        updategvAdapter.setItemClickListener(new UpPhotoGridViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(RecyclerView.ViewHolder viewHolder, View view, int position) {
                // A position equal to the photo count is the slot after the last photo, used as
                // the add-photo cell; e.g. with 2 photos, position 2 opens the camera.
                if (position == getDataSize()) {//点击添加照片
                    // From API 23 camera and storage permissions are requested at runtime; below
                    // that they are granted at install, so capture starts directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        RxPermissions rxPermissions = new RxPermissions(AddPartsAfterSalesWorkDetailsActivity.this);
                        rxPermissions.request(Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE

                        )
                                .subscribe(granted -> {
                                    // If any permission is refused nothing happens, and the user
                                    // can tap again to re-request.
                                    if (granted) {
                                        // All requested permissions are granted
                                        captureImage();
                                    }
                                });

                    } else {
                        captureImage();
                    }

                } else if (view.getId() == R.id.imgDelete) {
                    // Here "确定" is the first (confirm) button and removes the photo, unlike the
                    // back-button dialog where the first button cancels.
                    showAlertDialog("提示", "是否删除此图片？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Uses the position captured at click time; removing a URL photo drops
                            // it from the next submission, since uplist_path is rebuilt from
                            // list_path.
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
                } else {//预览图片
                    // The viewer gets the whole list as plain objects so it can swipe across
                    // photos, opening at the tapped index with the tapped thumbnail as its
                    // transition source.
                    ImageView targetImageView = (ImageView) viewHolder.itemView.findViewById(R.id.item_grida_image);
                    List<Object> urlList = new ArrayList<>();
                    for (String imglist : list_path) {
                        urlList.add(imglist);
                    }
                    new XPopup.Builder(AddPartsAfterSalesWorkDetailsActivity.this)
                            .asImageViewer(targetImageView, position,
                                    urlList,
                                    new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                            // As the viewer pages, the grid cell for the new index
                                            // is looked up so the closing animation returns to the
                                            // matching thumbnail.
                                            popupView.updateSrcView((ImageView) gridLayoutManager.findViewByPosition(position).findViewById(R.id.item_grida_image));

                                        }
                                    },
                                    new ImageLoader())
                            .show();
                }
            }
        });
    }


    private void Loadinit() {
        OnClickOnInto = (LinearLayout) findViewById(R.id.OnClickOnInto);
        btn_left = (ImageView) findViewById(R.id.btn_left);
        gViewjpgList = (RecyclerView) findViewById(R.id.gViewjpgList);
        btnCheckOK = (TextView) findViewById(R.id.btnCheckOK);
        LinearLayoutcurrentrole = (LinearLayout) findViewById(R.id.LinearLayoutcurrentrole);
        EditpartRemarks = (EditText) findViewById(R.id.EditpartRemarks);
    }

    /**
     * Fills the form from the loaded details; photos are appended to list_path, not replacing it,
     * and the remark text replaces whatever was typed.
     */
    private void BuildData() {

        EditpartRemarks.setText(dataResponse1.getPartRemarks());
        if (dataResponse1.getFaultImgs()!=null)
        {
            // Stored images are one ';'-separated string; Java's split drops trailing empty
            // pieces, so "u1;u2;" (the format the handler submits) gives two entries.
            String[] addrarray = dataResponse1.getFaultImgs().split(";");
            for (String imglist : addrarray) {
                list_path.add(imglist);
            }
        }
        updategvAdapter.notifyDataSetChanged();

    }


    /**
     * Set by captureImage and read in onActivityResult, so it must still hold the path of the
     * capture in progress when the camera returns.
     */
    String tempImagePath;

    /**
     * 调用相机拍照，照片保存到临时文件
     */
    public void captureImage() {
        // App-specific external pictures directory, so no shared-storage path is built here.
        String pathAll = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/zqyk/images/";
        if (!FileUtils.createOrExistsDir(pathAll)) {
            ToastUtils.showShort("文件目录创建失败");
            return;
        }
        // Millisecond timestamp names keep successive captures from overwriting each other.
        tempImagePath = pathAll + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            File file = new File(tempImagePath);
            Uri fileUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".fileProvider",
                    file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent, IMAGE_CAPTURE);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(tempImagePath)));
            startActivityForResult(intent, IMAGE_CAPTURE);
        }


    }

    /**
     * Guards a null list by reporting 0, which makes position 0 the add cell.
     */
    private int getDataSize() {
        return list_path == null ? 0 : list_path.size();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) continues; a cancelled camera returns without touching the list.
        if (Activity.RESULT_OK == resultCode && resultCode != 0) {
        } else {
            return;
        }
        switch (requestCode) {
            case IMAGE_CAPTURE://调用照相机返回图片文件
            {
                BasePopupView basePopupView = new XPopup.Builder(this)
                        .asLoading().show();
                // Compression runs asynchronously under a loading popup; the callback then adds
                // exactly one path either way.
                Tiny.getInstance().source(tempImagePath).asFile().compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile, Throwable t) {
                        basePopupView.dismiss();
                        if (isSuccess) {
                            list_path.add(outfile);
                            updategvAdapter.notifyDataSetChanged();
                            btnCheckOK.setBackgroundResource(R.drawable.rs_select_btn_blue);
                            // After a successful compress the original full-size capture is
                            // deleted, leaving only the compressed copy referenced in list_path.
                            new File(tempImagePath).delete();
                        } else {

                            // On compression failure the uncompressed original is kept and used
                            // instead, so a photo is never lost.
                            list_path.add(tempImagePath);
                            updategvAdapter.notifyDataSetChanged();
                            btnCheckOK.setBackgroundResource(R.drawable.rs_select_btn_blue);
                        }

                    }
                });
            }
            break;
            default:
                break;
        }
    }

    /**
     * uplist_path collects final URLs for submission: existing server URLs plus each uploaded
     * file's returned URL.
     */
    ArrayList<String> uplist_path = new ArrayList<>();
    /**
     * Local paths still to upload, rebuilt from list_path on every upload step and indexed by
     * fileindex.
     */
    ArrayList<String> alluplist_path = new ArrayList<>();
    int isvisible = 0;
    /**
     * Sends the remark, the joined image URL string and the worksheet id as a JSON body; on status
     * "0" it closes the screen, otherwise it shows the server's "msg".
     */
    private void AddafterFinish(int orderWorksheetId, String filename,String Remark) {
        String jsonStr = StrJsonParams.ApplicationAfterPart(Remark,filename,orderWorksheetId);
        RequestBody body = RequestBody.create(Utils.JSONMediaType, jsonStr);
        OkGo.<String>post("https://api.service.example/apis/app/work/applicationAfterPart.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject object = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        // Status "0" is treated as success; both this and the failure branch
                        // dismiss the LoadDialog shown by the handler.
                        if (object.getString("status").equals("0")) {
                            String data = object.getString("data");
                            LoadDialog.dismiss( AddPartsAfterSalesWorkDetailsActivity.this);

                            Toast.makeText(AddPartsAfterSalesWorkDetailsActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(AddPartsAfterSalesWorkDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            LoadDialog.dismiss( AddPartsAfterSalesWorkDetailsActivity.this);

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoadDialog.dismiss( AddPartsAfterSalesWorkDetailsActivity.this);
                        Toast.makeText(AddPartsAfterSalesWorkDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    int fileindex = 0;
    /**
     * Created on the main thread with the no-argument constructor, so messages from the upload
     * callbacks are handled on the UI thread; 1 means all images are ready, 2 means upload failed.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://文件全部上传完成，提交配件申请
                {
                   LoadDialog.show(AddPartsAfterSalesWorkDetailsActivity.this);
                    String imguri = "";
                    for (String uril : uplist_path) {
                        // Each URL is followed by ';', so ["u1","u2"] becomes "u1;u2;", which
                        // BuildData's split reads back as two entries.
                        imguri += uril + ";";
                    }
                    AddafterFinish(orderWorksheetId,imguri,EditpartRemarks.getText().toString().trim());
                    // Resetting to 0 lets a later submit start a fresh round that recollects
                    // existing URLs.
                    fileindex = 0;
                }
                break;

                case 2: {
                    // Besides the toast, resetting fileindex means the next submit uploads every
                    // local file again from the first.
                    Toast.makeText(AddPartsAfterSalesWorkDetailsActivity.this, "上传失败！请检测网络是否异常,或稍后重试!", Toast.LENGTH_SHORT).show();
                    LoadDialog.dismiss( AddPartsAfterSalesWorkDetailsActivity.this);
                    fileindex = 0;
                }
                break;
            }
        }
    };

    public void UpLoadServiceFiles() {
        alluplist_path.clear();
        //已在服务器上的图片只在一轮上传开始时收集一次
        if (fileindex == 0) {
            uplist_path.clear();
        }
        // Only on the first step (fileindex 0) are existing URLs added, so later steps don't
        // duplicate them.
        for (String imguri : list_path) {
            if (!imguri.startsWith("http")) {
                alluplist_path.add(imguri);
            } else if (fileindex == 0) {
                uplist_path.add(imguri);
            }
        }
        // With no local files, the existing URLs are submitted directly without any upload
        // request.
        if (alluplist_path.size() == 0 && fileindex == alluplist_path.size()) {
            mhandler.sendEmptyMessage(1);
            return;
        }

       LoadDialog.show(this);

        OkGo.<String>post("https://api.service.example/apis/app/temp/getUploadImgReturnUrl.do")//
                .tag(this)//
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))//
                .headers("dispatch", "android")
                .params("file", new File(alluplist_path.get(fileindex)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject object = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if (object.getString("status").equals("0")) {
                            String data = object.getString("data");
                            UpServerFileData task = JsonMananger.jsonToBean(data, UpServerFileData.class);
                            uplist_path.add(task.getUrl());
                            // Progress is judged by comparing the URL count with the full photo
                            // count, not by fileindex; the step that makes them equal sends
                            // message 1 rather than recursing.
                            if (uplist_path.size() < list_path.size()) {
                                fileindex += 1;
                                UpLoadServiceFiles();
                            }
                            if (uplist_path.size() == list_path.size()
                            ) {
                                mhandler.sendEmptyMessage(1);
                            }

                        } else {
                            // A non-zero status resets the chain so a retry begins with the first
                            // local file; URLs already returned in this round are discarded at
                            // that restart.
                            fileindex = 0;
                            LoadDialog.dismiss( AddPartsAfterSalesWorkDetailsActivity.this);
                            Toast.makeText(AddPartsAfterSalesWorkDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failure goes through handler case 2, which resets fileindex
                        // and dismisses the dialog.
                        mhandler.sendEmptyMessage(2);
                        Toast.makeText(AddPartsAfterSalesWorkDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //根据维修单id获取售后工单详情
    private void GetafterPartDetails(int orderWorksheetId) {
        // Posts the worksheet id as JSON; on status "0" the "data" field becomes dataResponse1 and
        // the form is filled.
        String jsonStr = StrJsonParams.GetafterPartDetails(orderWorksheetId);
        RequestBody body = RequestBody.create(Utils.JSONMediaType, jsonStr);
        OkGo.<String>post("https://api.service.example/apis/app/work/afterPartDetails.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject object = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if (object.getString("status").equals("0")) {
                            String data = object.getString("data");//维修单详情；
                            // BuildData runs only on a non-null parse, so a missing "data" leaves
                            // the form empty and dataResponse1 null.
                            dataResponse1 = JsonMananger.jsonToBean(data, ResponseAfterDetailsParamsData.class);
                            if (dataResponse1 != null) {
                                BuildData();
                            }

                        } else {
                            Toast.makeText(AddPartsAfterSalesWorkDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(AddPartsAfterSalesWorkDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
