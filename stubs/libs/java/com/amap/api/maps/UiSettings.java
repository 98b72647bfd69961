// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), which no registry serves: only the members this app calls.
package com.amap.api.maps;

/** On-map controls. The stand-in map draws no controls, so the settings are only kept. */
public class UiSettings {

    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }
}
