/*
 * Typed access to the fragment_messages layout: an app bar with a toolbar title and round icon, a
 * RecyclerView of messages, a loading container, and a bottom bar with a text field and a send
 * button. All static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_messages. The subclass fills the twelve final view
 * fields in its constructor, so they can be read as soon as a factory returns.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evnorio.autoscuolaguidaevai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout chatBottomBar;

  /**
   * The tappable container around chatButtonImg and chatButtonProgress; both children are exposed
   * so callers can swap between icon and spinner.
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
   * The root view of the layout, not a child; the subclass takes it from the root slot of the
   * mapped array.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * Despite its name this is a LinearLayoutCompat, not a ProgressBar, so ProgressBar methods are
   * not available on it.
   */
  @NonNull
  public final LinearLayoutCompat progressBar;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A CircleImageView from the de.hdodenhof library, so images set on it are drawn clipped to a
   * circle.
   */
  @NonNull
  public final CircleImageView toolbarIcon;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * The parameter order is alphabetical, not layout order; the subclass must pass each mapped view
   * in this same order or the casts it makes will fail.
   */
  protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout chatBottomBar, RelativeLayout chatButton,
      AppCompatImageView chatButtonImg, ProgressBar chatButtonProgress,
      AppCompatEditText chatMessage, RelativeLayout layout, LinearLayoutCompat progressBar,
      RecyclerView recyclerMessage, Toolbar toolbar, CircleImageView toolbarIcon,
      AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.chatBottomBar = chatBottomBar;
    this.chatButton = chatButton;
    this.chatButtonImg = chatButtonImg;
    this.chatButtonProgress = chatButtonProgress;
    this.chatMessage = chatMessage;
    this.layout = layout;
    this.progressBar = progressBar;
    this.recyclerMessage = recyclerMessage;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent, leaving the root
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when a fragment manager will add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated; the non-deprecated overloads reach it with the default component.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
  }

  public static FragmentMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind for this layout id and narrows the result to this type.
    return (FragmentMessagesBinding)bind(component, view, R.layout.fragment_messages);
  }
}
