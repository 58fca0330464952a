/*
 * Builds the first-run intro as a slider of four pages in fixed order: welcome, login, school
 * choice and role choice, with the last two created outside mod mode. Once the view exists it
 * hides the activity toolbar, tints the navigation bar, turns off paging on the view pager and
 * shows the page indicator. It then reports the screen to analytics under TAG. Page changes need
 * no extra handling here.
 */
package com.evnorio.autoscuolaguidaevai.fragments.intro;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.fragments.SliderViewPagerFragment;

import java.util.ArrayList;

public class IntroMasterFragment extends SliderViewPagerFragment {

    public final String TAG = "IntroMasterFragment";

    public static IntroMasterFragment newInstance() {

        Bundle args = new Bundle();
        IntroMasterFragment fragment = new IntroMasterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ArrayList<PageFragment> setupFragmentPages() {
        // The order here is the page order, so login comes before the school and role pages, which
        // read the account that login saves.
        ArrayList<PageFragment> pages = new ArrayList();
        pages.add(WelcomeFragment.newInstance());
        pages.add(LoginFragment.newInstance());
        pages.add(SelectSchoolFragment.newInstance(false));
        pages.add(SelectRoleFragment.newInstance(false));
        return pages;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.getToolbar().setVisibility(View.GONE);

        mBinding.sliderNavigationBar.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.orange50));

        getViewPager().setPagingEnabled(false);

        showIndicator(true);

        AnalyticsController.getInstance().sendScreen(TAG);

    }

    @Override
    protected void onCurrentPage(int pageNumber) {
    }

}
