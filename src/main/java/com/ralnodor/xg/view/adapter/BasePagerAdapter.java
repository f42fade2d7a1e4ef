/*
 * Supplies ViewPager2 pages from a prebuilt list of fragments hosted by a parent fragment;
 * position n returns list entry n, and a null list gives zero pages.
 */
package com.ralnodor.xg.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class BasePagerAdapter extends FragmentStateAdapter {
    private List<?> mFragment;

    public BasePagerAdapter(@NonNull Fragment fragment, List<?> fragmentList) {
        super(fragment);
        this.mFragment = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each element must be a Fragment or the cast throws; the stored instance is returned
        // rather than a new one.
        return (Fragment) mFragment.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragment == null ? 0 : mFragment.size();
    }
}
