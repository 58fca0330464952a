/*
 * Gives typed access to the single radio button of the layout_license_type_cap layout, and creates
 * the binding either by inflating that layout or by looking up the binding of a view already
 * inflated from it. Each factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with R.layout.layout_license_type_cap. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies the button to the
 * constructor.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class LayoutLicenseTypeCapBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton radioPatenteKAKB;

    /**
     * Only stores the view after ViewDataBinding's constructor runs; the subclass shown passes
     * localFieldCount 0.
     */
    protected LayoutLicenseTypeCapBinding(Object bindingComponent, View view, int localFieldCount, AppCompatRadioButton radioPatenteKAKB) {
        super(bindingComponent, view, localFieldCount);
        this.radioPatenteKAKB = radioPatenteKAKB;
    }

    public static LayoutLicenseTypeCapBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as
        // bindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLicenseTypeCapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by R.layout.layout_license_type_cap, so the cast assumes view is the
        // root of that layout.
        return (LayoutLicenseTypeCapBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_license_type_cap);
    }

    @NonNull
    public static LayoutLicenseTypeCapBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, through the component-taking overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLicenseTypeCapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true the root is attached to viewGroup; either way the binding is
        // returned, not the view.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLicenseTypeCapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.layout_license_type_cap under viewGroup with the given component and
        // casts the binding to this type.
        return (LayoutLicenseTypeCapBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_license_type_cap, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutLicenseTypeCapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the root is created detached, and the layout params in its
        // XML are not applied.
        return (LayoutLicenseTypeCapBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_license_type_cap, null, false, bindingComponent);
    }
}
