package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.e_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Binding for the fragment_detail_driving layout. It declares no fields of its own, so callers
 * reach its views only through the root.
 */
public abstract class FragmentDetailDrivingBinding extends ViewDataBinding {
  protected FragmentDetailDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentDetailDrivingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever e_2.g() returns as the binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, e_2.g());
  }

  @Deprecated
  public static FragmentDetailDrivingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (FragmentDetailDrivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_driving, root, attachToRoot, bindingComponent);
  }

  public static FragmentDetailDrivingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, e_2.g());
  }

  @Deprecated
  public static FragmentDetailDrivingBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the view is inflated detached and the caller must attach it.
    return (FragmentDetailDrivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_driving, null, false, bindingComponent);
  }

  public static FragmentDetailDrivingBinding bind(View view) {
    return bind(view, e_2.g());
  }

  @Deprecated
  public static FragmentDetailDrivingBinding bind(View view, Object bindingComponent) {
    // The cast assumes the view is the root of fragment_detail_driving.
    return (FragmentDetailDrivingBinding)bind(bindingComponent, view, R.layout.fragment_detail_driving);
  }
}
