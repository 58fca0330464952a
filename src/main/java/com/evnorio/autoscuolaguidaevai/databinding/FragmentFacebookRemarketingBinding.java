/*
 * Declares typed handles for the fragment_facebook_remarketing layout: ten text views, an
 * ImageView and a Switch, assigned once by a concrete subclass through the protected constructor.
 * Callers get an instance through the static inflate or bind methods. The ones without a component
 * forward DataBindingUtil.getDefaultComponent() to the component-taking versions. Those inflate or
 * bind this layout resource and cast the result to this type.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentFacebookRemarketingBinding extends ViewDataBinding {
  @NonNull
  public final TextView budget;

  /**
   * This handle is a TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView conversation;

  @NonNull
  public final ImageView conversationImage;

  @NonNull
  public final TextView forConversation;

  @NonNull
  public final TextView impression;

  @NonNull
  public final TextView previousStat;

  @NonNull
  public final TextView remain;

  @NonNull
  public final TextView spent;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView status;

  @NonNull
  public final Switch statusSwitch;

  /**
   * Ten of the twelve arguments are TextView, so a subclass can swap two of them without a compile
   * error; each must sit in its declared position.
   */
  protected FragmentFacebookRemarketingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView budget, TextView button, TextView conversation,
      ImageView conversationImage, TextView forConversation, TextView impression,
      TextView previousStat, TextView remain, TextView spent, TextView startDate, TextView status,
      Switch statusSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budget = budget;
    this.button = button;
    this.conversation = conversation;
    this.conversationImage = conversationImage;
    this.forConversation = forConversation;
    this.impression = impression;
    this.previousStat = previousStat;
    this.remain = remain;
    this.spent = spent;
    this.startDate = startDate;
    this.status = status;
    this.statusSwitch = statusSwitch;
  }

  public static FragmentFacebookRemarketingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacebookRemarketingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Adds the inflated view to root only when attachToRoot is true; the cast depends on
    // R.layout.fragment_facebook_remarketing yielding this binding type.
    return (FragmentFacebookRemarketingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_facebook_remarketing, root, attachToRoot, bindingComponent);
  }

  public static FragmentFacebookRemarketingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacebookRemarketingBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the root comes back detached.
    return (FragmentFacebookRemarketingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_facebook_remarketing, null, false, bindingComponent);
  }

  public static FragmentFacebookRemarketingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacebookRemarketingBinding bind(View view, Object bindingComponent) {
    // view must already be the root of this layout for the cast to hold.
    return (FragmentFacebookRemarketingBinding)bind(bindingComponent, view, R.layout.fragment_facebook_remarketing);
  }
}
