/*
 * Gives typed access to the fragment_detail_driving layout through Android data binding. The
 * layout exposes no named views, so callers get only the root and the base binding behaviour. Each
 * inflate or bind overload without a component argument forwards to the overload that takes one,
 * passing DataBindingUtil.getDefaultComponent(). That overload casts the binding the library
 * creates for this layout resource.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentDetailDrivingBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete
   * subclass supplies it.
   */
  protected FragmentDetailDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentDetailDrivingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailDrivingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds only because the binding created for R.layout.fragment_detail_driving is of
    // this type; using another layout id here would fail with ClassCastException.
    return (FragmentDetailDrivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_driving, root, attachToRoot, bindingComponent);
  }

  public static FragmentDetailDrivingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailDrivingBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back detached.
    return (FragmentDetailDrivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_driving, null, false, bindingComponent);
  }

  public static FragmentDetailDrivingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailDrivingBinding bind(View view, Object bindingComponent) {
    return (FragmentDetailDrivingBinding)bind(bindingComponent, view, R.layout.fragment_detail_driving);
  }
}
