// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), which no registry serves: only the members this app calls.
package com.amap.api.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a MapView: it keeps the camera (centre and zoom), the markers, and the
 * my-location state, and tells the camera listener about every camera change. With my-location
 * on (and a location permission granted) it takes fixes from the platform LocationManager and
 * moves the camera to them as the MyLocationStyle says.
 */
public class AMap {

    /** Told about camera moves: during a move, and once the move is done. */
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    /** The map's initial centre (Beijing), as in the SDK. */
    private static final LatLng DEFAULT_TARGET = new LatLng(39.90923, 116.397428);
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;
    private static final double MAX_LATITUDE = 85.05112878;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(DEFAULT_TARGET, 10f);
    private OnCameraChangeListener cameraChangeListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private boolean paused;
    private boolean located;
    private Location myLocation;
    private LocationListener locationListener;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style != null ? style : new MyLocationStyle();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Starts or stops following the device location. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (enabled) {
            located = false;
            startLocation();
        } else {
            stopLocation();
            myLocation = null;
            mapView.invalidate();
        }
    }

    /** Applies the change at once and tells the camera listener (change, then finish). */
    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = update.zoom != null ? Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom)) : camera.zoom;
        camera = new CameraPosition(target, zoom);
        mapView.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        mapView.invalidate();
        return new Marker(options);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    /** Where the map looks now. */
    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        // Every added marker is returned, on screen or not, each as a new Marker. AMap returns
        // only the markers inside the current screen.
        List<Marker> out = new ArrayList<>();
        for (MarkerOptions options : markers) {
            out.add(new Marker(options));
        }
        return out;
    }

    // ---- used by MapView ----

    CameraPosition camera() {
        return camera;
    }

    List<MarkerOptions> markers() {
        return markers;
    }

    Location myLocation() {
        return myLocation;
    }

    /** Moves the centre by a drag of (dx, dy) pixels; the map content follows the finger. */
    void panBy(float dx, float dy) {
        double[] center = project(camera.target, camera.zoom);
        camera = new CameraPosition(unproject(center[0] - dx, center[1] - dy, camera.zoom), camera.zoom);
        mapView.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    /** Ends a drag. */
    void panFinished() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    void saveState(Bundle out, String prefix) {
        out.putDouble(prefix + "lat", camera.target.latitude);
        out.putDouble(prefix + "lng", camera.target.longitude);
        out.putFloat(prefix + "zoom", camera.zoom);
    }

    void restoreState(Bundle in, String prefix) {
        if (in != null && in.containsKey(prefix + "lat")) {
            camera = new CameraPosition(new LatLng(in.getDouble(prefix + "lat"), in.getDouble(prefix + "lng")),
                    in.getFloat(prefix + "zoom", camera.zoom));
        }
    }

    void pause() {
        paused = true;
        stopLocation();
    }

    void resume() {
        paused = false;
        if (myLocationEnabled) {
            startLocation();
        }
    }

    void destroy() {
        stopLocation();
        handler.removeCallbacksAndMessages(null);
        cameraChangeListener = null;
    }

    /** World pixel coordinates (Web Mercator) of a point at a zoom level. */
    double[] project(LatLng point, float zoom) {
        double world = worldSize(zoom);
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, point.latitude));
        double sin = Math.sin(Math.toRadians(lat));
        double x = (point.longitude + 180.0) / 360.0 * world;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        return new double[]{x, y};
    }

    private LatLng unproject(double x, double y, float zoom) {
        double world = worldSize(zoom);
        double lng = x / world * 360.0 - 180.0;
        double n = Math.PI * (1 - 2 * y / world);
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, lat)), lng, true);
    }

    private double worldSize(float zoom) {
        return 256.0 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    // ---- location ----

    private void startLocation() {
        if (paused || locationListener != null) {
            return;
        }
        Context context = mapView.getContext();
        boolean fine = context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION,
                Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if ((!fine && !coarse) || manager == null) {
            return;
        }
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                onFix(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, myLocationStyle.getInterval(), 0f, listener, Looper.getMainLooper());
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            manager.removeUpdates(listener);
            return;
        }
        locationListener = listener;
        if (best != null) {
            final Location fix = best;
            // Delivered like a first fix: after the current setup code has run.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onFix(fix);
                }
            });
        }
    }

    private void stopLocation() {
        if (locationListener == null) {
            return;
        }
        LocationManager manager = (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(locationListener);
        }
        locationListener = null;
    }

    private void onFix(Location location) {
        if (!myLocationEnabled || location == null) {
            return;
        }
        myLocation = location;
        mapView.invalidate();
        int type = myLocationStyle.getMyLocationType();
        // Only LOCATION_TYPE_LOCATE (centre on the first fix) and LOCATION_TYPE_SHOW (never move)
        // are told apart. Every other type recentres on each fix and nothing ever turns the map,
        // whereas AMap's rotate types also turn the map with the device heading.
        boolean move = type == MyLocationStyle.LOCATION_TYPE_LOCATE ? !located : type != MyLocationStyle.LOCATION_TYPE_SHOW;
        located = true;
        if (move) {
            moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
    }
}
