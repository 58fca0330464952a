/*
 * Holds typed references to the dashboard layout's alert TextView, three LinearLayouts and
 * notification RecyclerView. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * the fragment_dashboard layout id, and every bind overload reaches the inherited bind with that
 * id, each result cast to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the resolved views to the
 * constructor, which stores them in final fields.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
    public final TextView alert;
    public final LinearLayout alertNotification;
    public final LinearLayout listaEmpty;
    public final LinearLayout listaLoad;
    public final RecyclerView recyclerNotification;

    /**
     * Each view argument is stored as given; _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alert
        , LinearLayout alertNotification
        , LinearLayout listaEmpty
        , LinearLayout listaLoad
        , RecyclerView recyclerNotification
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alert = alert;
        this.alertNotification = alertNotification;
        this.listaEmpty = listaEmpty;
        this.listaLoad = listaLoad;
        this.recyclerNotification = recyclerNotification;
    }
    /**
     * Null parent, not attached. The component comes from DataBindingUtil.getDefaultComponent().
     */
    public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Forwards root and attachToRoot unchanged: with true the layout joins root, with false root
     * only supplies layout parameters.
     */
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component explicitly; the one-argument inflate comes here with the default
     * component.
     */
    @Deprecated
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, null, false, bindingComponent);
    }
    /**
     * The four-argument form behind the three-argument inflate, with a caller-chosen component.
     */
    @Deprecated
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_dashboard using the default component.
     */
    public static FragmentDashboardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDashboardBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view's binding belongs to fragment_dashboard.
        return (FragmentDashboardBinding)bind(bindingComponent, view, R.layout.fragment_dashboard);
    }
}
