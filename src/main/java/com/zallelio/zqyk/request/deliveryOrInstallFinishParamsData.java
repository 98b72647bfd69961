/*
 * Serializable holder for six values sent together: remarks, an image string, latitude and
 * longitude as text, a worksheet number and an int type.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class deliveryOrInstallFinishParamsData implements Serializable{

    private String handleRemarks;
    private String imgs;
    /**
     * Latitude and longitude are Strings, so no numeric range or parsing is enforced here and the
     * caller's text is kept as is.
     */
    private String lat;
    private String lng;
    private String orderWorksheetNo;
    private int type;

    public String getHandleRemarks(){
        return handleRemarks;
    }

    public void setHandleRemarks(String handleRemarks){
        this.handleRemarks = handleRemarks;
    }

    public void setImgs(String imgs){
        this.imgs = imgs;
    }

    public String getImgs(){
        return imgs;
    }

    public String getLat(){
        return lat;
    }

    public void setLat(String lat){
        this.lat = lat;
    }

    public String getLng(){
        return lng;
    }

    public void setLng(String lng){
        this.lng = lng;
    }

    public void setOrderWorksheetNo(String orderWorksheetNo){
        this.orderWorksheetNo = orderWorksheetNo;
    }

    public String getOrderWorksheetNo(){
        return orderWorksheetNo;
    }

    public void setType(int type){
        this.type = type;
    }

    public int getType(){
        return type;
    }

    /**
     * There is no no-argument constructor, so every instance must be built with all six values in
     * this order: remarks, imgs, lat, lng, worksheet number, type. Swapping lat and lng still
     * compiles, because both are String.
     */
    public deliveryOrInstallFinishParamsData(String handleRemarks, String imgs, String lat, String lng, String orderWorksheetNo, int type) {
        this.handleRemarks = handleRemarks;
        this.imgs = imgs;
        this.lat = lat;
        this.lng = lng;
        this.orderWorksheetNo = orderWorksheetNo;
        this.type = type;
    }
}
