/*
 * Typed access to the fragment_messages_to_all layout. It holds a title, a license-type selector
 * with an info text, a group of two checkboxes for pending theory and driving status, and the same
 * bottom message bar with text field and send button used by fragment_messages. The static inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The subclass supplies all twelve views through the protected constructor.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentMessagesToAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatBottomBar;

  /**
   * Holds chatButtonImg and chatButtonProgress, so callers can switch the button between icon and
   * spinner.
   */
  @NonNull
  public final RelativeLayout chatButton;

  @NonNull
  public final AppCompatImageView chatButtonImg;

  @NonNull
  public final ProgressBar chatButtonProgress;

  @NonNull
  public final AppCompatEditText chatMessage;

  /**
   * Parent of the two status checkboxes below.
   */
  @NonNull
  public final LinearLayout checkGroup;

  @NonNull
  public final TextView licenseTypeInfo;

  @NonNull
  public final LinearLayout selectLicenseType;

  /**
   * Each checkbox is exposed separately, so callers read the checked state of each status on its
   * own.
   */
  @NonNull
  public final AppCompatCheckBox statusDrivingPending;

  @NonNull
  public final AppCompatCheckBox statusTheoryPending;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so only methods common to every view are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameters are in alphabetical order, not layout order; the subclass must pass each mapped
   * view in exactly this order.
   */
  protected FragmentMessagesToAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatBottomBar, RelativeLayout chatButton, AppCompatImageView chatButtonImg,
      ProgressBar chatButtonProgress, AppCompatEditText chatMessage, LinearLayout checkGroup,
      TextView licenseTypeInfo, LinearLayout selectLicenseType,
      AppCompatCheckBox statusDrivingPending, AppCompatCheckBox statusTheoryPending,
      TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBottomBar = chatBottomBar;
    this.chatButton = chatButton;
    this.chatButtonImg = chatButtonImg;
    this.chatButtonProgress = chatButtonProgress;
    this.chatMessage = chatMessage;
    this.checkGroup = checkGroup;
    this.licenseTypeInfo = licenseTypeInfo;
    this.selectLicenseType = selectLicenseType;
    this.statusDrivingPending = statusDrivingPending;
    this.statusTheoryPending = statusTheoryPending;
    this.title = title;
    this.view = view;
  }

  @NonNull
  public static FragmentMessagesToAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent, so the returned root
    // is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessagesToAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the layout root; true adds it to root, which must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesToAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated; the non-deprecated overloads call it with the default component.
    return ViewDataBinding.<FragmentMessagesToAllBinding>inflateInternal(inflater, R.layout.fragment_messages_to_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesToAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesToAllBinding>inflateInternal(inflater, R.layout.fragment_messages_to_all, null, false, component);
  }

  public static FragmentMessagesToAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesToAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the result to this type.
    return (FragmentMessagesToAllBinding)bind(component, view, R.layout.fragment_messages_to_all);
  }
}
