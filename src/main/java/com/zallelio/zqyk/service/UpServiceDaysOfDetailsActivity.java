/*
 * Loads one service worksheet by its orderWorksheetId into the screen, then runs the worker's
 * completion flow. Photos taken with the camera are compressed and collected in list_path, which
 * also feeds the photo grid and the unsaved-changes check on leaving. Submitting chains callbacks:
 * uploadNext sends one photo per request, each success appends its URL to uplist_path and calls
 * uploadNext again, and once the counts match AddServiceFinish posts the remarks with the joined
 * URLs. A single loading popup spans the whole chain and is closed by whichever step ends it.
 */
package com.zallelio.zqyk.service;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.zallelio.zqyk.databinding.UpServiceDaysOfTabsListDetailsActivityBinding;
import com.zallelio.zqyk.indexscanicon.adapter.UpPhotoGridViewAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.ServiceDaysOfDetails;
import com.zallelio.zqyk.response.UpServerFileData;
import com.zallelio.zqyk.utils.CommonStr;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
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
 * 服务365处理: one service order that is not served yet (handleStatus 1 or 2). It shows the order,
 * and lets the worker call the customer, write the service result, take up to six photos and
 * submit: the photos are uploaded one by one, then the result is sent with their URLs as
 * "u1;u2;". Role "1" only views the order.
 */
public class UpServiceDaysOfDetailsActivity extends PublicTopTitleActivity {

    /**
     * Request code of the camera in onActivityResult.
     */
    public static final int IMAGE_CAPTURE = 1;

