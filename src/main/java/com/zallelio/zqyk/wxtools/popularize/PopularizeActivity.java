/*
 * Shows a paged list of recommended products with pull-to-refresh and load-more, each row offering
 * a share popup. The refresh listener and loadData share the page and pageSize fields: refresh
 * resets page to 1 and load-more increments it before the request, and the response callback reads
 * page again to decide which indicator to stop and whether to clear the list first. A page shorter
 * than pageSize turns off further loading until the next refresh. CouponAdapter binds each
 * product's prices, name, view count, cover image and up to four comma-separated labels into a
 * row.
 */
package com.zallelio.zqyk.wxtools.popularize;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.base.BaseBean;
import com.zallelio.zqyk.base.BasePageBean;
import com.zallelio.zqyk.callback.JsonCallback;
import com.zallelio.zqyk.utils.XPopHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PopularizeActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private CouponAdapter adapter;
    private List<PopularizeEntity> dataSource;
    /**
     * One-based page number sent as "current"; changed only by the listener and by the error
     * rollback.
     */
    private Integer page;
    /**
     * A page with fewer records than this marks the end of the data.
     */
    private Integer pageSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popularize);
        page = 1;
        pageSize = 10;
        initView();
        // Must follow initView, because autoRefresh fires the onRefresh listener set there, so the
        // first load runs through the same path as a pull-to-refresh.
        smartRefreshLayout.autoRefresh();
    }

    private void initView() {
        smartRefreshLayout = findViewById(R.id.refresh);
        TextView textView = (TextView) findViewById(R.id.TxtShowCheckTitle);
        textView.setVisibility(View.VISIBLE);
        textView.setText("推荐产品");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        textView.setCompoundDrawables(null,null,null,null);
        dataSource = new ArrayList<>();
        adapter = new CouponAdapter(R.layout.activity_popularize_item, dataSource);
        recyclerView.setAdapter(adapter);
        // Registering the child id is what lets the listener below fire for taps on that view; the
        // position is looked up in dataSource.
        adapter.addChildClickViewIds(R.id.go_detail);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            XPopHelper.showCustom(this, new SharePopularizeView(this, dataSource.get(position)));
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onError decrements it again if the request
                // fails.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // A short page earlier called finishLoadMoreWithNoMoreData, so load-more is
                // switched back on for the fresh first page.
                smartRefreshLayout.setEnableLoadMore(true);
                loadData();
            }
        });

    }

    private void loadData() {
        String url = "https://www.service.example/apis/QuanYou/wxTools/salesAdministration.do";
        OkGo.<BaseBean<BasePageBean<PopularizeEntity>>>get(url)
                .tag(this)
                .params("current", page)
                .params("size", pageSize)
                .params("type", 1)
                .execute(new JsonCallback<BaseBean<BasePageBean<PopularizeEntity>>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<BasePageBean<PopularizeEntity>>> response) {
                        // Page is read when the response arrives, so the indicator stopped matches
                        // the request that set it.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        BasePageBean<PopularizeEntity> data = response.body().getData();
                        List<PopularizeEntity> records = data.getRecords();
                        // With pageSize 10, a page of 7 records stops load-more; a full page of 10
                        // leaves it on, and if the next page returns 0 records that request stops
                        // it.
                        if (records.size() < pageSize) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Clearing before adding makes a refresh replace the list rather than
                        // append to it.
                        if (page == 1) { //刷新后清空原有的数据
                            dataSource.clear();
                        }
                        adapter.addData(records);

                    }

                    @Override
                    public void onError(Response<BaseBean<BasePageBean<PopularizeEntity>>> response) {
                        // On failure the indicator is stopped and a failed load-more page is given
                        // back so it is asked for again. The list stays as it is.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                            page--;
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Requests are cancelled before the activity is torn down so no callback reaches its views
        // afterwards.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    public void onHeadLeftButtonClick(View v) {
        this.finish();
    }

    /**
     * Binds one PopularizeEntity into a row of the item layout.
     */
    private class CouponAdapter extends BaseQuickAdapter<PopularizeEntity, BaseViewHolder> {

        public CouponAdapter(int layoutResId, @Nullable List<PopularizeEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, PopularizeEntity item) {
            TextView originalPrice = helper.getView(R.id.original_price);
            // setFlags replaces the paint's flags with strike-through, so the original price is
            // drawn crossed out.
            originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            originalPrice.setText(item.getOriginalPrice());
            helper.setText(R.id.sale_price, item.getSalePrice());
            helper.setText(R.id.name, item.getName());
            helper.setText(R.id.view_num, "浏览人数" + item.getViewsNum() + "人");
            ImageView cover = helper.getView(R.id.cover);
            Glide.with(PopularizeActivity.this).asBitmap().load(item.getCoverImage()).into(cover);
            // Label count picks the case below: "a,b,c" gives 3 and fills tag1 to tag3 while
            // hiding tag4; an empty string still splits into one empty label, so tag1 is shown
            // blank.
            String[] labels = item.getLabelNames().split(",");
            // Every case sets all four tags because rows are recycled, so a row that showed more
            // tags for an earlier item is reset.
            switch (labels.length) {
                case 1:
                    helper.setVisible(R.id.tag1, true);
                    helper.setVisible(R.id.tag2, false);
                    helper.setVisible(R.id.tag3, false);
                    helper.setVisible(R.id.tag4, false);
                    helper.setText(R.id.tag1, labels[0]);
                    helper.setText(R.id.tag2, "");
                    helper.setText(R.id.tag3, "");
                    helper.setText(R.id.tag4, "");
                    break;
                case 2:
                    helper.setVisible(R.id.tag1, true);
                    helper.setVisible(R.id.tag2, true);
                    helper.setVisible(R.id.tag3, false);
                    helper.setVisible(R.id.tag4, false);
                    helper.setText(R.id.tag1, labels[0]);
                    helper.setText(R.id.tag2, labels[1]);
                    helper.setText(R.id.tag3, "");
                    helper.setText(R.id.tag4, "");
                    break;
                case 3:
                    helper.setVisible(R.id.tag1, true);
                    helper.setVisible(R.id.tag2, true);
                    helper.setVisible(R.id.tag3, true);
                    helper.setVisible(R.id.tag4, false);
                    helper.setText(R.id.tag1, labels[0]);
                    helper.setText(R.id.tag2, labels[1]);
                    helper.setText(R.id.tag3, labels[2]);
                    helper.setText(R.id.tag4, "");
                    break;
                // Four to six labels all show only the first four.
                case 4:
                case 5:
                case 6:
                    helper.setVisible(R.id.tag1, true);
                    helper.setVisible(R.id.tag2, true);
                    helper.setVisible(R.id.tag3, true);
                    helper.setVisible(R.id.tag4, true);
                    helper.setText(R.id.tag1, labels[0]);
                    helper.setText(R.id.tag2, labels[1]);
                    helper.setText(R.id.tag3, labels[2]);
                    helper.setText(R.id.tag4, labels[3]);
                    break;
                // Seven or more labels hide every tag; their old texts are left in place but not
                // visible.
                default:
                    helper.setVisible(R.id.tag1, false);
                    helper.setVisible(R.id.tag2, false);
                    helper.setVisible(R.id.tag3, false);
                    helper.setVisible(R.id.tag4, false);
                    break;
            }
        }
    }
}
