/*
 * Shows and edits one intended customer's details, identified by the integer "CustomerId" intent
 * extra. onCreate binds the views, wires the pickers and calls GetCustomerDetails last; that
 * request fills the form and seeds the shared paramsdataserver payload with the server's status
 * codes, sales id and level, then enables the submit button. The three status pickers write their
 * numeric codes into that same payload as the user chooses. On submit, the text fields and star
 * rating are copied in, and AddCustomerDetails posts the payload as JSON. Both requests carry the
 * cached bearer token and are tagged with the activity so onDestroy can cancel them.
 */
package com.zallelio.zqyk.customer;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.request.CustomerDetailsData;
import com.zallelio.zqyk.response.AllShopSalesResponseData;
import com.zallelio.zqyk.response.UpdateCustomerDetailsData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.BottomMainMenuDialog;
import com.zallelio.zqyk.widget.CheckMenuBottomMenuDialog;
import com.zallelio.zqyk.widget.CustomerTypeHouseMainMenuDialog;
import com.zallelio.zqyk.widget.datechoosedialog.DateTimeChooseDialog;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditCustomerDetailsActivity extends PublicTopTitleActivity {
    TextView TxtsalesId;
    TextView TxtfitmentStatus;
    TextView Editremarks = null;
    TextView Editphone;
    EditText Editaddress;
    View ViewLinearLayoutsales;
    LinearLayout LinearLayoutsales;
    EditText EditcustomerName;
    SimpleRatingBar Barlevel;
    /**
     * Defaults to 0 when the intent has no "CustomerId" extra. The same id goes into both the load
     * request and the update payload.
     */
    int CustomerId = 0;
    TextView TxtnextHandleTime;
    TextView TxthandleStatus;
    TextView TxtresourcesStatus;
    /**
     * Holds the body of the latest update request; each submit replaces it.
     */
    RequestBody Strbody;
    /**
     * One payload object shared for the whole screen life. The load callback seeds it, each picker
     * overwrites one code, and submit fills the rest, so a code the user never touches is sent
     * back as loaded. It is reused across repeated submits, keeping earlier picks.
     */
    UpdateCustomerDetailsData paramsdataserver = new UpdateCustomerDetailsData();
    /**
     * Stays null until the first submit; a new dialog is created on each submit, and both request
     * callbacks null-check it before dismissing.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_customer_details);
        TextView headViewText = findViewById(R.id.tv_title);
        headViewText.setText("编辑意向客户");
        CustomerId = getIntent().getIntExtra("CustomerId", 0);
        ACache.get(this).getAsString("currentrole");
        TxtnextHandleTime = findViewById(R.id.TxtnextHandleTime);
        Barlevel = findViewById(R.id.Barlevel);
        AllShopSalesResponseData customerinfo = (AllShopSalesResponseData) getIntent().getSerializableExtra("customerinfo");
        Editremarks = findViewById(R.id.Editremarks);
        ViewLinearLayoutsales = findViewById(R.id.ViewLinearLayoutsales);
        LinearLayoutsales = findViewById(R.id.LinearLayoutsalesId);
        AddSubimt = findViewById(R.id.AddSubimt);
        Editphone = findViewById(R.id.Editphone);
        Editaddress = findViewById(R.id.Editaddress);
        EditcustomerName = findViewById(R.id.EditcustomerName);
        AddSubimt.setText("确定");
        AddSubimt.setVisibility(View.VISIBLE);
        // Disabled until GetCustomerDetails succeeds, so an update can't go out before the payload
        // holds the customer's loaded status codes, sales id and level.
        AddSubimt.setEnabled(false);
        AddSubimt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order phone, address, name; the first empty one shows its toast
                // and nothing is sent. Values are trimmed first, so a field with only spaces
                // counts as empty.
                if (Editphone.getText().toString().trim().equals("")) {
                    Toast.makeText(EditCustomerDetailsActivity.this, "请输入电话号码", Toast.LENGTH_SHORT).show();
                } else if (Editaddress.getText().toString().trim().equals("")) {
                    Toast.makeText(EditCustomerDetailsActivity.this, "请输入地址", Toast.LENGTH_SHORT).show();
                } else if (EditcustomerName.getText().toString().trim().equals("")) {
                    Toast.makeText(EditCustomerDetailsActivity.this, "请输入客户名称", Toast.LENGTH_SHORT).show();
                } else {
                    pd = new ProgressDialog(EditCustomerDetailsActivity.this);
                    pd.setMessage("加载中，请稍后");
                    pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    pd.setCanceledOnTouchOutside(false);
                    // Back can dismiss the spinner, but nothing cancels the request then, so its
                    // callback still runs and may still finish the screen.
                    pd.setCancelable(true);
                    pd.show();
                    paramsdataserver.setCustomerId(CustomerId);
                    // Sent as whatever text the next-handle-time view holds at this moment,
                    // whether from the load or from the date dialog.
                    paramsdataserver.setNextHandleTime(TxtnextHandleTime.getText().toString().trim());
                    paramsdataserver.setPhone(Editphone.getText().toString().trim());
                    paramsdataserver.setCustomerName(EditcustomerName.getText().toString().trim());
                    paramsdataserver.setAddress(Editaddress.getText().toString().trim());
                    paramsdataserver.setRemarks(Editremarks.getText().toString().trim());
                    // Only whole ratings 1 to 5 map to the same level; any other value, such as 0
                    // or a half star like 2.5, falls to the else branch and sends level 0.
                    float rating = Barlevel.getRating();
                    if (rating == 1.0f) {
                        paramsdataserver.setLevel(1);
                    } else if (rating == 2.0f) {
                        paramsdataserver.setLevel(2);
                    } else if (rating == 3.0f) {
                        paramsdataserver.setLevel(3);
                    } else if (rating == 4.0f) {
                        paramsdataserver.setLevel(4);
                    } else if (rating == 5.0f) {
                        paramsdataserver.setLevel(5);
                    } else {
                        paramsdataserver.setLevel(0);
                    }

                    // Called only once all three inputs pass the checks and the spinner is
                    // showing; the request callbacks dismiss it.
                    AddCustomerDetails(paramsdataserver);
                }
            }
        });


        //设置下次跟进时间
        findViewById(R.id.LotCheckDataTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimeChooseDialog.Builder builder = new DateTimeChooseDialog.Builder(EditCustomerDetailsActivity.this);
                builder.setTitle("选择日期");
                // The dialog is given the next-handle-time view itself; submit reads that view's
                // text, so the payload follows whatever it shows.
                builder.setTextView(TxtnextHandleTime);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });


        //备注
        findViewById(R.id.LayRemark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintKbTwo();
                Intent intent = new Intent(EditCustomerDetailsActivity.this, AddCustomerDetailsRemarkActivity.class);
                // Passes the current remark text so the remark screen starts from what is
                // displayed here.
                intent.putExtra("remarks", Editremarks.getText().toString());
                startActivity(intent);
            }
        });


        //选择装修状态
        TxtsalesId = findViewById(R.id.TxtsalesId);
        TxtfitmentStatus = findViewById(R.id.TxtfitmentStatus);
        findViewById(R.id.TxtfitmentStatus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. Each choice copies the button's label into
                // TxtfitmentStatus and stores a code: the first button sends 8, and buttons 2 to 8
                // send 1 to 7, so the second button maps to 1 and the eighth to 7.
                final CustomerTypeHouseMainMenuDialog checkdialog = new CustomerTypeHouseMainMenuDialog(EditCustomerDetailsActivity.this);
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
                        // Label and code are set together so the displayed text matches what will
                        // be submitted. The dialog is not dismissed here.
                        TxtfitmentStatus.setText(checkdialog.getBtnCheck1().getText());
                        paramsdataserver.setFitmentStatus(8);
                    }
                });
                checkdialog.setBtnCheckListener2(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TxtfitmentStatus.setText(checkdialog.getBtnCheck2().getText());
                        paramsdataserver.setFitmentStatus(1);
                    }
                });
                checkdialog.setBtnCheckListener3(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setFitmentStatus(2);
                        TxtfitmentStatus.setText(checkdialog.getBtnCheck3().getText());
                    }
                });
                checkdialog.setBtnCheckListener4(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setFitmentStatus(3);
                        TxtfitmentStatus.setText(checkdialog.getBtnCheck4().getText());
                    }
                });
                checkdialog.setBtnCheckListener5(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setFitmentStatus(4);
                        TxtfitmentStatus.setText(checkdialog.getBtnCheck5().getText());
                    }
                });
                checkdialog.setBtnCheckListener6(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setFitmentStatus(5);
                        TxtfitmentStatus.setText(checkdialog.getBtnCheck6().getText());
                    }
                });
                checkdialog.setBtnCheckListener7(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setFitmentStatus(6);
                        TxtfitmentStatus.setText(checkdialog.getBtnCheck7().getText());
                    }
                });
                checkdialog.setBtnCheckListener8(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setFitmentStatus(7);
                        TxtfitmentStatus.setText(checkdialog.getBtnCheck8().getText());
                    }
                });
            }
        });


        //选择当前状态

        TxthandleStatus = findViewById(R.id.TxthandleStatus);
        findViewById(R.id.TxthandleStatus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice shows the chosen button's label and stores handle status equal to
                // its position, 1 to 5; cancel only dismisses the dialog.
                final BottomMainMenuDialog checkdialog = new BottomMainMenuDialog(EditCustomerDetailsActivity.this);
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
                        TxthandleStatus.setText(checkdialog.getBtnCheck1().getText());
                        paramsdataserver.setHandleStatus(1);
                    }
                });
                checkdialog.setBtnCheckListener2(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setHandleStatus(2);
                        TxthandleStatus.setText(checkdialog.getBtnCheck2().getText());
                    }
                });
                checkdialog.setBtnCheckListener3(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setHandleStatus(3);
                        TxthandleStatus.setText(checkdialog.getBtnCheck3().getText());
                    }
                });
                checkdialog.setBtnCheckListener4(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setHandleStatus(4);
                        TxthandleStatus.setText(checkdialog.getBtnCheck4().getText());
                    }
                });
                checkdialog.setBtnCheckListener5(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setHandleStatus(5);
                        TxthandleStatus.setText(checkdialog.getBtnCheck5().getText());
                    }
                });
            }
        });


        //选择资源状态
        TxtresourcesStatus = findViewById(R.id.TxtresourcesStatus);
        findViewById(R.id.TxtresourcesStatus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice shows the chosen button's label and stores resources status equal to
                // its position, 1 to 6; cancel only dismisses the dialog.
                final CheckMenuBottomMenuDialog checkdialog = new CheckMenuBottomMenuDialog(EditCustomerDetailsActivity.this);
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
                        paramsdataserver.setResourcesStatus(1);
                        TxtresourcesStatus.setText(checkdialog.getBtnCheck1().getText());
                    }
                });
                checkdialog.setBtnCheckListener2(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setResourcesStatus(2);
                        TxtresourcesStatus.setText(checkdialog.getBtnCheck2().getText());
                    }
                });
                checkdialog.setBtnCheckListener3(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setResourcesStatus(3);
                        TxtresourcesStatus.setText(checkdialog.getBtnCheck3().getText());
                    }
                });
                checkdialog.setBtnCheckListener4(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setResourcesStatus(4);
                        TxtresourcesStatus.setText(checkdialog.getBtnCheck4().getText());
                    }
                });
                checkdialog.setBtnCheckListener5(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setResourcesStatus(5);
                        TxtresourcesStatus.setText(checkdialog.getBtnCheck5().getText());
                    }
                });
                checkdialog.setBtnCheckListener6(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paramsdataserver.setResourcesStatus(6);
                        TxtresourcesStatus.setText(checkdialog.getBtnCheck6().getText());
                    }
                });
            }
        });
        // Runs last because its success callback writes into the view fields and the payload bound
        // above; firing it earlier could reach fields still null.
        GetCustomerDetails();
    }

    /**
     * A non-null String delivered through EventBus replaces the remarks text; a null event is
     * ignored and the current text stays.
     */
    @Subscribe
    public void onEvent(String addremark) {
        if (addremark != null) {
            Editremarks.setText(addremark);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling by the activity tag stop further events and pending load or
        // update callbacks from reaching views of a destroyed screen.
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
    }

    private void AddCustomerDetails(UpdateCustomerDetailsData dataparams) {
        // The JSON comes from StrJsonParams built on the whole payload, so every value the
        // pickers, load callback and submit put in it is sent.
        Strbody = RequestBody.create(Utils.JSONMediaType, StrJsonParams.UpdateCustomerSaleIdDetails(dataparams));
        // Tagged with this activity, which lets onDestroy cancel it. The bearer token is read from
        // the ACache "token" entry on each call.
        OkGo.<String>post("https://crm.example/apis/store/customerDetails/updateCustomer.do")
                .tag(this)
                .upRequestBody(Strbody)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 // The spinner is dismissed before the body is inspected, so it
                                 // closes on both server success and server error.
                                 if (pd != null && pd.isShowing())
                                     pd.dismiss();
                                 Log.d("EasyHttpActivity", "response:" + response.body());
                                 String s = response != null ? response.body() : null;
                                 Log.e("JSON onSuccess", String.valueOf(s));
                                 com.alibaba.fastjson.JSONObject jsstrStrings = JSON.parseObject(String.valueOf(s));
                                 // A "status" of "0" means the update was accepted: show the
                                 // success toast and close the screen. Any other status shows the
                                 // server's "msg" and keeps the form open for another try.
                                 if (jsstrStrings.getString("status").equals("0")) {
                                     Toast.makeText(EditCustomerDetailsActivity.this,
                                             "修改意向客户成功", Toast.LENGTH_SHORT).show();
                                     finish();
                                 } else {
                                     Toast.makeText(EditCustomerDetailsActivity.this,
                                             jsstrStrings.getString("msg"), Toast.LENGTH_SHORT).show();
                                 }
                             }

                             @Override
                             public void onError(Response<String> response) {
                                 super.onError(response);
                                 // Transport failures land here rather than in onSuccess; the
                                 // spinner closes and a generic network-error toast shows, leaving
                                 // the form as it was.
                                 if (pd != null && pd.isShowing())
                                     pd.dismiss();
                                 Toast.makeText(EditCustomerDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                             }
                         }
                );
    }


    /*
       根据客户id获取客户详情
    */
    private void GetCustomerDetails() {
        // The request body carries only the customer id, built from CustomerId as set in onCreate.
        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetCustomerDetailsintentionGoodsList(CustomerId));
        OkGo.<String>post("https://crm.example/apis/store/customerDetails/getCustomer.do")
                .tag(this)
                .upRequestBody(requestBody)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 // On first load pd is normally still null, since submit is only
                                 // enabled further down in this callback; the check keeps the
                                 // dismiss from dereferencing it.
                                 if (pd != null && pd.isShowing())
                                     pd.dismiss();
                                 Log.d("EasyHttpActivity", "response:" + response.body());
                                 String s = response != null ? response.body() : null;
                                 Log.e("JSON onSuccess", String.valueOf(s));
                                 com.alibaba.fastjson.JSONObject jsstrStrings = JSON.parseObject(String.valueOf(s));
                                 // Status "0" is the only success path; it is the one place the
                                 // view fields, the payload codes and the submit button's enabled
                                 // state are set from server data.
                                 if (jsstrStrings.getString("status").equals("0")) {
                                     CustomerDetailsData Data = JsonMananger.jsonToBean(jsstrStrings.getString("data"), CustomerDetailsData.class);
                                     Editremarks.setText(Data.getRemarks());
                                     // The pickers show status names, while the payload keeps the
                                     // matching numeric codes set below; both come from the same
                                     // response, so label and code agree until the user changes
                                     // one.
                                     TxthandleStatus.setText(Data.getHandleStatusName());
                                     TxtresourcesStatus.setText(Data.getResourcesStatusName());
                                     TxtfitmentStatus.setText(Data.getFitmentStatusName());
                                     TxtnextHandleTime.setText(Data.getNextHandleTime());
                                     EditcustomerName.setText(Data.getCustomerName());
                                     // Concatenating with an empty string turns the phone value
                                     // into text for setText.
                                     Editphone.setText("" + Data.getPhone());
                                     Editaddress.setText(Data.getAddress());
                                     // The rating shows the stored level, so a customer at level 3
                                     // shows three stars and is resubmitted as 3 unless the stars
                                     // are changed.
                                     Barlevel.setRating(Data.getLevel());
                                     TxtsalesId.setText(Data.getSalesName());
                                     // These codes are seeded so that submitting without opening a
                                     // picker sends the customer's existing statuses. The sales id
                                     // has no picker on this screen, so this is the only place it
                                     // is set, and TxtsalesId only displays the sales name.
                                     paramsdataserver.setHandleStatus(Data.getHandleStatus());
                                     paramsdataserver.setSalesId(Data.getSalesId());
                                     paramsdataserver.setResourcesStatus(Data.getResourcesStatus());
                                     paramsdataserver.setFitmentStatus(Data.getFitmentStatus());
                                     paramsdataserver.setLevel(Data.getLevel());
                                     // Enabled only after the payload is seeded, which keeps the
                                     // rule that no update is sent without the loaded codes.
                                     AddSubimt.setEnabled(true);
                                 } else {
                                     // A load failure leaves the fields empty, or as the layout
                                     // defines them. Submit stays disabled.
                                     Toast.makeText(EditCustomerDetailsActivity.this, jsstrStrings.getString("msg"), Toast.LENGTH_SHORT).show();
                                 }
                             }

                             @Override
                             public void onError(Response<String> response) {
                                 super.onError(response);
                                 // pd is normally null here as well, because submit never becomes
                                 // enabled when the load fails; the null check guards the dismiss.
                                 if (pd != null && pd.isShowing())
                                     pd.dismiss();
                                 Toast.makeText(EditCustomerDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                             }
                         }
                );
    }
}
