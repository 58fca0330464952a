/*
 * Holds the swatch and name views of one colour choice and builds them from item_school_color,
 * either by inflating a new row or by binding a view that already uses that layout. Overloads
 * without a component take DataBindingUtil's default component and forward to the deprecated ones.
 * Those pass R.layout.item_school_color to ViewDataBinding and cast the result.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Views of one colour choice of item_school_color: the colour swatch and the school name.
 */
public abstract class ItemSchoolColorBinding extends ViewDataBinding {
    public final ImageView color;
    public final TextView name;

    /**
     * color comes before name because parameters follow field-name order, while in the layout the
     * name precedes the swatch.
     */
    protected ItemSchoolColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView color
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.color = color;
        this.name = name;
    }
    public static ItemSchoolColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSchoolColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSchoolColorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemSchoolColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_school_color, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemSchoolColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemSchoolColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_school_color, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must come from item_school_color.
     */
    public static ItemSchoolColorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSchoolColorBinding bind(View view, Object bindingComponent) {
        return (ItemSchoolColorBinding)bind(bindingComponent, view, R.layout.item_school_color);
    }
}
