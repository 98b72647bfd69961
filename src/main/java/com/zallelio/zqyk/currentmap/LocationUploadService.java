package com.zallelio.zqyk.currentmap;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.utils.CommonStr;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

/**
 * Reports where the device is: on start it sends the newest last-known position, then it listens
 * to the GPS and network providers and sends each new fix (at most one every few minutes), as
 * {"data":{"address","lat","lng"}} to CommonStr.SaveMapuploadLngAndLat with the logged-in user's
 * token. Nothing is sent without a location permission or a token.
 */
public class LocationUploadService extends Service {

    private static final String TAG = "LocationUploadService";
    /**
     * Shortest time between two reports, and the providers' update interval.
     */
    private static final long MIN_INTERVAL_MILLIS = 5 * 60 * 1000;
    /**
     * Smallest move, in metres, for the providers to report a new fix.
     */
    private static final float MIN_DISTANCE_METRES = 50;

    private LocationManager locationManager;
    private boolean listening;
    private long lastUploadAt;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location, false);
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

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!hasLocationPermission() || locationManager == null) {
            Log.w(TAG, "no location permission, nothing to report");
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        try {
            Location last = newestLastKnown();
            if (last != null) {
                report(last, true);
            }
            startListening();
        } catch (SecurityException e) {
            Log.e(TAG, "location permission withdrawn", e);
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (listening && locationManager != null) {
            locationManager.removeUpdates(locationListener);
            listening = false;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private Location newestLastKnown() {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    private void startListening() {
        if (listening) {
            return;
        }
        List<String> providers = locationManager.getAllProviders();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (providers.contains(provider)) {
                locationManager.requestLocationUpdates(provider, MIN_INTERVAL_MILLIS, MIN_DISTANCE_METRES,
                        locationListener, Looper.getMainLooper());
                listening = true;
            }
        }
    }

    /**
     * Sends the position unless one was sent less than MIN_INTERVAL_MILLIS ago (a start request
     * always sends). The address is looked up off the main thread.
     */
    private void report(final Location location, boolean force) {
        long now = System.currentTimeMillis();
        if (!force && now - lastUploadAt < MIN_INTERVAL_MILLIS) {
            return;
        }
        final String token = ACache.get(this).getAsString("token");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        lastUploadAt = now;
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(token, addressOf(location), location.getLatitude(), location.getLongitude());
            }
        }, "location-upload").start();
    }

    private String addressOf(Location location) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> found = new Geocoder(this, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return "";
            }
            Address address = found.get(0);
            StringBuilder text = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (address.getAddressLine(i) != null) {
                    text.append(address.getAddressLine(i));
                }
            }
            return text.toString();
        } catch (Exception e) {
            Log.w(TAG, "no address for the position", e);
            return "";
        }
    }

    private void upload(String token, String address, double lat, double lng) {
        String json = StrJsonParams.SaveuploadLngAndLat(address, String.valueOf(lat), String.valueOf(lng));
        RequestBody body = RequestBody.create(Utils.JSONMediaType, json);
        OkGo.<String>post(CommonStr.SaveMapuploadLngAndLat)
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + token)
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d(TAG, "position sent: " + response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e(TAG, "position not sent: " + response.message());
                    }
                });
    }
}
