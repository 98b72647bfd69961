/*
 * Lists finished-order reminder records with customer name, phone, address and sales name, and
 * opens a customer details screen when a row is tapped. The list comes from the constructor and is
 * kept by reference, and setData appends to it and notifies the view. getView reuses rows through
 * a holder kept in the view tag. A tap passes the record's customer id to
 * IntentionGoodsCustomerDetailsListActivity under the extra key "CustomerId".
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

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.order.IntentionGoodsCustomerDetailsListActivity;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsData;

import java.util.ArrayList;
import java.util.List;

public class IntentionOrderListAdapter extends BaseAdapter { 
	 
	private Context 	_context;
	
	public Context get_context() {
		return _context;
	}

	public void set_context(Context _context) {
		this._context = _context;
	}

	/**
	 * Public, and the same object the caller handed in, so other code can change its rows; such
	 * changes reach the screen only after notifyDataSetChanged.
	 */
	public List<TradingReminderFinishOrderRecordsData> _Infos;
	  
    public IntentionOrderListAdapter(Context context,List<TradingReminderFinishOrderRecordsData> Infos) 
    {  
    	_context = context;
    	_Infos = Infos;
    } 
    
    public class AdapterHolder
    {
    	public  LinearLayout mRootView;
    	public  TextView TxtUserName;
    	public  TextView TxtPhone;
    	public  TextView Txtaddress;
    	public  TextView TxtsalesName;
    	
    	/**
    	 * Set from the position when the holder is made and never updated when the view is reused,
    	 * so it need not match the row currently shown.
    	 */
    	int _index;
    	public AdapterHolder(int poestion)
    	{
    		_index = poestion;
    	}
    }
  
    @Override  
    public int getCount() {  
    	if(_Infos==null)
    		return 0;
        return this._Infos.size();  
    }  
  
   @Override  
    public Object getItem(int position) {  
	   if(_Infos==null)
    		return null;
       return this._Infos.get(position);  
   }  
    
   /**
    * Adds each passed record to the end of the held list and refreshes once at the end. The held
    * list must be non-null here.
    */
   public void setData(ArrayList<TradingReminderFinishOrderRecordsData> _datainfo)
   {
	   for(int i = 0;i < _datainfo.size();i++)
	   {
		   TradingReminderFinishOrderRecordsData   FollowUpRemindersDatas = _datainfo.get(i);
		   _Infos.add(FollowUpRemindersDatas);
	   }
	   this.notifyDataSetChanged(); 
   }
   
     
   @Override  
   public long getItemId(int position) {  
       return position;  
   }  
  
   @Override  
   public View getView(final int position, View convertView, ViewGroup parent) {  

	    LayoutInflater inflater=LayoutInflater.from(this._context); 
	    final AdapterHolder  holder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.activity_follow_upcustomer_list_item, null);
			 
			holder=new  AdapterHolder(position);
			
			holder.TxtUserName =(TextView) convertView.findViewById(R.id.TxtUserName);
			holder.TxtPhone =(TextView) convertView.findViewById(R.id.TxtPhone);
			 
			holder.Txtaddress =(TextView) convertView.findViewById(R.id.Txtaddress);
			holder.mRootView =(LinearLayout)convertView.findViewById(R.id.main_show);
			holder.TxtsalesName  = (TextView) convertView.findViewById(R.id.TxtsalesName);
			convertView.setTag(holder);
		}else{
			holder=(AdapterHolder)convertView.getTag();
		}	
		holder.TxtUserName.setText( _Infos.get(position).getCustomerName()  );
		// Concatenating with "" turns each value into text, so a null value is shown as the word
		// null.
		holder.TxtPhone.setText( ""+ _Infos.get(position).getCustomerPhone()  );
		holder.Txtaddress.setText( ""+ _Infos.get(position).getCustomerAddress()  );
		holder.TxtsalesName.setText( ""+ _Infos.get(position).getSalesName()  ); 
		
		// A new listener is set on every bind and captures this call's final position. A recycled
		// row therefore opens the customer it now shows, not the one it was first created for.
		holder.mRootView.setOnClickListener(new View.OnClickListener() { 
 			
 			@Override 
 			public void onClick(View v) { 
 			
 				// The Context given to the constructor both builds the Intent and starts the
 				// detail activity.
 				Intent callintent=new Intent(_context,IntentionGoodsCustomerDetailsListActivity.class);  
 				callintent.putExtra("CustomerId",_Infos.get(position).getCustomerId());
 				_context.startActivity(callintent); 
			}
		});
		return convertView;  
     
   }  
}
