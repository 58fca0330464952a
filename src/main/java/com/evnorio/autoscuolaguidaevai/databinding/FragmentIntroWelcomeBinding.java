/*
 * Offers typed ways to inflate or bind fragment_intro_welcome. Every overload ends in
 * inflateInternal or the inherited bind with that layout id. The overloads without a component
 * argument first look up DataBindingUtil's default component. FragmentIntroWelcomeBindingImpl
 * supplies the instance that the casts return.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Typed entry points for fragment_intro_welcome. No view is looked up, so the class adds no view
 * fields.
 */
public abstract class FragmentIntroWelcomeBinding extends ViewDataBinding {

    /**
     * Passes the count of observed fields straight to ViewDataBinding. The Impl passes 0, since
     * nothing in this layout is observed.
     */
    protected FragmentIntroWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static FragmentIntroWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot set to true, the inflated root is added to the given parent. With false,
     * the parent only supplies layout params.
     */
    public static FragmentIntroWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIntroWelcomeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentIntroWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_welcome, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentIntroWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentIntroWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_welcome, root, attachToRoot, bindingComponent);
    }
    public static FragmentIntroWelcomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIntroWelcomeBinding bind(View view, Object bindingComponent) {
        // The result is cast to this type, so the view must be the root of fragment_intro_welcome.
        return (FragmentIntroWelcomeBinding)bind(bindingComponent, view, R.layout.fragment_intro_welcome);
    }
}
