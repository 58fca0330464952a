/*
 * Offers typed fields for seven views of the order detail layout, including the payment method
 * card, its name and description, the order number, date and price, and the product container.
 * Static methods create the binding by inflating fragment_shop_orders_detail through
 * ViewDataBinding.inflateInternal, or by wrapping an existing view through ViewDataBinding.bind.
 * Each overload that omits a component uses DataBindingUtil.getDefaultComponent() and delegates to
 * a deprecated counterpart.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentShopOrdersDetailBinding extends ViewDataBinding {
  public final CardView cardPaymentMethod;

  public final TextView orderData;

  public final TextView orderN;

  public final TextView orderPrice;

  public final TextView paymentMethodDescription;

  public final TextView paymentMethodName;

  public final LinearLayout product;

  /**
   * Receives the seven located views from the subclass and stores them; the first three arguments
   * go to ViewDataBinding as they are.
   */
  protected FragmentShopOrdersDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardPaymentMethod, TextView orderData, TextView orderN,
      TextView orderPrice, TextView paymentMethodDescription, TextView paymentMethodName,
      LinearLayout product) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPaymentMethod = cardPaymentMethod;
    this.orderData = orderData;
    this.orderN = orderN;
    this.orderPrice = orderPrice;
    this.paymentMethodDescription = paymentMethodDescription;
    this.paymentMethodName = paymentMethodName;
    this.product = product;
  }

  /**
   * Relies on the default component and inflates without a parent.
   */
  public static FragmentShopOrdersDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is the prospective parent; the returned tree is added to it only when attachToRoot is
   * true.
   */
  @Deprecated
  public static FragmentShopOrdersDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentShopOrdersDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_orders_detail, root, attachToRoot, component);
  }

  public static FragmentShopOrdersDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopOrdersDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so the caller decides where the tree goes.
    return (FragmentShopOrdersDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_orders_detail, null, false, component);
  }

  public static FragmentShopOrdersDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Turns an already inflated fragment_shop_orders_detail view into this binding; the cast expects
   * that layout.
   */
  @Deprecated
  public static FragmentShopOrdersDetailBinding bind(View view,
      Object component) {
    return (FragmentShopOrdersDetailBinding)bind(component, view, com.evnorio.autoscuolaguidaevai.R.layout.fragment_shop_orders_detail);
  }
}
