/*
 * Single-choice list in which each MenuAllLeftEntity carries its own checked flag, shown as a
 * radio button next to its name. setList must be called before the list is drawn, because getCount
 * reads checkclass without a null check. select moves the checked flag and refreshes the view, and
 * getView copies each entity's flag and name into the row.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.request.MenuAllLeftEntity;

import java.util.List;

public class MenuAllListRightAdapter  extends BaseAdapter{

	Context context;
	ViewHolder holder;
	List<MenuAllLeftEntity>  checkclass;
	LayoutInflater mInflater;
	MenuAllLeftEntity   CheckclassInfo;
 
	public MenuAllListRightAdapter(Context context)
	{
		this.context = context;
		mInflater = LayoutInflater.from(context);
		
		 
	}

	public void setList(List<MenuAllLeftEntity>  checkclass)
	{
		this.checkclass = checkclass;
	}
	/**
	 * Checks the given row and clears every other one; for example, flags [true,false,false] with
	 * select(2) become [false,false,true]. Selecting a row that is already checked changes nothing
	 * but still refreshes.
	 */
	public void select(int position)
	{
	 
		if(!checkclass.get(position).isIsonecheck())
		{
			checkclass.get(position).setIsonecheck(true);
			for(int i=0;i<checkclass.size();i++)
			{
				if(i==position)
					continue;
				checkclass.get(i).setIsonecheck(false);
			}
		}
		
		this.notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		 
		return checkclass.size();
	}

	@Override
	public Object getItem(int position) {
	 
		return checkclass.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	class ViewHolder{
		RadioButton radioBtn;
		TextView textView;
	}
	
	
	public View getView(final int position, View convertView, ViewGroup parent) {
	 
		if(convertView==null){
			holder=new ViewHolder();
			convertView=mInflater.inflate(R.layout.simple_dropdown_item_line_item, null);
			holder.radioBtn=(RadioButton) convertView.findViewById(R.id.ImgIsSelected);
			// Made non-clickable so that taps go to the list row and the button only mirrors the
			// entity's flag.
			holder.radioBtn.setClickable(false);  
			holder.textView=(TextView) convertView.findViewById(R.id.TVCurrentName);
	 
			convertView.setTag(holder);
			
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		
	 
		CheckclassInfo=(MenuAllLeftEntity) getItem(position);
		holder.radioBtn.setChecked(CheckclassInfo.isIsonecheck());
		holder.textView.setText( CheckclassInfo.getTname() );
		 
		return convertView;
	     
	}
	
	
	

}
