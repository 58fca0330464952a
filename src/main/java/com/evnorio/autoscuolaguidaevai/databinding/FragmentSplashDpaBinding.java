/*
 * Holds the views of the fragment_splash_dpa layout that carry ids, a button and a WebView, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The overloads that take no component fill in DataBindingUtil's default component. They then pass
 * to ViewDataBinding.inflateInternal or ViewDataBinding's own bind, each keyed on
 * R.layout.fragment_splash_dpa, so the instance returned is whatever binding the library builds
 * for that layout id.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentSplashDpaBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton dpaNext;
    @NonNull
    public final WebView webView;

    /**
     * Callers hand in views they have already located in the inflated tree; localFieldCount is the
     * number of observable fields the base class tracks for this binding.
     */
    protected FragmentSplashDpaBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton dpaNext, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.dpaNext = dpaNext;
        this.webView = webView;
    }

    @NonNull
    public static FragmentSplashDpaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashDpaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with a null root nothing is
        // attached and the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentSplashDpaBinding>inflateInternal(inflater, R.layout.fragment_splash_dpa, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSplashDpaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashDpaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the parent-aware overload with no parent and no attaching, so the returned root
        // view is free-standing.
        return ViewDataBinding.<FragmentSplashDpaBinding>inflateInternal(inflater, R.layout.fragment_splash_dpa, null, false, bindingComponent);
    }

    public static FragmentSplashDpaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplashDpaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view; the cast relies on
        // the view coming from fragment_splash_dpa.
        return (FragmentSplashDpaBinding)bind(bindingComponent, view, R.layout.fragment_splash_dpa);
    }
}
