/*
 * Gives typed access to the twelve radio buttons of the layout_license_type_superior layout, and
 * creates the binding either by inflating that layout or by looking up the binding of a view
 * already inflated from it. Each static factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.layout_license_type_superior. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The protected constructor
 * only stores the buttons it receives, so whatever subclass builds this binding decides which view
 * reaches which field.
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

public abstract class LayoutLicenseTypeSuperiorBinding extends ViewDataBinding {
    /**
     * Each of the twelve button fields is final and annotated non-null; it is set once in the
     * constructor and is never reassigned.
     */
    @NonNull
    public final AppCompatRadioButton radioPatenteC1EC1E;
    @NonNull
    public final AppCompatRadioButton radioPatenteC1EC1ENONPROFESS;
    @NonNull
    public final AppCompatRadioButton radioPatenteCECE;
    @NonNull
    public final AppCompatRadioButton radioPatenteCECEDAC1EC1E;
    @NonNull
    public final AppCompatRadioButton radioPatenteCQCComune;
    @NonNull
    public final AppCompatRadioButton radioPatenteCQCComuneCQCCose;
    @NonNull
    public final AppCompatRadioButton radioPatenteCQCComuneCQCPersone;
    @NonNull
    public final AppCompatRadioButton radioPatenteCQCCose;
    @NonNull
    public final AppCompatRadioButton radioPatenteCQCPersone;
    @NonNull
    public final AppCompatRadioButton radioPatenteD1ED1E;
    @NonNull
    public final AppCompatRadioButton radioPatenteDEDE;
    @NonNull
    public final AppCompatRadioButton radioPatenteDEDEDAD1ED1E;

    /**
     * Parameters follow the alphabetical order of the field names, so a caller must match each
     * view to its parameter by name and not by position in the layout. localFieldCount is
     * forwarded unchanged to ViewDataBinding.
     */
    protected LayoutLicenseTypeSuperiorBinding(Object bindingComponent, View view, int localFieldCount, AppCompatRadioButton radioPatenteC1EC1E, AppCompatRadioButton radioPatenteC1EC1ENONPROFESS, AppCompatRadioButton radioPatenteCECE, AppCompatRadioButton radioPatenteCECEDAC1EC1E, AppCompatRadioButton radioPatenteCQCComune, AppCompatRadioButton radioPatenteCQCComuneCQCCose, AppCompatRadioButton radioPatenteCQCComuneCQCPersone, AppCompatRadioButton radioPatenteCQCCose, AppCompatRadioButton radioPatenteCQCPersone, AppCompatRadioButton radioPatenteD1ED1E, AppCompatRadioButton radioPatenteDEDE, AppCompatRadioButton radioPatenteDEDEDAD1ED1E) {
        super(bindingComponent, view, localFieldCount);
        this.radioPatenteC1EC1E = radioPatenteC1EC1E;
        this.radioPatenteC1EC1ENONPROFESS = radioPatenteC1EC1ENONPROFESS;
        this.radioPatenteCECE = radioPatenteCECE;
        this.radioPatenteCECEDAC1EC1E = radioPatenteCECEDAC1EC1E;
        this.radioPatenteCQCComune = radioPatenteCQCComune;
        this.radioPatenteCQCComuneCQCCose = radioPatenteCQCComuneCQCCose;
        this.radioPatenteCQCComuneCQCPersone = radioPatenteCQCComuneCQCPersone;
        this.radioPatenteCQCCose = radioPatenteCQCCose;
        this.radioPatenteCQCPersone = radioPatenteCQCPersone;
        this.radioPatenteD1ED1E = radioPatenteD1ED1E;
        this.radioPatenteDEDE = radioPatenteDEDE;
        this.radioPatenteDEDEDAD1ED1E = radioPatenteDEDEDAD1ED1E;
    }

    public static LayoutLicenseTypeSuperiorBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as
        // bindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLicenseTypeSuperiorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding for a view already inflated from this layout, using bindingComponent as
        // the component.
        return (LayoutLicenseTypeSuperiorBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_license_type_superior);
    }

    @NonNull
    public static LayoutLicenseTypeSuperiorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the inflate overload that takes bindingComponent, passing
        // DataBindingUtil.getDefaultComponent().
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLicenseTypeSuperiorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true the root is attached to viewGroup; either way the binding is
        // returned, not the view.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLicenseTypeSuperiorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.layout_license_type_superior under viewGroup with the given component
        // and casts the resulting binding to this type; attachToRoot decides whether the root is
        // added to viewGroup.
        return (LayoutLicenseTypeSuperiorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_license_type_superior, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutLicenseTypeSuperiorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the root is created detached, and the layout params in its
        // XML are not applied until a caller adds it to a parent.
        return (LayoutLicenseTypeSuperiorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_license_type_superior, null, false, bindingComponent);
    }
}
