/*
 * Inflates the view binding, sets the shared title bar text, and hands the tab layout the view
 * pager, the two titles and the two fragments.
 */
package com.zallelio.zqyk.indexscanicon.message;

import android.os.Bundle;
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

    /**
     * Titles by tab position; they must stay in the same order as the fragments added in onCreate.
     */
    private static final String[] TITLES = {"门店公告", "系统通知"};

    ActivityNoticeTabBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeTabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This must come after setContentView, because findViewById searches the content view just
        // set. mTitle is the title field inherited from PublicTopTitleActivity.
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("通知公告");

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(DlNoticeFragment.getInstance());
        fragments.add(SysNoticeFragment.getInstance());
        // The titles and the fragments are paired by index: store announcements first, system
        // notices second.
        binding.tabLayout.setViewPager(binding.viewPager, TITLES, this, fragments);
    }
}
