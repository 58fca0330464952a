/*
 * Defines the abstract binding for the item_calendar_driving_note layout, exposing a colour
 * layout, an outer layout and three TextViews for the start time, end time and note. The
 * constructor receives the views already located, in alphabetical field order, and assigns them.
 * The inflate and bind overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads, which hand R.layout.item_calendar_driving_note to
 * ViewDataBinding.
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

public abstract class ItemCalendarDrivingNoteBinding extends ViewDataBinding {
  public final LinearLayout calendarColor;

  public final TextView calendarEndTime;

  public final LinearLayout calendarLayout;

  public final TextView calendarNote;

  public final TextView calendarStartTime;

  /**
   * This signature differs from ItemCalendarDrivingEmptyBinding only in having calendarNote where
   * that class has calendarTitle. Both types are TextView, so a mix-up is not caught at compile
   * time.
   */
  protected ItemCalendarDrivingNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout calendarColor, TextView calendarEndTime,
      LinearLayout calendarLayout, TextView calendarNote, TextView calendarStartTime) {
    // The superclass receives the component, root and observable field count; the view fields are
    // assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarColor = calendarColor;
    this.calendarEndTime = calendarEndTime;
    this.calendarLayout = calendarLayout;
    this.calendarNote = calendarNote;
    this.calendarStartTime = calendarStartTime;
  }

  public static ItemCalendarDrivingNoteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDrivingNoteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The returned object is the binding for R.layout.item_calendar_driving_note, so the cast to
    // this type holds.
    return (ItemCalendarDrivingNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_driving_note, root, attachToRoot, component);
  }

  public static ItemCalendarDrivingNoteBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent via the overload below, producing a detached note row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDrivingNoteBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and attachToRoot false, so the caller adds the returned root where it is needed.
    return (ItemCalendarDrivingNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_driving_note, null, false, component);
  }

  public static ItemCalendarDrivingNoteBinding bind(View view) {
    // Binds a note row whose views already exist instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDrivingNoteBinding bind(View view,
      Object component) {
    // Delegates with the component first and the layout id last, the order ViewDataBinding.bind
    // expects.
    return (ItemCalendarDrivingNoteBinding)bind(component, view, R.layout.item_calendar_driving_note);
  }
}
