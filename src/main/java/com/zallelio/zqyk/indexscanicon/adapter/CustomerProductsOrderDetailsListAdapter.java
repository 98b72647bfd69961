/*
 * Binds a list of order goods entries to list rows for an order details screen. getView inflates a
 * row layout only when no recycled view is offered, caches its views in a holder stored as the
 * view tag, then fills the row from the entry at that position. The name falls back to the top
 * name when the name is null, and the price is shown only when the cached "currentrole" value is
 * "1" or "12"; any other role sees "--".
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.CustomerOrderDetailsGoodsList;

import java.util.List;

public class CustomerProductsOrderDetailsListAdapter extends BaseAdapter {

    private Context _context;
    /**
     * Public and read on every bind, so callers that change its contents must call
     * notifyDataSetChanged for the rows to follow. A null list makes the adapter report zero rows.
     */
    public List<CustomerOrderDetailsGoodsList> _Infos;

    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    public CustomerProductsOrderDetailsListAdapter(Context context,
                                                   List<CustomerOrderDetailsGoodsList> Infos) {
        this._context = context;
        this._Infos = Infos;
    }

    @Override
    public int getCount() {
        if (_Infos == null) {
            return 0;
        } else {
            return _Infos.size();
        }
    }

    @Override
    public Object getItem(int position) {
        int index = position;
        if (_Infos == null) {
            return null;
        } else {
            return _Infos.get(index);
        }
    }

    @Override
    public long getItemId(int id) {
        // The position itself serves as the row id, so ids shift when entries are inserted or
        // removed.
        return id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CustomerProductsOrderDetailsViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(_context);

        // A reused view brings its holder back through getTag, which skips inflation and the
        // findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.activity_customer_order_details_main_list_item,
                    null);
            holder = new CustomerProductsOrderDetailsViewHolder(position);
            holder.Txtremarks = (TextView) convertView
                    .findViewById(R.id.Txtremarks);
            holder.Txtmodel = (TextView) convertView
                    .findViewById(R.id.Txtmodel);
            holder.Txtname = (TextView) convertView
                    .findViewById(R.id.Txtname);
            holder.Txtprice = (TextView) convertView
                    .findViewById(R.id.Txtprice);
            holder.Txtquantity = (TextView) convertView
                    .findViewById(R.id.Txtquantity);
            holder.TxtspecimenShopName = (TextView) convertView
                    .findViewById(R.id.TxtspecimenShopName);
            holder.LinearLayoutPrice = (LinearLayout) convertView
                    .findViewById(R.id.LinearLayoutPrice);
            convertView.setTag(holder);
        } else
            holder = (CustomerProductsOrderDetailsViewHolder) convertView
                    .getTag();

        holder.Txtremarks.setText(_Infos.get(position).getRemarks());
        // Model and type name are joined by four spaces, so model "A1" and type "B" show as "A1
        // B".
        holder.Txtmodel.setText(_Infos.get(position).getModel()+"    "+_Infos.get(position).getGoodsTypeName());

        // Only a null name falls back to the top name; an empty name is shown as empty.
        if (_Infos.get(position).getName()==null){
            holder.Txtname.setText(_Infos.get(position).getTopname());
        }else {
            holder.Txtname.setText(_Infos.get(position).getName());
        }

        holder.TxtspecimenShopName.setText(_Infos.get(position).getSpecimenShopName());

        // Prefixing the empty string turns the quantity into text before it reaches setText.
        holder.Txtquantity.setText(""+_Infos.get(position).getQuantity());



        // The role is read from the cache on every bind, so a role change shows up the next time
        // rows are redrawn without rebuilding the adapter.
        if(ACache.get(_context).getAsString("currentrole").equals("1")||ACache.get(_context).getAsString("currentrole").equals("12")){
            holder.Txtprice.setText(""+_Infos.get(position).getPrice());
        }else{
            holder.Txtprice.setText("--");
        }

        return convertView;
    }

    /**
     * Caches the row's views so reuse skips findViewById. _index holds the position the view was
     * first built for and is not updated when the view shows another row.
     */
    public class CustomerProductsOrderDetailsViewHolder {
        int _index;
        public TextView Txtremarks,Txtname,Txtmodel,Txtquantity,Txtprice,TxtspecimenShopName;
        public LinearLayout LinearLayoutPrice;

        public CustomerProductsOrderDetailsViewHolder(
                int poestion) {
            _index = poestion;
        }
    }


}
