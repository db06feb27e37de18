/*
 * Shows the activity_marketplace layout and gives its ViewPager2 a MarketplacePagerAdapter built
 * from this activity.
 */
package com.unity3d.myads;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.craftsman.dragons.R;

public class MarketplaceActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketplace);

        // setContentView must run first, or findViewById finds no pager here.
        ViewPager2 viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new MarketplacePagerAdapter(this));
    }
}
