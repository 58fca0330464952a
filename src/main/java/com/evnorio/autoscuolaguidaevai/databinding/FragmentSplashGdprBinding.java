/*
 * Holds the views of the fragment_splash_gdpr layout that carry ids, a TextView and a button, and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * The overloads that take no component use DataBindingUtil's default component. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with R.layout.fragment_splash_gdpr, so
 * the layout id decides which concrete binding comes back.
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
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentSplashGdprBinding extends ViewDataBinding {
    @NonNull
    public final TextView privacyCheckText;
    @NonNull
    public final AppCompatButton privacyNext;

    /**
     * Receives the views already found in the inflated tree; localFieldCount tells the base class
     * how many observable fields it must track.
     */
    protected FragmentSplashGdprBinding(Object bindingComponent, View root, int localFieldCount
        , TextView privacyCheckText, AppCompatButton privacyNext) {
        super(bindingComponent, root, localFieldCount);
        this.privacyCheckText = privacyCheckText;
        this.privacyNext = privacyNext;
    }

    @NonNull
    public static FragmentSplashGdprBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashGdprBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; only with a non-null root and attachToRoot true is the new tree added
        // to that parent.
        return ViewDataBinding.<FragmentSplashGdprBinding>inflateInternal(inflater, R.layout.fragment_splash_gdpr, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSplashGdprBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashGdprBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving it to the caller to place the
        // returned root view.
        return ViewDataBinding.<FragmentSplashGdprBinding>inflateInternal(inflater, R.layout.fragment_splash_gdpr, null, false, bindingComponent);
    }

    public static FragmentSplashGdprBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplashGdprBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view; the cast assumes that view came from fragment_splash_gdpr, since
        // the layout id picks the binding type.
        return (FragmentSplashGdprBinding)bind(bindingComponent, view, R.layout.fragment_splash_gdpr);
    }
}
