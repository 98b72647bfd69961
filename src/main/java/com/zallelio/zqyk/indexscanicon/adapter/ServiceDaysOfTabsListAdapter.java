/*
 * Shows work-order reminder records as rows with the customer's name, phone and address, a service
 * order number, and a status label and date chosen by the record's handle status. Rows reuse a
 * holder of cached child views, and each bind resets the status colour, because the served state
 * recolours it. Tapping a row opens one of two detail screens, chosen by handle status and passed
 * the worksheet id. The call area dials the customer through Utils, which needs the adapter's
 * context to be an Activity. setData appends to the caller's own list and redraws.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.WorkOrderReminderData;
import com.zallelio.zqyk.service.ServiceDaysOfDetailsActivity;
import com.zallelio.zqyk.service.UpServiceDaysOfDetailsActivity;
import com.zallelio.zqyk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ServiceDaysOfTabsListAdapter extends BaseAdapter {

	private Context _context;

	/**
	 * Holds the caller's list by reference, so items added through setData also appear in the
	 * caller's list.
	 */
	public List<WorkOrderReminderData> _Infos;

	public Context get_context() {
		return _context;
	}

	public void set_context(Context _context) {
		this._context = _context;
	}

	public ServiceDaysOfTabsListAdapter(Context context,
										List<WorkOrderReminderData> Infos) {
		this._context = context;
		this._Infos = Infos;
	}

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
	 * Appends in order, keeping duplicates, then redraws even when the input is empty.
	 */
	public void setData(ArrayList<WorkOrderReminderData> _datainfo) {
		for (int i = 0; i < _datainfo.size(); i++) {
			_Infos.add(_datainfo.get(i));
		}
		notifyDataSetChanged();
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(this._context);
		WorkOrderReminderHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activiy_service_days_of_tabs_list_item, null);
			holder = new WorkOrderReminderHolder(position);
			holder.TxtShowTime = (TextView) convertView.findViewById(R.id.TxtShowTime);
			holder.LinearLayoutCall = (LinearLayout) convertView.findViewById(R.id.LinearLayoutCall);
			holder.TxtcustomerName = (TextView) convertView
					.findViewById(R.id.TxtcustomerName);
			holder.TxtcustomerPhone = (TextView) convertView
					.findViewById(R.id.TxtcustomerPhone);
			holder.TxtcustomerAddress = (TextView) convertView
					.findViewById(R.id.TxtcustomerAddress);
			holder.TxtorderNo = (TextView) convertView
					.findViewById(R.id.TxtorderNo);
			holder.TxtTime = (TextView) convertView
					.findViewById(R.id.TxtTime);
			holder.mRootView = (LinearLayout) convertView
					.findViewById(R.id.main_show);
			holder.TxtdeliveryStatus= (TextView) convertView.findViewById(R.id.TxtdeliveryStatus);
			// Saves the layout's default text colours once, at inflation, so every bind can
			// restore them before a status overrides them.
			holder.statusTextColors = holder.TxtdeliveryStatus.getTextColors();
			holder.TxthandleStatus= (TextView) convertView.findViewById(R.id.TxthandleStatus);
			convertView.setTag(holder);
		} else {
			holder = (WorkOrderReminderHolder) convertView.getTag();
		}

		holder.TxtcustomerName.setText(""+_Infos.get(position).getCustomerName());
		holder.TxtcustomerPhone.setText(""+_Infos.get(position).getCustomerPhone());
		holder.TxtcustomerAddress.setText(""+_Infos.get(position).getCustomerAddress());
		holder.TxtorderNo.setText(""+_Infos.get(position).getOrderServicesNo());
		// Restores the default colour first, because a recycled view may still carry the green set
		// for a served record.
		holder.TxtdeliveryStatus.setTextColor(holder.statusTextColors);
		// Status 1 clears both time texts. Status 2 shows the designate time and status 3 the
		// finish time, each cut to its first ten characters, so a value like yyyy-MM-dd HH:mm:ss
		// shows as yyyy-MM-dd. Any other status leaves the time and status texts as they were.
		switch (_Infos.get(position).getHandleStatus()) {
			case 1:
				holder.TxtTime.setText("");
				holder.TxtShowTime.setText("");
				holder.TxtdeliveryStatus.setText("未指派");
				break;
			case 2:
				if(_Infos.get(position).getDesignateTime()==null){
					holder.TxtTime.setText("");
					holder.TxtShowTime.setText("");
				}else{
					holder.TxtShowTime.setText("创建时间：");
					holder.TxtTime.setText(""+_Infos.get(position).getDesignateTime().substring(0,10));
				}
				holder.TxtdeliveryStatus.setText("未服务");
				break;
			case 3:
				holder.TxtShowTime.setText("完成时间：");
				if(_Infos.get(position).getFinishTime()==null){
					holder.TxtTime.setText("");
				}else{
					holder.TxtTime.setText(""+_Infos.get(position).getFinishTime().substring(0,10));
				}
				holder.TxtdeliveryStatus.setText("已服务");
				// Marks served orders in green, and the reset above undoes this on the next bind.
				holder.TxtdeliveryStatus.setTextColor(Color.parseColor("#5DCD86"));
				break;
		}



		holder.mRootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Statuses 1 and 2 open the update screen, and any other status opens the
				// read-only details screen; each passes the worksheet id under "orderWorksheetId".
				if(_Infos.get(position).getHandleStatus()==1){
					Intent intent = new Intent(_context,UpServiceDaysOfDetailsActivity.class);
					intent.putExtra("orderWorksheetId",_Infos.get(position).getWorksheetId());
					_context.startActivity(intent);
				}else
				if(_Infos.get(position).getHandleStatus()==2){
					Intent intent = new Intent(_context,UpServiceDaysOfDetailsActivity.class);
					intent.putExtra("orderWorksheetId",_Infos.get(position).getWorksheetId());
					_context.startActivity(intent);

				}else{
					Intent intent = new Intent(_context,ServiceDaysOfDetailsActivity.class);
					intent.putExtra("orderWorksheetId",_Infos.get(position).getWorksheetId());
					_context.startActivity(intent);
				}
			}
		});


		/**
		 * 拨打电话
		 * **/
		holder.LinearLayoutCall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the phone and customer id when tapped, from the position captured at this
				// bind.
				toCallPhoneUI(_Infos.get(position).getCustomerPhone(),_Infos.get(position).getCustomerId());
			}
		});


		return convertView;
	}

	/**
	 * The cast needs the adapter to be built with an Activity context. Any other Context throws
	 * ClassCastException when the call area is tapped.
	 */
	private void toCallPhoneUI(String phone,int customerId) {
		Utils.toCallPhoneUI((Activity) this._context, phone, customerId);
	}

	public class WorkOrderReminderHolder {
		int _index;
		public TextView TxtcustomerName;
		public TextView TxtcustomerPhone;
		public LinearLayout mRootView;
		public LinearLayout LinearLayoutCall;
		TextView TxtdeliveryStatus;
		TextView TxthandleStatus;
		ColorStateList statusTextColors;
		public TextView TxtTime;
		public TextView TxtorderNo;
		public TextView TxtcustomerAddress;
		public TextView TxtShowTime;
		public WorkOrderReminderHolder(int poestion) {
			this._index = poestion;
		}
	}
}
