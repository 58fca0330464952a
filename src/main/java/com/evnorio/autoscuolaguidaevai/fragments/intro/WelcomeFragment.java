/*
 * Serves as the welcome page of the intro slider. It inflates its layout and requests the topic
 * list each time its view is created. On entering the page it enables the next control at once, so
 * the user can move on without any input here. Its page-navigation hooks return false, and its
 * exit hook returns null.
 */
package com.evnorio.autoscuolaguidaevai.fragments.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.data.Topic;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentIntroWelcomeBinding;
import com.evnorio.autoscuolaguidaevai.fragments.SliderViewPagerFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroTopicController;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class WelcomeFragment extends SliderViewPagerFragment.PageFragment {

    public static final String TAG = WelcomeFragment.class.getSimpleName();

    /**
     * Gives the fragment an empty arguments bundle, so the page needs no input values.
     */
    public static WelcomeFragment newInstance() {
        Bundle args = new Bundle();
        WelcomeFragment fragment = new WelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void getTopic() {
        RetroTopicController.getTopic(new SingleObserver<List<Topic>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<Topic> topics) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public boolean onNextPage() {
        return false;
    }

    @Override
    public boolean onPrecPage() {
        return false;
    }

    @Override
    public void onEnterPage(Bundle bundle) {
        // Enabling next on every entry lets the user pass this page without waiting for the topic
        // request to finish.
        enableNext();
    }

    @Override
    public Bundle onExitPage() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentIntroWelcomeBinding binding = FragmentIntroWelcomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the layout exists, so a recreated view requests the topics again.
        getTopic();
    }
}
