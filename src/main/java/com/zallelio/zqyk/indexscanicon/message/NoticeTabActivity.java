package com.zallelio.zqyk.indexscanicon.message;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.databinding.ActivityNoticeTabBinding;
import com.zallelio.zqyk.noticefragment.DlNoticeFragment;
import com.zallelio.zqyk.noticefragment.SysNoticeFragment;

import java.util.ArrayList;

/**
 * 通知公告: two swipeable tabs, the store announcements (DlNoticeFragment) and the system notices
 * (SysNoticeFragment).
 */
public class NoticeTabActivity extends PublicTopTitleActivity {

    private static final String[] TITLES = {"门店公告", "系统通知"};

    ActivityNoticeTabBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar of layout_base on top, the tabs below it.
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(getLayoutInflater().inflate(R.layout.layout_base, page, false),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = ActivityNoticeTabBinding.inflate(getLayoutInflater(), page, false);
        page.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(page);

        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("通知公告");
        AddSubimt = (TextView) findViewById(R.id.AddSubimt);
        AddSubimt.setVisibility(View.INVISIBLE);
        btn_left = (ImageView) findViewById(R.id.btn_left);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeadLeftButtonClick(v);
            }
        });

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(DlNoticeFragment.getInstance());
        fragments.add(SysNoticeFragment.getInstance());
        binding.tabLayout.setViewPager(binding.viewPager, TITLES, this, fragments);
    }
}
