/*
 * Displays a fixed information screen whose content comes entirely from the inflated layout. Once
 * the view exists, the fragment only sets the activity title from a string resource and reports
 * the screen to analytics under TAG. It takes no arguments and keeps no state besides the view
 * binding.
 */
package com.evnorio.autoscuolaguidaevai.fragments.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentInfoGevBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;

public class InfoGevFragment extends BaseFragment
{
    public final String TAG = "InfoGevFragment";

    private FragmentInfoGevBinding mBinding;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment {@link InfoGevFragment}.
     */
    public static InfoGevFragment newInstance()
    {
        Bundle args = new Bundle();

        InfoGevFragment fragment = new InfoGevFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public InfoGevFragment()
    {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated unattached, because the fragment manager adds the returned root to container.
        mBinding = FragmentInfoGevBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        activity.setTitle(R.string.info_gev);

        AnalyticsController.getInstance().sendScreen(TAG);
    }
}
