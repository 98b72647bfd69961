/*
 * Shows stock early-warning detail records as rows with name, goods code, model joined to type
 * name, total quantity, quantity waiting for delivery, and a warehouse quantity derived as total
 * minus waiting. Rows reuse a holder of cached child views, kept in the view's tag. setData
 * appends to the list the caller passed in and then redraws.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.StockEarlyWarningetailsData;

import java.util.ArrayList;
import java.util.List;

public class StockEarlyWarningListDetailsAdapter extends BaseAdapter {

	private Context _context;

	/**
	 * Refers to the caller's list directly rather than a copy, so setData grows the caller's list
	 * as well.
	 */
	public List<StockEarlyWarningetailsData> _Infos;

	public Context get_context() {
		return _context;
	}

	public void set_context(Context _context) {
		this._context = _context;
	}

	public StockEarlyWarningListDetailsAdapter(Context context,
											   List<StockEarlyWarningetailsData> Infos) {
		this._context = context;
		this._Infos = Infos;
	}

	/**
	 * A null list gives a count of zero, so the adapter can be attached before loading finishes.
	 */
	public int getCount() {
		if (_Infos == null) {
			return 0;
		}
		return _Infos.size();
	}

	public Object getItem(int position) {
		if (_Infos == null) {
			return null;
		}

		return _Infos.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Appends the items in order, keeping duplicates, and redraws even when nothing was added.
	 */
	public void setData(ArrayList<StockEarlyWarningetailsData> _datainfo) {
		for (int i = 0; i < _datainfo.size(); i++) {
			_Infos.add(_datainfo.get(i));
		}
		notifyDataSetChanged();
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(this._context);
		StockEarlyWarningListDetailsViewHolder holder = null;

		// Inflation and view lookups happen only for a fresh row; a recycled row takes its holder
		// back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_stock_early_warning_list_item_details, null);
			holder = new StockEarlyWarningListDetailsViewHolder(position);

			holder.TxtsumQuantity = (TextView) convertView
					.findViewById(R.id.TxtsumQuantity);
			holder.Txtmodel = (TextView) convertView
					.findViewById(R.id.Txtmodel);
			holder.Txtname = (TextView) convertView
					.findViewById(R.id.Txtname);
			holder.TxtgoodsCode = (TextView) convertView
					.findViewById(R.id.TxtgoodsCode);
			holder.TxtgoodsTypeName = (TextView) convertView
					.findViewById(R.id.TxtgoodsTypeName);
			holder.TxtwarehouseQuantity = (TextView) convertView
					.findViewById(R.id.TxtwarehouseQuantity);

			holder.TxtwaitingDeliveryQuantity = (TextView) convertView
					.findViewById(R.id.TxtwaitingDeliveryQuantity);
			holder.LinearLayoutPrice = (LinearLayout) convertView.findViewById(R.id.LinearLayoutPrice);

			convertView.setTag(holder);
		} else {
			holder = (StockEarlyWarningListDetailsViewHolder) convertView.getTag();
		}

		// The warehouse figure is total quantity minus quantity waiting for delivery. For example,
		// 10 and 3 show "7", and 2 and 5 show "-3", since nothing clamps the result.
		holder.TxtwarehouseQuantity.setText(""+(_Infos.get(position).getSumQuantity()-_Infos.get(position).getWaitingDeliveryQuantity()));
		holder.Txtname.setText(_Infos.get(position).getName());
		holder.TxtsumQuantity.setText(""+_Infos.get(position).getSumQuantity());
		// Model and type name are joined with two spaces, and a null part shows as the text "null"
		// because of the string concatenation.
		holder.TxtgoodsTypeName.setText(""+_Infos.get(position).getModel()+"  "+_Infos.get(position).getGoodsTypeName());
		holder.TxtgoodsCode.setText(_Infos.get(position).getGoodsCode());
		// The empty-string prefix turns the number into text rather than passing a numeric value
		// to setText.
		holder.TxtwaitingDeliveryQuantity.setText(""+_Infos.get(position).getWaitingDeliveryQuantity());

		return convertView;
	}

	public class StockEarlyWarningListDetailsViewHolder {
		int _index;
		public TextView TxtsumQuantity;
		public TextView Txtmodel;
		public TextView Txtname;
		public TextView TxtgoodsCode;
		public TextView TxtgoodsTypeName;
		public TextView TxtwarehouseQuantity;
		public TextView TxtwaitingDeliveryQuantity;
		public LinearLayout LinearLayoutPrice;

		public StockEarlyWarningListDetailsViewHolder(int poestion) {
			this._index = poestion;
		}
	}
}
