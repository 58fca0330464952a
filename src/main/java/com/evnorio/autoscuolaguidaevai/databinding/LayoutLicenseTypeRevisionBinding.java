/*
 * Gives typed access to the seven radio buttons of the layout_license_type_revision layout, and
 * creates the binding by inflating that layout or by looking up the binding of a view already
 * inflated from it. Each factory funnels into ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.layout_license_type_revision. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass resolves
 * the buttons by id and passes them to the constructor in the alphabetical order of the field
 * names, not in the order their ids were registered.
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

public abstract class LayoutLicenseTypeRevisionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton radioPatenteRevisionAB;
    @NonNull
    public final AppCompatRadioButton radioPatenteRevisionAM;
    @NonNull
    public final AppCompatRadioButton radioPatenteRevisionC1EC1ENONPROFESS;
    @NonNull
    public final AppCompatRadioButton radioPatenteRevisionCECEDAC1EC1E;
    @NonNull
    public final AppCompatRadioButton radioPatenteRevisionCQCCose;
    @NonNull
    public final AppCompatRadioButton radioPatenteRevisionCQCPersone;
    @NonNull
    public final AppCompatRadioButton radioPatenteRevisionDEDEDAD1ED1E;

    /**
     * Parameters are in field-name order, so a subclass has to place each slot on the matching
     * parameter; the subclass shown passes localFieldCount 0.
     */
    protected LayoutLicenseTypeRevisionBinding(Object bindingComponent, View view, int localFieldCount, AppCompatRadioButton radioPatenteRevisionAB, AppCompatRadioButton radioPatenteRevisionAM, AppCompatRadioButton radioPatenteRevisionC1EC1ENONPROFESS, AppCompatRadioButton radioPatenteRevisionCECEDAC1EC1E, AppCompatRadioButton radioPatenteRevisionCQCCose, AppCompatRadioButton radioPatenteRevisionCQCPersone, AppCompatRadioButton radioPatenteRevisionDEDEDAD1ED1E) {
        super(bindingComponent, view, localFieldCount);
        this.radioPatenteRevisionAB = radioPatenteRevisionAB;
        this.radioPatenteRevisionAM = radioPatenteRevisionAM;
        this.radioPatenteRevisionC1EC1ENONPROFESS = radioPatenteRevisionC1EC1ENONPROFESS;
        this.radioPatenteRevisionCECEDAC1EC1E = radioPatenteRevisionCECEDAC1EC1E;
        this.radioPatenteRevisionCQCCose = radioPatenteRevisionCQCCose;
        this.radioPatenteRevisionCQCPersone = radioPatenteRevisionCQCPersone;
        this.radioPatenteRevisionDEDEDAD1ED1E = radioPatenteRevisionDEDEDAD1ED1E;
    }

    public static LayoutLicenseTypeRevisionBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as
        // bindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLicenseTypeRevisionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding for a view already inflated from this layout, using bindingComponent as
        // the component.
        return (LayoutLicenseTypeRevisionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_license_type_revision);
    }

    @NonNull
    public static LayoutLicenseTypeRevisionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, through the component-taking overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLicenseTypeRevisionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true the root is attached to viewGroup; the binding is returned in
        // both cases.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLicenseTypeRevisionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.layout_license_type_revision under viewGroup with the given component
        // and casts the binding to this type.
        return (LayoutLicenseTypeRevisionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_license_type_revision, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutLicenseTypeRevisionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the root is created detached, and the layout params in its
        // XML are not applied.
        return (LayoutLicenseTypeRevisionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_license_type_revision, null, false, bindingComponent);
    }
}
