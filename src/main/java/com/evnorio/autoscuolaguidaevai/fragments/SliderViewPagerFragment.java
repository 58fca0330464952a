package com.evnorio.autoscuolaguidaevai.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.adapters.ChatPagerAdapter;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentPageSliderBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of PageFragments with a previous/next bar. A page's onNextPage/onPrecPage returning true
 * keeps the pager where it is; otherwise the bundle from its onExitPage goes to the onEnterPage of
 * the page it moves to. The first page gets no onEnterPage at start, and both buttons start
 * enabled.
 */
public abstract class SliderViewPagerFragment extends BaseFragment {

    protected FragmentPageSliderBinding mBinding;
    private List<PageFragment> pages;

    protected abstract List<PageFragment> setupFragmentPages();

    protected abstract void onCurrentPage(int position);

    public ViewPager getViewPager() {
        return mBinding.pager;
    }

    public void showIndicator(boolean show) {
        mBinding.indicator.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private static void setEnabled(View button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.3f);
    }

    private void moveTo(PageFragment from, int position) {
        Bundle bundle = from.onExitPage();
        mBinding.pager.setCurrentItem(position);
        pages.get(position).onEnterPage(bundle != null ? bundle : new Bundle());
    }

    private void onNextClicked(View view) {
        int current = mBinding.pager.getCurrentItem();
        PageFragment page = pages.get(current);
        if (!page.onNextPage() && current + 1 < pages.size())
            moveTo(page, current + 1);
    }

    private void onPreviousClicked(View view) {
        int current = mBinding.pager.getCurrentItem();
        PageFragment page = pages.get(current);
        if (!page.onPrecPage() && current > 0)
            moveTo(page, current - 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pages = setupFragmentPages();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPageSliderBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.pager.setAdapter(new ChatPagerAdapter(getChildFragmentManager(), activity,
                new ArrayList<Fragment>(pages), null));
        // Every page stays alive: onEnterPage works on views of pages not shown yet.
        mBinding.pager.setOffscreenPageLimit(pages.size());
        mBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onCurrentPage(position);
            }
        });
        mBinding.indicator.setViewPager(mBinding.pager);
        showIndicator(false);

        mBinding.nextButton.setOnClickListener(this::onNextClicked);
        mBinding.previousButton.setOnClickListener(this::onPreviousClicked);
    }

    /**
     * A page of the slider, a child fragment of it.
     */
    public static abstract class PageFragment extends BaseFragment {

        /** @return true to stay on this page. */
        public abstract boolean onNextPage();

        /** @return true to stay on this page. */
        public abstract boolean onPrecPage();

        public abstract void onEnterPage(Bundle bundle);

        /** @return the bundle for the next page's onEnterPage; null passes an empty one. */
        public abstract Bundle onExitPage();

        private FragmentPageSliderBinding slider() {
            return ((SliderViewPagerFragment) getParentFragment()).mBinding;
        }

        protected void enableNext() {
            setEnabled(slider().nextButton, true);
        }

        protected void disableNext() {
            setEnabled(slider().nextButton, false);
        }

        protected void enablePrevious() {
            setEnabled(slider().previousButton, true);
        }

        protected void disablePrevious() {
            setEnabled(slider().previousButton, false);
        }
    }
}
