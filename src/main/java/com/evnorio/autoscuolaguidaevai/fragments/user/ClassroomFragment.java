/*
 * Embeds a web classroom page in a WebView that fills the screen with the toolbar hidden.
 * onViewCreated configures the view and wires a client that shows a progress overlay while each
 * page loads. It then appends the current access token from RetrofitClient to a fixed URL prefix
 * and loads the result. If fetching the token throws, the exception text appears in a long toast
 * and the bare prefix is loaded without a token.
 */
package com.evnorio.autoscuolaguidaevai.fragments.user;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentUserClassroomBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;

public class ClassroomFragment extends BaseFragment
{
    public final String TAG = "ClassroomFragment";
    private FragmentUserClassroomBinding mBinding;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment {@link ClassroomFragment}.
     */
    public static ClassroomFragment newInstance()
    {
        Bundle args = new Bundle();

        ClassroomFragment fragment = new ClassroomFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public ClassroomFragment()
    {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = FragmentUserClassroomBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Hides the activity toolbar so the page gets the full height; nothing in this class makes
        // it visible again.
        activity.getToolbar().setVisibility(View.GONE);

        // A scale of 0 lets WebView pick its default initial zoom.
        mBinding.webView.setInitialScale(0);
        mBinding.webView.setVerticalScrollBarEnabled(false);

        mBinding.webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                // Runs for every finished navigation, including links followed inside the page, so
                // the overlay hides after each one.
                mBinding.progressBarLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                // Shows the overlay again whenever a new navigation begins.
                mBinding.progressBarLayout.setVisibility(View.VISIBLE);
            }
        });

        WebSettings webSettings = mBinding.webView.getSettings();
        if (webSettings != null)
        {
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setMediaPlaybackRequiresUserGesture(false);

            // The app cache lives in the application's cache directory; getActivity() must be
            // non-null here, which holds while the view is being created.
            webSettings.setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
            webSettings.setAppCacheEnabled(true);

            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);

            webSettings.setGeolocationEnabled(true);
        }

        String url = "https://app.driving-school.example/aula/?t=";
        try
        {
            // resumeToken() is called on each view creation, and its access token is appended
            // directly after the t= parameter.
            url += RetrofitClient.getClient().resumeToken().getAccessToken();
        }
        catch (Exception e)
        {
            activity.showToastLong(e.toString());
        }

        mBinding.webView.loadUrl(url);

        AnalyticsController.getInstance().sendScreen(TAG);
    }
}
