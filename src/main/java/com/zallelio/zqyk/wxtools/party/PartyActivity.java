/*
 * Lists three fixed activity tools as cards and routes each card's button: the first opens the
 * BigWheelView popup, the other two start their own activities. initView has to run before
 * initData, because initData attaches the adapter to the RecyclerView that initView looks up.
 */
package com.zallelio.zqyk.wxtools.party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.utils.XPopHelper;
import com.zallelio.zqyk.wxtools.coupon.CouponActivity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class PartyActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private List<PartyEntity> dataSource;
    private PartyAdapter partyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party);
        initView();
        initData();
    }

    private void initView() {
        TextView tv = findViewById(R.id.TxtShowCheckTitle);
        tv.setVisibility(View.VISIBLE);
        tv.setText("活动工具");
        recyclerView = findViewById(R.id.recyclerView);
        // Clears the title's compound drawables, so the header shows plain text.
        tv.setCompoundDrawables(null, null, null, null);

    }

    private void initData() {
        dataSource = new ArrayList<>();
        // Each entity carries the card's type, title, description, background, button text and
        // button background, in that order.
        PartyEntity partyEntity1 = new PartyEntity("实物抽奖", "幸运九宫格 抽奖乐翻天", "转发分享链接到客户微信可参与活动", R.drawable.bg_party_item_1, "转发分享", R.drawable.bg_party_btn_1);
        PartyEntity partyEntity2 = new PartyEntity("现金红包", "红包现金抽奖 微信自动到账", "客户扫码参与抽奖，中奖自动到账， 抽奖码", R.drawable.bg_party_item_2, "展示抽奖码", R.drawable.bg_party_btn_2);
        PartyEntity partyEntity3 = new PartyEntity("优惠券", "门店促销优惠活动 优惠券推广", "转发至客户微信", R.drawable.bg_party_item_3, "转发分享", R.drawable.bg_party_btn_3);
        dataSource.add(partyEntity1);
        dataSource.add(partyEntity2);
        dataSource.add(partyEntity3);

        // The three cards are fixed here; nothing loads them from the network.
        partyAdapter = new PartyAdapter(R.layout.activity_party_item, dataSource);
        recyclerView.setAdapter(partyAdapter);
        // Only the btn child is registered, so taps elsewhere on a card do nothing.
        partyAdapter.addChildClickViewIds(R.id.btn);
        partyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Positions follow the order of dataSource: 0 the prize wheel, 1 red envelopes, 2
            // coupons; any other position does nothing.
            switch (position) {
                case 0:
                    XPopHelper.showCustom(this, new BigWheelView(this));
                    break;
                case 1:
                    startActivity(new Intent(this, RedEnvelopesActivity.class));

                    break;
                case 2:
                    startActivity(new Intent(PartyActivity.this, CouponActivity.class));
                    break;
            }



        });
    }

    /**
     * Ends this activity and returns to the previous screen.
     */
    public void onHeadLeftButtonClick(View v) {
        finish();
    }

    /**
     * Binds each entity to its card; both backgrounds are drawable resource ids set per card, so
     * each card can look different.
     */
    private class PartyAdapter extends BaseQuickAdapter<PartyEntity, BaseViewHolder> {

        public PartyAdapter(int layoutResId, @Nullable List<PartyEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, PartyEntity partyEntity) {
            View view = baseViewHolder.getView(R.id.item_layout);
            view.setBackgroundResource(partyEntity.getBg());
            baseViewHolder.setText(R.id.type, partyEntity.getType());
            baseViewHolder.setText(R.id.title, partyEntity.getTitle());
            baseViewHolder.setText(R.id.desc, partyEntity.getDesc());
            TextView btn = baseViewHolder.getView(R.id.btn);
            btn.setText(partyEntity.getBtn());
            btn.setBackgroundResource(partyEntity.getBtnBg());
        }
    }

}
