/*
 * Gives typed access to four views of the student search sheet layout: a checkbox, a title, a list
 * and an empty-list text. It also provides the static ways to obtain such a binding. Inflation
 * goes through ViewDataBinding.inflateInternal and wrapping an existing view goes through
 * ViewDataBinding.bind, both keyed by fragment_search_student_sheet. Each shorter overload adds
 * DataBindingUtil.getDefaultComponent() and calls a deprecated form.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentSearchStudentSheetBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkbox;

  public final TextView emptyList;

  public final RecyclerView recyclerView;

  public final TextView title;

  /**
   * Only stores the views found by the subclass; the component, root and watched-field count are
   * handed to ViewDataBinding unchanged.
   */
  protected FragmentSearchStudentSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, TextView emptyList,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.emptyList = emptyList;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * With no component given, the default one is supplied; the resulting view has no parent.
   */
  public static FragmentSearchStudentSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new tree is added to root; when false, root only informs
   * inflation and the tree stays detached.
   */
  @Deprecated
  public static FragmentSearchStudentSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentSearchStudentSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_student_sheet, root, attachToRoot, component);
  }

  public static FragmentSearchStudentSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form fills in DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchStudentSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false yields a free-standing tree the caller must place
    // itself.
    return (FragmentSearchStudentSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_student_sheet, null, false, component);
  }

  public static FragmentSearchStudentSheetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast expects its binding to be for
   * fragment_search_student_sheet.
   */
  @Deprecated
  public static FragmentSearchStudentSheetBinding bind(View view,
      Object component) {
    return (FragmentSearchStudentSheetBinding)bind(component, view, com.evnorio.autoscuolaguidaevai.R.layout.fragment_search_student_sheet);
  }
}