    UpServiceDaysOfTabsListDetailsActivityBinding binding;
    /**
     * Read from the launching Intent; it is 0 when the extra is absent, and the same value is used
     * both to load the details and to submit.
     */
    int orderWorksheetId;
    /**
     * Set only by a successful details reply and null until then; BuildData runs only when it is
     * non-null.
     */
    ServiceDaysOfDetails dataResponse;
    /**
     * Compressed local photos waiting to be uploaded.
     */
    private final List<String> list_path = new ArrayList<>();
    /**
     * Server URLs of the photos uploaded by the current submit, in list_path order.
     */
    private final List<String> uplist_path = new ArrayList<>();
    /**
     * The adapter is given the list_path instance itself, so adding or removing paths shows up
     * after notifyDataSetChanged.
     */
    UpPhotoGridViewAdapter updategvAdapter;
    /**
     * Kept so that the image viewer can look up the grid cell of the photo it is showing.
     */
    GridLayoutManager gridLayoutManager;
    /**
     * Full path the camera was asked to write to; onActivityResult reads it back, and each new
     * capture overwrites it.
     */
    String tempImageStr;
    /**
     * Loading popup of the submit in progress; it is null when none is showing.
     */
    BasePopupView loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UpServiceDaysOfTabsListDetailsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("服务365详情");
        btn_left = (ImageView) findViewById(R.id.btn_left);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leave();
            }
        });

        // With no extra the id is 0, and the details request is still sent with that value.
        orderWorksheetId = getIntent().getIntExtra("orderWorksheetId", 0);

        // The creator's remarks are shown, not edited; the service result goes into
        // EditSendUpProducts.
        binding.EditSendUpProducts1.setFocusable(false);
        binding.EditSendUpProducts1.setCursorVisible(false);

        //角色为 1 时只能查看
        if ("1".equals(ACache.get(this).getAsString("currentrole"))) {
            // Role "1" hides the input block and the submit button, so submit cannot be reached
            // from this screen.
            binding.LinearLayoutcurrentrole.setVisibility(View.GONE);
            binding.OnClickOnInto.setVisibility(View.GONE);
        } else {
            binding.LinearLayoutcurrentrole.setVisibility(View.VISIBLE);
            binding.OnClickOnInto.setVisibility(View.VISIBLE);
        }

        binding.LinearLayoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customer id 0 makes toCallPhoneUI skip call recording. The number comes from the
                // shown text, so before the details arrive it is empty and toCallPhoneUI only
                // shows a toast.
                Utils.toCallPhoneUI(UpServiceDaysOfDetailsActivity.this,
                        binding.TxtcustomerPhone.getText().toString().trim(), 0);
            }
        });

        // The grid is set up before the details request, so photos can be taken while it is
        // pending.
        initPhotoGrid();

        binding.OnClickOnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Sent last, after every listener is in place; the reply fills the views asynchronously
        // through BuildData.
        GetServiceDetails(orderWorksheetId);
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same unsaved-photos check as the title's back button.
        leave();
    }

    /**
     * Leaves at once, or after a confirmation when photos were taken but not submitted.
     */
    private void leave() {
        // Only pending photos count as unsaved; text typed into the result field alone does not
        // bring up the prompt.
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
        } else {
            hintKbTwo();
            finish();
        }
    }

    /**
     * 获取服务详情
     */
    private void GetServiceDetails(int worksheetId) {
        // The JSON body is built from the worksheet id by StrJsonParams and posted with the stored
        // bearer token and the dispatch header.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetafterPartDetails(worksheetId));
        OkGo.<String>post(CommonStr.GetservicesDetails)
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("JSON onSuccess", String.valueOf(response.body()));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body()));
                        // Only status "0" counts as success. Any other status toasts the server's
                        // msg, and a null parse result toasts a generic message instead.
                        if (jsonObject != null && "0".equals(jsonObject.getString("status"))) {
                            // The data node is read back as a string and then converted into
                            // ServiceDaysOfDetails.
                            dataResponse = JsonMananger.jsonToBean(jsonObject.getString("data"), ServiceDaysOfDetails.class);
                            if (dataResponse != null) {
                                BuildData();
                            }
                        } else {
                            Toast.makeText(UpServiceDaysOfDetailsActivity.this,
                                    jsonObject != null ? jsonObject.getString("msg") : "数据异常", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(UpServiceDaysOfDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void BuildData() {
        binding.TxtcustomerAddress.setText(dataResponse.getCustomerAddress());
        binding.EditSendUpProducts1.setText(dataResponse.getCreateRemarks());
        binding.TxtcustomerName.setText(dataResponse.getCustomerName());
        binding.TxtafterName.setText(dataResponse.getServicesNames());
        binding.TxtorderAfterNo.setText(dataResponse.getOrderServicesNo());
        // A null phone or time is shown as empty text; the other fields are passed to the views as
        // they are.
        binding.TxtcustomerPhone.setText(dataResponse.getCustomerPhone() == null ? "" : dataResponse.getCustomerPhone());
        binding.TxtcreateTime.setText(dataResponse.getDesignateTime() == null ? "" : dataResponse.getDesignateTime());
        // Status 3 also turns the label green. Any status other than 1, 2 or 3 leaves the label as
        // the layout defined it.
        if (dataResponse.getHandleStatus() == 1) {
            binding.TxtorderAfterStatus.setText("未指派");
        } else if (dataResponse.getHandleStatus() == 2) {
            binding.TxtorderAfterStatus.setText("未服务");
        } else if (dataResponse.getHandleStatus() == 3) {
            binding.TxtorderAfterStatus.setText("已服务");
            binding.TxtorderAfterStatus.setTextColor(Color.parseColor("#5DCD86"));
        }
    }

    private void initPhotoGrid() {
        // Three columns. One click listener tells three cases apart by position and by the clicked
        // view: the tile after the last photo, a photo's delete icon, and the photo itself.
        gridLayoutManager = new GridLayoutManager(this, 3);
        binding.gViewjpgList.setLayoutManager(gridLayoutManager);
        updategvAdapter = new UpPhotoGridViewAdapter(this, list_path);
        binding.gViewjpgList.setAdapter(updategvAdapter);
        updategvAdapter.setItemClickListener(new UpPhotoGridViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(RecyclerView.ViewHolder vh, View view, final int position) {
                // A position equal to the photo count is the extra tile past the photos; for
                // example, with 2 photos, position 2 is that tile.
                if (position == list_path.size()) {
                    // the add tile after the last photo
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // From Android 6 the camera and storage permissions are requested at run
                        // time. The camera opens only when all of them are granted, and a refusal
                        // does nothing.
                        new RxPermissions(UpServiceDaysOfDetailsActivity.this)
                                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                        captureImage();
                                    }
                                });
                    } else {
                        captureImage();
                    }
                } else if (view.getId() == R.id.imgDelete) {
                    showAlertDialog("提示", "是否删除此图片？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes the photo at the position captured when its icon was tapped,
                            // then refreshes the whole grid so the later tiles get their new
                            // positions.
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
                    ImageView imageView = (ImageView) vh.itemView.findViewById(R.id.item_grida_image);
                    // The viewer gets its own copy of the paths, so later changes to list_path do
                    // not reach it.
                    List<Object> urls = new ArrayList<Object>(list_path);
                    new XPopup.Builder(UpServiceDaysOfDetailsActivity.this)
                            .asImageViewer(imageView, position, urls, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    // When the viewer pages to another photo, that photo's grid
                                    // cell becomes the source view if it is laid out; a null cell
                                    // is skipped.
                                    View cell = gridLayoutManager.findViewByPosition(position);
                                    if (cell != null) {
                                        popupView.updateSrcView((ImageView) cell.findViewById(R.id.item_grida_image));
                                    }
                                }
                            }, new ImageLoader())
                            .show();
                }
            }
        });
    }

    /**
     * Opens the camera; the photo is written to the app's Pictures/zqyk/images folder.
     */
    public void captureImage() {
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/zqyk/images/";
        // The folder is created if it is missing; if that fails, a toast is shown and the camera
        // is not opened.
        if (!FileUtils.createOrExistsDir(path)) {
            ToastUtils.showShort("文件目录创建失败");
            return;
        }
        // The file is named with the current epoch milliseconds plus ".jpg", so each capture gets
        // a new file.
        tempImageStr = path + System.currentTimeMillis() + ".jpg";
        File photoFile = new File(tempImageStr);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 6 the path goes out as a content Uri from the FileProvider, whose authority
        // is the package name plus ".fileProvider", with write permission granted to the camera
        // app. Below that a file Uri is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photoFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
        startActivityForResult(intent, IMAGE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignored unless this is the camera's reply, the user kept a photo, and a target path was
        // set.
        if (requestCode != IMAGE_CAPTURE || resultCode != RESULT_OK || tempImageStr == null) {
            return;
        }
        // Copied into a local so that the callback deletes the file of this capture even if a
        // later capture changes tempImageStr.
        final String captured = tempImageStr;
        final BasePopupView compressing = new XPopup.Builder(this).asLoading().show();
        // Tiny writes a compressed copy to a new file. On success that copy's path is added and
        // the full-size original is deleted; on failure the original stays and nothing is added.
        Tiny.getInstance().source(captured).asFile().compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                compressing.dismiss();
                if (isSuccess) {
                    list_path.add(outfile);
                    updategvAdapter.notifyDataSetChanged();
                    new File(captured).delete();
                } else {
                    Toast.makeText(UpServiceDaysOfDetailsActivity.this, "图片处理失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uploads the photos (if any), then sends the service result.
     */
    private void submit() {
        hintKbTwo();
        // Clearing uplist_path makes a retry after a failed upload start again from the first
        // photo.
        uplist_path.clear();
        // The popup stays up through every upload and the final request; dismissLoading closes it
        // at whichever step ends the chain.
        loading = new XPopup.Builder(this).asLoading().show();
        uploadNext();
    }

    /**
     * Uploads list_path[uplist_path.size()]; once every photo has its URL the result is sent.
     */
    private void uploadNext() {
        // With no photos this branch runs at once and imgs is empty. With URLs a and b, imgs is
        // "a;b;", with a trailing semicolon.
        if (uplist_path.size() >= list_path.size()) {
            StringBuilder imgs = new StringBuilder();
            for (String url : uplist_path) {
                imgs.append(url).append(';');
            }
            // The remarks are read, trimmed, when the last upload finishes, not when submit was
            // tapped.
            AddServiceFinish(orderWorksheetId, imgs.toString(), binding.EditSendUpProducts.getText().toString().trim());
            return;
        }
        // Posts the photo at index uplist_path.size(), the first one without a URL yet, as the
        // "file" part, so photos go one at a time in list order.
        OkGo.<String>post(CommonStr.getUploadImgReturnUrlFile)
                .tag(this)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .params("file", new File(list_path.get(uplist_path.size())))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body()));
                        if (jsonObject != null && "0".equals(jsonObject.getString("status"))) {
                            UpServerFileData file = JsonMananger.jsonToBean(jsonObject.getString("data"), UpServerFileData.class);
                            // A reply without a usable URL counts as a failure, just like a
                            // transport error, and ends the chain.
                            if (file != null && file.getUrl() != null) {
                                uplist_path.add(file.getUrl());
                                uploadNext();
                                return;
                            }
                        }
                        uploadFailed();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        uploadFailed();
                    }
                });
    }

    /**
     * Ends the chain after closing the popup; URLs already gathered stay in uplist_path until the
     * next submit clears them.
     */
    private void uploadFailed() {
        dismissLoading();
        Toast.makeText(this, "上传失败！请检测网络是否异常,或稍后重试!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the service result: {"data":{"orderWorksheetId","finishRemarks","imgs"}}. On success the
     * screen closes.
     */
    private void AddServiceFinish(int worksheetId, String imgs, String finishRemarks) {
        // AddafterFinish takes its arguments in a different order from this method: remarks,
        // images, then the id.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.AddafterFinish(finishRemarks, imgs, worksheetId));
        OkGo.<String>post(CommonStr.AddservicesFinish)
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body()));
                        // On success the pending photos are dropped and the screen closes. On a
                        // non-zero status the photos and the text stay, so the worker can submit
                        // again.
                        if (jsonObject != null && "0".equals(jsonObject.getString("status"))) {
                            list_path.clear();
                            Toast.makeText(UpServiceDaysOfDetailsActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(UpServiceDaysOfDetailsActivity.this,
                                    jsonObject != null ? jsonObject.getString("msg") : "提交失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissLoading();
                        Toast.makeText(UpServiceDaysOfDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void dismissLoading() {
        // The null check lets each ending step call this without knowing whether a popup is open,
        // and clearing the field makes a second call do nothing.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
