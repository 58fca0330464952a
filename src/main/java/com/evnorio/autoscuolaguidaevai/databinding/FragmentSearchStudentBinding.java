/*
 * Exposes two views of the student search layout, an empty-list text and a list, as typed final
 * fields, and offers static inflate and bind entry points. Each of these ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and delegates to a deprecated form that
 * takes one.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentSearchStudentBinding extends ViewDataBinding {
  public final TextView emptyList;

  public final RecyclerView recyclerView;

  /**
   * The subclass passes the views it found in the inflated tree; this class only stores them and
   * forwards the component, root and watched-field count to ViewDataBinding.
   */
  protected FragmentSearchStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyList, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.recyclerView = recyclerView;
  }

  /**
   * Forwards with DataBindingUtil.getDefaultComponent() as the component. That overload inflates with no parent, so the view is
   * not attached to anything.
   */
  public static FragmentSearchStudentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to the layout inflation, so with attachToRoot false the
   * returned binding's root view is not added to root.
   */
  @Deprecated
  public static FragmentSearchStudentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentSearchStudentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_student, root, attachToRoot, component);
  }

  public static FragmentSearchStudentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchStudentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent and false means the new view tree stands alone until the caller adds
    // it somewhere.
    return (FragmentSearchStudentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_student, null, false, component);
  }

  public static FragmentSearchStudentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the cast assumes the
   * view's binding belongs to fragment_search_student.
   */
  @Deprecated
  public static FragmentSearchStudentBinding bind(View view, Object component) {
    return (FragmentSearchStudentBinding)bind(component, view, com.evnorio.autoscuolaguidaevai.R.layout.fragment_search_student);
  }
}
