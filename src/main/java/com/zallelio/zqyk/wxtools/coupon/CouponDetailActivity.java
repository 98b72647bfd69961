/*
 * Shows one coupon's details from the Parcelable extra detail set by the list screen. Amount and
 * threshold get fixed text around them, times, range and rule are shown as received, and the shop
 * name comes from the ACache string lable.
 */
package com.zallelio.zqyk.wxtools.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;

public class CouponDetailActivity extends AppCompatActivity {
    private  TextView amout,ruleCondition,ruleEndTime,ruleStartTime,useRange,useRule,shopName;
    private CouponEntity couponEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail2);
        // Every setText below dereferences couponEntity, so this screen relies on being started
        // with this extra.
        couponEntity=getIntent().getParcelableExtra("detail");
        TextView TxtShowCheckTitle = (TextView) findViewById(R.id.TxtShowCheckTitle);
        TxtShowCheckTitle.setVisibility(View.VISIBLE);
        TxtShowCheckTitle.setText("优惠券详情");
        TxtShowCheckTitle.setCompoundDrawables(null, null, null, null);
        amout =findViewById(R.id.amout);
        ruleCondition=findViewById(R.id.ruleCondition);
        ruleEndTime=findViewById(R.id.ruleEndTime);
        ruleStartTime=findViewById(R.id.ruleStartTime);
        useRange=findViewById(R.id.useRange);
        useRule=findViewById(R.id.useRule);
        shopName=findViewById(R.id.shopName);
        amout.setText(couponEntity.getAmout()+"元");
        ruleCondition.setText("满"+couponEntity.getRuleCondition()+"元可用");
        ruleEndTime.setText(couponEntity.getRuleEndTime());
        ruleStartTime.setText(couponEntity.getRuleStartTime());
        useRange.setText(couponEntity.getUseRange());
        useRule.setText(couponEntity.getUseRule());
        // Read from the app's ACache under lable rather than from the coupon, so every coupon
        // shows the same shop.
        shopName.setText(ACache.get(this).getAsString("lable"));
    }

    public void onHeadLeftButtonClick(View v){ finish(); }
}
