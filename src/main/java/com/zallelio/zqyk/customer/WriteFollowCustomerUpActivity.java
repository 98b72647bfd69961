/*
 * Lets the user write a follow-up record for one customer: a note, a handle status, a next handle
 * date and photos taken with the camera or picked from the gallery. Each photo is compressed with
 * Tiny, and its local path goes into list_path, which backs a three-column grid. When the user
 * publishes, or saves while leaving, UpLoadServiceFiles uploads those files one at a time and
 * collects the returned URLs in uplist_path. Once every file has a URL, message 1 of mhandler
 * fills paramsdata and AddwriteFollowUp posts it as JSON; message 2 reports a failed upload.
 * fileindex and uplist_path must be reset before each upload chain starts, and a successful post
 * broadcasts GJSuccessEvent and closes the screen.
 */
package com.zallelio.zqyk.customer;

import android.Manifest;
import android.app.ProgressDialog;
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
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.admin.mycircleview.Util;
import com.zallelio.ImageLoader;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.event.GJSuccessEvent;
import com.zallelio.zqyk.indexscanicon.adapter.UpPhotoGridViewAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.request.WriteFollowUpData;
import com.zallelio.zqyk.response.UpServerFileData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.BottomMainMenuDialog;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 跟进发布备注图片
 */
public class WriteFollowCustomerUpActivity extends PublicTopTitleActivity {
    //调用照相机返回图片文件
    public static final int IMAGE_CAPTURE = 1;
    //调用相册
    public static final int IMAGE_SELECT = 2;

    private static final int SCALE = 2;
    TextView TxtPhone, TxtType1, TxtType2, TxthandleStatus, TxtnextHandleTime;
    TextView TxtCustomerName, TxtFollowName, OnClickOnInto, edtremark;
    RecyclerView gViewjpgList;
    UpPhotoGridViewAdapter gvAdapter;
    GridLayoutManager gridLayoutManager;
    /**
     * Date the time picker opens on; it starts as the current time and is replaced by each picked
     * date, so reopening the picker shows the last choice.
     */
    private Date userBirthday;
    private int customerId;
    private String customername, customerPhone;
    /**
     * Local paths of the chosen images, in display order; the grid adapter reads this same list,
     * and its order is also the upload order.
     */
    private List<String> list_path = new ArrayList<String>();//上传批次
    /**
     * Index in list_path of the file now being uploaded; it moves forward by one after each
     * successful upload.
     */
    int fileindex = 0;
    /**
     * Server URLs returned by the uploads, kept in the same order as list_path; its size is
     * compared with list_path to tell when the chain is finished.
     */
    private List<String> uplist_path = new ArrayList<String>();//上传批次

    /**
     * Spinner dialog that is created only by the publish button, so it stays null when the user
     * saves from the back button.
     */
    private ProgressDialog pd;
    /**
     * Collects the request fields across the screen's callbacks: the type, from onCreate and the
     * type buttons; the handle status, from the status dialog; the rest, filled in by message 1
     * just before sending.
     */
    WriteFollowUpData paramsdata = new WriteFollowUpData();
    /**
     * Handle status passed in by the caller; it sets the initial label and is used when the user
     * picks no status in the dialog.
     */
    int HandleStatusId = 0;
    String HandleStatusName = "";
    /**
     * Next handle time passed in by the caller; only the text before its first space is shown.
     */
    String nextHandleTime = "";
    /**
     * Path the camera is told to write to; set in captureImage and read back in onActivityResult.
     */
    String tempImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loadinit must run before OnBuildData, the switch and the listener setup, because all of
        // them use the views it binds.
        setContentView(R.layout.activity_write_follow_customer_up_remark);
        userBirthday = new Date();
        customername = getIntent().getStringExtra("customername");
        customerPhone = getIntent().getStringExtra("customerPhone");
        customerId = getIntent().getIntExtra("CustomerId", 0);
        HandleStatusId = getIntent().getIntExtra("HandleStatusId", 0);
        HandleStatusName = getIntent().getStringExtra("HandleStatusName");
        nextHandleTime = getIntent().getStringExtra("nextHandleTime");
        Loadinit();
        // Type 2 allows both camera and gallery images; TxtType2 switches to type 4.
        paramsdata.setType(2);//默认无图版
        OnBuildData();
        // Maps status ids 1 to 5 to their labels; any other id, including the default 0, leaves
        // the label as the layout sets it.
        switch (HandleStatusId) {
            case 1:
                TxthandleStatus.setText("初次来访");
                TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                TxthandleStatus.setText("多次来访");
                TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 3:
                TxthandleStatus.setText("意向购买");
                TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 4:
                TxthandleStatus.setText("初步报价");
                TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 5:
                TxthandleStatus.setText("暂未来访");
                TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                break;

        }
        if (!TextUtils.isEmpty(nextHandleTime)) {
            // A value with a time part after a space shows only its date part, matching the
            // yyyy-MM-dd text the picker writes.
            TxtnextHandleTime.setText(nextHandleTime.split(" ")[0]);
        }

