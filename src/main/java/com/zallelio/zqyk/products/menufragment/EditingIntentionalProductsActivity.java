/*
 * Lets the user edit one intention-goods entry of a customer. The entry passed in the "goodinfo"
 * extra prefills the fields, and the category, model and product views open picker screens whose
 * choices come back as EventBus events handled by the three onEvent methods. The submit button
 * checks in turn that a product and a category were picked through those events and that model,
 * price and quantity are set. It then builds the request data and posts it as JSON, and the
 * server's status field decides between closing the screen and showing its message.
 */
package com.zallelio.zqyk.products.menufragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.request.AppIntentionGoodsAddRequest;
import com.zallelio.zqyk.request.ByLikeRequestData;
import com.zallelio.zqyk.response.GoodsRequestData;
import com.zallelio.zqyk.response.IntentionGoodsData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

public class EditingIntentionalProductsActivity extends PublicTopTitleActivity {
    /**
     * Customer the edited entry belongs to; 0 when the launching intent has no "CustomerId" extra.
     * It is sent unchanged in the request.
     */
    int CustomerId;
    ImageView ImageViewAdd, ImageViewJian;
    TextView TxtPrice,TxtRemarks,TxtProductsId,Txtquantity, OnClickOnInto,TxtTypeCode,TxtTypeName;

    /**
     * Scratch value for the stepper buttons; each click re-reads it from the quantity text instead
     * of relying on this field.
     */
    int amount = 0;
    AppIntentionGoodsAddRequest.AppIntentionGoodsAddData dataparams;
    IntentionGoodsData datainfo;

