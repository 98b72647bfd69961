/*
 * Shows a list of alert records, one row each, with the customer phone, customer name, sales name
 * and customer address. The constructor keeps the caller's list itself, and getCount and getItem
 * read from it. setData adds records to that same list and then refreshes the view. getView binds
 * each row through a holder that is stored in the row view's tag.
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
import com.zallelio.zqyk.response.ResponseHandleAlertData;

import java.util.ArrayList;
import java.util.List;

public class FollowUpCustomerListAdapter extends BaseAdapter { 
	
	private Context 	_context;
	
	public Context get_context() {
		return _context;
	}

	public void set_context(Context _context) {
		this._context = _context;
	}

	/**
	 * This is the same list object the caller passed in, so the records setData appends show up in
	 * the caller's list as well.
	 */
	List<ResponseHandleAlertData> _Infos;
	  
    public FollowUpCustomerListAdapter(Context context,List<ResponseHandleAlertData> Infos) 
    {  
    	_context = context;
    	_Infos = Infos;
    } 
    
    public  List<ResponseHandleAlertData> get_Infos() {
    	return _Infos;
	}
  
    @Override  
    public int getCount() {  
    	// A null list counts as zero rows, so getView is never asked to bind a row from it.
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
    * Appends rather than replaces: with 5 rows held and 3 passed in, the list ends with 8. Unlike
    * getCount, this loop does not check _Infos, so it needs a non-null list.
    */
   public void setData(ArrayList<ResponseHandleAlertData> _datainfo)
   {
	   for(int i = 0;i < _datainfo.size();i++)
	   {
		   ResponseHandleAlertData ResponseHandleAlertDatas = _datainfo.get(i);
		   _Infos.add(ResponseHandleAlertDatas);
	   }
	   this.notifyDataSetChanged(); 
   }
     
   public class FollowUpCustomerListHolder
   {
   	public TextView TxtshowcustomerPhone;
   	public TextView TxtshowcustomerName;
   	public TextView TxtsalesName;
   	public TextView TxtcustomerAddress;
   	public LinearLayout LinearLayoutClick;
   }
   
   @Override  
   public long getItemId(int position) {  
       // Ids are plain positions, not stable keys tied to a record.
       return position;  
   }  
  
   @Override  
   public View getView(final int position, View convertView, ViewGroup parent) {  

	    LayoutInflater inflater=LayoutInflater.from(this._context); 
	    final FollowUpCustomerListHolder holder;
		// A new row is inflated and its views are looked up once. A reused row gets its holder
		// back from the tag, so the findViewById calls are skipped.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.activity_follow_up_customers_list_item, null);
			 
			holder=new FollowUpCustomerListHolder();
			
			holder.TxtshowcustomerPhone = (TextView) convertView.findViewById(R.id.TxtshowcustomerPhone);
			holder.TxtshowcustomerName= (TextView) convertView.findViewById(R.id.TxtshowcustomerName);
			
			holder.TxtsalesName =(TextView) convertView.findViewById(R.id.TxtsalesName);
			holder.TxtcustomerAddress =(TextView) convertView.findViewById(R.id.TxtcustomerAddress);
			holder.LinearLayoutClick =(LinearLayout) convertView.findViewById(R.id.LinearLayoutClick);
			convertView.setTag(holder);
		}else{
			holder=(FollowUpCustomerListHolder)convertView.getTag();
		}	
		// Every field is set again on each call, because a recycled view still holds the previous
		// row's text. The "" prefix turns the phone value into text, so a null phone shows as the
		// word null.
		holder.TxtshowcustomerPhone.setText( ""+ _Infos.get(position).getCustomerPhone()  );
		holder.TxtshowcustomerName.setText( _Infos.get(position).getCustomerName());
		holder.TxtsalesName.setText( _Infos.get(position).getSalesName() );
		holder.TxtcustomerAddress .setText( _Infos.get(position).getCustomerAddress());  
		 
		return convertView;  
     
   }  
}
