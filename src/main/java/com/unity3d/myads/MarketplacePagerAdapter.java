/*
 * Supplies the marketplace's three swipeable pages: position 0 builds the maps page, 1 the
 * textures page and any other position the add-ons page.
 */
package com.unity3d.myads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class MarketplacePagerAdapter extends FragmentStateAdapter {

    public MarketplacePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0: return new MapsFragment();
            case 1: return new TexturesFragment();
            default: return new AddonsFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the cases in createFragment; raising it without adding a case would repeat
        // the add-ons page.
        return 3;
    }
}
