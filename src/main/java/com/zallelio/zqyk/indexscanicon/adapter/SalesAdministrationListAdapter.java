/*
 * Shows a list of finished-order customer records as rows with name, phone, address, a star
 * rating, a fitment-progress label, a customer-source label and, depending on the mode set through
 * setType, a days-without-follow-up badge. Each row is inflated once, and its child views are
 * cached in a holder stored as the view's tag, so recycled rows skip the lookups. setData appends
 * to the same list the caller passed in and asks the list to redraw. Tapping a row opens the
 * customer details screen with that record's name, phone and id.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.CustomerDetailsMainActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsData;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.ArrayList;
import java.util.List;

public class SalesAdministrationListAdapter extends BaseAdapter {

	private Context _context;

	/**
	 * Display mode read on every bind. The values 2 and 3 hide the follow-up badge, and the
	 * default 0 shows it. setType does not redraw, so rows already on screen keep their old badge
	 * state until they are bound again.
	 */
	private int type;
	/**
	 * Holds the caller's list by reference, not a copy, so setData and the level default below
	 * change the caller's list and its items too.
	 */
	public List<TradingReminderFinishOrderRecordsData> _Infos;

	public Context get_context() {
		return _context;
	}

	public void set_context(Context _context) {
		this._context = _context;
	}

	public void setType(int type) {
		this.type = type;
	}

	public SalesAdministrationListAdapter(Context context,
										  List<TradingReminderFinishOrderRecordsData> Infos) {
		this._context = context;
		this._Infos = Infos;
	}

	public int getCount() {
		// A null list counts as empty, so the adapter can be attached before any data has arrived.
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

	/**
	 * The id is the position itself, so ids shift whenever items are inserted ahead of a row.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Appends the items in order with duplicates kept, then redraws; an empty input still triggers
	 * a redraw.
	 */
	public void setData(ArrayList<TradingReminderFinishOrderRecordsData> _datainfo) {
		for (int i = 0; i < _datainfo.size(); i++) {
			_Infos.add(_datainfo.get(i));
		}
		notifyDataSetChanged();
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(this._context);
		SalesAdministrationListAdapterHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_sales_reminder_finish_order_list_item, null);
			holder = new SalesAdministrationListAdapterHolder(position);

			holder.TxtUserName = (TextView) convertView
					.findViewById(R.id.TxtUserName);
			holder.TxtPhone = (TextView) convertView
					.findViewById(R.id.TxtPhone);
			holder.Txtaddress = (TextView) convertView
					.findViewById(R.id.Txtaddress);
			holder.mRootView = (LinearLayout) convertView
					.findViewById(R.id.main_show);
			holder.TxtsalesName = (TextView) convertView.findViewById(R.id.TxtsalesName);
			holder.fitmentStatus = (TextView) convertView.findViewById(R.id.fitmentStatus);
			holder.resourcesStatus= (TextView) convertView.findViewById(R.id.resourcesStatus);
			holder.newNotHandleDay= (TextView) convertView.findViewById(R.id.newNotHandleDay);
			holder.barLevel = (SimpleRatingBar) convertView.findViewById(R.id.barlevel);
			convertView.setTag(holder);
		} else {
			holder = (SalesAdministrationListAdapterHolder) convertView.getTag();
		}


		holder.TxtUserName.setText(_Infos.get(position).getCustomerName());
		// Concatenating with an empty string turns a null phone into the text "null" rather than
		// passing null to setText; the address below works the same way.
		holder.TxtPhone.setText(""+_Infos.get(position).getCustomerPhone());
		holder.Txtaddress.setText(""+_Infos.get(position).getCustomerAddress());

		// A null level is written back into the record as 0, so the rating bar gets zero stars
		// instead of failing when the null is unboxed.
		if(_Infos.get(position).getLevel()==null){
			_Infos.get(position).setLevel(0);
		}
		holder.barLevel.setRating(_Infos.get(position).getLevel());

		//装修进度
		if(_Infos.get(position).getFitmentStatus()!=null) {
			// Codes 1 to 8 each map to a stage label, and any other code falls back to the heading
			// text. Because every branch sets the text, a recycled row never keeps the previous
			// row's stage.
			switch (_Infos.get(position).getFitmentStatus()) {
				default:
					holder.fitmentStatus.setText("装修进度");
					break;
				case 1:
					holder.fitmentStatus.setText("水电改造");
					break;
				case 2:
					holder.fitmentStatus.setText("瓷砖卫浴");
					break;
				case 3:
					holder.fitmentStatus.setText("木工吊顶");
					break;
				case 4:
					holder.fitmentStatus.setText("油漆墙纸");
					break;
				case 5:
					holder.fitmentStatus.setText("灯具窗帘");
					break;
				case 6:
					holder.fitmentStatus.setText("家具家电");
					break;
				case 7:
					holder.fitmentStatus.setText("已经入住");
					break;
				case 8:
					holder.fitmentStatus.setText("暂未开工");
					break;
			}
		}else{
			holder.fitmentStatus.setText("装修进度");
		}

		// type 为 2 或 3 时隐藏未跟进天数
		if(type==2||type==3) {
			holder.newNotHandleDay.setVisibility(View.GONE);
		}else{

			// Visibility is set in every branch because a recycled row may have been hidden
			// before. For example, a count of 5 shows "5天未跟进".
			if (_Infos.get(position).getNewNotHandleDay() != null) {
				holder.newNotHandleDay.setVisibility(View.VISIBLE);
				holder.newNotHandleDay.setText(_Infos.get(position).getNewNotHandleDay() + "天未跟进");
			} else {
				holder.newNotHandleDay.setVisibility(View.GONE);
			}
		}

		// Follows the same pattern as the fitment status. Codes 1 to 6 pick a source label, while
		// null and any other code show the heading text.
		Integer resourcesStatus = _Infos.get(position).getResourcesStatus();
		if(resourcesStatus!=null) {

			switch (resourcesStatus) {
				default:
					holder.resourcesStatus.setText("客户来源");
					break;
				case 1:
					holder.resourcesStatus.setText("小区拓客");
					break;
				case 2:
					holder.resourcesStatus.setText("卖场接待");
					break;
				case 3:
					holder.resourcesStatus.setText("异业收集");
					break;
				case 4:
					holder.resourcesStatus.setText("网络渠道");
					break;
				case 5:
					holder.resourcesStatus.setText("客户介绍");
					break;
				case 6:
					holder.resourcesStatus.setText("其他渠道");
					break;
			}
		}else{
			holder.resourcesStatus.setText("客户来源");
		}


		// A new listener is attached on each bind and replaces the one left from the view's
		// earlier row, so the captured position always matches the row now shown.
		holder.mRootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(_context,CustomerDetailsMainActivity.class);
				intent.putExtra("customername",_Infos.get(position).getCustomerName());
				intent.putExtra("customerphone",_Infos.get(position).getCustomerPhone());
				intent.putExtra("customerId",_Infos.get(position).getCustomerId());
				_context.startActivity(intent);
			}
		});


		return convertView;
	}

	/**
	 * Caches a row's child views so getView can reuse them on a recycled view. The constructor
	 * records the position the row was first built for.
	 */
	public class SalesAdministrationListAdapterHolder {
		int _index;
		public TextView TxtUserName;
		public TextView TxtPhone;
		public LinearLayout mRootView;
		public TextView Txtaddress;
		public TextView resourcesStatus;
		public TextView fitmentStatus;
		public TextView TxtsalesName;
		public TextView newNotHandleDay;
		public SimpleRatingBar barLevel;

		public SalesAdministrationListAdapterHolder(int poestion) {
			this._index = poestion;
		}
	}
}
