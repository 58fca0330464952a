/*
 * Defines the abstract binding for the item_calendar_driving_empty layout, exposing two
 * LinearLayouts and three TextViews as public final fields. The constructor receives them in
 * alphabetical field order and only stores them; a subclass must find the views and decide which
 * one fills each argument. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.item_calendar_driving_empty to ViewDataBinding.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class ItemCalendarDrivingEmptyBinding extends ViewDataBinding {
  public final LinearLayout calendarColor;

  public final TextView calendarEndTime;

  public final LinearLayout calendarLayout;

  public final TextView calendarStartTime;

  public final TextView calendarTitle;

  /**
   * calendarColor and calendarLayout are both LinearLayout, and the three TextViews hold the title
   * and the start and end times. Passing them in a different order would swap the fields without
   * any error.
   */
  protected ItemCalendarDrivingEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout calendarColor, TextView calendarEndTime,
      LinearLayout calendarLayout, TextView calendarStartTime, TextView calendarTitle) {
    // Stores the component, root and observable field count before the views are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarColor = calendarColor;
    this.calendarEndTime = calendarEndTime;
    this.calendarLayout = calendarLayout;
    this.calendarStartTime = calendarStartTime;
    this.calendarTitle = calendarTitle;
  }

  public static ItemCalendarDrivingEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component. When attachToRoot is true, the new tree becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDrivingEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the root only supplies layout params, and the caller adds the
    // returned view later.
    return (ItemCalendarDrivingEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_driving_empty, root, attachToRoot, component);
  }

  public static ItemCalendarDrivingEmptyBinding inflate(LayoutInflater inflater) {
    // Forwards to the component-taking overload below, which inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDrivingEmptyBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false attach flag give a free-standing tree whose layout params are
    // decided when it is added somewhere.
    return (ItemCalendarDrivingEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_driving_empty, null, false, component);
  }

  public static ItemCalendarDrivingEmptyBinding bind(View view) {
    // Reuses a tree that is already inflated; the layout id in the delegate tells ViewDataBinding
    // which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDrivingEmptyBinding bind(View view,
      Object component) {
    // ViewDataBinding.bind takes the component first and the layout id last, and the result is
    // narrowed to this type.
    return (ItemCalendarDrivingEmptyBinding)bind(component, view, R.layout.item_calendar_driving_empty);
  }
}
