/*
 * Carries one promoted product's fields between screens as a Parcelable; the detail screen reads
 * it from the "detail" intent extra. writeToParcel writes the fields in a fixed order and the
 * protected constructor reads them back in that same order, so any new field must be added at the
 * same position in both. The nullable viewsNum travels as a marker byte followed by an int only
 * when present; commodityId is a primitive and defaults to 0.
 */
package com.zallelio.zqyk.wxtools.popularize;

import android.os.Parcel;
import android.os.Parcelable;

public class PopularizeEntity implements Parcelable {

    private String creatTime;
    private String originalPrice;
    private String avatarUrl;
    private String infoImage;
    /**
     * A semicolon-separated list of image URLs; the detail screen uses its first three entries
     * when there are more than three.
     */
    private String mainImage;
    private String salePrice;
    private String nickName;
    private String coverImage;
    /**
     * Boxed so it can be null; writeToParcel encodes that with a marker byte.
     */
    private Integer viewsNum;
    private String name;
    /**
     * Placed in the mini program share path as the product id.
     */
    private int commodityId;
    private String customId;
    /**
     * A comma-separated list; the detail screen shows at most four of the names.
     */
    private String labelNames;

    public String getCreatTime() {
        return creatTime;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public Integer getViewsNum() {
        return viewsNum;
    }

    public String getName() {
        return name;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public String getCustomId() {
        return customId;
    }

    public String getLabelNames() {
        return labelNames;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setViewsNum(Integer viewsNum) {
        this.viewsNum = viewsNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setLabelNames(String labelNames) {
        this.labelNames = labelNames;
    }

    /**
     * Creates an empty entity whose fields are filled through the setters; commodityId starts at 0
     * and the rest at null.
     */
    public PopularizeEntity() {
    }

    /**
     * Each read must mirror writeToParcel exactly; reading one field out of order shifts every
     * value after it.
     */
    protected PopularizeEntity(Parcel in) {
        creatTime = in.readString();
        originalPrice = in.readString();
        avatarUrl = in.readString();
        infoImage = in.readString();
        mainImage = in.readString();
        salePrice = in.readString();
        nickName = in.readString();
        coverImage = in.readString();
        // Byte 0 marks a null viewsNum; any other byte means an int follows.
        if (in.readByte() == 0) {
            viewsNum = null;
        } else {
            viewsNum = in.readInt();
        }
        name = in.readString();
        commodityId = in.readInt();
        customId = in.readString();
        labelNames = in.readString();
    }

    /**
     * Parcelable requires a static field named CREATOR so that Parcel and getParcelableExtra can
     * rebuild instances.
     */
    public static final Creator<PopularizeEntity> CREATOR = new Creator<PopularizeEntity>() {
        @Override
        public PopularizeEntity createFromParcel(Parcel in) {
            return new PopularizeEntity(in);
        }

        @Override
        public PopularizeEntity[] newArray(int size) {
            // Returns an array of the given size filled with nulls.
            return new PopularizeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(creatTime);
        dest.writeString(originalPrice);
        dest.writeString(avatarUrl);
        dest.writeString(infoImage);
        dest.writeString(mainImage);
        dest.writeString(salePrice);
        dest.writeString(nickName);
        dest.writeString(coverImage);
        // Writes 0 alone for null, or 1 and then the value, for example 42 becomes byte 1 followed
        // by int 42.
        if (viewsNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(viewsNum);
        }
        dest.writeString(name);
        dest.writeInt(commodityId);
        dest.writeString(customId);
        dest.writeString(labelNames);
    }
}
