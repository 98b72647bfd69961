// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), which no registry serves: only the members this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A camera change made by CameraUpdateFactory: a new centre, a new zoom, or both. */
public class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
