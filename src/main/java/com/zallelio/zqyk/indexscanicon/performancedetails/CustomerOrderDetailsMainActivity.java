/*
 * Shows one order fetched from the server by its order id, and lets the user edit its photo grid
 * and attachment list and save the result. onCreate binds the views and requests the details; the
 * answer's callback fills the text fields, splits the stored image string into the photo list and
 * builds both adapters. Camera, gallery and file picker results come back through onActivityResult
 * and are added as local paths. A save (the save button, or confirming on back) sorts entries into
 * server URLs and local paths, then uploads local images one at a time, then local attachments one
 * at a time. It finally submits the joined image URLs, the queued attachments and
 * adapterfiles.getRemoveAccessoryIds() through the handler's message 1. Every step shares the list
 * fields and the two upload indices, which each save resets before it starts.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.zallelio.zqyk.CustomerDetailsMainActivity;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.CustomerProductsOrderDetailsListAdapter;
import com.zallelio.zqyk.indexscanicon.adapter.StudentFileViewAdapter;
import com.zallelio.zqyk.indexscanicon.adapter.UpPhotoGridViewAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.AccessorySitesFiles;
import com.zallelio.zqyk.response.CustomerOrderDetailsData;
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
 * Acts as its own click listener for the photo grid adapter and as an AdapterView item listener;
 * mTitle, AddSubimt, btn_left and the showAlertDialog helpers used below come from
 * PublicTopTitleActivity.
 */
public class CustomerOrderDetailsMainActivity extends PublicTopTitleActivity implements UpPhotoGridViewAdapter.OnItemClickListener, AdapterView.OnItemClickListener {
    /**
     * Bound in OnLoadUi and filled in GetBuildData once the order details arrive.
     */
    TextView TxtcustomerName, TxtcustomerAddress, TxtcustomerPhone, TxtsalesName, TxtallPrice, TxtdebtPrice, TxtorderNo, Txtremarks, TxtdealTime, TxtrealityPayment;
    /**
     * Null until the details request succeeds. The customer click handlers check for that, while
     * GetBuildData and uploadFileThread run only after it is set.
     */
    CustomerOrderDetailsData dataList;
    RecyclerView lv_recordfilesimage;
    ImageView ImgAddFile;
    /**
     * Request code for the file picker, distinct from IMAGE_CAPTURE and IMAGE_SELECT so
     * onActivityResult can tell the three results apart.
     */
    private static final int GET_QI_NIU_TOKEN = 0x80;
    private static final int SCALE = 2;
    /**
     * Index into imgcheckuplist_path of the image being uploaded. Both save handlers reset it to
     * 0, so a retry after a failure starts again from the first local image.
     */
    int fileindex = 0;//当前上传的本地图片下标
    GridLayoutManager layoutManager;
    /**
     * Same role for checkuplist_path during attachment uploads.
     */
    int allfileindex = 0;//当前上传的本地文件下标

    /**
     * Local image paths found in list_path at save time, rebuilt on each save.
     */
    private List<String> imgcheckuplist_path = new ArrayList<String>();
    /**
     * Image URLs found in list_path at save time. They are resubmitted without uploading, and
     * their count is compared with alllist_path to detect deleted server images.
     */
    private List<String> imgservercheckuplist_path = new ArrayList<String>();
    /**
     * Backing list of the photo grid: server URLs from the order plus local paths of compressed
     * camera or gallery images. The position equal to its size is the add cell.
     */
    private List<String> list_path = new ArrayList<String>();
    /**
     * Server image URLs present when the order loaded. Nothing removes from it afterwards, so its
     * size is the baseline for deciding whether any server image was deleted.
     */
    private List<String> alllist_path = new ArrayList<String>();
    /**
     * Local attachment paths to upload on this save, in the order of accessorySitesupfilelist;
     * allfileindex walks it.
     */
    private List<String> checkuplist_path = new ArrayList<String>();
    /**
     * Attachment sites already on the server at save time, plus each URL returned by an attachment
     * upload.
     */
    private List<String> checkuplist_path_server = new ArrayList<String>();
    /**
     * URLs returned for uploaded local images, in upload order; when submitting they are joined
     * ahead of the kept server URLs.
     */
    private List<String> uplist_path = new ArrayList<String>();
    /**
     * Attachments shown in the file list: the order's own, plus each picked file. Its size is the
     * position of the add item.
     */
    List<AccessorySitesFiles> accessorySitesfile = new ArrayList<>();
    /**
     * Holds only picked files that existed on disk. After each upload the entry's site is replaced
     * by the returned URL, and this list is what message 1 submits.
     */
    List<AccessorySitesFiles> accessorySitesupfilelist = new ArrayList<>();//要上传的所有文件

    ListView noScrollgridviewfile;

