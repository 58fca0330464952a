/*
 * Defines the abstract binding for the icon_cart layout: its three views are exposed as public
 * final fields, and static factories create or attach an instance. The non-deprecated inflate and
 * bind overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take an explicit component. Those overloads hand R.layout.icon_cart to
 * ViewDataBinding. The constructor only records views that a subclass has already located in the
 * tree.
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

public abstract class IconCartBinding extends ViewDataBinding {
  public final LinearLayout iconCart;

  public final ImageView iconCartIcon;

  public final TextView iconCartNumber;

  protected IconCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iconCart, ImageView iconCartIcon, TextView iconCartNumber) {
    // _localFieldCount is the number of observable fields the subclass tracks; IconCartBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCart = iconCart;
    this.iconCartIcon = iconCartIcon;
    this.iconCartNumber = iconCartNumber;
  }

  public static IconCartBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconCartBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.icon_cart and returns the binding built for it, and the
    // cast narrows that result to this type.
    return (IconCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.icon_cart, root, attachToRoot, component);
  }

  public static IconCartBinding inflate(LayoutInflater inflater) {
    // Takes no parent, so the inflated tree is detached and receives no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconCartBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // container itself.
    return (IconCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.icon_cart, null, false, component);
  }

  public static IconCartBinding bind(View view) {
    // For a view that is already inflated: it binds the existing tree instead of creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconCartBinding bind(View view, Object component) {
    // Calls the protected ViewDataBinding.bind with the component first and the layout id last,
    // then casts the result to this type.
    return (IconCartBinding)bind(component, view, R.layout.icon_cart);
  }
}
