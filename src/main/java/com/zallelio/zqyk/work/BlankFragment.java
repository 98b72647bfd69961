package com.zallelio.zqyk.work;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zallelio.zqyk.databinding.FragmentBlankBinding;

/**
 * An empty page (layout fragment_blank). Activities that host it implement
 * {@link OnFragmentInteractionListener}.
 */
public class BlankFragment extends Fragment {

    /**
     * Implemented by the hosting activity to hear from the fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBlankBinding.inflate(inflater, container, false).getRoot();
    }
}
