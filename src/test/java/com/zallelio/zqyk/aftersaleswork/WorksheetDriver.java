package com.zallelio.zqyk.aftersaleswork;

import static com.zallelio.zqyk.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;

import java.util.ArrayList;
import java.util.List;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Steps the after-sales and service-365 tests share: the Work tab's tools, list rows, the camera, the backend. */
public final class WorksheetDriver {
    /** The seed's home furnishing consultant: sees the orders of her own customers and may handle them. */
    public static final String CONSULTANT_PHONE = "13900139000";
    public static final String CONSULTANT_PASSWORD = "guwen2024";

    private WorksheetDriver() {
    }

    /** Opens the Work tab's tool with this title, as a finger would, and returns the screen it starts. */
    public static Activity openTool(Activity home, String title) {
        home.findViewById(R.id.index_bottom_bar_dynamic_state).performClick();
        View tools = home.findViewById(R.id.LViewRolesList);
        AppDriver.waitFor(() -> find(tools, title) != null);
        View v = find(tools, title);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Activity screen = AppDriver.follow(home);
        AppDriver.settle();
        return screen;
    }

    /** The text of the view with this id in each row the list shows. */
    public static List<String> column(ListView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Taps the row at this position and returns the screen it starts. */
    public static Activity openRow(Activity screen, ListView list, int position) {
        AppDriver.waitFor(() -> list.getChildCount() > position);
        list.getChildAt(position).findViewById(R.id.main_show).performClick();
        Activity next = AppDriver.follow(screen);
        AppDriver.settle();
        return next;
    }

    /** Taps the grid's add tile, allows the camera and answers it with a photo, as the camera app would. */
    public static void takePhoto(Activity screen, RecyclerView grid) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int tiles = grid.getAdapter().getItemCount();
        AppDriver.waitFor(() -> grid.findViewHolderForAdapterPosition(tiles - 1) != null);
        grid.findViewHolderForAdapterPosition(tiles - 1).itemView.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        AppDriver.answerCamera(screen, camera.intent);
        AppDriver.waitFor(() -> grid.getAdapter().getItemCount() == Math.min(tiles + 1, 6));
    }

    /** The values under key of the records of a page. */
    public static List<String> values(JSONObject page, String key) {
        List<String> out = new ArrayList<>();
        for (Object r : page.getJSONArray("records")) {
            out.add(((JSONObject) r).getString(key));
        }
        return out;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

}
