/*
 * Gives typed access to the three text views of an order row and offers factories that either
 * inflate item_order or attach to a view already inflated from it. The overloads without a
 * component read DataBindingUtil's default component and forward to their deprecated siblings.
 * Those call the ViewDataBinding helpers with R.layout.item_order and cast the result. Subclasses
 * supply the views through the protected constructor.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Views of one order row of item_order: number, date and price.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
    public final TextView orderData;
    public final TextView orderN;
    public final TextView orderPrice;

    /**
     * Views arrive in field-name order (orderData, orderN, orderPrice), which is not their order
     * in the layout; the local field count goes straight to ViewDataBinding.
     */
    protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView orderData
        , TextView orderN
        , TextView orderPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderData = orderData;
        this.orderN = orderN;
        this.orderPrice = orderPrice;
    }
    public static ItemOrderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }
    /**
     * Gets the binding for a view already inflated from item_order; the cast assumes the view came
     * from that layout.
     */
    public static ItemOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderBinding bind(View view, Object bindingComponent) {
        return (ItemOrderBinding)bind(bindingComponent, view, R.layout.item_order);
    }
}
