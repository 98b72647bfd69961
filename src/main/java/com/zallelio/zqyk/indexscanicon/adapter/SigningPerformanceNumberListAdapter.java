/*
 * Shows performance records as rows with a person's real name and their finished count, caching
 * each row's two text views in a holder stored as the view's tag. setData appends to the caller's
 * list and redraws.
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
import com.zallelio.zqyk.response.SigningPerformanceNumberDetial;

import java.util.ArrayList;
import java.util.List;

public class SigningPerformanceNumberListAdapter extends BaseAdapter {

	private Context _context;

	/**
	 * Holds the caller's list by reference, so setData also grows the caller's list.
	 */
	public List<SigningPerformanceNumberDetial> _Infos;

	public Context get_context() {
		return _context;
	}

	public void set_context(Context _context) {
		this._context = _context;
	}

	public SigningPerformanceNumberListAdapter(Context context,
			List<SigningPerformanceNumberDetial> Infos) {
		this._context = context;
		this._Infos = Infos;
	}

	public int getCount() {
		// A null list is reported as empty so the list can render before data is supplied.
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
	 * Appends each item in order, keeping duplicates, and redraws even for empty input.
	 */
	public void setData(ArrayList<SigningPerformanceNumberDetial> _datainfo) {
		for (int i = 0; i < _datainfo.size(); i++) {
			_Infos.add(_datainfo.get(i));
		}
		notifyDataSetChanged();
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(this._context);
		worksheetDataListHolder holder = null;

		// Only a fresh row is inflated and its views looked up; a recycled row takes its holder
		// back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_signing_performance_number_list_item, null);
			holder = new worksheetDataListHolder(position);
			holder.TxtrealName = (TextView) convertView
					.findViewById(R.id.TxtrealName);
			holder.TxtfinishedCount = (TextView) convertView
					.findViewById(R.id.TxtfinishedCount);
			convertView.setTag(holder);
		} else {
			holder = (worksheetDataListHolder) convertView.getTag();
		}

		holder.TxtrealName.setText(_Infos.get(position).getRealName());
		// The empty-string prefix turns the count into text, so setText never receives an int,
		// which it would treat as a resource id.
		holder.TxtfinishedCount.setText(""+_Infos.get(position).getFinishedCount());

		return convertView;
	}

	public class worksheetDataListHolder {
		int _index;
		public TextView TxtrealName;
		public TextView TxtfinishedCount;
		public LinearLayout mRootView;

		public worksheetDataListHolder(int poestion) {
			this._index = poestion;
		}
	}
}
