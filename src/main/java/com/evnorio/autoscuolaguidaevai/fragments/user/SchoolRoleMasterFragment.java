/*
 * Hosts two setup pages in a slider pager, school selection followed by role selection, with
 * paging turned off. setupFragmentPages supplies the page list in order. Beyond that, this class
 * only sets its own title, colors the navigation bar and reports the screen to analytics; it
 * ignores page changes.
 */
package com.evnorio.autoscuolaguidaevai.fragments.user;

import android.support.v4.content.ContextCompat;

import android.os.Bundle;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.fragments.SliderViewPagerFragment;
import com.evnorio.autoscuolaguidaevai.fragments.intro.SelectRoleFragment;
import com.evnorio.autoscuolaguidaevai.fragments.intro.SelectSchoolFragment;

import java.util.ArrayList;

public class SchoolRoleMasterFragment extends SliderViewPagerFragment
{
    public final String TAG = "SchoolRoleMasterFragment";

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment {@link SchoolRoleMasterFragment}.
     */
    public static SchoolRoleMasterFragment newInstance()
    {
        Bundle args = new Bundle();

        SchoolRoleMasterFragment fragment = new SchoolRoleMasterFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public SchoolRoleMasterFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        getViewPager().setPagingEnabled(false);

        activity.setTitle(R.string.school_role);
        // mBinding here belongs to the superclass, not to this class.
        mBinding.sliderNavigationBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.orange50));

        AnalyticsController.getInstance().sendScreen(TAG);
    }

    /**
     * Page changes need no reaction here.
     */
    @Override
    protected void onCurrentPage(int position)
    {}

    @Override
    protected ArrayList<PageFragment> setupFragmentPages()
    {
        // Order matters: index 0 is the school page and index 1 the role page.
        ArrayList<PageFragment> pageFragments = new ArrayList<>();
        pageFragments.add(SelectSchoolFragment.newInstance(true));
        pageFragments.add(SelectRoleFragment.newInstance(true));

        return pageFragments;
    }
}