        TxtnextHandleTime.setTextColor(Color.parseColor("#333333"));
        TxtnextHandleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picked date is written as yyyy-MM-dd into the date view; message 1 later
                // reads it back from there and appends a midnight time.
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(WriteFollowCustomerUpActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        userBirthday = date;
                        TxtnextHandleTime.setTextColor(Color.parseColor("#333333"));
                        TxtnextHandleTime.setText(DateFormat.format("yyyy-MM-dd", date.getTime()));
                    }
                });
                timePickerBuilder.setLineSpacingMultiplier(2f).setTextColorCenter(Color.parseColor("#434343")).setSubmitColor(0xff666666).setCancelColor(0xff666666).setLineSpacingMultiplier(2f);

                // Seeds the picker with userBirthday, so it opens on the current day the first
                // time and on the last picked date after that.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(userBirthday);
                timePickerBuilder.setDate(calendar);
                timePickerBuilder.build().show();
            }
        });
        // Each of the five buttons stores its status number in paramsdata and copies the button
        // text into the label; only the cancel button dismisses the dialog.
        findViewById(R.id.TxthandleStatus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BottomMainMenuDialog checkdialog = new BottomMainMenuDialog(WriteFollowCustomerUpActivity.this);
                checkdialog.show();
                checkdialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkdialog.dismiss();
                    }
                });
                checkdialog.setBtnCheckListener1(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                        TxthandleStatus.setText(checkdialog.getBtnCheck1().getText());
                        paramsdata.setHandleStatus(1);
                    }
                });
                checkdialog.setBtnCheckListener2(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdata.setHandleStatus(2);
                        TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                        TxthandleStatus.setText(checkdialog.getBtnCheck2().getText());
                    }
                });
                checkdialog.setBtnCheckListener3(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdata.setHandleStatus(3);
                        TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                        TxthandleStatus.setText(checkdialog.getBtnCheck3().getText());
                    }
                });
                checkdialog.setBtnCheckListener4(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdata.setHandleStatus(4);
                        TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                        TxthandleStatus.setText(checkdialog.getBtnCheck4().getText());
                    }
                });
                checkdialog.setBtnCheckListener5(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdata.setHandleStatus(5);
                        TxthandleStatus.setTextColor(Color.parseColor("#333333"));
                        TxthandleStatus.setText(checkdialog.getBtnCheck5().getText());
                    }
                });
            }
        });
        // Back asks before leaving when there is unsaved work: images are uploaded first; a note,
        // or fields filled by an earlier publish, are sent directly; with nothing entered the
        // screen simply closes.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list_path.size() > 0) {
                    showAlertDialog("", "您编辑上传的内容未保存，是否保存后退出？", "保存", "退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LoadDialog.show(WriteFollowCustomerUpActivity.this);
                            // 图片全部上传完成后再提交
                            fileindex = 0;
                            uplist_path.clear();
                            UpLoadServiceFiles();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();

                        }
                    });

                } else if (edtremark.getText().toString().trim().length() > 0
                        || paramsdata.getInfo() != null || paramsdata.getNextHandleTime() != null) {
                    // A typed note (or one built by an earlier publish) without images: saving
                    // goes straight to building and sending the follow-up through message 1.
                    showAlertDialog("", "您编辑上传的内容未保存，是否保存后退出？", "保存", "退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LoadDialog.show(WriteFollowCustomerUpActivity.this);
                            // With no images the URL list must be empty, so message 1 sends an
                            // empty image string.
                            uplist_path.clear();
                            mhandler.sendEmptyMessage(1);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();

                        }
                    });

                } else {
                    finish();
                }

            }
        });
        // Switching type clears the chosen images, because type 2 accepts gallery images while
        // type 4 accepts only camera shots.
        TxtType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_path.clear();
                gvAdapter.notifyDataSetChanged();
                TxtType2.setBackgroundResource(R.drawable.rs_select_btn_gray);
                TxtType1.setBackgroundResource(R.drawable.rs_select_btn_blue);
                paramsdata.setType(2);
            }
        });
        // Type 4 limits the add cell to the camera option; the clear above drops any gallery
        // images chosen before.
        TxtType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_path.clear();
                gvAdapter.notifyDataSetChanged();
                TxtType1.setBackgroundResource(R.drawable.rs_select_btn_gray);
                TxtType2.setBackgroundResource(R.drawable.rs_select_btn_blue);
                paramsdata.setType(4);
            }
        });
        edtremark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The publish button looks active once the note is longer than 10 characters, for
                // example 11; only its look and focusability change, and the click listener does
                // its own checks.
                if (s.length() > 10) {
                    OnClickOnInto.setFocusable(true);
                    OnClickOnInto.setBackgroundResource(R.drawable.rs_select_btn_blue);
                    OnClickOnInto.setTextColor(Color.WHITE);

                } else {
                    OnClickOnInto.setFocusable(false);
                    OnClickOnInto.setBackgroundResource(R.drawable.rs_select_btn_gray);
                    OnClickOnInto.setTextColor(Color.BLACK);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Three images per row; each row is 110dp high, which the add and delete handlers use to
        // size the grid.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setAutoMeasureEnabled(true);
        gViewjpgList.setLayoutManager(gridLayoutManager);
        gvAdapter = new UpPhotoGridViewAdapter(WriteFollowCustomerUpActivity.this, list_path);
        gViewjpgList.setAdapter(gvAdapter);
        gvAdapter.setItemClickListener(new UpPhotoGridViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(RecyclerView.ViewHolder holder, View view, int position) {
                // A position equal to the image count lies past the last image and is handled as
                // the add cell; any lower position is an existing image.
                if (position == getDataSize()) {
                    // Type 2 offers camera and gallery; any other type offers the camera only.
                    if (paramsdata.getType() == 2) {
                        showAlertDialog(false, "提示",
                                new String[]{"拍照", "从图库选择", "取消"}, (dialog, which) -> {
                                    // which is the zero-based index of the tapped item, so adding
                                    // 1 makes item 0 (camera) case 1.
                                    switch (which + 1) {
                                        case 1:
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 读写权限
                                                // From Android M on, permissions are requested at
                                                // run time; the camera starts, and the dialog
                                                // closes, only after they are granted.
                                                new com.tbruyelle.rxpermissions3.RxPermissions(WriteFollowCustomerUpActivity.this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                                    if (granted) { // Always true pre-M
                                                        captureImage();
                                                        dialog.dismiss();
                                                    } else {
                                                        // Oups permission denied
                                                        ToastUtils.showShort("权限不足");
                                                    }
                                                });
                                            } else {
                                                captureImage();
                                                dialog.dismiss();
                                            }
                                            break;
                                        case 2:
                                            // The gallery branch always goes through
                                            // RxPermissions, with no version check like the camera
                                            // branch has.
                                            new com.tbruyelle.rxpermissions3.RxPermissions(WriteFollowCustomerUpActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                                if (granted) { // Always true pre-M
                                                    selectImage();
                                                    dialog.dismiss();
                                                } else {
                                                    // Oups permission denied
                                                    ToastUtils.showShort("权限不足");
                                                }
                                            });
                                            break;
                                        case 3:
                                            dialog.dismiss();
                                            break;
                                    }
                                });
                    } else {
                        showAlertDialog(false, "提示",
                                new String[]{"拍照", "取消"}, (dialog, which) -> {
                                    switch (which + 1) {
                                        case 1:
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 读写权限
                                                // In the camera-only dialog a denied permission
                                                // leaves the dialog open and shows no message.
                                                new com.tbruyelle.rxpermissions3.RxPermissions(WriteFollowCustomerUpActivity.this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                                    if (granted) { // Always true pre-M
                                                        captureImage();
                                                        dialog.dismiss();
                                                    }
                                                });
                                            } else {
                                                captureImage();
                                                dialog.dismiss();
                                            }
                                            break;
                                        case 2:
                                            dialog.dismiss();
                                            break;
                                    }
                                });
                    }
                } else {
                    if (view.getId() == R.id.imgDelete) {
                        showAlertDialog("提示",
                                "是否删除此图片？", "确定", "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Removes the image at the tapped position, then resizes
                                        // the grid: more than two images get two 110dp rows,
                                        // otherwise one row; for example, going from 4 to 3 images
                                        // keeps 220dp.
                                        list_path.remove(position);
                                        gvAdapter.notifyDataSetChanged();
                                        if (list_path.size() > 2) {
                                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) gViewjpgList.getLayoutParams(); //取控件当前的布局参数
                                            linearParams.height = (Util.Companion.dip2px(WriteFollowCustomerUpActivity.this, 110)) * 2;// 控件的高强制设成两行
                                            gViewjpgList.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
                                        } else {
                                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) gViewjpgList.getLayoutParams(); //取控件当前的布局参数
                                            linearParams.height = (Util.Companion.dip2px(WriteFollowCustomerUpActivity.this, 110));// 控件的高强制设成一行
                                            gViewjpgList.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
                                        }
                                        dialog.dismiss();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                    } else {
                        // Tapping an image opens a full-screen viewer over every chosen path,
                        // starting at the tapped one; the paths are copied into a List<Object>
                        // because that is the type the viewer takes.
                        ImageView view1 = holder.itemView.findViewById(R.id.item_grida_image);
                        List<Object> objectList = new ArrayList<>();
                        for (String l : list_path
                        ) {
                            objectList.add(l);
                        }

                        new XPopup.Builder(WriteFollowCustomerUpActivity.this)
                                .asImageViewer(view1, position, objectList,
                                        new OnSrcViewUpdateListener() {
                                            @Override
                                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                                // When the viewer pages to another image, its source
                                                // view is pointed at that grid cell's thumbnail, so
                                                // closing the viewer returns to the right cell.
                                                popupView.updateSrcView((ImageView) gridLayoutManager.findViewByPosition(position).findViewById(R.id.item_grida_image));
                                            }
                                        }, new ImageLoader()).
                                show();
                    }
                }
            }
        });
        OnClickOnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 2 needs either a note or at least one image; type 4 needs at least one
                // image, and the note is optional.
                if (paramsdata.getType() == 2) {
                    if (list_path.size() == 0 && TextUtils.isEmpty(edtremark.getText().toString().trim())) {
                        Toast.makeText(WriteFollowCustomerUpActivity.this, "请输入备注或上传图片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    if (list_path.size() == 0) {
                        Toast.makeText(WriteFollowCustomerUpActivity.this, "请上传上传图片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                pd = new ProgressDialog(WriteFollowCustomerUpActivity.this);
                pd.setMessage("加载中，请稍后");
                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // The spinner can be closed with the back key but not by touching outside it.
                pd.setCanceledOnTouchOutside(false);//设置点击进度对话框外的区域对话框不消失
                pd.setCancelable(true);
                pd.show();
                // Resets the upload chain state; with images the upload runs first and message 1
                // follows it, and without images message 1 is sent at once with an empty URL list.
                fileindex = 0;
                uplist_path.clear();
                if (list_path.size() > 0) {
                    UpLoadServiceFiles();
                } else {
                    mhandler.sendEmptyMessage(1);
                }

            }
        });
    }

    /**
     * 初始化控件
     **/
    private void Loadinit() {
        // mTitle and btn_left are not declared in this class but are assigned here; btn_left must
        // be bound before onCreate sets its listener.
        mTitle = findViewById(R.id.tv_title);
        TxtnextHandleTime = findViewById(R.id.TxtnextHandleTime);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText("写跟进");
        TxthandleStatus = findViewById(R.id.TxthandleStatus);
        btn_left = findViewById(R.id.btn_left);
        gViewjpgList = findViewById(R.id.gViewjpgList);
        edtremark = findViewById(R.id.edtremark);
        TxtPhone = findViewById(R.id.TxtPhone);//客户手机
        TxtCustomerName = findViewById(R.id.TxtCustomerName);//客户名
        TxtType1 = findViewById(R.id.TxtType1);//备注图片
        TxtType2 = findViewById(R.id.TxtType2);//有截屏
        TxtFollowName = findViewById(R.id.TxtFollowName);//发布人
        OnClickOnInto = findViewById(R.id.OnClickOnInto);//发布
    }


    private void OnBuildData() {
        // Concatenating with an empty string keeps setText from receiving null; a missing phone
        // extra is shown as the text null.
        TxtPhone.setText("" + customerPhone);
        TxtCustomerName.setText(customername);
        // The publisher name is the realname value kept in ACache.
        TxtFollowName.setText(ACache.get(this).getAsString("realname"));
        OnClickOnInto = findViewById(R.id.OnClickOnInto);//发布
    }

    public void captureImage() {
        // The photo goes under the app's own external pictures folder, named after the current
        // time in milliseconds, so each capture gets a new file.
        String directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/zqyk/images/";
        if (FileUtils.createOrExistsDir(directory)) {
            tempImagePath = directory + System.currentTimeMillis() + ".jpg";
            // From Android M on the camera gets a content Uri from the FileProvider with the
            // package name plus ".fileProvider" as authority; older versions get a plain file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File tempFile = new File(tempImagePath);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", tempFile));
                startActivityForResult(intent, IMAGE_CAPTURE);
            } else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File tempFile = new File(tempImagePath);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                startActivityForResult(intent, IMAGE_CAPTURE);
            }
        } else {
            ToastUtils.showShort("文件目录创建失败");
        }

    }

    public void selectImage() {

        // Opens any app that can pick an image; the returned content Uri is turned into a file
        // path in onActivityResult.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);//Pick an item from the data
        startActivityForResult(intent, IMAGE_SELECT);

    }

    /**
     * Uploads list_path[fileindex] as the multipart field "file" with the stored bearer token,
     * then continues from its own callback. With 3 images, the replies bring uplist_path to 1,
     * then 2 (each time fileindex goes up and the next upload starts), and then to 3, which equals
     * the path count and sends message 1.
     */
    public void UpLoadServiceFiles() {
        PostRequest postRequest = OkGo.<String>post("https://api.backend.example/apis/app/temp/getUploadImgReturnUrl.do")
                .tag(this)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android");
        postRequest.params("file", new File(list_path.get(fileindex)));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response response) {
                Log.d("EasyHttpActivity", "response:" + response.body());
                Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                JSONObject jsonObj1 = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                // A status of "0" counts as success; any other status, or a network error, sends
                // message 2 and ends the chain, leaving the URLs collected so far in uplist_path
                // until the next reset.
                if (jsonObj1.getString("status").equals("0")) {
                    // The data field holds an object whose url is the stored address of the
                    // uploaded file.
                    UpServerFileData listItem = JsonMananger.jsonToBean(jsonObj1.getString("data"), UpServerFileData.class);
                    uplist_path.add(listItem.getUrl());
                    if (uplist_path.size() < list_path.size()) {
                        fileindex++;
                        UpLoadServiceFiles();
                    }
                    // The follow-up is submitted only once every local path has a URL. A reply
                    // whose status is not "0" stops the chain as a failed upload does.
                    if (uplist_path.size() == list_path.size()) {
                        mhandler.sendEmptyMessage(1);
                    }
                } else {
                    mhandler.sendEmptyMessage(2);
                }

            }

            @Override
            public void onError(Response response) {
                super.onError(response);
                mhandler.sendEmptyMessage(2);
                Toast.makeText(WriteFollowCustomerUpActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
            }
        });

    }

    // 1: 提交跟进, 2: 上传失败
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Shows the loading dialog here as well, because the publish button opens only
                    // pd, not LoadDialog.
                    LoadDialog.show(WriteFollowCustomerUpActivity.this);
                    // Joins the URLs, each one followed by a semicolon; two URLs a and b give
                    // "a;b;", and no images give "".
                    String pathlog = "";
                    for (String ll : uplist_path
                    ) {
                        pathlog += ll + ";";
                    }
                    // A status of 0 means nothing was picked in the dialog, so the status passed
                    // in by the caller is used instead.
                    if (paramsdata.getHandleStatus() == 0) {
                        paramsdata.setHandleStatus(HandleStatusId);
                    }
                    paramsdata.setCustomerId(customerId);
                    // The note is read at send time, so edits made while the images were uploading
                    // are included.
                    paramsdata.setInfo(edtremark.getText().toString().trim());
                    // The date text from the view gets " 00:00:00" appended, so a picked date is
                    // sent as its midnight time; empty text leaves any earlier value in paramsdata
                    // unchanged.
                    String nextHandle = TxtnextHandleTime.getText().toString().trim();
                    if (!TextUtils.isEmpty(nextHandle)) {
                        paramsdata.setNextHandleTime(nextHandle + " 00:00:00");
                    }

                    paramsdata.setInfoImgs(pathlog);
                    AddwriteFollowUp();

                    break;
                case 2:
                    // Message 2 reports the failure and dismisses only the loading dialog; images
                    // and note stay in place, so publishing again restarts the whole upload.
                    Toast.makeText(WriteFollowCustomerUpActivity.this, "上传失败！请检测网络是否异常,或稍后重试!", Toast.LENGTH_SHORT).show();
                    LoadDialog.dismiss(WriteFollowCustomerUpActivity.this);
                    break;
            }

        }


    };

    private void AddwriteFollowUp() {
        // A null time, or text starting with 请选择 (still true after message 1 appends a time to
        // it), is sent as an empty string.
        if (paramsdata.getNextHandleTime() == null || paramsdata.getNextHandleTime().startsWith("请选择")) {
            paramsdata.setNextHandleTime("");
        }
        // The request body is the JSON text that StrJsonParams builds from paramsdata, sent with
        // the JSON media type from Utils.
        RequestBody regular = RequestBody.create(Utils.JSONMediaType, StrJsonParams.AddwriteFollowUp(paramsdata));
        PostRequest postRequest = OkGo.<String>post("https://api.backend.example/apis/app/index/writeFollowUp.do")
                .tag(this)
                .upRequestBody(regular)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android");
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response response) {
                Log.d("EasyHttpActivity", "response:" + response.body());
                Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                JSONObject jsonObj1 = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                // On status "0" the screen reports success, posts GJSuccessEvent for any EventBus
                // subscribers and closes; on any other status the server's msg is shown and the
                // screen stays open with its data.
                if (jsonObj1.getString("status").equals("0")) {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    Toast.makeText(WriteFollowCustomerUpActivity.this, "跟进成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new GJSuccessEvent());
                    WriteFollowCustomerUpActivity.this.finish();
                } else {
                    Toast.makeText(WriteFollowCustomerUpActivity.this, jsonObj1.getString("msg"), Toast.LENGTH_SHORT).show();
                }
                // Both dialogs are closed after any parsed reply, whether or not the status was a
                // success.
                if (pd != null) {
                    pd.dismiss();
                }
                LoadDialog.dismiss(WriteFollowCustomerUpActivity.this);

            }

            @Override
            public void onError(Response response) {
                // A network failure keeps all entered data; only the loading dialog is closed.
                super.onError(response);
                Toast.makeText(WriteFollowCustomerUpActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                LoadDialog.dismiss(WriteFollowCustomerUpActivity.this);

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera or picker adds nothing to the grid.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CAPTURE://调用照相机但不存入到共享相册时
                    BasePopupView loading1 = new XPopup.Builder(this).asLoading().show();
                    // Compresses the captured photo off its temporary path; on success the
                    // compressed copy is added and the original deleted, and on failure the
                    // uncompressed original is added so the shot is kept.
                    Tiny.getInstance().source(tempImagePath).asFile().compress(new FileCallback() {
                        @Override
                        public void callback(boolean isSuccess, String outfile, Throwable t) {
                            //return the compressed file path
                            loading1.dismiss();
                            if (isSuccess) {
                                list_path.add(outfile);
                                gvAdapter.notifyDataSetChanged();
                                // Same resizing rule as after a delete: a third image moves the
                                // grid from one 110dp row to two.
                                if (list_path.size() > 2) {
                                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) gViewjpgList.getLayoutParams(); //取控件当前的布局参数
                                    linearParams.height = (Util.Companion.dip2px(WriteFollowCustomerUpActivity.this, 110)) * 2;// 控件的高强制设成两行
                                    gViewjpgList.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
                                } else {
                                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) gViewjpgList.getLayoutParams(); //取控件当前的布局参数
                                    linearParams.height = (Util.Companion.dip2px(WriteFollowCustomerUpActivity.this, 110));// 控件的高强制设成一行
                                    gViewjpgList.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
                                }
                                // Deleted only after the compressed copy has been added, because
                                // the original is not needed once a smaller file exists.
                                new File(tempImagePath).delete();
                            } else {
                                list_path.add(tempImagePath);
                                gvAdapter.notifyDataSetChanged();
                                if (list_path.size() > 2) {
                                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) gViewjpgList.getLayoutParams(); //取控件当前的布局参数
                                    linearParams.height = (Util.Companion.dip2px(WriteFollowCustomerUpActivity.this, 110)) * 2;// 控件的高强制设成两行
                                    gViewjpgList.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
                                } else {
                                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) gViewjpgList.getLayoutParams(); //取控件当前的布局参数
                                    linearParams.height = (Util.Companion.dip2px(WriteFollowCustomerUpActivity.this, 110));// 控件的高强制设成一行
                                    gViewjpgList.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
                                }
                            }
                        }
                    });
                    break;
                case IMAGE_SELECT://选择相册照片时
                    BasePopupView loading = new XPopup.Builder(this).asLoading().show();
                    // Turns the picked Uri into a file path; when no path can be resolved, the
                    // loading popup is closed and the pick is ignored.
                    String path = Utils.getPath(this, data.getData());
                    if (path == null) {
                        loading.dismiss();
                        break;
                    }
                    Tiny.getInstance().source(path).asFile().compress((isSuccess, outfile, t) -> {
                        loading.dismiss();
                        // Unlike the camera branch, a failed compression drops the picked image,
                        // since nothing is added without an output file.
                        if (!isSuccess || outfile == null) {
                            return;
                        }
                        list_path.add(outfile);
                        gvAdapter.notifyDataSetChanged();
                        if (list_path.size() > 2) {
                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) gViewjpgList.getLayoutParams(); //取控件当前的布局参数
                            // This branch takes the row heights from the dp_220 and dp_110
                            // dimension resources instead of dip2px, but uses the same rule of
                            // more than two images meaning two rows.
                            linearParams.height = (int) getResources().getDimension(R.dimen.dp_220);// 控件的高强制设成两行
                            gViewjpgList.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
                        } else {
                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) gViewjpgList.getLayoutParams(); //取控件当前的布局参数
                            linearParams.height = (int) getResources().getDimension(R.dimen.dp_110);// 控件的高强制设成一行
                            gViewjpgList.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
                        }
                    });
                    break;
            }
        }

    }

    /**
     * 得到数据量大小
     */
    private int getDataSize() {
        // Counts the images, treating a null list as empty; the click handler compares a position
        // with this count to find the add cell.
        return list_path == null ? 0 : list_path.size();
    }
}
