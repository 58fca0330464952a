/*
 * Exposes the four licence-group radio buttons of fragment_license_type_group as final fields,
 * along with static factories that inflate or bind that layout. Calls without a component fall
 * through to the deprecated overloads using DataBindingUtil's default component. Those overloads
 * inflate or bind by layout id and cast the result. The Impl subclass finds the buttons and passes
 * them to the protected constructor.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Views of fragment_license_type_group: one radio button per licence group. The fragment keeps
 * them exclusive itself.
 */
public abstract class FragmentLicenseTypeGroupBinding extends ViewDataBinding {
    /**
     * The fields are in alphabetical order, and so are the constructor parameters. The Impl must
     * pass the buttons in that same order: all four share one type, so the compiler would not
     * catch a swapped argument, and the wrong button would then be bound.
     */
    public final AppCompatRadioButton radioCap;
    public final AppCompatRadioButton radioClassic;
    public final AppCompatRadioButton radioRevision;
    public final AppCompatRadioButton radioSuperior;

    protected FragmentLicenseTypeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRadioButton radioCap
        , AppCompatRadioButton radioClassic
        , AppCompatRadioButton radioRevision
        , AppCompatRadioButton radioSuperior
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioCap = radioCap;
        this.radioClassic = radioClassic;
        this.radioRevision = radioRevision;
        this.radioSuperior = radioSuperior;
    }
    public static FragmentLicenseTypeGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot set to true, the root is added to the given parent. With false, the parent
     * only lends its layout params.
     */
    public static FragmentLicenseTypeGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLicenseTypeGroupBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root to its container.
        return (FragmentLicenseTypeGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_license_type_group, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentLicenseTypeGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentLicenseTypeGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_license_type_group, root, attachToRoot, bindingComponent);
    }
    public static FragmentLicenseTypeGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLicenseTypeGroupBinding bind(View view, Object bindingComponent) {
        // Wraps a view that is already inflated. The cast assumes the view is the root of
        // fragment_license_type_group.
        return (FragmentLicenseTypeGroupBinding)bind(bindingComponent, view, R.layout.fragment_license_type_group);
    }
}
