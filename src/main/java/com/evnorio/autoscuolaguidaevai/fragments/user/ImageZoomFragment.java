/*
 * Shows one image, which Glide loads from a URL passed in the arguments and draws with the
 * fitCenter options. newInstance stores the URL in the Bundle and onCreate copies it into url.
 * onViewCreated then starts the load and reports the screen to analytics.
 */
package com.evnorio.autoscuolaguidaevai.fragments.user;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentImageZoomBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.utils.GlideUtils;

public class ImageZoomFragment extends BaseFragment
{
    public final String TAG = "ImageZoomFragment";

    /**
     * Bundle key under which newInstance stores the image URL and onCreate reads it back.
     */
    private static final String PARCEL_URL = "PARCEL_URL";

    private FragmentImageZoomBinding mBinding;
    private String url;

    public static ImageZoomFragment newInstance(String url)
    {
        Bundle args = new Bundle();

        ImageZoomFragment fragment = new ImageZoomFragment();
        args.putString(PARCEL_URL, url);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without arguments, url stays null and onViewCreated passes null to Glide's load.
        if(getArguments() != null)
        {
            url = getArguments().getString(PARCEL_URL);
        }
    }

    public ImageZoomFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = FragmentImageZoomBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // A new Toolbar that is not part of this layout is handed to setSupportActionBar.
        Toolbar toolbar = new Toolbar(activity);
        setSupportActionBar(toolbar);

        // Glide is bound to the activity rather than the fragment, so the request follows the
        // activity's lifecycle.
        RequestBuilder<Drawable> builder = Glide.with(activity).load(url);
        builder.apply(GlideUtils.fitCenter());
        builder.into(mBinding.image);

        AnalyticsController.getInstance().sendScreen(TAG);
    }
}
