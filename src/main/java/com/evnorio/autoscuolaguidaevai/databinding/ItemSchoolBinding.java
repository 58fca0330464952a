/*
 * Gives typed access to a school card's six views and builds them from item_school. The CardView
 * is one of the fields here, so callers can reach the card directly. Overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_school and cast the result.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Views of one school card of item_school.
 */
public abstract class ItemSchoolBinding extends ViewDataBinding {
    public final TextView address;
    public final CardView card;
    public final TextView city;
    public final ImageView image;
    public final TextView name;
    public final LinearLayout topicLayout;

    /**
     * Views arrive in alphabetical field order, address first and topicLayout last, not in layout
     * order.
     */
    protected ItemSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView address
        , CardView card
        , TextView city
        , ImageView image
        , TextView name
        , LinearLayout topicLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.card = card;
        this.city = city;
        this.image = image;
        this.name = name;
        this.topicLayout = topicLayout;
    }
    public static ItemSchoolBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSchoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSchoolBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemSchoolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_school, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemSchoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemSchoolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_school, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view already inflated from item_school; the returned object is cast to this type.
     */
    public static ItemSchoolBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSchoolBinding bind(View view, Object bindingComponent) {
        return (ItemSchoolBinding)bind(bindingComponent, view, R.layout.item_school);
    }
}
