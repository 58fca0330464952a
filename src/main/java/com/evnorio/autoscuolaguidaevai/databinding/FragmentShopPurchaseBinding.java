/*
 * Exposes eight views of the purchase layout as typed final fields: the card, product container,
 * price texts, checkout button and two radio groups. It also provides the static ways to get such
 * a binding. New trees come from ViewDataBinding.inflateInternal with fragment_shop_purchase, and
 * existing ones are wrapped through ViewDataBinding.bind. Every overload without a component
 * passes DataBindingUtil.getDefaultComponent() to a deprecated form.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentShopPurchaseBinding extends ViewDataBinding {
  public final CardView card;

  public final Button cartCheckout;

  public final TextView cartPrice;

  public final TextView price;

  public final TextView priceIva;

  public final LinearLayout product;

  public final RadioGroup radioGroup;

  public final RadioGroup radioGroupPayments;

  /**
   * Stores the eight views the subclass found; the component, root and watched-field count go
   * unchanged to ViewDataBinding.
   */
  protected FragmentShopPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, Button cartCheckout, TextView cartPrice, TextView price, TextView priceIva,
      LinearLayout product, RadioGroup radioGroup, RadioGroup radioGroupPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cartCheckout = cartCheckout;
    this.cartPrice = cartPrice;
    this.price = price;
    this.priceIva = priceIva;
    this.product = product;
    this.radioGroup = radioGroup;
    this.radioGroupPayments = radioGroupPayments;
  }

  /**
   * Default component, no parent: the returned root must be attached by the caller.
   */
  public static FragmentShopPurchaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater semantics for root and attachToRoot: the tree joins root only when
   * attachToRoot is true.
   */
  @Deprecated
  public static FragmentShopPurchaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentShopPurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_purchase, root, attachToRoot, component);
  }

  public static FragmentShopPurchaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopPurchaseBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return (FragmentShopPurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_purchase, null, false, component);
  }

  public static FragmentShopPurchaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fragment_shop_purchase; the cast assumes that layout's
   * binding.
   */
  @Deprecated
  public static FragmentShopPurchaseBinding bind(View view, Object component) {
    return (FragmentShopPurchaseBinding)bind(component, view, com.evnorio.autoscuolaguidaevai.R.layout.fragment_shop_purchase);
  }
}
