/*
 * Gives typed access to the three views of fragment_calatalog_shop, the RecyclerView and two
 * LinearLayout panels. It also offers the entry points that inflate that layout or bind a view
 * already inflated from it. Overloads without a component fetch DataBindingUtil's default one and
 * delegate to the ones that take it, which call inflateInternal or bind with
 * R.layout.fragment_calatalog_shop. The fields are final and set only by the constructor.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Views of fragment_calatalog_shop: the product list with its loading and empty panels. The shop
 * catalogue and the orders list both use it.
 */
public abstract class FragmentCalatalogShopBinding extends ViewDataBinding {
    public final LinearLayout listaEmpty;
    public final LinearLayout listaLoad;
    public final RecyclerView recyclerProduct;

    /**
     * The two LinearLayout parameters come first and share a type, so a subclass that swapped
     * listaEmpty and listaLoad would still compile. The order must follow this signature.
     */
    protected FragmentCalatalogShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout listaEmpty
        , LinearLayout listaLoad
        , RecyclerView recyclerProduct
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listaEmpty = listaEmpty;
        this.listaLoad = listaLoad;
        this.recyclerProduct = recyclerProduct;
    }
    public static FragmentCalatalogShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCalatalogShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCalatalogShopBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentCalatalogShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calatalog_shop, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentCalatalogShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies the layout parameters for the inflated view, and attachToRoot decides
        // whether that view is also added to root.
        return (FragmentCalatalogShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calatalog_shop, root, attachToRoot, bindingComponent);
    }
    public static FragmentCalatalogShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCalatalogShopBinding bind(View view, Object bindingComponent) {
        return (FragmentCalatalogShopBinding)bind(bindingComponent, view, R.layout.fragment_calatalog_shop);
    }
}
