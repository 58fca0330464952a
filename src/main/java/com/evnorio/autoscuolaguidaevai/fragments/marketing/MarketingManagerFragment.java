/*
 * Acts as the marketing menu: it sets the screen title, reports the screen to analytics and wires
 * three entries. Each entry builds a new destination fragment, for the shop catalog, the in-app
 * advertising card or Facebook remarketing. It hands that fragment to the host activity's
 * startFragment together with IntroActivity as the hosting class.
 */
package com.evnorio.autoscuolaguidaevai.fragments.marketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentMarketingManagerBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.fragments.shop.ShopCatalogFragment;

/**
 * Menu screen for the marketing tools; it keeps no state beyond the binding.
 */
public class MarketingManagerFragment extends BaseFragment {
    /**
     * Also used as the screen name sent to analytics.
     */
    public final String TAG = MarketingManagerFragment.class.getSimpleName();
    private FragmentMarketingManagerBinding mBinding;

    public static MarketingManagerFragment newInstance() {
        Bundle args = new Bundle();
        MarketingManagerFragment fragment = new MarketingManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMarketingManagerBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.setTitle(R.string.marketing_manager);
        mBinding.ecommerce.setOnClickListener(v -> openEcommerce(v));
        mBinding.inApp.setOnClickListener(v -> openInApp(v));
        // This entry's view is found by id rather than through the binding, but it opens its
        // fragment the same way as the other two.
        view.findViewById(R.id.remarketing).setOnClickListener(v -> activity.startFragment(RemarketingFacebookFragment.newInstance(), IntroActivity.class));
        AnalyticsController.getInstance().sendScreen(TAG);
    }

    private void openEcommerce(View v) {
        // Every destination uses IntroActivity as its host class, like the other two entries.
        activity.startFragment(ShopCatalogFragment.newInstance(), IntroActivity.class);
    }

    private void openInApp(View v) {
        activity.startFragment(InAppAdvFragment.newInstance(), IntroActivity.class);
    }
}
