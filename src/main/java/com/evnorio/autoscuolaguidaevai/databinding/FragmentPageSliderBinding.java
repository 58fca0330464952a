/*
 * Typed access to the fragment_page_slider layout: a pager with a navigation bar of previous and
 * next buttons, each holding an arrow image, around a circle page indicator. The pager and
 * indicator are the app's own classes from its fragments package, not library widgets. All static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and the subclass fills the eight fields in its constructor.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.fragments.CirclePageIndicator;
import com.evnorio.autoscuolaguidaevai.fragments.ViewPager;

public abstract class FragmentPageSliderBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator indicator;

  /**
   * The root view of the layout, supplied from the root slot by the subclass.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final LinearLayout nextButton;

  /**
   * Typed as the app's own ViewPager, so its API is whatever that class defines.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView previousArrow;

  @NonNull
  public final LinearLayout previousButton;

  @NonNull
  public final LinearLayout sliderNavigationBar;

  /**
   * Parameters are in alphabetical order; the subclass must pass the mapped views in this order.
   */
  protected FragmentPageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator indicator, LinearLayout layout, ImageView nextArrow,
      LinearLayout nextButton, ViewPager pager, ImageView previousArrow,
      LinearLayout previousButton, LinearLayout sliderNavigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layout = layout;
    this.nextArrow = nextArrow;
    this.nextButton = nextButton;
    this.pager = pager;
    this.previousArrow = previousArrow;
    this.previousButton = previousButton;
    this.sliderNavigationBar = sliderNavigationBar;
  }

  @NonNull
  public static FragmentPageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent, so the root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated; the non-deprecated overloads call it with the default component.
    return ViewDataBinding.<FragmentPageSliderBinding>inflateInternal(inflater, R.layout.fragment_page_slider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageSliderBinding>inflateInternal(inflater, R.layout.fragment_page_slider, null, false, component);
  }

  public static FragmentPageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind for this layout id and narrows the result to this type.
    return (FragmentPageSliderBinding)bind(component, view, R.layout.fragment_page_slider);
  }
}
