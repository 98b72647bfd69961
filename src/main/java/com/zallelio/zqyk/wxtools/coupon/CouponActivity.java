/*
 * Lists coupons in a paged, pull-to-refresh RecyclerView. initView wires the adapter and the
 * SmartRefreshLayout listener, then autoRefresh starts the first load. onRefresh resets page to 1
 * and onLoadMore increments it; both then call loadData, whose callback stops the matching
 * spinner, marks the end of data and replaces or appends rows. Tapping a row opens
 * CouponDetailActivity, and tapping its btn child opens a share popup.
 */
package com.zallelio.zqyk.wxtools.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.base.BaseBean;
import com.zallelio.zqyk.base.BasePageBean;
import com.zallelio.zqyk.callback.JsonCallback;
import com.zallelio.zqyk.utils.DateUtils;
import com.zallelio.zqyk.utils.XPopHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CouponActivity extends AppCompatActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private List<CouponEntity> dataSource;
    private CouponAdapter adapter;
    /**
     * One-based page number sent as current; the callback also checks it to tell a refresh (1)
     * from a load-more.
     */
    private Integer page;
    /**
     * Rows requested per page; a reply with fewer rows than this is taken as the last page.
     */
    private Integer pageSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        page=1;
        pageSize=10;
        initView();
    }

    private void initView(){
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh);
        TextView TxtShowCheckTitle = (TextView) findViewById(R.id.TxtShowCheckTitle);
        TxtShowCheckTitle.setVisibility(View.VISIBLE);
        TxtShowCheckTitle.setText("优惠券");
        recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        TxtShowCheckTitle.setCompoundDrawables(null, null, null, null);
        dataSource=new ArrayList<>();
        adapter=new CouponAdapter(R.layout.activity_coupon_item,dataSource);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.btn);
        // Only views registered with addChildClickViewIds fire this listener, here the btn inside
        // each row, which opens a share popup for that coupon.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            XPopHelper.showCustom(this,new ShareCouponView(this,dataSource.get(position)));
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent=new Intent(this,CouponDetailActivity.class);
            // CouponEntity is Parcelable, so the whole row travels in this extra and
            // CouponDetailActivity reads it back under the same key.
            intent.putExtra("detail",dataSource.get(position));
            startActivity(intent);
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout) {
                // Incremented before loadData reads it; the error path undoes this.
                page++;
                loadData();
            }

            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                page=1;
                // Clears the end-of-list flag that an earlier short page may have set, so
                // load-more works again after a refresh.
                smartRefreshLayout.setNoMoreData(false);
                loadData();
            }
        });
        // Triggers onRefresh programmatically, which performs the first load with page 1.
        smartRefreshLayout.autoRefresh();
    }

    public void onHeadLeftButtonClick(View v){
        finish();
    }

    @Override
    protected void onDestroy() {
        // Every request is tagged with this activity, so this drops callbacks that would otherwise
        // touch views after destruction.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    private void loadData(){
        OkGo.<BaseBean<BasePageBean<CouponEntity>>>get("https://shop.example/apis/app/wxTools/getCouponList.do")
                .tag(this)
                .params("current", page)
                .params("size", pageSize)
                .execute(new JsonCallback<BaseBean<BasePageBean<CouponEntity>>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<BasePageBean<CouponEntity>>> response) {
                        if (page==1){
                            smartRefreshLayout.finishRefresh();
                        }else{
                            smartRefreshLayout.finishLoadMore();
                        }
                        List<CouponEntity> records=response.body().getData().getRecords();
                        // With pageSize 10, a reply of 7 records on page 3 sets no-more-data,
                        // which disables load-more until the next refresh; exactly 10 records
                        // leave it enabled, so one more page, possibly empty, can be requested.
                        if (records.size()<pageSize){
                            smartRefreshLayout.setNoMoreData(true);
                        }
                        // A refresh replaces the list: old rows are cleared and the view notified
                        // before the first page is appended.
                        if (page==1){
                            dataSource.clear();
                            adapter.notifyDataSetChanged();
                        }
                        adapter.addData(records);
                    }

                    @Override
                    public void onError(Response<BaseBean<BasePageBean<CouponEntity>>> response) {
                        // On error the spinner is stopped, a failed load-more page is retried
                        // next time, and rows already shown are kept.
                        if (page==1){
                            smartRefreshLayout.finishRefresh();
                        }else{
                            page--;
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                });

    }

    /**
     * Binds one CouponEntity to each row of activity_coupon_item.
     */
    private class CouponAdapter extends BaseQuickAdapter<CouponEntity, BaseViewHolder>{

        public CouponAdapter(int layoutResId, List<CouponEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CouponEntity couponEntity) {
            // Threshold, range and amount are shown with fixed Chinese text around the entity
            // values.
            baseViewHolder.setText(R.id.ruleCondition,"满"+couponEntity.getRuleCondition()+"元使用");
            baseViewHolder.setText(R.id.useRange,"使用范围:"+couponEntity.getUseRange());
            baseViewHolder.setText(R.id.amout,couponEntity.getAmout()+"元");
            // Both times are parsed from the entity's strings so that their years can be compared.
            Date start=DateUtils.getString2Date(couponEntity.getRuleStartTime());
            Date end=DateUtils.getString2Date(couponEntity.getRuleEndTime());
            // Same year: the end date is shown without its year
            if (start.getYear()==end.getYear()){
                // The start uses the helper's default format, while the end uses MM-dd.
                baseViewHolder.setText(R.id.ruleEndTime,"有效期:"+DateUtils.getString2FormatDate(start)+"至"+DateUtils.getString2FormatDate(end,"MM-dd"));
            }else {
                baseViewHolder.setText(R.id.ruleEndTime, "有效期:" + DateUtils.getString2FormatDate(start) + "至" + DateUtils.getString2FormatDate(end));
            }
        }
    }
}
