/*
 * Holds typed references to four views of the shop cart layout: the checkout button, the
 * empty-cart container, the price text and the cart list. It also supplies static factory methods.
 * Inflating calls ViewDataBinding.inflateInternal with fragment_shop_cart, and wrapping an
 * existing view calls ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to a deprecated variant.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentShopCartBinding extends ViewDataBinding {
  public final Button cartCheckout;

  public final LinearLayout cartEmpty;

  public final TextView cartPrice;

  public final RecyclerView cartRecycler;

  /**
   * Only keeps the views the subclass located; everything else is forwarded to ViewDataBinding.
   */
  protected FragmentShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cartCheckout, LinearLayout cartEmpty, TextView cartPrice, RecyclerView cartRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCheckout = cartCheckout;
    this.cartEmpty = cartEmpty;
    this.cartPrice = cartPrice;
    this.cartRecycler = cartRecycler;
  }

  /**
   * Inflates with the default component and no parent, so the caller must attach the returned root
   * itself.
   */
  public static FragmentShopCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because inflateInternal is given this layout's id; root and attachToRoot behave
   * as in LayoutInflater.inflate.
   */
  @Deprecated
  public static FragmentShopCartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentShopCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_cart, root, attachToRoot, component);
  }

  public static FragmentShopCartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCartBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with false attach gives a detached tree.
    return (FragmentShopCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_cart, null, false, component);
  }

  public static FragmentShopCartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated earlier from fragment_shop_cart; a view from another layout would not
   * produce this type, and the cast would fail.
   */
  @Deprecated
  public static FragmentShopCartBinding bind(View view, Object component) {
    return (FragmentShopCartBinding)bind(component, view, com.evnorio.autoscuolaguidaevai.R.layout.fragment_shop_cart);
  }
}
