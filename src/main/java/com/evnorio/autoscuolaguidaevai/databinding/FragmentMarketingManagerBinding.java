/*
 * Typed access to the fragment_marketing_manager layout, exposing its two LinearLayout children as
 * final fields. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The subclass that comes back fills the fields from the
 * inflated view tree.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentMarketingManagerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so it stays valid for the life of the
   * binding.
   */
  @NonNull
  public final LinearLayout ecommerce;

  @NonNull
  public final LinearLayout inApp;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the two
   * views the subclass located.
   */
  protected FragmentMarketingManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ecommerce, LinearLayout inApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecommerce = ecommerce;
    this.inApp = inApp;
  }

  @NonNull
  public static FragmentMarketingManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes DataBindingUtil's default component and inflates with no parent, so the returned root
    // is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketingManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated; the three-argument overload reaches it with the default component.
    return ViewDataBinding.<FragmentMarketingManagerBinding>inflateInternal(inflater, R.layout.fragment_marketing_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingManagerBinding>inflateInternal(inflater, R.layout.fragment_marketing_manager, null, false, component);
  }

  public static FragmentMarketingManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketingManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout id and narrows the result to
    // this type.
    return (FragmentMarketingManagerBinding)bind(component, view, R.layout.fragment_marketing_manager);
  }
}
