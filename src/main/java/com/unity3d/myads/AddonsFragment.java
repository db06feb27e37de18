/*
 * Provides a fragment whose whole view is the fragment_addons layout, with no logic beyond
 * inflating it.
 */
package com.unity3d.myads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.craftsman.dragons.R;

public class AddonsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment host.
        return inflater.inflate(R.layout.fragment_addons, container, false);
    }
}
