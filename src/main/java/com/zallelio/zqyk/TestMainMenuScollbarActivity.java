/*
 * Demo list of one-character rows with a header view attached above the RecyclerView. While the
 * list scrolls, the home_text TextView fades in according to how far the content has moved.
 * getScollYHeight estimates that offset from the first visible row, and the scroll listener turns
 * it into an alpha. Heights read in onCreate are 0 until layout, so a post on the header replaces
 * them with real sizes once measured.
 */
package com.zallelio.zqyk;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.zallelio.zqyk.databinding.TestMainMenuScollbarBinding;

import java.util.ArrayList;

public class TestMainMenuScollbarActivity extends AppCompatActivity {

    ArrayList<BaseEntity> mEntityList;

    private RecyclerView mRecyclerView;
    private TextView mTextView;
    private RecyclerViewHeader mRecyclerViewHeader;


    private int mTextViewHeight;
    private int mRecyclerHeaderBannerHeight;
    private int mRecyclerHeaderHeight;

    private TestMainMenuScollbarBinding binding;

    private void initData() {
        mEntityList = new ArrayList<>();

        // Character codes 65 to 122 give 58 rows, from A through z, including the six symbols
        // between Z and a.
        for (int i = 65; i <= 122; i++) {
            BaseEntity baseEntity = new BaseEntity();
            baseEntity.setTest("" + (char) i);
            mEntityList.add(baseEntity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestMainMenuScollbarBinding.inflate(getLayoutInflater());
        setContentView(R.layout.test_main_menu_scollbar);

        mTextView = (TextView) findViewById(R.id.home_text);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);

        initData();

        TestMainMenuScollbarAdapter adapter = new TestMainMenuScollbarAdapter(this, mEntityList);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(adapter);

        // Views are not laid out yet, so this reads 0; the posted runnable below measures the
        // height again.
        mTextViewHeight = mTextView.getHeight();
        mRecyclerHeaderBannerHeight = (int) getResources().getDimension(R.dimen.activity_horizontal_margin);
        final int recyclerItemHeight = (int) getResources().getDimension(R.dimen.activity_horizontal_margin);

        mRecyclerViewHeader = RecyclerViewHeader.fromXml(this, R.layout.test_main_menu_item);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                int scollyHeight = getScollYHeight(true, mRecyclerHeaderHeight);
                float alpha = 1;

                // The fade spans banner height minus item height minus text height. With 300, 16
                // and 50 the span is 234, so an offset of 117 gives alpha 0.5, and anything at or
                // beyond 234 stays at 1; if the span is 0 or less, alpha is always 1.
                if (scollyHeight < (mRecyclerHeaderBannerHeight - recyclerItemHeight - mTextViewHeight)) {
                    alpha = scollyHeight / ((mRecyclerHeaderBannerHeight - recyclerItemHeight - mTextViewHeight) * 1.0f);
                }
                mTextView.setAlpha(alpha);

                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mRecyclerViewHeader.attachTo(mRecyclerView);

        // The runnable runs after the header has been laid out, so the header height becomes the
        // fade banner height; the text starts visible but fully transparent.
        mRecyclerViewHeader.post(new Runnable() {

            @Override
            public void run() {
                mRecyclerHeaderHeight = mRecyclerViewHeader.getHeight();
                mRecyclerHeaderBannerHeight = mRecyclerHeaderHeight;
                mTextViewHeight = mTextView.getHeight();
                mTextView.setVisibility(View.VISIBLE);
                mTextView.setAlpha(0);
            }
        });
    }


    /**
     * Assumes every row is as tall as the first visible one. For a 200 header, rows 40 high, first
     * position 3 and a top of -10, the result is 200 + 120 + 10 = 330.
     */
    private int getScollYHeight(boolean hasHead, int recyclerHeaderHeight) {

        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
        View firstView = mLinearLayoutManager.findViewByPosition(firstPosition);

        int itemHeight = firstView.getHeight();
        int firstItemBottom = firstView.getTop();

        if (hasHead) {
            return recyclerHeaderHeight + itemHeight * firstPosition - firstItemBottom;
        } else {
            return itemHeight * firstPosition - firstItemBottom;
        }
    }

    /**
     * Inner row model holding one display string for the adapter.
     */
    public class BaseEntity {

        String Test;

        public String getTest() {
            return Test;
        }

        public void setTest(String test) {
            Test = test;
        }
    }
}
