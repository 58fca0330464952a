/*
 * Exposes a static factory for the info fragment layout, which has no views with ids and no
 * variables, so the binding only wraps the root view. Each convenience overload delegates to a
 * deprecated overload that also takes a component, using the library's default component. The
 * layout id passed to inflateInternal or bind chooses which generated implementation is created.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentInfoGevBinding extends ViewDataBinding {

    protected FragmentInfoGevBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is true the inflated view is added to root. root is also used to build the
     * layout parameters of the new view.
     */
    public static FragmentInfoGevBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInfoGevBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentInfoGevBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info_gev, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container.
     */
    public static FragmentInfoGevBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInfoGevBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentInfoGevBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info_gev, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one. The library picks the
     * implementation from the layout id.
     */
    public static FragmentInfoGevBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInfoGevBinding bind(View view, Object component) {
        return (FragmentInfoGevBinding)bind(component, view, R.layout.fragment_info_gev);
    }
}
