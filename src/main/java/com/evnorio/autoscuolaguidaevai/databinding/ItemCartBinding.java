/*
 * Defines the abstract binding for the item_cart layout, exposing nine views as public final
 * fields: a support-library CardView, two Buttons, one ImageView and five TextViews. The
 * constructor stores views that a subclass has already located, in alphabetical field order. The
 * inflate and bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads with a component, which pass R.layout.item_cart to
 * ViewDataBinding.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class ItemCartBinding extends ViewDataBinding {
  public final CardView card;

  public final Button cartAdd;

  public final TextView cartElement;

  public final Button cartRemove;

  public final TextView cartRemoveAll;

  public final ImageView image;

  public final TextView min;

  public final TextView name;

  public final TextView price;

  /**
   * The views arrive in alphabetical field order. cartRemoveAll is a TextView while cartAdd and
   * cartRemove are Buttons, so the types of those three arguments must not be swapped.
   */
  protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, Button cartAdd, TextView cartElement, Button cartRemove,
      TextView cartRemoveAll, ImageView image, TextView min, TextView name, TextView price) {
    // Hands the component, root view and observable field count to ViewDataBinding before the nine
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cartAdd = cartAdd;
    this.cartElement = cartElement;
    this.cartRemove = cartRemove;
    this.cartRemoveAll = cartRemoveAll;
    this.image = image;
    this.min = min;
    this.name = name;
    this.price = price;
  }

  public static ItemCartBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal builds the binding registered for R.layout.item_cart, and the cast narrows
    // it to this type.
    return (ItemCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
  }

  public static ItemCartBinding inflate(LayoutInflater inflater) {
    // Forwards to the overload below, so the cart row is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent with attachToRoot false: the returned root carries no container layout params
    // until the caller adds it.
    return (ItemCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cart, null, false, component);
  }

  public static ItemCartBinding bind(View view) {
    // Binds an existing cart row, for example one being reused, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartBinding bind(View view, Object component) {
    // Passes the component first and the layout id last, the order ViewDataBinding.bind takes,
    // then casts the result.
    return (ItemCartBinding)bind(component, view, R.layout.item_cart);
  }
}
