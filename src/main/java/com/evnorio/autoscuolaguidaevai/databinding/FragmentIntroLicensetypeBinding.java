/*
 * Declares the view fields and static factories for the license-type intro fragment layout. The
 * root LinearLayout itself is exposed as the public field named layout, next to a FrameLayout
 * container and a title. The implementation fills all three once in its constructor. Callers use
 * inflate or bind and then reach the views through these fields.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentIntroLicensetypeBinding extends ViewDataBinding {

    // views
    public final FrameLayout containerLicenseSelected;
    /**
     * This field holds the root view of the layout, the same view that getRoot returns.
     */
    public final LinearLayout layout;
    public final TextView title;
    /**
     * All three views are assigned once to final fields, in this parameter order.
     */
    protected FragmentIntroLicensetypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLicenseSelected
        , LinearLayout layout
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLicenseSelected = containerLicenseSelected;
        this.layout = layout;
        this.title = title;
    }

    /**
     * Delegates with the default component. With attachToRoot true the inflated view is added to
     * root.
     */
    public static FragmentIntroLicensetypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIntroLicensetypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentIntroLicensetypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_licensetype, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to insert the root view
     * into a container.
     */
    public static FragmentIntroLicensetypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIntroLicensetypeBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentIntroLicensetypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_licensetype, null, false, component);
    }
    /**
     * Wraps an already inflated view. The layout id selects the implementation class.
     */
    public static FragmentIntroLicensetypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIntroLicensetypeBinding bind(View view, Object component) {
        return (FragmentIntroLicensetypeBinding)bind(component, view, R.layout.fragment_intro_licensetype);
    }
}
