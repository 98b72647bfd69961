// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), which no registry serves: only the members this app calls.
package com.amap.api.maps.model;

/** A geographic point in degrees. */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this(latitude, longitude, true);
    }

    /**
     * With {@code isCheck}, the latitude is clamped to -90..90 and the longitude wrapped into
     * -180..180; without it both are kept as given.
     */
    public LatLng(double latitude, double longitude, boolean isCheck) {
        if (isCheck) {
            this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
            double lng = longitude;
            if (lng < -180.0 || lng > 180.0) {
                lng = ((lng + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
            }
            this.longitude = lng;
        } else {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
