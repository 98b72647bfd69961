/*
 * Builds a two-level menu: each outer row shows a group title with a GridView of icon entries
 * beneath it, and tapping an entry opens the screen mapped to its id. On every bind, the outer
 * getView creates a new inner LViewRolesListItemAdapter from that group's children list and sets
 * it on the row's grid. The inner adapter is a non-static inner class with its own _context and
 * _Infos fields. It loads each entry's icon with Glide and sends taps through ClickBtnGoActivity,
 * a switch that maps ids to activities.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.aftersaleswork.AfterSalesWorkTabsListActivity;
import com.zallelio.zqyk.customer.AddCustomerDetailsActivity;
import com.zallelio.zqyk.customer.FollowUpRemindersActivity;
import com.zallelio.zqyk.customer.WriteFollowUpCustomersListActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.InstallationWorkOrderTabsActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.StockEarlyWarningListActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.TradingReminderFinishOrderActivity;
import com.zallelio.zqyk.order.IntentionOrderListActivity;
import com.zallelio.zqyk.products.menufragment.DistributionWorksheetTabsListActivity;
import com.zallelio.zqyk.response.IndexRoleFragmentShowDataList;
import com.zallelio.zqyk.response.ShowChildrenDataList;
import com.zallelio.zqyk.service.ServiceDaysOfTabsListActivity;
import com.zallelio.zqyk.work.CheckPublicSalesAdministrationListActivity;
import com.zallelio.zqyk.work.SalesAdministrationListActivity;
import com.zallelio.zqyk.wxtools.party.PartyActivity;
import com.zallelio.zqyk.wxtools.popularize.PopularizeActivity;

import java.util.List;

public class LViewRolesListAdapter extends BaseAdapter {  
	private Context  _context;
	public Context get_context() {
		return _context;
	}

	public void set_context(Context _context) {
		this._context = _context;
	}

	/**
	 * Each element is one group: getTitle feeds the header text and getChildrenList feeds the
	 * grid.
	 */
	public List<IndexRoleFragmentShowDataList> _Infos;
	  
    public LViewRolesListAdapter(Context context,List<IndexRoleFragmentShowDataList> Infos) 
    {  
    	_context = context;
    	_Infos = Infos;
    } 
    
    public class LViewRolesListHolder
    {
    	public  TextView txtmanagertitle;
    	private GridView LViewMessage;
    	public LinearLayout mRootView;
    	/**
    	 * Holds the position from when the holder was created; reuse does not update it.
    	 */
    	int _index;
    	public LViewRolesListHolder(int poestion)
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
    
     
   @Override  
   public long getItemId(int position) {  
       return position;  
   }  
  
   @Override  
   public View getView(final int position, View convertView, ViewGroup parent) {  

	    // No parent is passed to inflate, so the root layout params written in the row XML are not
	    // applied.
	    LayoutInflater inflater=LayoutInflater.from(this._context); 
	    final LViewRolesListHolder  holder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.activity_two_fragment_main_list, null);
		
			holder=new  LViewRolesListHolder(position);
			holder.txtmanagertitle =(TextView) convertView.findViewById(R.id.txtmanagertitle);
			holder.LViewMessage =(GridView) convertView.findViewById(R.id.LViewMessage);
			convertView.setTag(holder);
		}else{
			holder=(LViewRolesListHolder)convertView.getTag();
		}	
 
		holder.txtmanagertitle.setText(""+_Infos.get(position).getTitle());
		// A fresh item adapter is built on every bind, recycled rows included. The grid therefore
		// always shows this group's children, and the adapter it held before is dropped.
		LViewRolesListItemAdapter LViewRolesListItemAdapters = new   LViewRolesListItemAdapter(_context,_Infos.get(position).getChildrenList());
		holder.LViewMessage.setAdapter(LViewRolesListItemAdapters);
		return convertView;  
       
   }
   
   /**
    * Non-static, so each instance belongs to an outer adapter. Its own _context and _Infos hide
    * the outer fields of the same names, so inside this class _Infos means the children list.
    */
   public class LViewRolesListItemAdapter extends BaseAdapter {  
		private Context  _context;
		public Context get_context() {
			return _context;
		}

		public void set_context(Context _context) {
			this._context = _context;
		}

		public List<ShowChildrenDataList> _Infos;
		  
	    public LViewRolesListItemAdapter(Context context,List<ShowChildrenDataList> Infos) 
	    {  
	    	_context = context;
	    	_Infos = Infos;
	    } 
	    
	    /**
	     * Has the same name as the outer holder; inside this class the name refers to this one,
	     * which adds the icon view and the tap area.
	     */
	    public class LViewRolesListHolder
	    {
	    	
			private  TextView TxtTitleName;
			public LinearLayout mRootView;
			public ImageView ImgIconClick;
	    	int _index;
	    	public LViewRolesListHolder(int poestion)
	    	{
	    		_index = poestion;
	    	}
	    }
	  
	    @Override  
	    public int getCount() {  
	    	// A group whose children list is null gives an empty grid.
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
	    
	     
	   @Override  
	   public long getItemId(int position) {  
	       return position;  
	   }  
	  
	   @Override  
	   public View getView(final int position, View convertView, ViewGroup parent) {  

		    LayoutInflater inflater=LayoutInflater.from(this._context); 
		    final LViewRolesListHolder  holder;
			// The icon, the title and the main_show area that takes the tap are looked up once per
			// new cell and kept in the tag.
			if(convertView==null){
				convertView=inflater.inflate(R.layout.activity_two_fragment_main_list_item, null);
			
				holder=new  LViewRolesListHolder(position);
				holder.ImgIconClick=(ImageView) convertView.findViewById(R.id.ImgIconClick);
				holder.TxtTitleName =(TextView) convertView.findViewById(R.id.TxtTitleName);
				holder.mRootView =(LinearLayout)convertView.findViewById(R.id.main_show);
				convertView.setTag(holder);
			}else{
				holder=(LViewRolesListHolder)convertView.getTag();
			}	
	 
			holder.TxtTitleName.setText(""+_Infos.get(position).getTitle());
			// Glide ties the load to the ImageView, so when a recycled cell gets a new request,
			// the earlier one for that view is dropped. This keeps an old icon from landing in the
			// wrong cell.
			Glide.with(_context).load(_Infos.get(position).getBigIcon()) .into(holder.ImgIconClick);
			// The listener is replaced on each bind with this call's position, so the id it passes
			// belongs to the entry currently shown.
			holder.mRootView.setOnClickListener(new View.OnClickListener() { 
				
				@Override 
				public void onClick(View v) { 
					
					ClickBtnGoActivity(_Infos.get(position).getId());
				}
				});
			
			return convertView;  
	       
	   }
	   
	   /**
	    * Starts the screen mapped to an entry id, using the stored Context. Ids 223, 224, 225, 226
	    * and 264 all open SalesAdministrationListActivity and differ only in the int extra
	    * "indextypecheck": 6, 3, 2, 1 and 7. For example, id 224 starts that activity with
	    * indextypecheck 3. Any id without a case, such as 234, matches nothing and no screen
	    * opens.
	    */
	   public void ClickBtnGoActivity(int indexgo)
	    {
	    	
	    	switch (indexgo) {
			case  227:
				Intent intentEditCustomersDetail = new Intent(_context,AddCustomerDetailsActivity.class);	
	    		_context.startActivity(intentEditCustomersDetail);
				break;
			case 228: 
				Intent WriteFollowupCustomersListActivity=new Intent(_context,WriteFollowUpCustomersListActivity.class);   
				_context.startActivity(WriteFollowupCustomersListActivity);
				break;
			case  229:
				
				Intent FollowUpRemindersActivity=new Intent(_context,FollowUpRemindersActivity.class);   
				_context.startActivity(FollowUpRemindersActivity);
				break;
			case  230:
				//意向订单列表
				Intent IntentionOrderListActivity = new Intent(_context,IntentionOrderListActivity.class);	
				_context.startActivity(IntentionOrderListActivity);
				break;
			case  231:
				//重点客户在库库存天数预警列表
				Intent StockEarlyWarningListActivity = new Intent(_context,StockEarlyWarningListActivity.class);	
				_context.startActivity(StockEarlyWarningListActivity);
				break;
			case 232://配货工作单
				Intent DistributionWorksheetTabsListActivity=new Intent(_context,DistributionWorksheetTabsListActivity.class);	
		    	_context.startActivity(DistributionWorksheetTabsListActivity);
				break;
			case 233://安装工作单
				Intent InstallationWorkOrderTabsActivity=new Intent(_context,InstallationWorkOrderTabsActivity.class);	
		    	_context.startActivity(InstallationWorkOrderTabsActivity);
				break;
			case  237://服务日志
				Intent ServiceDaysOfTabsListActivity=new Intent(_context,ServiceDaysOfTabsListActivity.class);
				_context.startActivity(ServiceDaysOfTabsListActivity);
				break;	
			case  241://售后工作单
				Intent AfterSalesWorkTabsListActivity=new Intent(_context,AfterSalesWorkTabsListActivity.class);	
				_context.startActivity(AfterSalesWorkTabsListActivity);
				break;
			case 222://公览
				Intent CheckPublicSalesAdministrationListActivity=new Intent(_context,CheckPublicSalesAdministrationListActivity.class);   
				_context.startActivity(CheckPublicSalesAdministrationListActivity);
				break;
			case 223://营销活动
				Intent ActivitysSalesAdministrationList=new Intent(_context,SalesAdministrationListActivity.class);
		    	ActivitysSalesAdministrationList.putExtra("indextypecheck", 6);
		    	_context.startActivity(ActivitysSalesAdministrationList);
				break;
			case 224://促销活动
				Intent PromotionsSalesAdministrationListActivity=new Intent(_context,SalesAdministrationListActivity.class);
				PromotionsSalesAdministrationListActivity.putExtra("indextypecheck", 3);
		    	_context.startActivity(PromotionsSalesAdministrationListActivity);
				break;
			case 225://展会信息
			Intent ExhibitionInformationSalesAdministrationList=new Intent(_context,SalesAdministrationListActivity.class);   
			ExhibitionInformationSalesAdministrationList.putExtra("indextypecheck", 2);
			_context.startActivity(ExhibitionInformationSalesAdministrationList);
			break;
			case 226://资讯动态
			Intent SalesAdministrationList=new Intent(_context,SalesAdministrationListActivity.class);   
			SalesAdministrationList.putExtra("indextypecheck", 1);
			_context.startActivity(SalesAdministrationList);
				break;
			case 262://扩客
				Intent PopularizeActivity = new Intent(_context,PopularizeActivity.class);
				_context.startActivity(PopularizeActivity);
				break;
			case 261://交易提醒
				Intent TradingReminderFinishOrderActivity = new Intent(_context,TradingReminderFinishOrderActivity.class);
				_context.startActivity(TradingReminderFinishOrderActivity);
				break;
			case 263://政企商机
				Intent PartyActivity = new Intent(_context,PartyActivity.class);
				_context.startActivity(PartyActivity);
				break;
			case 264://商学会
				Intent CollegeSalesAdministrationList = new Intent(_context,SalesAdministrationListActivity.class);
				CollegeSalesAdministrationList.putExtra("indextypecheck", 7);
				_context.startActivity(CollegeSalesAdministrationList);
				break;
			 
			}
	      
	    }
	    
	} 
}
