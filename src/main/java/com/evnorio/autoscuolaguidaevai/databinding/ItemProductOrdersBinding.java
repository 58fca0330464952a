/*
 * Holds the picture, name, order number and price views of one product line in an order and builds
 * them from item_product_orders. The inflate overloads differ only in whether a parent is given
 * and whether a component is passed. Those without a component use DataBindingUtil's default and
 * forward to the deprecated ones, which call ViewDataBinding with R.layout.item_product_orders.
 * bind attaches to a view already inflated from that layout instead of inflating a new one.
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
 * Views of one product line of an order in item_product_orders.
 */
public abstract class ItemProductOrdersBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView name;
    public final TextView orderN;
    public final TextView price;

    /**
     * Views come in field-name order; here that also matches the layout order, image to price.
     */
    protected ItemProductOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView name
        , TextView orderN
        , TextView price
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
        this.orderN = orderN;
        this.price = price;
    }
    public static ItemProductOrdersBinding inflate(LayoutInflater inflater) {
        // Produces a detached row: no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductOrdersBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemProductOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_orders, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemProductOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemProductOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_orders, root, attachToRoot, bindingComponent);
    }
    /**
     * Only valid for a view inflated from item_product_orders; the result is cast to this type.
     */
    public static ItemProductOrdersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductOrdersBinding bind(View view, Object bindingComponent) {
        return (ItemProductOrdersBinding)bind(bindingComponent, view, R.layout.item_product_orders);
    }
}
