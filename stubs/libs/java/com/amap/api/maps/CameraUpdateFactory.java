// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), which no registry serves: only the members this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** Makes camera changes for AMap.moveCamera. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Keeps the centre and sets the zoom level (3 to 20). */
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }

    /** Keeps the zoom level and centres on the point. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }
}
