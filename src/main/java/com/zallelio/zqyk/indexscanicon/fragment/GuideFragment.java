/*
 * Shows one page of a three-page guide. The page number passed to newInstance picks both the label
 * text and the background image. The number must be 1, 2 or 3, because it indexes bgs after
 * subtracting one.
 */
package com.zallelio.zqyk.indexscanicon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zallelio.zqyk.R;

/**
 * A {@link Fragment} subclass.
 */
public class GuideFragment extends Fragment {
    private static final String ARG_SECTION_NUMBER = "guide_number";
    private ImageView mImageView;
    /**
     * Backgrounds in page order; page n uses bgs[n - 1].
     */
    private int[] bgs = new int[]{R.mipmap.img_loading_one, R.mipmap.img_loading_two, R.mipmap.img_loading_three};

    public static GuideFragment newInstance(int sectionNumber) {
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pager, container, false);
        TextView textView = (TextView) rootView.findViewById(R.id.fragment_pager_text_label);
        // Formats the guide_format string resource with the page number, so the label always
        // matches the image chosen below.
        textView.setText(getString(R.string.guide_format, getArguments().getInt(ARG_SECTION_NUMBER)));
        mImageView = (ImageView) rootView.findViewById(R.id.fragment_pager_img);
        // For example, page 2 reads index 1 and gets img_loading_two. A number outside 1 to 3
        // throws ArrayIndexOutOfBoundsException.
        mImageView.setBackgroundResource(bgs[getArguments().getInt(ARG_SECTION_NUMBER) - 1]);
        return rootView;
    }
}
