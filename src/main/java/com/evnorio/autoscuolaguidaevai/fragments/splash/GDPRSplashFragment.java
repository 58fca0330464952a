/*
 * Shows a privacy screen with a link to the policy and a Next button. Privacy acceptance is sent
 * as soon as the view is created, not when Next is pressed. Each account the server emits is
 * passed to AccountController. Next opens MainActivity and finishes the current activity, without
 * waiting for the acceptance request.
 */
package com.evnorio.autoscuolaguidaevai.fragments.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.activities.MainActivity;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentSplashGdprBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroAccountController;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GDPRSplashFragment extends BaseFragment {

    private static final String TAG = "GDPRSplashFragment";
    private FragmentSplashGdprBinding mBinding;

    private void openPrivacyPolicy(View view){
        // Opens the policy page in whichever external app handles web links.
        final Intent intent =
                new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("http://school.example/privacy-policy"));
        startActivity(intent);
    }

    private void goToMainActivity(View view){
        // The activity is finished so Back does not return to this screen.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public static GDPRSplashFragment newInstance() {
        Bundle args = new Bundle();
        GDPRSplashFragment fragment = new GDPRSplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateUser(){
        // This runs every time the view is created, so recreating the view sends the request
        // again.
        RetroAccountController.acceptPrivacy(new Observer<Account>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept through addDisposable so the request can be disposed with the fragment.
                addDisposable(d);
            }

            @Override
            public void onNext(Account account) {
                // Every emitted account replaces the current user through AccountController.
                AccountController.getInstance().notifyUpdate(account);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSplashGdprBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set on the host activity, not on this fragment's view.
        activity.setTitle("General Data Protection Regulation");

        // Tapping the privacy text opens the policy. The Next button moves on regardless of
        // whether the policy was read.
        mBinding.privacyCheckText.setOnClickListener(this::openPrivacyPolicy);
        mBinding.privacyNext.setOnClickListener(this::goToMainActivity);
        updateUser();
        AnalyticsController.getInstance().sendScreen("GDPRSplashFragment");
    }
}
