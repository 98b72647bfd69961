/*
 * Edits the lines of a pending customer order. Each row shows model, name, rule, quantity, price
 * and remarks, with minus and plus buttons for the quantity and editable price and remarks fields.
 * Edits go straight into the list's waitDetermineOrderInfoDTOS objects, which the caller can read
 * back through get_Infos. Buttons and text watchers are made once per inflated view and find their
 * item through holder._index and the watchers' position fields, which getView refreshes on every
 * bind. Pressing minus at quantity 1 asks for confirmation and then deletes the line on the
 * server.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.products.menufragment.EditingIntentionalProductsActivity;
import com.zallelio.zqyk.response.IntentionGoodsData;
import com.zallelio.zqyk.response.waitDetermineOrderInfoDTOS;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.LoadDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CustomerProductsOrderDetailsAdapter extends BaseAdapter {
    private Context _context;
    /**
     * Order lines in display order; null gives an empty adapter, and all edits change these
     * objects in place.
     */
    private List<waitDetermineOrderInfoDTOS> _Infos;

    public List<waitDetermineOrderInfoDTOS> get_Infos() {
        return _Infos;
    }

    public void set_Infos(List<waitDetermineOrderInfoDTOS> _Infos) {
        this._Infos = _Infos;
    }

    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    public CustomerProductsOrderDetailsAdapter(Context context, List<waitDetermineOrderInfoDTOS> Infos) {
        _context = context;
        _Infos = Infos;
    }

    @Override
    public int getCount() {
        if (_Infos == null) {
            return 0;
        }
        return _Infos.size();
    }

    @Override
    public Object getItem(int position) {
        if (_Infos == null) {
            return null;
        }
        return _Infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater
                .from(_context);
        IntentionGoodsDataViewHolder holder;
        // Listeners are attached only when a row is inflated, so they must find their item through
        // the holder at click time rather than capture this call's position.
        if (convertView == null) {

            convertView = inflater.inflate(
                    R.layout.activity_customer_order_details_main_details_item, null);
            holder = new IntentionGoodsDataViewHolder(position);
            final IntentionGoodsDataViewHolder bound = holder;

            holder.Txtremarks = (EditText) convertView
                    .findViewById(R.id.Txtremarks);
            holder.Txtmodel = (TextView) convertView
                    .findViewById(R.id.Txtmodel);
            holder.ImageViewAdd = (ImageView) convertView
                    .findViewById(R.id.ImageViewAdd);

            holder.Txtname = (TextView) convertView
                    .findViewById(R.id.Txtname);

            holder.ImageViewJian = (ImageView) convertView
                    .findViewById(R.id.ImageViewJian);

            holder.Txtquantity = (TextView) convertView
                    .findViewById(R.id.Txtquantity);

            holder.TxtspecimenShopName = (TextView) convertView
                    .findViewById(R.id.Txtrule);

            holder.Txtprice = (EditText) convertView
                    .findViewById(R.id.Txtprice);


            holder.LinearLayoutPrice = (LinearLayout) convertView
                    .findViewById(R.id.LinearLayoutPrice);

            holder.ImageViewJian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the row's current position from the holder, since the view may have
                    // been rebound to another item after the listener was created.
                    final int position = bound._index;
                    // Example: quantity 3 becomes 2. At quantity 1 or below a confirmation dialog
                    // opens instead, and confirming sends the delete request for that line's
                    // orderInfoId without removing the line from the local list.
                    if (_Infos.get(position).getQuantity() > 1) {
                        amount = _Infos.get(position).getQuantity();
                        amount--;
                        _Infos.get(position).setQuantity(amount);
                    } else {
                        new AlertDialog.Builder(_context)
                                .setCancelable(false)
                                .setTitle("")
                                .setMessage("确定删除该商品吗?")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        GetGetdeleteIntentionGoods(_Infos.get(position).getOrderInfoId());
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                    // Redraws at once after a decrement; when the dialog was shown instead, the
                    // list is still unchanged at this point.
                    notifyDataSetChanged();
                }
            });
            holder.ImageViewAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int position = bound._index;
                    // Quantity is capped at 100: 99 becomes 100, and at 100 a press does nothing
                    // apart from the redraw.
                    if (_Infos.get(position).getQuantity() < 100) {
                        amount = _Infos.get(position).getQuantity();
                        amount++;
                        _Infos.get(position).setQuantity(amount);
                    }
                    notifyDataSetChanged();
                }
            });
            holder.textPriceTextWatcher = new TextPriceTextWatcher();
            holder.Txtprice.addTextChangedListener(holder.textPriceTextWatcher);// 绑定监听事件

            holder.textWatcher = new TxtremarksTextWatcher();
            holder.Txtremarks.addTextChangedListener(holder.textWatcher);// 绑定监听事件

            convertView.setTag(holder);
        } else {
            holder = (IntentionGoodsDataViewHolder) convertView.getTag();
        }
        // The positions must be updated before any setText below, because setText fires the
        // watchers. Otherwise the new row's text would be written into the item the view showed
        // before.
        holder._index = position;
        holder.textPriceTextWatcher.position = position;
        holder.textWatcher.position = position;
        holder.Txtremarks.setText((_Infos.get(position).getRemarks()));
        holder.Txtmodel.setText("" + _Infos.get(position).getModel());
        holder.Txtname.setText((_Infos.get(position).getTopName()));
        holder.TxtspecimenShopName.setText((_Infos.get(position).getRule()));
        // Quantities of 1 or less are shown as "1"; for example, a stored 0 displays as 1.
        if (_Infos.get(position).getQuantity() > 1) {
            holder.Txtquantity.setText("" + _Infos.get(position).getQuantity());
        } else {
            holder.Txtquantity.setText("1");
        }
        // This setText runs the price watcher, which parses the text back into the same item, so
        // an integer price is written back unchanged.
        holder.Txtprice.setText("" + _Infos.get(position).getPrice());
        holder.Txtremarks.setText(_Infos.get(position).getRemarks());
        // A tap on the goods name opens the edit form for this line of the screen's customer.
        holder.Txtname.setOnClickListener(view -> {
            Intent edit = new Intent(_context, EditingIntentionalProductsActivity.class);
            // The line is turned into JSON and read back as IntentionGoodsData, the type the edit
            // screen takes under "goodinfo".
            edit.putExtra("goodinfo", JsonMananger.jsonToBean(JsonMananger.beanToJson(_Infos.get(position)), IntentionGoodsData.class));
            // The cast requires the adapter to have been built with an Activity context. The
            // customer id comes from that Activity's own intent, and is 0 when absent.
            edit.putExtra("CustomerId", ((Activity) _context).getIntent().getIntExtra("CustomerId", 0));
            _context.startActivity(edit);
        });


        return convertView;
    }

    /*减购物*/
    private void GetGetdeleteIntentionGoods(int orderInfoId) {

        // Posts the line's orderInfoId to the deletion endpoint as a JSON body built by
        // StrJsonParams. The request is tagged with this adapter so OkGo can cancel it by tag, and
        // is authorised with the bearer token cached in ACache under "token".
        String address = "https://www.shop-api.example/apis/store/customerDetails/deleteIntentionGoods.do";
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetdeleteIntentionGoods(orderInfoId));

        OkGo.<String>post(address)
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(_context).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());

                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));

                        JSONObject jObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        // A status of "0" marks success; any other status shows the server's msg
                        // text instead.
                        if (jObject.getString("status").equals("0")) {
                            jObject.getString("data");
                            LoadDialog.dismiss(_context);
                            Toast.makeText(_context, "删除成功", Toast.LENGTH_SHORT).show();
                            // The item is not removed from the local list here. After the redraw,
                            // the string "Ok" is posted on the default EventBus for subscribers to
                            // act on.
                            notifyDataSetChanged();
                            EventBus.getDefault().post("Ok");
                        } else {
                            Toast.makeText(_context, (jObject.getString("msg")), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures only show a toast; no state changes.
                        Toast.makeText(_context, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public class IntentionGoodsDataViewHolder {
        int _index;

        public IntentionGoodsDataViewHolder(int poestion) {
            _index = poestion;

        }

        public TextView Txtmodel;
        public TextView Txtname;
        public TextView TxtspecimenShopName;
        public TextView Txtquantity;
        private EditText Txtprice;

        public LinearLayout LinearLayoutPrice;

        private ImageView ImageViewAdd;
        private ImageView ImageViewJian;
        private EditText Txtremarks;

        TextPriceTextWatcher textPriceTextWatcher;
        TxtremarksTextWatcher textWatcher;
    }

    /**
     * Scratch value for the quantity buttons. Each press loads it from the item before changing
     * it, so its starting value of 1 never reaches an item.
     */
    int amount = 1;

    /**
     * Copies every edit of the remarks field into the item at position, including the text that
     * getView sets while binding.
     */
    class TxtremarksTextWatcher implements TextWatcher {
        public int position;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            _Infos.get(position).setRemarks(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    class TextPriceTextWatcher implements TextWatcher {
        public int position;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Only whole numbers are stored. Text that Integer.valueOf rejects, such as an
                // empty field, "12.5" or a value beyond int range, is dropped, and the item keeps
                // its last value. Example: deleting "12" one character at a time stores 1, then
                // leaves 1 once the field is empty.
                _Infos.get(position).setPrice(Integer.valueOf(s.toString()));
            } catch (Exception e) {
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
