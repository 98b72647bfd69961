/*
 * newInstance stores the tab name in the fragment's arguments bundle, which survives re-creation
 * of the fragment. onCreateView reads the name back and adds a centered grey TextView that fills
 * the layout's mainShow container.
 */
package com.zallelio.zqyk.indexscanicon.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zallelio.zqyk.databinding.ActivityThreeFragmentMainBinding;

/**
 * Third tab of the main screen (积分). It shows the tab's name given to newInstance.
 */
public class ThreeFragment extends Fragment {
    /**
     * Bundle key shared by newInstance and onCreateView.
     */
    private static final String SECTION_STRING = "fragment_string";

    public static ThreeFragment newInstance(String sectionString) {
        ThreeFragment fragment = new ThreeFragment();
        Bundle args = new Bundle();
        args.putString(SECTION_STRING, sectionString);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityThreeFragmentMainBinding binding = ActivityThreeFragmentMainBinding.inflate(inflater, container, false);
        TextView section = new TextView(getContext());
        // Missing arguments or a missing key give empty text rather than null.
        section.setText(getArguments() != null ? getArguments().getString(SECTION_STRING, "") : "");
        section.setTextColor(Color.parseColor("#676767"));
        // setTextSize with one float argument is in scaled pixels (sp), so the text follows the
        // user's font size.
        section.setTextSize(16);
        section.setGravity(Gravity.CENTER);
        // Because the view matches the parent in both directions and has center gravity, the text
        // sits in the middle of the container.
        binding.mainShow.addView(section, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return binding.getRoot();
    }
}
