/*
 * Builds a grid whose adapter starts empty with no selection, then registers on the default
 * EventBus. Each DropDowngoodsTypeListData1 posted by LeftFragment replaces the list and clears
 * the selection. A tap marks the row and posts that row's item. Registration in onCreateView is
 * paired with unregistering in onDestroyView, so events arrive only while the grid exists.
 */
package com.zallelio.zqyk.products.menufragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.DropDowngoodsTypeListRightAdapter;
import com.zallelio.zqyk.response.DropDowngoodsTypeListData1;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Right pane of the category picker (activity_menu_list_main): shows the sub-categories LeftFragment
 * posts for the chosen top category, and posts the tapped one (a DropDowngoodsTypeChildrenList) to
 * MenuGoodsListMainActivity.
 */
public class RightFragment extends Fragment {
    /**
     * Created in onCreateView before registration, so onEvent never sees it as null.
     */
    private DropDowngoodsTypeListRightAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.right_fragment, container, false);
        GridView grid = view.findViewById(R.id.lvListView);
        adapter = new DropDowngoodsTypeListRightAdapter(getActivity());
        // The list starts empty, and -1 means no row is selected.
        adapter.setList(new ArrayList<>());
        adapter.selectedItemPosition(-1);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, row, position, id) -> {
            adapter.selectedItemPosition(position);
            adapter.select(position);
            // The bus delivers the posted item to subscribers of its runtime class.
            EventBus.getDefault().post(adapter.getItem(position));
        });
        EventBus.getDefault().register(this);
        return view;
    }

    /** A new top category: its sub-categories, none chosen yet. */
    @Subscribe
    public void onEvent(DropDowngoodsTypeListData1 top) {
        // A null children list becomes an empty list, so the adapter always gets a list to count.
        adapter.setList(top.getChildrenList() == null ? new ArrayList<>() : top.getChildrenList());
        adapter.selectedItemPosition(-1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Without this, the bus would keep this fragment after its view is gone, and the next
        // onCreateView would register it a second time, which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
