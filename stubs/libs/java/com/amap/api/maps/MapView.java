// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), which no registry serves: only the members this app calls.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

/**
 * A plain map view: no map tiles, only a grid, the markers and the my-location dot, placed by
 * their coordinates around the camera centre. Dragging pans the camera. The activity forwards its
 * lifecycle to it; the camera is kept across onSaveInstanceState / onCreate.
 */
public class MapView extends FrameLayout {

    private static final String STATE_PREFIX = "com.amap.api.maps.MapView.";

    private AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float lastX;
    private float lastY;
    private boolean panned;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap().restoreState(savedInstanceState, STATE_PREFIX);
    }

    public void onResume() {
        getMap().resume();
    }

    public void onPause() {
        getMap().pause();
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            getMap().saveState(outState, STATE_PREFIX);
        }
    }

    public void onDestroy() {
        getMap().destroy();
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger panning is handled, and extra pointers are ignored. There is no pinch or
        // double-tap zoom, which the AMap MapView supports by default.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                panned = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                panned = true;
                getMap().panBy(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (panned) {
                    panned = false;
                    getMap().panFinished();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        AMap amap = getMap();
        CameraPosition camera = amap.camera();
        double[] center = amap.project(camera.target, camera.zoom);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.rgb(0xDD, 0xDA, 0xD2));
        float cell = 64 * density;
        float offX = (float) (((cx - center[0]) % cell + cell) % cell);
        float offY = (float) (((cy - center[1]) % cell + cell) % cell);
        for (float x = offX; x < getWidth(); x += cell) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = offY; y < getHeight(); y += cell) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        for (MarkerOptions marker : amap.markers()) {
            if (marker.getPosition() == null) {
                continue;
            }
            double[] p = amap.project(marker.getPosition(), camera.zoom);
            float x = (float) (cx + p[0] - center[0]);
            float y = (float) (cy + p[1] - center[1]);
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                // Anchored at the bottom centre of the image.
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle(x, y - 8 * density, 8 * density, paint);
            }
        }

        Location location = amap.myLocation();
        if (location != null) {
            double[] p = amap.project(new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom);
            float x = (float) (cx + p[0] - center[0]);
            float y = (float) (cy + p[1] - center[1]);
            // The dot is drawn without the accuracy circle that AMap's default my-location style
            // shows around it.
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, 8 * density, paint);
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(x, y, 6 * density, paint);
        }
    }
}
