/*
 * Screen with two tabs over one record list. The adapter is built from the context alone, with no
 * data passed in. changeTab only swaps the text colors of the two tab labels: index 0 highlights
 * the first tab, and any other index highlights the second. The list and its adapter are not
 * changed when a tab is picked. onCreate calls changeTab(0) so the first tab starts highlighted.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.CompletionOfWorkOrderFinishListAdapter;

/**
 * 工单业绩明细  工单完成 tab标签页
 */
public class CompletionOfWorkFinishOrderTabsActivity extends PublicTopTitleActivity{
    ListView lv_record;
    TextView tv_tab1;
    TextView tv_tab2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completion_of_work_finish_order_tabs_list);
        setTitle("工单完成");
        lv_record = findViewById(R.id.lv_record);
        CompletionOfWorkOrderFinishListAdapter adapter = new CompletionOfWorkOrderFinishListAdapter(this);
        lv_record.setAdapter(adapter);

        tv_tab1 = findViewById(R.id.tv_tab1);
        tv_tab2 = findViewById(R.id.tv_tab2);
        tv_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTab(0);
            }
        });
        tv_tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTab(1);
            }
        });
        changeTab(0);
    }

    private void changeTab(int i) {
        // Each branch sets both labels, so one label always has the highlight color and the other
        // has the neutral color.
        if (i == 0){
            tv_tab1.setTextColor(Color.parseColor("#5DCD86"));
            tv_tab2.setTextColor(Color.parseColor("#333333"));
        }else{
            tv_tab1.setTextColor(Color.parseColor("#333333"));
            tv_tab2.setTextColor(Color.parseColor("#5DCD86"));
        }
    }
}
