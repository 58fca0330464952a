/*
 * Gives typed access to the two radio buttons of the layout_license_type_classic layout, and
 * builds the binding by inflating that layout or by looking up the binding of a view already
 * inflated from it. Each factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with R.layout.layout_license_type_classic. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies both buttons to the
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

public abstract class LayoutLicenseTypeClassicBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton radioPatenteAB;
    @NonNull
    public final AppCompatRadioButton radioPatenteAM;

    /**
     * Stores the two buttons after the ViewDataBinding constructor runs; the subclass shown passes
     * localFieldCount 0.
     */
    protected LayoutLicenseTypeClassicBinding(Object bindingComponent, View view, int localFieldCount, AppCompatRadioButton radioPatenteAB, AppCompatRadioButton radioPatenteAM) {
        super(bindingComponent, view, localFieldCount);
        this.radioPatenteAB = radioPatenteAB;
        this.radioPatenteAM = radioPatenteAM;
    }

    public static LayoutLicenseTypeClassicBinding bind(@NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent() as the component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLicenseTypeClassicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by R.layout.layout_license_type_classic, so the cast assumes view is
        // the root of that layout.
        return (LayoutLicenseTypeClassicBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_license_type_classic);
    }

    @NonNull
    public static LayoutLicenseTypeClassicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the inflate overload that takes bindingComponent, passing
        // DataBindingUtil.getDefaultComponent().
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLicenseTypeClassicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true the root is attached to viewGroup; the binding is returned in
        // both cases.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLicenseTypeClassicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.layout_license_type_classic under viewGroup with the given component
        // and casts the binding to this type.
        return (LayoutLicenseTypeClassicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_license_type_classic, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutLicenseTypeClassicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the root is created detached, and the layout params in its
        // XML are not applied.
        return (LayoutLicenseTypeClassicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_license_type_classic, null, false, bindingComponent);
    }
}
