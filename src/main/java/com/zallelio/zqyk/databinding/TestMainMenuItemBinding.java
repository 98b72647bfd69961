package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollGridView;

/**
 * Generated Binding class for layout/test_main_menu_item.xml. Do not edit manually.
 */
public final class TestMainMenuItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ImgplaySounds;

    public final LinearLayout LinearLayoutSound;

    public final SeekBar SetSeekbar;

    public final TextView TxtTime;

    public final TextView TxtTypeFollow;

    public final TextView Txtduration;

    public final TextView Txtplayed;

    public final TextView TxtserialNumber;

    public final NoScrollGridView gViewjpgList;

    public final TextView homeInfo;

    public final TextView homeText;

    private TestMainMenuItemBinding(LinearLayout rootView, ImageView ImgplaySounds,
            LinearLayout LinearLayoutSound, SeekBar SetSeekbar, TextView TxtTime,
            TextView TxtTypeFollow, TextView Txtduration, TextView Txtplayed,
            TextView TxtserialNumber, NoScrollGridView gViewjpgList, TextView homeInfo,
            TextView homeText) {
        this.rootView = rootView;
        this.ImgplaySounds = ImgplaySounds;
        this.LinearLayoutSound = LinearLayoutSound;
        this.SetSeekbar = SetSeekbar;
        this.TxtTime = TxtTime;
        this.TxtTypeFollow = TxtTypeFollow;
        this.Txtduration = Txtduration;
        this.Txtplayed = Txtplayed;
        this.TxtserialNumber = TxtserialNumber;
        this.gViewjpgList = gViewjpgList;
        this.homeInfo = homeInfo;
        this.homeText = homeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TestMainMenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TestMainMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.test_main_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TestMainMenuItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ImgplaySounds;
            ImageView ImgplaySounds = rootView.findViewById(id);
            if (ImgplaySounds == null) {
                break missingId;
            }

            id = R.id.LinearLayoutSound;
            LinearLayout LinearLayoutSound = rootView.findViewById(id);
            if (LinearLayoutSound == null) {
                break missingId;
            }

            id = R.id.SetSeekbar;
            SeekBar SetSeekbar = rootView.findViewById(id);
            if (SetSeekbar == null) {
                break missingId;
            }

            id = R.id.TxtTime;
            TextView TxtTime = rootView.findViewById(id);
            if (TxtTime == null) {
                break missingId;
            }

            id = R.id.TxtTypeFollow;
            TextView TxtTypeFollow = rootView.findViewById(id);
            if (TxtTypeFollow == null) {
                break missingId;
            }

            id = R.id.Txtduration;
            TextView Txtduration = rootView.findViewById(id);
            if (Txtduration == null) {
                break missingId;
            }

            id = R.id.Txtplayed;
            TextView Txtplayed = rootView.findViewById(id);
            if (Txtplayed == null) {
                break missingId;
            }

            id = R.id.TxtserialNumber;
            TextView TxtserialNumber = rootView.findViewById(id);
            if (TxtserialNumber == null) {
                break missingId;
            }

            id = R.id.gViewjpgList;
            NoScrollGridView gViewjpgList = rootView.findViewById(id);
            if (gViewjpgList == null) {
                break missingId;
            }

            id = R.id.home_info;
            TextView homeInfo = rootView.findViewById(id);
            if (homeInfo == null) {
                break missingId;
            }

            id = R.id.home_text;
            TextView homeText = rootView.findViewById(id);
            if (homeText == null) {
                break missingId;
            }

            return new TestMainMenuItemBinding((LinearLayout) rootView, ImgplaySounds,
                    LinearLayoutSound, SetSeekbar, TxtTime, TxtTypeFollow, Txtduration, Txtplayed,
                    TxtserialNumber, gViewjpgList, homeInfo, homeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
