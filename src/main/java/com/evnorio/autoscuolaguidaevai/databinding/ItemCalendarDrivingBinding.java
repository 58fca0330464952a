/*
 * Defines the abstract binding for the item_calendar_driving layout, exposing seven views as
 * public final fields: five TextViews and two LinearLayouts. The constructor takes the views in
 * alphabetical field order and only stores them. A subclass decides which located view fills each
 * argument. The short inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads with an explicit component, which pass
 * R.layout.item_calendar_driving to ViewDataBinding.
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

public abstract class ItemCalendarDrivingBinding extends ViewDataBinding {
  public final TextView calendarAuto;

  public final TextView calendarDuration;

  public final LinearLayout calendarLayout;

  public final TextView calendarNote;

  public final TextView calendarStartTime;

  public final LinearLayout color;

  public final TextView drivingSchoolName;

  protected ItemCalendarDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarAuto, TextView calendarDuration, LinearLayout calendarLayout,
      TextView calendarNote, TextView calendarStartTime, LinearLayout color,
      TextView drivingSchoolName) {
    // The superclass keeps the component, root and count of observable fields, and the rest of the
    // constructor just stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarAuto = calendarAuto;
    this.calendarDuration = calendarDuration;
    this.calendarLayout = calendarLayout;
    this.calendarNote = calendarNote;
    this.calendarStartTime = calendarStartTime;
    // Named color but typed LinearLayout, the same as calendarLayout. Callers must treat it as a
    // view group, not as a value.
    this.color = color;
    this.drivingSchoolName = drivingSchoolName;
  }

  public static ItemCalendarDrivingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDrivingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because inflateInternal returns the binding registered for
    // R.layout.item_calendar_driving.
    return (ItemCalendarDrivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_driving, root, attachToRoot, component);
  }

  public static ItemCalendarDrivingBinding inflate(LayoutInflater inflater) {
    // Leaves out the parent, so the new row has no container layout params until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDrivingBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root with attachToRoot false, so the returned binding's root is not attached
    // anywhere.
    return (ItemCalendarDrivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_driving, null, false, component);
  }

  public static ItemCalendarDrivingBinding bind(View view) {
    // Wraps a view tree that already exists, such as a recycled row, rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDrivingBinding bind(View view, Object component) {
    // The component goes first here, matching ViewDataBinding.bind's order of arguments rather
    // than this method's.
    return (ItemCalendarDrivingBinding)bind(component, view, R.layout.item_calendar_driving);
  }
}
