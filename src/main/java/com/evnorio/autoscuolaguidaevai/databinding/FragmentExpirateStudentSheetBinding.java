/*
 * Declares typed handles for the fragment_expirate_student_sheet layout: two buttons, a Switch and
 * two text views, all set once by a concrete subclass through the protected constructor. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * component-taking variants. Those variants cast the binding the library builds for this layout.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentExpirateStudentSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDate;

  @NonNull
  public final Button buttonHours;

  @NonNull
  public final Switch customDifficult;

  @NonNull
  public final TextView difficult;

  @NonNull
  public final TextView difficultText;

  /**
   * difficult and difficultText are both TextView, and buttonDate and buttonHours are both Button,
   * so swapping their positions in a subclass call would still compile.
   */
  protected FragmentExpirateStudentSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDate, Button buttonHours, Switch customDifficult,
      TextView difficult, TextView difficultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDate = buttonDate;
    this.buttonHours = buttonHours;
    this.customDifficult = customDifficult;
    this.difficult = difficult;
    this.difficultText = difficultText;
  }

  public static FragmentExpirateStudentSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpirateStudentSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; the cast relies on this layout
    // resource producing this binding type.
    return (FragmentExpirateStudentSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expirate_student_sheet, root, attachToRoot, bindingComponent);
  }

  public static FragmentExpirateStudentSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpirateStudentSheetBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is passed, so the view comes back detached.
    return (FragmentExpirateStudentSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expirate_student_sheet, null, false, bindingComponent);
  }

  public static FragmentExpirateStudentSheetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpirateStudentSheetBinding bind(View view, Object bindingComponent) {
    // view must be the root of an inflated fragment_expirate_student_sheet layout for the cast to
    // hold.
    return (FragmentExpirateStudentSheetBinding)bind(bindingComponent, view, R.layout.fragment_expirate_student_sheet);
  }
}