    /**
     * Created in GetBuildData and null before that, which the save handlers and the add-file
     * button check.
     */
    StudentFileViewAdapter adapterfiles;
    UpPhotoGridViewAdapter gvAdapter;
    /**
     * Full path the camera writes to, set in captureImage and read back when the IMAGE_CAPTURE
     * result arrives.
     */
    String captureName;
    /**
     * Shows the order's goods list, given its adapter in the details callback.
     */
    ListView lv_record;
    /**
     * Taken from the launching intent's "orderid" extra, 0 when absent; used both to fetch the
     * details and to submit changes.
     */
    int orderid;

    /**
     * Sets up the title and save button, issues the details request, then wires the back button,
     * the save button and the customer links. The photo and file lists stay empty until the
     * details arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_order_details_main_list);
        mTitle = findViewById(R.id.tv_title);
        mTitle.setText("成交订单详情");
        // The loading dialog stays up until the details request answers, whether it succeeds or
        // fails.
        LoadDialog.show(this);

        AddSubimt = findViewById(R.id.AddSubimt);
        AddSubimt.setVisibility(View.VISIBLE);
        AddSubimt.setText("保存");

        orderid = getIntent().getIntExtra("orderid", 0);
        lv_record = findViewById(R.id.lv_record);
        // Views must be bound before the details request, so that its callback can fill them.
        OnLoadUi();
        Thread mThread = new uploaddataFileThread();
        // run() is called directly, so no new thread starts: the details request is issued here on
        // the calling thread, and its answer arrives later through the request callback.
        mThread.run();

        btn_left = (ImageView) findViewById(R.id.btn_left);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each attempt rebuilds the save lists from scratch, so counts and indices from an
                // earlier failed attempt don't carry over.
                fileindex = 0;
                allfileindex = 0;
                uplist_path.clear();
                checkuplist_path.clear();
                imgcheckuplist_path.clear();
                imgservercheckuplist_path.clear();
                checkuplist_path_server.clear();
                // Anything containing an http or https scheme counts as already on the server;
                // everything else is a local path to upload.
                for (String str : list_path) {
                    if (str.contains("http://") || str.contains("https://")) {//已有服务请求的文件就不再上传
                        imgservercheckuplist_path.add(str);
                    } else {
                        imgcheckuplist_path.add(str);
                    }
                }
                // Only newly picked attachments are checked here; the order's existing attachments
                // are never in this queue.
                for (AccessorySitesFiles str : accessorySitesupfilelist) {
                    if (str.getSite().contains("http://") || str.getSite().contains("https://")) {//已有服务请求的文件就不再上传
                        checkuplist_path_server.add(str.getSite());
                    } else {
                        checkuplist_path.add(str.getSite());
                    }
                }

                if (imgcheckuplist_path.size() == 0 && checkuplist_path.size() == 0) {
                    // There are no local images or files to upload. If every server image loaded
                    // at start is still listed and no attachment was removed, there is nothing to
                    // save and the screen closes. Otherwise the remaining set is submitted.
                    if (imgservercheckuplist_path.size() == alllist_path.size() && (adapterfiles == null || adapterfiles.getRemoveAccessoryIds().isEmpty())) {//无未上传列表
                        finish();
                    } else {
                        // Reached when a server image was deleted or getRemoveAccessoryIds() is
                        // non-empty; saving then submits the remaining set without uploading.
                        showAlertDialog("", "您编辑上传的内容未保存，是否保存后退出？", "保存", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                mhandler.sendEmptyMessage(1);//修改
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                    }
                } else {
                    // At least one local image or attachment is waiting, so saving starts the
                    // upload chain.
                    showAlertDialog("", "您编辑上传的内容未保存，是否保存后退出？", "保存", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            LoadDialog.show(CustomerOrderDetailsMainActivity.this);
                            // Images go first. When they are done, UpLoadServiceFiles sends
                            // message 3 to start the attachment uploads, or message 1 to submit.
                            if (imgcheckuplist_path.size() > 0) { //先上传图片然后后台提交
                                UpLoadServiceFiles();//开始上传图片
                            } else if (checkuplist_path.size() > 0) { //再后台提交
                                UpServiceAllFiles();
                            } else if (imgservercheckuplist_path.size() > 0) {//再后台提交
                                mhandler.sendEmptyMessage(1);//修改
                            } else {
                                finish();
                            }
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                }
            }
        });
        // Saves without asking: it sorts entries exactly like the back button, then closes,
        // submits, or starts the upload chain.
        AddSubimt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This loader is dismissed by message 2 or when the final submit answers.
                LoadDialog.show(CustomerOrderDetailsMainActivity.this);
                fileindex = 0;
                allfileindex = 0;
                uplist_path.clear();
                checkuplist_path.clear();
                imgcheckuplist_path.clear();
                imgservercheckuplist_path.clear();
                checkuplist_path_server.clear();

                for (String str : list_path) {
                    if (str.contains("http://") || str.contains("https://")) {//已有服务请求的文件就不再上传
                        imgservercheckuplist_path.add(str);
                    } else {
                        imgcheckuplist_path.add(str);
                    }
                }

                for (AccessorySitesFiles str : accessorySitesupfilelist) {
                    if (str.getSite().contains("http://") || str.getSite().contains("https://")) {//已有服务请求的文件就不再上传
                        checkuplist_path_server.add(str.getSite());
                    } else {
                        checkuplist_path.add(str.getSite());
                    }
                }

                if (imgcheckuplist_path.size() == 0 && checkuplist_path.size() == 0) {
                    // This follows the same rule as the back button: with an unchanged server
                    // image count and no removed attachment, it closes without a request;
                    // otherwise it submits the kept URLs.
                    if (imgservercheckuplist_path.size() == alllist_path.size() && (adapterfiles == null || adapterfiles.getRemoveAccessoryIds().isEmpty())) {//无未上传列表
                        finish();
                    } else {
                        mhandler.sendEmptyMessage(1);//修改
                    }
                } else {
                    if (imgcheckuplist_path.size() > 0) { //先上传图片然后后台提交
                        UpLoadServiceFiles();//开始上传图片
                    } else if (checkuplist_path.size() > 0) { //再后台提交
                        UpServiceAllFiles();
                    } else if (imgservercheckuplist_path.size() > 0) {//再后台提交
                        mhandler.sendEmptyMessage(1);//修改
                    } else {
                        finish();
                    }
                }
            }
        });

        // Opens the customer's own details with name, phone and id; ignored until the order has
        // loaded.
        TxtcustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataList == null) {
                    return;
                }
                Intent intent = new Intent(CustomerOrderDetailsMainActivity.this, CustomerDetailsMainActivity.class);
                intent.putExtra("customername", dataList.getCustomerName());
                intent.putExtra("customerphone", dataList.getCustomerPhone());
                intent.putExtra("customerId", dataList.getCustomerId());
                startActivity(intent);
            }
        });
        // The whole customer block opens the same screen with the same three extras.
        findViewById(R.id.customerLayout).setOnClickListener(view -> {
            if (dataList != null) {
                Intent intent = new Intent(CustomerOrderDetailsMainActivity.this, CustomerDetailsMainActivity.class);
                intent.putExtra("customerphone", dataList.getCustomerPhone());
                intent.putExtra("customername", dataList.getCustomerName());
                intent.putExtra("customerId", dataList.getCustomerId());
                startActivity(intent);
            }
        });
    }

    /**
     * Called once, from the details callback, after dataList is set. Appending "" turns the
     * numeric values into text; an int passed on its own would be read by setText as a resource
     * id.
     */
    private void GetBuildData() {//绑定数据
        TxtcustomerName.setText(dataList.getCustomerName());
        TxtcustomerAddress.setText(dataList.getCustomerAddress());
        TxtcustomerPhone.setText(dataList.getCustomerPhone());
        TxtsalesName.setText(dataList.getSalesName());
        TxtallPrice.setText(dataList.getAllPrice() + "");
        TxtdebtPrice.setText(dataList.getDebtPrice() + "");
        TxtorderNo.setText(dataList.getOrderNo() + "");
        Txtremarks.setText(dataList.getRemarks());
        TxtrealityPayment.setText(dataList.getRealityPayment() + "");


        noScrollgridviewfile = findViewById(R.id.noScrollgridviewfile);
        // The deal time is set only when present, otherwise the view keeps its layout text.
        if (dataList.getDealTime() != null) {
            TxtdealTime.setText(dataList.getDealTime());
        }


        // The image string is read into list_path before the grid adapter is built, so the grid
        // starts with the server images. run() is called directly, so this happens synchronously.
        if (dataList.getImgs() != null) {
            if (dataList.getImgs().length() > 0) {
                Thread mThread = new uploadFileThread();
                mThread.run();
            }
        }

        gvAdapter = new UpPhotoGridViewAdapter(this, list_path);
        // Three columns. The same layoutManager later locates grid cells for the image viewer's
        // closing animation.
        layoutManager = new GridLayoutManager(CustomerOrderDetailsMainActivity.this, 3);
        layoutManager.setAutoMeasureEnabled(true);
        lv_recordfilesimage.setLayoutManager(layoutManager);

        gvAdapter.setItemClickListener(this);
        lv_recordfilesimage.setAdapter(gvAdapter);

        accessorySitesfile = dataList.getAccessorySites();
        adapterfiles = new StudentFileViewAdapter(this, dataList.getAccessorySites());//加载已有文件
        noScrollgridviewfile.setAdapter(adapterfiles);
        noScrollgridviewfile.setOnItemClickListener(this);
        noScrollgridviewfile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The position one past the last attachment is the add item, so it opens the file
                // picker instead of offering deletion.
                if (position == accessorySitesfile.size()) {
                    selectfileImage();
                } else {
                    showAlertDialog("提示", "是否删除此文件？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Removing by object from the upload queue has no effect for an
                            // attachment that came with the order, because only picked files are
                            // queued.
                            AccessorySitesFiles removed = accessorySitesfile.remove(position);
                            accessorySitesupfilelist.remove(removed);//待上传列表里只有新加的文件
                            adapterfiles.notifyDataSetChanged();
                            dialogInterface.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                }
            }
        });
    }

    //删除照片按钮监听（删除照片和打开照片采用统一使用一个方法，通过点击位置和按控件Id）
    @Override
    public void onClick(final RecyclerView.ViewHolder holder, View view, final int position) {
        // Handles taps from the photo grid adapter. The add cell offers camera or gallery; a tap
        // on a cell's delete icon removes that image after confirmation; any other tap opens the
        // full-screen viewer at that image.
        if (position == getDataSize()) {//+号添加照片
            String[] items = {"拍照", "从图库选择", "取消"};
            showAlertDialog(false, "提示", items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the 0-based index into items, so which + 1 maps the three choices
                    // to cases 1 to 3.
                    switch (which + 1) {
                        case 1:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    //动态授权请求，提示用户设置权限
                                    RxPermissions rxPermission = new RxPermissions(CustomerOrderDetailsMainActivity.this);
                                    // RxPermissions emits one boolean for the whole request, true
                                    // only when all three permissions are granted; otherwise
                                    // nothing is captured.
                                    rxPermission
                                            .request(Manifest.permission.CAMERA,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(granted -> {
                                                if (granted) {
                                                    captureImage();//拍照
                                                    dialog.dismiss();
                                                }
                                            });
                                } else {
                                    captureImage();//拍照
                                    dialog.dismiss();
                                }
                            }
                            break;
                        case 2:
                            selectImage();//从图库选择
                            dialog.dismiss();
                            break;
                        case 3:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        } else if (view.getId() == R.id.imgDelete) {
            showAlertDialog("提示", "是否删除此图片？", "确定", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Deleting a server URL here makes imgservercheckuplist_path shorter than
                    // alllist_path at the next save. For example, 3 images loaded and one deleted
                    // gives 2 against 3, so the save submits the remaining two.
                    list_path.remove(position);
                    gvAdapter.notifyDataSetChanged();
                    dialogInterface.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
        } else {
            ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.item_grida_image);
            // The viewer takes a List<Object>, so the paths are copied into one with the same
            // positions as list_path.
            List<Object> list = new ArrayList<>();
            for (String str : list_path) {
                list.add(str);
            }
            new XPopup.Builder(this)
                    .asImageViewer(imageView, position, list,
                            new OnSrcViewUpdateListener() {
                                // When the viewer pages to another image, the grid cell at that
                                // position becomes the source view, so the closing animation
                                // returns to the right cell.
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    // 作用是当Pager切换了图片，需要更新源View,这样图片才能以动画正常飞回。
                                    popupView.updateSrcView((ImageView) layoutManager.findViewByPosition(position).findViewById(R.id.item_grida_image));
                                }
                            }, new ImageLoader()).show();
        }
    }

    /**
     * Size of list_path, or 0 if it were null; this equals the position of the trailing add cell
     * in both item handlers.
     */
    private int getDataSize() {
        return this.list_path == null ? 0 : this.list_path.size();
    }

    /**
     * Binds the order detail views and the add-file button; it runs before the details request is
     * issued.
     */
    public void OnLoadUi() {//初始化控件
        TxtcustomerName = findViewById(R.id.TxtcustomerName);
        TxtcustomerAddress = findViewById(R.id.TxtcustomerAddress);
        TxtcustomerPhone = findViewById(R.id.TxtcustomerPhone);
        TxtsalesName = findViewById(R.id.TxtsalesName);
        TxtallPrice = findViewById(R.id.TxtallPrice);
        TxtdebtPrice = findViewById(R.id.TxtdebtPrice);
        TxtorderNo = findViewById(R.id.TxtorderNo);
        Txtremarks = findViewById(R.id.Txtremarks);
        TxtdealTime = findViewById(R.id.TxtdealTime);
        lv_recordfilesimage = findViewById(R.id.lv_recordfilesimage);
        ImgAddFile = findViewById(R.id.ImgAddFile);
        TxtrealityPayment = findViewById(R.id.TxtrealityPayment);
        ImgAddFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored until the details have loaded, because a picked file is appended to
                // accessorySitesfile and shown through adapterfiles.
                if (adapterfiles != null) {
                    selectfileImage();//添加文件图片
                }
            }
        });

    }

    /**
     * Uploads the local image at fileindex as a multipart "file" part, with the cached token as
     * bearer authorization, and chains itself until every entry of imgcheckuplist_path has a
     * returned URL. It is called only when local images are waiting, so the list is non-empty and
     * fileindex starts in range.
     */
    public void UpLoadServiceFiles() {
        OkGo.<String>post("https://www.service.example/apis/app/temp/getUploadImgReturnUrl.do").tag(this)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .params("file", new File(imgcheckuplist_path.get(fileindex).toString()))
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> info) {
                Log.d("EasyHttpActivity", "response:" + info.body());
                String strjson = String.valueOf(info.body());
                Log.e("JSON onSuccess", strjson);
                JSONObject object = JSON.parseObject(strjson);
                String status_code = object.getString("status");
                // Any status other than "0" ends the chain here. No further upload starts and the
                // failure message is sent.
                if (status_code.equals("0")) {//正常
                    UpServerFileData dealOrderdata = JsonMananger.jsonToBean(object.getString("data"), UpServerFileData.class);

                    // URLs are appended in upload order, so uplist_path.size() counts finished
                    // uploads.
                    uplist_path.add(dealOrderdata.getUrl());

                    // With two local images, the first answer makes the size 1, below 2, so index
                    // 1 is sent. The equality check below then fails, because the second URL is
                    // added only in its own later callback. The second answer makes the size 2 and
                    // sends the next message.
                    if (uplist_path.size() < imgcheckuplist_path.size()) {//还有照片没有上传
                        fileindex++;
                        UpLoadServiceFiles();
                    }
                    // Message 3 chains into the attachment uploads; message 1 submits directly.
                    if (uplist_path.size() == imgcheckuplist_path.size()) {//已上传了本地所有图片
                        if (checkuplist_path.size() > 0) {
                            mhandler.sendEmptyMessage(3);//继续上传未上传到服务器文件
                        } else {
                            mhandler.sendEmptyMessage(1);
                        }
                    }
                } else {
                    // Partial results stay in uplist_path, but the next save clears it and uploads
                    // again from index 0.
                    mhandler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onError(Response<String> info) {
                super.onError(info);
                mhandler.sendEmptyMessage(2);
                Toast.makeText(CustomerOrderDetailsMainActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uploads the local attachment at allfileindex to the same upload endpoint and chains through
     * checkuplist_path; message 1 submits once the last one has answered. It is reached directly
     * from a save with no local images, or through message 3 after the images.
     */
    public void UpServiceAllFiles() {
        OkGo.<String>post("https://www.service.example/apis/app/temp/getUploadImgReturnUrl.do").tag(this)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .params("file", new File(checkuplist_path.get(allfileindex).toString()))
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> info) {
                Log.d("EasyHttpActivity", "response:" + info.body());
                String strjson = String.valueOf(info.body());
                Log.e("JSON onSuccess", strjson);
                JSONObject object = JSON.parseObject(strjson);
                String status_code = object.getString("status");
                if (status_code.equals("0")) {//正常
                    UpServerFileData dealOrderdata = JsonMananger.jsonToBean(object.getString("data"), UpServerFileData.class);

                    // Recorded next to the existing server sites; the submit itself reads the
                    // rewritten queue entries instead.
                    checkuplist_path_server.add(dealOrderdata.getUrl());
                    // The submit sends accessorySitesupfilelist, so the uploaded file's entry
                    // now points at its server URL instead of the local path.
                    for (AccessorySitesFiles queued : accessorySitesupfilelist) {
                        // Every queued entry whose site equals this local path is rewritten, so
                        // two entries picked from the same file both receive the URL.
                        if (queued.getSite().equals(checkuplist_path.get(allfileindex))) {
                            queued.setSite(dealOrderdata.getUrl());
                        }
                    }

                    // allfileindex is reset before each save and points at the file just
                    // uploaded, so one more than it tells how many local files are done.
                    int uploaded = allfileindex + 1;
                    if (uploaded < checkuplist_path.size()) {//还有文件没有上传
                        allfileindex++;
                        UpServiceAllFiles();
                    }
                    // This fires only after the last file's response, because uploaded is taken
                    // before the recursive call above.
                    if (uploaded == checkuplist_path.size()) {//已上传了本地所有文件
                        mhandler.sendEmptyMessage(1);
                    }
                } else {
                    mhandler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onError(Response<String> info) {
                super.onError(info);
                mhandler.sendEmptyMessage(2);
                Toast.makeText(CustomerOrderDetailsMainActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Sends the final save, with a JSON body built by StrJsonParams from the queued attachments,
     * the semicolon-joined image URLs, the order id and the removed ids. On failure the screen
     * stays open. Saving again uploads the local images in list_path again, but not the queued
     * attachments, whose sites are already URLs.
     */
    private void AddCustomerProductsOrderDetails(List<AccessorySitesFiles> accessorySites, String imgs, int orderId, List<Integer> removeAccessoryIds) {
        String jsonstring = StrJsonParams.AddCustomerProductsOrderDetails(accessorySites, imgs, orderId, removeAccessoryIds);
        RequestBody mInfo = RequestBody.create(Utils.JSONMediaType, jsonstring);
        OkGo.<String>post("https://www.service.example/apis/app/index/dealOrderImgsUpdate.do")
                .tag(this)
                .upRequestBody(mInfo)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        String strjson = String.valueOf(response.body());
                        Log.e("JSON onSuccess", strjson);
                        JSONObject object = JSON.parseObject(strjson);
                        String status = object.getString("status");
                        if (status.equals("0")) {
                            Toast.makeText(CustomerOrderDetailsMainActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(CustomerOrderDetailsMainActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                        // The loader is dismissed after either outcome; on success this follows
                        // finish().
                        LoadDialog.dismiss(CustomerOrderDetailsMainActivity.this);
                    }

                    @Override
                    public void onError(Response<String> info) {
                        super.onError(info);
                        Toast.makeText(CustomerOrderDetailsMainActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                        LoadDialog.dismiss(CustomerOrderDetailsMainActivity.this);
                    }
                });
    }

    /**
     * Fetches the order by orderid. Status "0" parses data into dataList, fills the goods list and
     * calls GetBuildData. Other statuses and network errors only show a message and dismiss the
     * loader, leaving both lists without adapters; a later save then finds nothing and simply
     * closes the screen.
     */
    private void CustomerProductsOrderDetailsList() {
        String jsonstring = StrJsonParams.GetdealOrderDetails(orderid);
        RequestBody mInfo = RequestBody.create(Utils.JSONMediaType, jsonstring);
        OkGo.<String>post("https://www.service.example/apis/app/index/dealOrderDetails.do")
                .tag(this)
                .upRequestBody(mInfo)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        String strjson = String.valueOf(response.body());
                        Log.e("JSON onSuccess", strjson);
                        JSONObject object = JSON.parseObject(strjson);
                        String status = object.getString("status");
                        if (status.equals("0")) {
                            String newsinfo = object.getString("data");
                            LoadDialog.dismiss(CustomerOrderDetailsMainActivity.this);
                            dataList = JsonMananger.jsonToBean(newsinfo, CustomerOrderDetailsData.class);//Json转对象

                            // The goods adapter is built from dataList.getGoodsList() before
                            // GetBuildData fills in the rest of the screen.
                            CustomerProductsOrderDetailsListAdapter adapter = new CustomerProductsOrderDetailsListAdapter(CustomerOrderDetailsMainActivity.this, dataList.getGoodsList());
                            lv_record.setAdapter(adapter);

                            GetBuildData();
                        } else {
                            Toast.makeText(CustomerOrderDetailsMainActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            LoadDialog.dismiss(CustomerOrderDetailsMainActivity.this);
                        }
                    }

                    @Override
                    public void onError(Response<String> info) {
                        super.onError(info);
                        Toast.makeText(CustomerOrderDetailsMainActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                        LoadDialog.dismiss(CustomerOrderDetailsMainActivity.this);
                    }
                });
    }

    /**
     * Request codes for the camera and gallery results, distinct from the file picker's code.
     */
    public static final int IMAGE_CAPTURE = 1; //拍照
    public static final int IMAGE_SELECT = 2; //选择照片

    /**
     * Starts the camera, which writes a full-size JPEG to a file named by the current millisecond
     * time in the app's external pictures folder; the path is kept in captureName for
     * onActivityResult.
     */
    public void captureImage() {//打开相机
        String path = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/zqyk/images/";
        if (FileUtils.createOrExistsDir(path)) {
            captureName = path + System.currentTimeMillis() + ".jpg";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //调用相机
                File out = new File(captureName);
                // From API 23 up, the file is shared through FileProvider. The authority built
                // here, package name plus ".fileProvider", has to match a provider declared for
                // the app, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", out);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, IMAGE_CAPTURE);
            } else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //调用相机
                // Older versions pass a plain file URI to the camera.
                Uri uri = Uri.fromFile(new File(captureName));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, IMAGE_CAPTURE);
            }
        } else {
            // No camera intent is started when the folder can't be created.
            ToastUtils.showShort("文件目录创建失败");
        }
    }

    /**
     * Opens the gallery picker for any image type; the chosen URI comes back under IMAGE_SELECT.
     */
    public void selectImage() {//打开图库
        Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
        intent.setType("image/*");
        /* 使用Intent.ACTION_PICK这个Action */
        intent.setAction(Intent.ACTION_PICK);
        /* 取得相片后返回本画面 */
        startActivityForResult(intent, IMAGE_SELECT);
    }

    /**
     * Returns true when the lower-cased input ends with any of the given endings. Only the input
     * is lower-cased, so "Memo.TXT" matches the ending ".txt", but an ending written as ".TXT"
     * never matches. An empty array gives false.
     */
    public boolean checkEndsWithInStringArray(String checkItsEnd,
                                              String[] fileEndings) {
        for (String aEnd : fileEndings) {
            if (checkItsEnd.toLowerCase().endsWith(aEnd))
                return true;
        }
        return false;
    }


    /**
     * Opens the system content picker for any openable file; the result comes back under
     * GET_QI_NIU_TOKEN.
     */
    public void selectfileImage() {//选择文件
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, GET_QI_NIU_TOKEN);
    }

    /**
     * Accepts a path whose ending appears in any of the five arrays fileEndingImage,
     * fileEndingWord, fileEndingExcel, fileEndingTxt and fileEndingPPT; the picker result handler
     * refuses any other file with a toast.
     */
    private boolean openIsFile(File currentPath) {
        String file = currentPath.toString();

        if (checkEndsWithInStringArray(file, getResources().getStringArray(
                R.array.fileEndingImage))) {
            return true;
        } else if (checkEndsWithInStringArray(file, getResources()
                .getStringArray(R.array.fileEndingWord))) {
            return true;
        } else if (checkEndsWithInStringArray(file, getResources()
                .getStringArray(R.array.fileEndingExcel))) {
            return true;
        } else if (checkEndsWithInStringArray(file, getResources()
                .getStringArray(R.array.fileEndingTxt))) {
            return true;
        } else if (checkEndsWithInStringArray(file, getResources()
                .getStringArray(R.array.fileEndingPPT))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dispatches the three picker results. Each one adds to the shared lists and notifies the
     * matching adapter; nothing is uploaded until a save.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case GET_QI_NIU_TOKEN://文件选择返回
                // Only the presence of returned data is checked here, not resultCode.
                if (intent != null) {
                    Uri fileUri = intent.getData();
                    String fileUrlPath = Utils.getPathByUri(this, fileUri);
                    // Paths that Utils.getPathByUri can't resolve are dropped without a message.
                    if (fileUrlPath == null) {
                        return;
                    }
                    File file = new File(fileUrlPath);
                    // Holds the lower-cased text after the last dot: "report.PDF" gives "pdf". For
                    // a name without a dot, lastIndexOf gives -1, so the whole name is used,
                    // lower-cased.
                    String fileName = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()).toLowerCase();
                    boolean openIsFile = openIsFile(file);
                    if (!openIsFile) {
                        Toast.makeText(this, "请上传系统管理中文件夹文件（doc,jpg,xsl,txt,ppt,doc,txt）等常用格式", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        AccessorySitesFiles accessorySites = new AccessorySitesFiles();
                        accessorySites.setDescription(file.getName());//文件名
                        accessorySites.setSite(file.getAbsolutePath());
                        accessorySites.setFileFormat(fileName);
                        // The entry is shown in the list even when it won't be queued for upload.
                        accessorySitesfile.add(accessorySites);

                        // The entry is queued for upload only when the picked file exists;
                        // otherwise it is listed but not uploaded.
                        if (file.exists()) {//这个文件没有服务器链接
                            accessorySitesupfilelist.add(accessorySites);
                        }
                        // adapterfiles exists at this point, because both ways of opening the
                        // picker are reachable only after the details have loaded.
                        adapterfiles.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case IMAGE_CAPTURE:
                // The loading popup covers compression. On success the compressed copy is kept and
                // the raw capture deleted; on failure the uncompressed capture is added instead,
                // so an accepted shot is added either way.
                if (RESULT_OK == resultCode) {
                    BasePopupView basePopupView = new XPopup.Builder(CustomerOrderDetailsMainActivity.this)
                            .asLoading().show();
                    Tiny.getInstance().source(captureName).asFile().compress(new FileCallback() {
                        @Override
                        public void callback(boolean isSuccess, String outfile, Throwable t) {
                            basePopupView.dismiss();
                            if (isSuccess) {
                                list_path.add(outfile);
                                gvAdapter.notifyDataSetChanged();
                                new File(captureName).delete();//删除原有图片
                            } else {
                                list_path.add(captureName);
                                gvAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
                break;
            case IMAGE_SELECT:
                if (RESULT_OK == resultCode) {
                    // Compressed with default options. Unlike the camera branch, a failed
                    // compression adds nothing.
                    Uri originalUri = intent.getData(); // 获得图片的uri
                    BasePopupView popupView = new XPopup.Builder(CustomerOrderDetailsMainActivity.this)
                            .asLoading().show();
                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                    Tiny.getInstance().source(originalUri).asFile().withOptions(options).compress(new FileCallback() {
                        @Override
                        public void callback(boolean isSuccess, String outfile, Throwable t) {
                            // return the compressed file path
                            popupView.dismiss();
                            if (isSuccess) {
                                list_path.add(outfile);
                                gvAdapter.notifyDataSetChanged();
                                // After a successful compression, the picked original is deleted
                                // whenever Utils.getPath resolves it to a file path; only the
                                // compressed copy stays in list_path.
                                String path = Utils.getPath(CustomerOrderDetailsMainActivity.this, originalUri);
                                if (path != null) {
                                    new File(path).delete();//删除原有图片
                                }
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
     * Item handler for an AdapterView. The position equal to the photo count offers camera or
     * gallery; any other position asks before removing that photo from list_path.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
        if (position == getDataSize()) {//+号添加照片
            String[] items = {"拍照", "从图库选择", "取消"};
            showAlertDialog(false, "提示", items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Same mapping as the grid handler. Here, below API 23 the camera starts
                    // without a permission request.
                    switch (which + 1) {
                        case 1:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                //动态授权请求，提示用户设置权限
                                RxPermissions rxPermission = new RxPermissions(CustomerOrderDetailsMainActivity.this);
                                rxPermission
                                        .request(Manifest.permission.CAMERA,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(granted -> {
                                            if (granted) {
                                                captureImage();//拍照
                                                dialog.dismiss();
                                            }
                                        });
                            } else {
                                captureImage();//拍照
                                dialog.dismiss();
                            }
                            break;
                        case 2:
                            selectImage();//从照片库选择
                            dialog.dismiss();
                            break;
                        case 3:
                            dialog.dismiss();
                            break;
                    }

                }
            });
        } else {
            showAlertDialog("提示", "是否删除此图片？", "确定", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    list_path.remove(position);
                    gvAdapter.notifyDataSetChanged();
                    dialogInterface.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
        }
    }

    //把Uri解析成本地文件路径
    public String getPath(final Context context, final Uri uri) {
        // Resolves a content or file Uri to a filesystem path. Document URIs are handled by
        // provider: external storage for the primary volume only, downloads through the public
        // downloads table, and media by type and row id. Other content URIs query their _data
        // column, file URIs return their path, and anything else gives null.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        Uri contentUri = null;
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // A document id such as "primary:DCIM/a.jpg" gives the external storage directory
                // plus "/DCIM/a.jpg"; ids for other volumes fall through to null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // The document id must be numeric here, since Long.valueOf throws otherwise.
                return getDataColumn(context,
                        ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)), null, null);
            } else if (isMediaDocument(uri)) {
                // An id such as "image:42" selects the images table and the row whose _id is 42;
                // video and audio ids pick their own tables.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Reads the _data column of the first matching row, or gives null when the query returns no
     * cursor or no rows. getColumnIndexOrThrow throws if the result has no such column, and the
     * finally block closes the cursor in every case.
     */
    public String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * This and the next two methods compare the Uri authority with the external storage, downloads
     * and media document providers respectively.
     */
    public boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so its messages
     * run on that thread's looper. Message 1 submits, 2 reports an upload failure, and 3 starts
     * the attachment uploads after the images.
     */
    private Handler mhandler = new Handler() {
        public void handleMessage(Message m) {
            switch (m.what) {
                case 1:
                    LoadDialog.show(CustomerOrderDetailsMainActivity.this);
                    String uplistpath = "";
                    // Each URL is followed by ";": uploaded [u1] and kept [s1, s2] give
                    // "u1;s1;s2;", and no images at all give an empty string.
                    for (String str : uplist_path) {//已上传本地图片
                        uplistpath += str + ";";
                    }
                    for (String str : imgservercheckuplist_path) {//服务器图片
                        uplistpath += str + ";";
                    }
                    // adapterfiles is read here, so this message must come after the details have
                    // loaded; when nothing has loaded, the save handlers close the screen instead
                    // of sending it.
                    AddCustomerProductsOrderDetails(accessorySitesupfilelist, uplistpath, orderid, adapterfiles.getRemoveAccessoryIds());//提交本地图片数据到服务器
                    break;
                case 2:
                    Toast.makeText(CustomerOrderDetailsMainActivity.this, "上传失败！请检测网络是否异常,或稍后重试!", Toast.LENGTH_SHORT).show();
                    LoadDialog.dismiss(CustomerOrderDetailsMainActivity.this);
                    break;
                case 3:
                    // The save handler has already reset allfileindex to 0, so this starts from
                    // the first local attachment.
                    UpServiceAllFiles();//继续上传剩余文件
                    break;
            }
        }
    };


    /**
     * Its run() only issues the details request; onCreate calls run() directly rather than
     * start().
     */
    private class uploaddataFileThread extends Thread {
        @Override
        public void run() {
            CustomerProductsOrderDetailsList();
        }
    }


    //读取服务器图片
    private class uploadFileThread extends Thread {
        @Override
        public void run() {
            // String.split drops trailing empty strings, so "u1;u2;" gives two URLs, but an empty
            // segment between two semicolons is still added as an empty entry. Each URL goes into
            // list_path for display and into alllist_path as the baseline count.
            String[] imgs = dataList.getImgs().split(";");
            for (String str : imgs) {
                list_path.add(str);
                alllist_path.add(str);
            }
        }
    }
}
