/*
 * Shows a data processing agreement as HTML in a WebView and keeps the Next button unclickable
 * until the user scrolls to the bottom, on API 23 and later, or makes it clickable at once on
 * older versions. Next sends the acceptance request without waiting for its result and routes
 * straight away: to the intro on first launch, to MainActivity if the current account already
 * accepted privacy, otherwise to the GDPR screen. In every case the activity is finished. The
 * account and both button backgrounds are read once in onCreate and used later by start and
 * setEnable.
 */
package com.evnorio.autoscuolaguidaevai.fragments.splash;

import android.support.v4.content.ContextCompat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.activities.MainActivity;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentSplashDpaBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.fragments.intro.IntroMasterFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroSchoolController;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class DPASplashFragment extends BaseFragment {

    private static final String TAG = "DPASplashFragment";
    private FragmentSplashDpaBinding mBinding;

    /**
     * A one-way latch: once true, later scroll events no longer change the button.
     */
    private boolean nextEnable = false;
    private Account account;
    private Drawable bluegray200;
    private Drawable orange500;

    private void onWebViewScrollChanged(final View v, final int l, final int t, final int oldl, final int oldt) {
        final WebView webView = mBinding.webView;
        // Content height in CSS pixels times the scale gives the content height in screen pixels.
        final int maxScrollDistance = (int) Math.floor(webView.getContentHeight() * webView.getScale());
        // The extra 100 pixels count the bottom as reached slightly early. With content height
        // 2000 at scale 1.5 (3000) and a measured height of 800, the button unlocks once scrollY
        // reaches 2100.
        final int screenHeight = webView.getMeasuredHeight() + 100;

        // Check if the bottom of the WebView has been reached
        if (!nextEnable && (webView.getScrollY() + screenHeight >= maxScrollDistance)) {
            nextEnable = true;
            setEnable(true);
        }
    }

    private void acceptDpa() {
        // The result is ignored in every callback, and the disposable is not kept, so navigation
        // never depends on this request.
        RetroSchoolController.acceptDpa(SharedController.getInstance().currentSchool, new SingleObserver<School>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(School school) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void onNextClicked(View view){
        acceptDpa();
        // start runs right away, without waiting for acceptDpa to finish.
        start();
    }

    public static DPASplashFragment newInstance() {
        Bundle args = new Bundle();
        DPASplashFragment fragment = new DPASplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setEnable(boolean state){
        // Only clickability and background change. The listener set in onViewCreated stays
        // attached throughout.
        mBinding.dpaNext.setClickable(state);
        mBinding.dpaNext.setBackground(state?orange500:bluegray200);
    }


    private void start(){
        // First launch takes priority over the privacy check.
        if (SharedController.getInstance().firstLaunch)
            activity.startFragment(IntroMasterFragment.newInstance(), IntroActivity.class);

        else if (account.isAcceptedPrivacy())
            startActivity(new Intent(activity, MainActivity.class));

        else {
            // The GDPR screen is shown when the account has not accepted privacy. The activity is
            // finished here and again below.
            activity.startFragment(GDPRSplashFragment.newInstance(), IntroActivity.class);
            activity.finish();
        }

        // Reached after every branch, so this screen never stays on the back stack.
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The account is read once here, so start sees its state as of creation.
        account = AccountController.getInstance().getCurrentUser();
        bluegray200 = ContextCompat.getDrawable(activity, R.drawable.shape_corner_8dp_bluegray200);
        orange500 = ContextCompat.getDrawable(activity, R.drawable.shape_corner_8dp_orange500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSplashDpaBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.setTitle("Data Processing Agreement");

        // The agreement text comes from a string resource and is rendered as HTML.
        mBinding.webView.loadData(activity.getString(R.string.dpa_text),  "text/html", "UTF-8");

        // Set first: setting a click listener makes the button clickable again.
        mBinding.dpaNext.setOnClickListener(this::onNextClicked);

        // View scroll listeners exist only from API 23, so older devices skip the scroll
        // requirement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setEnable(false);
            mBinding.webView.setOnScrollChangeListener(this::onWebViewScrollChanged);
        } else {
            nextEnable = true;
            setEnable(true);
        }

        AnalyticsController.getInstance().sendScreen("DPASplashFragment");

    }
}
