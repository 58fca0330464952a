/*
 * Declares the single typed handle, image, for the fragment_image_zoom layout, plus the static
 * methods that create the binding. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions. Those
 * inflate or bind R.layout.fragment_image_zoom and cast the result to this type.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentImageZoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The concrete subclass supplies the mapped ImageView, which is stored once in a final field and
   * never reassigned.
   */
  protected FragmentImageZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static FragmentImageZoomBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageZoomBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The view is added to root only if attachToRoot is true; the cast relies on this layout
    // producing this binding type.
    return (FragmentImageZoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_zoom, root, attachToRoot, bindingComponent);
  }

  public static FragmentImageZoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageZoomBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent is given, so the inflated root is returned detached.
    return (FragmentImageZoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_zoom, null, false, bindingComponent);
  }

  public static FragmentImageZoomBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageZoomBinding bind(View view, Object bindingComponent) {
    // view must be the root of an inflated fragment_image_zoom layout for the cast to hold.
    return (FragmentImageZoomBinding)bind(bindingComponent, view, R.layout.fragment_image_zoom);
  }
}
