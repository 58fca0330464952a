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

/**
 * Exposes one radio button from R.layout.layout_license_type_cap. The root view has no field in
 * this class.
 */
public abstract class LayoutLicenseTypeCapBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton radioPatenteKAKB;

    protected LayoutLicenseTypeCapBinding(Object obj, View view, int i, AppCompatRadioButton radioPatenteKAKB) {
        super(obj, view, i);
        this.radioPatenteKAKB = radioPatenteKAKB;
    }

    public static LayoutLicenseTypeCapBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as obj.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLicenseTypeCapBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LayoutLicenseTypeCapBinding) ViewDataBinding.bind(obj, view, R.layout.layout_license_type_cap);
    }

    @NonNull
    public static LayoutLicenseTypeCapBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLicenseTypeCapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true the root is attached to viewGroup; either way the binding is returned,
        // not the view.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLicenseTypeCapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LayoutLicenseTypeCapBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_license_type_cap, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static LayoutLicenseTypeCapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container.
        return (LayoutLicenseTypeCapBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_license_type_cap, null, false, obj);
    }
}
