/*
 * Shows the detail screen for one driving. newInstance stores the driving id in the arguments and
 * onCreate reads it back into idDriving; onCreateView inflates the data-binding layout, and
 * onViewCreated sets the title from a string resource and sends the screen name to analytics.
 */
package com.evnorio.autoscuolaguidaevai.fragments.driving;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentDetailDrivingBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;

public class DetailDrivingFragment extends BaseFragment {
    /**
     * The simple class name, sent to analytics as the screen name.
     */
    public final String TAG = DetailDrivingFragment.class.getSimpleName();

    private static final String PARCEL_ID_DRIVING = "PARCEL_ID_DRIVING";

    private FragmentDetailDrivingBinding mBinding;
    private int idDriving;

    public DetailDrivingFragment() {
    }

    public static DetailDrivingFragment newInstance(int idDriving) {

        Bundle args = new Bundle();

        DetailDrivingFragment fragment = new DetailDrivingFragment();
        args.putInt(PARCEL_ID_DRIVING, idDriving);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, idDriving keeps its default of 0.
        if (getArguments() != null) {
            idDriving = getArguments().getInt(PARCEL_ID_DRIVING);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentDetailDrivingBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.setTitle(R.string.detail_driving);

        AnalyticsController.getInstance().sendScreen(TAG);
    }
}
