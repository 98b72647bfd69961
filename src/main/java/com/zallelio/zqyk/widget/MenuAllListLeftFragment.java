/*
 * Builds a category list whose length depends on a cached role value, and broadcasts the selected
 * category's type id on the default EventBus as a MenuAllLeftEntity. The adapter highlights the
 * chosen row through selectedItemPosition followed by notifyDataSetInvalidated. Each selection
 * change, including the initial one at position 0, posts a new event.
 */
package com.zallelio.zqyk.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.MenuAllListLeftAdapter;
import com.zallelio.zqyk.request.MenuAllLeftEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MenuAllListLeftFragment extends Fragment {
	private ListView lv;

	/**
	 * Filled in onCreateView and shared with the adapter and the click handlers, which index it by
	 * list position.
	 */
	List<MenuAllLeftEntity> entityList=new ArrayList<>();

	/**
	 * Parallel to categoryTypeIds: the name at index i goes with type id categoryTypeIds[i], for example "装修进度" with 3.
	 */
	private String[] categoryNames = {"客户来源", "客户星级", "装修进度","跟进状态","家居顾问"};
	private int[] categoryTypeIds = {1, 2, 3,4,5};

	MenuAllListLeftAdapter adapter;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.menu_all_list_left_fragment,container, false);
		lv=(ListView)view.findViewById(R.id.lv);
		TextView TxtClickTypeid=view.findViewById(R.id.TxtClickTypeid);
		TxtClickTypeid.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Posts type id 6, then resets the highlight to the first row and posts that row's
				// type id, so subscribers receive 6 and then 1 in that order.
				EventBus.getDefault().post(new MenuAllLeftEntity(6));
				adapter.selectedItemPosition(0);
				adapter.notifyDataSetInvalidated();
				EventBus.getDefault().post(new MenuAllLeftEntity(entityList.get(0).getTypeid()));
			}
		});
		entityList.clear();
		// Only a cached role of "1" gets all five categories; any other role gets the first four,
		// leaving out type 5.
		if(ACache.get(getActivity()).getAsString("currentrole").equals("1")){
			for (int i = 0; i < 5; i++) {
				MenuAllLeftEntity entity=new MenuAllLeftEntity();
				entity.setTypeid(categoryTypeIds[i]);
				entity.setTname(categoryNames[i]);
				entityList.add(entity);
			}
		}else{
			for (int i = 0; i < 4; i++) {
				MenuAllLeftEntity entity=new MenuAllLeftEntity();
				entity.setTypeid(categoryTypeIds[i]);
				entity.setTname(categoryNames[i]);
				entityList.add(entity);
			}
		}


		adapter= new MenuAllListLeftAdapter(getActivity(), entityList);
		lv.setAdapter(adapter);
		// Announces the default selection at once, so subscribers start with the first category,
		// type 1.
		EventBus.getDefault().post(new MenuAllLeftEntity(entityList.get(0).getTypeid()));
		adapter.selectedItemPosition(0);
		adapter.notifyDataSetInvalidated();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				adapter.selectedItemPosition(position);
				adapter.notifyDataSetInvalidated();

				// Positions match entityList indexes because the adapter was built from this same
				// list; for example position 2 posts type 3.
				EventBus.getDefault().post(new MenuAllLeftEntity(entityList.get(position).getTypeid()));
			}
		});
		return view;
	}
}
