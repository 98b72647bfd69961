/*
 * Carries one coupon from the list response to the detail screen as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Each nullable Integer is preceded by a presence byte. timeStatus
 * is not written, so a parceled copy always has it null.
 */
package com.zallelio.zqyk.wxtools.coupon;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponEntity implements Parcelable {

    private Integer couponId;
    private String ruleCondition;
    private Integer amout;
    private String useRange;
    private String useRule;
    private String ruleStartTime;
    private String ruleEndTime;
    private Object timeStatus;
    private String createTime;
    public CouponEntity() {
    }

    /**
     * Reads must mirror writeToParcel step for step; adding, removing or reordering a field on
     * only one side shifts every later read onto the wrong bytes.
     */
    protected CouponEntity(Parcel in) {
        // A presence byte of 0 means the writer had null and no int follows; any other value means
        // an int follows.
        if (in.readByte() == 0) {
            couponId = null;
        } else {
            couponId = in.readInt();
        }
        ruleCondition = in.readString();
        if (in.readByte() == 0) {
            amout = null;
        } else {
            amout = in.readInt();
        }
        useRange = in.readString();
        useRule = in.readString();
        ruleStartTime = in.readString();
        ruleEndTime = in.readString();
        createTime = in.readString();
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public String getRuleCondition() {
        return ruleCondition;
    }

    public void setRuleCondition(String ruleCondition) {
        this.ruleCondition = ruleCondition;
    }

    public Integer getAmout() {
        return amout;
    }

    public void setAmout(Integer amout) {
        this.amout = amout;
    }

    public String getUseRange() {
        return useRange;
    }

    public void setUseRange(String useRange) {
        this.useRange = useRange;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public String getRuleStartTime() {
        return ruleStartTime;
    }

    public void setRuleStartTime(String ruleStartTime) {
        this.ruleStartTime = ruleStartTime;
    }

    public String getRuleEndTime() {
        return ruleEndTime;
    }

    public void setRuleEndTime(String ruleEndTime) {
        this.ruleEndTime = ruleEndTime;
    }

    public Object getTimeStatus() {
        return timeStatus;
    }

    public void setTimeStatus(Object timeStatus) {
        this.timeStatus = timeStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Used by Parcel and Intent.getParcelableExtra to rebuild instances; newArray supports arrays
     * of this type.
     */
    public static final Creator<CouponEntity> CREATOR = new Creator<CouponEntity>() {
        @Override
        public CouponEntity createFromParcel(Parcel in) {
            return new CouponEntity(in);
        }

        @Override
        public CouponEntity[] newArray(int size) {
            return new CouponEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null couponId writes only byte 0; a couponId of 5 writes byte 1 then int 5, which the
        // constructor reads back as 5.
        if (couponId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(couponId);
        }
        // Strings are written directly because writeString encodes null itself, so they need no
        // presence byte.
        parcel.writeString(ruleCondition);
        if (amout == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(amout);
        }
        parcel.writeString(useRange);
        parcel.writeString(useRule);
        parcel.writeString(ruleStartTime);
        parcel.writeString(ruleEndTime);
        parcel.writeString(createTime);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
