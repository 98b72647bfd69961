/*
 * Left-hand menu list of category names in which the row at selectedPosition is drawn highlighted.
 * selectedItemPosition only stores the index, so the highlight moves only after
 * notifyDataSetChanged redraws the rows. Each bind also reads the cached "currentrole" string from
 * ACache.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.request.MenuAllLeftEntity;

import java.util.List;

public class MenuAllListLeftAdapter  extends BaseAdapter{

	  
	/**
	 * Starts at 0, so the first row is highlighted before any selection is made.
	 */
	private int selectedPosition = 0;
	private Context  _context;
	public Context get_context() {
		return _context;
	}
	public void set_context(Context _context) {
		this._context = _context;
	}

	public List<MenuAllLeftEntity> _Infos;
	  
    public MenuAllListLeftAdapter(Context context,List<MenuAllLeftEntity> Infos) 
    {  
    	_context = context;
    	_Infos = Infos;
    } 
    
    public class MenuAllListLeftHolder
    {
    	public  LinearLayout mRootView;
    	public TextView Tv; 
    	int _index;
    	public MenuAllListLeftHolder(int poestion)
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
    
   
   public void selectedItemPosition(int position)
  {
	  selectedPosition = position;
  }
   
   @Override  
   public long getItemId(int position) {  
       return position;  
   }  
  
   @Override  
   public View getView(final int position, View convertView, ViewGroup parent) {  

	    LayoutInflater inflater=LayoutInflater.from(this._context); 
	    final MenuAllListLeftHolder  holder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.simple_dropdown_item_line, null);
			
			holder=new  MenuAllListLeftHolder(position);
			 
			holder.Tv = (TextView) convertView.findViewById(R.id.TxtTid);
			convertView.setTag(holder);
		}else{
			holder=(MenuAllListLeftHolder)convertView.getTag();
		}	
		
		holder.Tv.setText(""+_Infos.get(position).getTname());
		// Both branches set the background and the text colour, because a recycled view may still
		// carry the highlight of the row it showed before.
		if (selectedPosition == position ) {  
            holder.Tv.setBackgroundColor(Color.parseColor("#F1FFF5"));
            holder.Tv.setTextColor(Color.parseColor("#ff0000")); 
        } else {  
        	holder.Tv.setBackgroundColor(Color.TRANSPARENT);
        	holder.Tv.setTextColor(Color.parseColor("#393939"));
        } 
		 // The cached value is used with equals directly, so "currentrole" must be stored before
		 // the list draws. For roles "1" and "12" the visibility is left unchanged; any other role
		 // makes the text visible.
		 String  Account =  ACache.get(_context).getAsString("currentrole");
	     if(Account.equals("1") || Account.equals("12")){
	    	  
				_Infos.get(position).getTypeid(); 
	      }else{
	    	  holder.Tv.setVisibility(View.VISIBLE); 
	      }
		
		return convertView;  
     
   }  
}
