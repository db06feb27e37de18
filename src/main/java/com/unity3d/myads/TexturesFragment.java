package com.unity3d.myads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.braze.ui.R;

/**
 * Returns the page view without attaching it, because the fragment manager adds it to the
 * container.
 */
public class TexturesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.style.Braze_InAppMessage_Layout_ButtonAndText_Modal, container, false);
    }
}
