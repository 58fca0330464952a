/*
 * Shows a static changelog screen. Once the view exists, it sets the host activity's title and
 * fills the single text view from string resources, then reports the screen to analytics under
 * TAG. It keeps no state beyond the view binding and takes no arguments, so newInstance only
 * attaches an empty Bundle.
 */
package com.evnorio.autoscuolaguidaevai.fragments.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentChangelogBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;

public class ChangelogFragment extends BaseFragment
{
    /**
     * Screen name that onViewCreated sends to AnalyticsController.
     */
    public final String TAG = "ChangelogFragment";

    private FragmentChangelogBinding mBinding;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment {@link ChangelogFragment}.
     */
    public static ChangelogFragment newInstance()
    {
        Bundle args = new Bundle();

        ChangelogFragment fragment = new ChangelogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public ChangelogFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        mBinding = FragmentChangelogBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        activity.setTitle(R.string.changelog);
        mBinding.changelog.setText(R.string.changelog_text);

        AnalyticsController.getInstance().sendScreen(TAG);
    }
}
