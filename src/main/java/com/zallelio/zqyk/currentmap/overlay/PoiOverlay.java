package com.zallelio.zqyk.currentmap.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Points of interest shown on a map. Subclasses choose each point's marker image with
 * getBitmapDescriptor and may label it with getTitle.
 */
public class PoiOverlay {

    /**
     * The map the points belong to.
     */
    private final AMap aMap;
    private final List<PoiItem> pois;

    public PoiOverlay(AMap aMap, List<PoiItem> pois) {
        this.aMap = aMap;
        this.pois = pois != null ? new ArrayList<>(pois) : new ArrayList<PoiItem>();
    }

    /**
     * The marker image of the point at index; null means the map's default marker.
     */
    protected BitmapDescriptor getBitmapDescriptor(int index) {
        return null;
    }

    /**
     * The title of the point at index, or "" when there is no such point.
     */
    protected String getTitle(int index) {
        if (index < 0 || index >= pois.size() || pois.get(index) == null) {
            return "";
        }
        String title = pois.get(index).getTitle();
        return title != null ? title : "";
    }
}
