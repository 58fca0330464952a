/*
 * Serves a fixed list of fragments to a ViewPager, each page's tab title taken from a second list
 * at the same position. Both lists are kept by reference, so the page count and titles follow
 * whatever the caller holds.
 */
package com.evnorio.autoscuolaguidaevai.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ChatPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<Fragment> data;
    private List<String> tabTitle;


    public ChatPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> tabTitle) {
        super(fm);
        this.context = context;
        this.data = fragments;
        this.tabTitle = tabTitle;
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list; tabTitle must have at least as many
        // entries, or getPageTitle throws for the extra positions.
        return data.size();
    }

    @Override
    public Fragment getItem(int position) {
        return data.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle.get(position);
    }
}
