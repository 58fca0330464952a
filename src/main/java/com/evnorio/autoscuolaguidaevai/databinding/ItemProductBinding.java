/*
 * Exposes typed handles on the seven views of a catalogue row and the factories that build them
 * from item_product. Callers either inflate a fresh row, with or without a parent, or bind a view
 * that already exists. The overloads without a component read DataBindingUtil's default component
 * and forward to the deprecated ones. Those pass R.layout.item_product to ViewDataBinding and cast
 * the result to this type. The class itself sets no content on the views.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Views of one catalogue row of item_product: picture, name, minimum, price and the cart button
 * with its icon and label.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
    public final LinearLayout button;
    public final ImageView buttonIcon;
    public final TextView buttonText;
    public final ImageView image;
    public final TextView min;
    public final TextView name;
    public final TextView price;

    /**
     * Parameters follow the alphabetical field order, button to price, not the layout order; a
     * subclass must pass each view in exactly this position.
     */
    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout button
        , ImageView buttonIcon
        , TextView buttonText
        , ImageView image
        , TextView min
        , TextView name
        , TextView price
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.buttonIcon = buttonIcon;
        this.buttonText = buttonText;
        this.image = image;
        this.min = min;
        this.name = name;
        this.price = price;
    }
    public static ItemProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout parameters and the caller adds the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product, root, attachToRoot, bindingComponent);
    }
    /**
     * Returns the binding for a view already inflated from item_product; the view must come from
     * that layout for the cast to hold.
     */
    public static ItemProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductBinding bind(View view, Object bindingComponent) {
        return (ItemProductBinding)bind(bindingComponent, view, R.layout.item_product);
    }
}