    /**
     * Set only by the category event and null until one arrives; its type id is passed to both
     * picker screens.
     */
    ByLikeRequestData dataprequest;
    /**
     * Set only by the product event; its id, not the prefilled product name, is what the request
     * sends.
     */
    GoodsRequestData goodinfo;
    private ProgressDialog pd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adding_intentional_products_activity); //加载布局
        // Can be null, in which case the views keep their layout text, because the block at the
        // end of onCreate fills them only when it is present.
        datainfo = (IntentionGoodsData) getIntent().getSerializableExtra("goodinfo");
        CustomerId = getIntent().getIntExtra("CustomerId", 0);
        TextView mTitle = findViewById(R.id.tv_title);
        mTitle.setText("修改商品");
        TxtPrice=findViewById(R.id.TxtPrice);
        TxtRemarks=findViewById(R.id.TxtRemarks);
        TxtProductsId=findViewById(R.id.TxtProductsId);
        Txtquantity=findViewById(R.id.Txtquantity);
        OnClickOnInto=findViewById(R.id.OnClickOnInto);

        ImageViewJian = findViewById(R.id.ImageViewJian);
        ImageViewJian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                amount = Integer.parseInt("" + Txtquantity.getText());
                // This button never takes the quantity below 1: from 5 a click writes 4, and from
                // 1 the text stays 1.
                if (amount > 1) {
                    amount--;
                    Txtquantity.setText("" + amount);
                }
            }
        });

        ImageViewAdd = (ImageView) findViewById(R.id.ImageViewAdd);
        ImageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amount = Integer.parseInt("" + Txtquantity.getText());
                // The stepper's upper bound is 100: at 99 a click writes 100, and at 100 nothing
                // changes.
                if (amount < 100) {
                    amount++;
                    Txtquantity.setText("" + amount);
                }
            }
        });

        OnClickOnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefilled values do not satisfy these first two checks, because goodinfo and
                // dataprequest are set only by events. Editing an entry therefore needs a product
                // and a category picked again before submitting.
                if (goodinfo == null || goodinfo.getGoodId()==0) {
                    Toast.makeText(EditingIntentionalProductsActivity.this, "请选择商品", Toast.LENGTH_SHORT).show();
                }  else if (dataprequest == null || dataprequest.getTypeid() == 0) {
                    Toast.makeText(EditingIntentionalProductsActivity.this, "请选择分类", Toast.LENGTH_SHORT).show();
                } else if (TxtTypeCode.getText().toString().equals("0")) {
                    Toast.makeText(EditingIntentionalProductsActivity.this, "请选择型号", Toast.LENGTH_SHORT).show();
                } else if (TxtPrice.getText().toString().equals("0") || TxtPrice.getText().toString().equals("")) {
                    Toast.makeText(EditingIntentionalProductsActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
                } else if (Txtquantity.getText().toString().equals("0") || Txtquantity.getText().toString().equals("")) {
                    Toast.makeText(EditingIntentionalProductsActivity.this, "请输入数量", Toast.LENGTH_SHORT).show();
                } else {

                    // The back key can close the dialog but a touch outside cannot. Both request
                    // callbacks check isShowing before dismissing, since it may already be gone.
                    pd = new ProgressDialog(EditingIntentionalProductsActivity.this);
                    pd.setMessage("正在提交，请稍等");
                    pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    pd.setCanceledOnTouchOutside(false);
                    pd.setCancelable(true);
                    pd.show();

                    dataparams = new AppIntentionGoodsAddRequest.AppIntentionGoodsAddData();
                    dataparams.setCustomerId(CustomerId);
                    dataparams.setGoodsId(goodinfo.getGoodId());//查询到的商品的id
                    // Price and quantity are sent as whole numbers; "0" and empty text are
                    // rejected above, and any other price text that is no int shows a toast.
                    try {
                        dataparams.setPrice(Integer.parseInt(TxtPrice.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        pd.dismiss();
                        Toast.makeText(EditingIntentionalProductsActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Quantity and remarks are trimmed before they are stored in the request data.
                    dataparams.setQuantity(Integer.parseInt(Txtquantity.getText().toString().trim()));
                    dataparams.setRemarks(TxtRemarks.getText().toString().trim());

                    // Hands the filled request data to the sender; the dialog stays up until one
                    // of its callbacks runs.
                    EditIntentionGoodsAddDataDetails(dataparams);
                }
            }
        });
        TxtTypeName=findViewById(R.id.TxtTypeName);
        TxtTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditingIntentionalProductsActivity.this, MenuGoodsListMainActivity.class);
                startActivity(intent);
            }
        });
        TxtTypeCode=findViewById(R.id.TxtTypeCode);
        TxtTypeCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditingIntentionalProductsActivity.this, TheCheckModeProductsListActivity.class);
                // Category id 0 is sent when no category event has arrived yet.
                intent.putExtra("typeid", dataprequest != null ? dataprequest.getTypeid() : 0);
                startActivity(intent);
            }
        });
        TxtProductsId=findViewById(R.id.TxtProductsId);
        TxtProductsId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditingIntentionalProductsActivity.this, TheCheckNameProductsListActivity.class);
                intent.putExtra("typeid", dataprequest != null ? dataprequest.getTypeid() : 0);
                // The product picker gets both the category id and the current model text, so
                // picking category and model first hands it those values. Otherwise it gets 0 and
                // whatever text the model view holds.
                intent.putExtra("model", TxtTypeCode.getText().toString().trim());
                startActivity(intent);
            }
        });

        // Prefill only writes text. The string concatenations turn a null value into the text
        // "null", while the type name is set directly.
        if (datainfo!=null) {
            TxtPrice.setText(""+datainfo.getPrice());
            TxtRemarks.setText(""+datainfo.getRemarks());
            TxtProductsId.setText(""+datainfo.getTopName());
            Txtquantity.setText(""+datainfo.getQuantity());
            TxtTypeCode.setText(""+datainfo.getModel());
            TxtTypeName.setText(datainfo.getGoodsTypeName());
        }
    }

    /**
     * Receives the category that the category screen posts on confirm. A null event is ignored;
     * otherwise it replaces the earlier choice and its name is shown.
     */
    @Subscribe
    public void onEvent(ByLikeRequestData category){
        if (category!=null){
            dataprequest = category;
            TxtTypeName.setText(category.getTypename());
        }
    }

    /**
     * Any String posted on the bus is taken as the chosen model and written to the model view.
     */
    @Subscribe
    public void onEvent(String model){
        if (model!=null){
            TxtTypeCode.setText(model);
        }
    }
    /**
     * Stores the chosen product so that the submit check passes and its id goes into the request.
     */
    @Subscribe
    public void onEvent(GoodsRequestData good){
        if (good!=null){
            goodinfo = good;
            TxtProductsId.setText(good.getGoodName());
        }
    }
    //设计商品添加修改
    private void EditIntentionGoodsAddDataDetails(AppIntentionGoodsAddRequest.AppIntentionGoodsAddData dataparams) {
        // StrJsonParams turns the request data into JSON, which is sent as the raw body with the
        // JSON media type from Utils.
        String requestJson = StrJsonParams.EditIntentionGoodsAdd(dataparams);
        RequestBody body = RequestBody.create(Utils.JSONMediaType, requestJson);
        // The request is tagged with this activity and authorized with the token kept in ACache
        // under "token", plus a fixed dispatch header.
        OkGo.<String>post("https://shop.example/apis/demo/customerDetails/updateIntentionGoods.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization","Bearer "+ ACache.get(this).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", "" + (response != null ? response.body() : null));
                        JSONObject object = JSON.parseObject("" + (response != null ? response.body() : null));

                        // Status "0" means success: a toast, then finish returns to the previous
                        // screen. Any other status shows the server's msg field.
                        if (object.getString("status").equals("0")) {
                            Toast.makeText(EditingIntentionalProductsActivity.this, "产品编辑成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(EditingIntentionalProductsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        Toast.makeText(EditingIntentionalProductsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }

                });
    }
}
