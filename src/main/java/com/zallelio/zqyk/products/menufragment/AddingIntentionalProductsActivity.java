/*
 * Builds one intended-goods entry for the customer whose id arrives in the launching Intent as
 * CustomerId, with 0 if the extra is absent. Tapping the goods, category and model labels opens
 * picker screens. The three EventBus onEvent handlers, chosen by event type, store the picked
 * objects and fill those labels. The submit view checks the selections plus price and quantity in
 * a fixed order, shows a spinner, and copies the values into an AppIntentionGoodsAddData. It then
 * hands that data to AppIntentionGoodsAddDataDetails, which posts it with the cached token and
 * closes the screen on status "0".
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
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

public class AddingIntentionalProductsActivity extends PublicTopTitleActivity {
    /**
     * Mirrors Txtquantity only through the minus and plus buttons: it starts at 0, plus raises it
     * up to 100, and minus never takes it below 1.
     */
    int amount = 0;
    ImageView ImageViewJian;
    ImageView ImageViewAdd;
    private ProgressDialog pd;
    TextView Txtquantity;
    //商品分类
    ByLikeRequestData dataprequest;
    //产品名称
    GoodsRequestData goodinfo;
    //参数
    AppIntentionGoodsAddRequest.AppIntentionGoodsAddData dataparams;

    //跳转到选择商品列表
    TextView TxtProductsId;
    TextView TxtTypeName;
    TextView TxtTypeCode;
    TextView TxtPrice;
    TextView TxtRemarks;

    //客户id
    int CustomerId;
    TextView OnClickOnInto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adding_intentional_products_activity);
        Intent intent = getIntent();
        CustomerId = intent.getIntExtra("CustomerId", 0);

        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText("添加商品");

        TxtPrice = (TextView) findViewById(R.id.TxtPrice);
        TxtRemarks = (TextView) findViewById(R.id.TxtRemarks);
        TxtProductsId = (TextView) findViewById(R.id.TxtProductsId);
        Txtquantity = (TextView) findViewById(R.id.Txtquantity);
        OnClickOnInto = (TextView) findViewById(R.id.OnClickOnInto);

        ImageViewJian = (ImageView) findViewById(R.id.ImageViewJian);
        ImageViewJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The strict "> 1" means the count stops at 1; from the starting 0, minus does
                // nothing.
                if (amount > 1) {
                    amount--;
                    Txtquantity.setText(amount + "");
                }
            }
        });
        ImageViewAdd = (ImageView) findViewById(R.id.ImageViewAdd);
        ImageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 100 further taps are ignored; from the starting 0 the first tap shows 1.
                if (amount < 100) {
                    amount++;
                    Txtquantity.setText(amount + "");
                }
            }
        });

        OnClickOnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first failing check wins, so a user missing both goods and category only
                // hears about goods. A goods id or type id of 0 counts as not chosen.
                if (goodinfo == null || goodinfo.getGoodId() == 0) {
                    Toast.makeText(AddingIntentionalProductsActivity.this, "请选择商品", Toast.LENGTH_SHORT).show();
                } else if (dataprequest == null || dataprequest.getTypeid() == 0) {
                    Toast.makeText(AddingIntentionalProductsActivity.this, "请选择分类", Toast.LENGTH_SHORT).show();
                } else if (TxtTypeCode.getText().toString().equals("0")) {
                    Toast.makeText(AddingIntentionalProductsActivity.this, "请选择型号", Toast.LENGTH_SHORT).show();
                } else if (TxtPrice.getText().toString().equals("0") || TxtPrice.getText().toString().equals("")) {
                    Toast.makeText(AddingIntentionalProductsActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
                } else if (Txtquantity.getText().toString().equals("0") || Txtquantity.getText().toString().equals("")) {
                    Toast.makeText(AddingIntentionalProductsActivity.this, "请输入数量", Toast.LENGTH_SHORT).show();
                } else {
                    // Each submit builds a new dialog that back can cancel but an outside touch
                    // cannot; both request callbacks and the price parse failure dismiss it.
                    pd = new ProgressDialog(AddingIntentionalProductsActivity.this);
                    pd.setMessage("正在提交，请稍等");
                    pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    pd.setCanceledOnTouchOutside(false);
                    pd.setCancelable(true);
                    pd.show();

                    dataparams = new AppIntentionGoodsAddRequest.AppIntentionGoodsAddData();
                    dataparams.setCustomerId(CustomerId);
                    dataparams.setGoodsId(goodinfo.getGoodId());
                    // Price and quantity must be whole-number text; any other price text shows a toast and nothing is sent.
                    try {
                        dataparams.setPrice(Integer.parseInt(TxtPrice.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        // The dialog must be dismissed here because no request is made, so neither
                        // callback would close it; e.g. "12.5" or "abc" ends up here.
                        pd.dismiss();
                        Toast.makeText(AddingIntentionalProductsActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dataparams.setQuantity(Integer.parseInt(Txtquantity.getText().toString().trim()));
                    dataparams.setRemarks(TxtRemarks.getText().toString().trim());
                    // The request runs asynchronously; the spinner stays up until onSuccess or
                    // onError dismisses it.
                    AppIntentionGoodsAddDataDetails(dataparams);
                }
            }
        });

        TxtTypeName = (TextView) findViewById(R.id.TxtTypeName);
        TxtTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pickers are opened with a plain startActivity and no result code; a picked value
                // reaches this screen only through the onEvent handlers below.
                Intent intent = new Intent(AddingIntentionalProductsActivity.this, MenuGoodsListMainActivity.class);
                startActivity(intent);
            }
        });

        TxtTypeCode = (TextView) findViewById(R.id.TxtTypeCode);
        TxtTypeCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddingIntentionalProductsActivity.this, TheCheckModeProductsListActivity.class);
                startActivity(intent);
            }
        });

        TxtProductsId = (TextView) findViewById(R.id.TxtProductsId);
        TxtProductsId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddingIntentionalProductsActivity.this, TheCheckNameProductsListActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * EventBus picks among the three onEvent overloads by the posted object's type. This one
     * stores the category whose typeid the submit check reads, and shows its name.
     */
    @Subscribe
    public void onEvent(ByLikeRequestData category) {
        if (category != null) {
            dataprequest = category;
            TxtTypeName.setText(category.getTypename());
        }
    }

    /*型号*/
    @Subscribe
    public void onEvent(String model) {
        // Any String event lands here and overwrites the model label; that label text is the only
        // model state the submit check sees.
        if (model != null) {
            TxtTypeCode.setText(model);
        }
    }

    /**
     * Writes the goods name into TxtProductsId, the view that opens the goods picker.
     */
    @Subscribe
    public void onEvent(GoodsRequestData good) {
        // The stored object's goods id is what setGoodsId sends, and the same id being 0 blocks
        // submit.
        if (good != null) {
            goodinfo = good;
            TxtProductsId.setText(good.getGoodName());
        }
    }

    /**
     * Serialises the data through StrJsonParams and posts it with both the bearer token and the
     * dispatch header.
     */
    private void AppIntentionGoodsAddDataDetails(AppIntentionGoodsAddRequest.AppIntentionGoodsAddData data) {
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.AppIntentionGoodsAdd(data));
        OkGo.<String>post("https://www.shop.example/apis/Service/goods/goodsStorage.do")//
                .tag(this)//
                .upRequestBody(body)//
                .headers("Authorization", "Bearer " + ACache.get(AddingIntentionalProductsActivity.this).getAsString("token"))
                .headers("dispatch", "android")//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner is dismissed before the body is parsed, so it closes
                        // whatever the server's status.
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        // 把json字符串转换成json对单
                        JSONObject circleJSON = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        // On status "0" the screen finishes and returns to the one that opened it;
                        // otherwise the server's msg is shown and the form keeps its values for
                        // another try.
                        if (circleJSON.getString("status").equals("0")) {
                            Toast.makeText(AddingIntentionalProductsActivity.this, "新增产品成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(AddingIntentionalProductsActivity.this, circleJSON.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The isShowing check guards against a dialog that the user already
                        // cancelled with back.
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        Toast.makeText(AddingIntentionalProductsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
