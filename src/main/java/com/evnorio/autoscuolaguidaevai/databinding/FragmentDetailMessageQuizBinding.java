/*
 * Declares the typed view handles of the fragment_detail_message_quiz layout. These are a quiz
 * card with its image and text, an answer box, and a chat bar with a text input, a button area, an
 * image and a progress bar. There are also two nested bindings for included message items. A
 * concrete subclass fills every final field through the protected constructor. The static inflate
 * and bind overloads forward to the component-taking variants, which cast whatever binding the
 * library builds for this layout.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentDetailMessageQuizBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerBox;

  @NonNull
  public final LinearLayout chatBottomBar;

  @NonNull
  public final RelativeLayout chatButton;

  @NonNull
  public final AppCompatImageView chatButtonImg;

  @NonNull
  public final ProgressBar chatButtonProgress;

  @NonNull
  public final AppCompatEditText chatMessage;

  /**
   * This is the binding of an included item layout, not a plain view; its views are reached
   * through its own fields, and it is invalidated and executed along with this binding.
   */
  @NonNull
  public final ItemMyMessageBinding itemMyMessage;

  @NonNull
  public final ItemYourMessageBinding itemYourMessage;

  @NonNull
  public final AppCompatTextView messageQuizAnswerText;

  @NonNull
  public final CardView messageQuizCard;

  @NonNull
  public final AppCompatImageView messageQuizImage;

  @NonNull
  public final AppCompatTextView messageQuizText;

  /**
   * The twelve view arguments are assigned in their declared order. A subclass must pass each one
   * in its matching position: three pairs share a type (two LinearLayout, two AppCompatImageView,
   * two AppCompatTextView), so swapping either member of a pair would still compile.
   */
  protected FragmentDetailMessageQuizBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerBox, LinearLayout chatBottomBar,
      RelativeLayout chatButton, AppCompatImageView chatButtonImg, ProgressBar chatButtonProgress,
      AppCompatEditText chatMessage, ItemMyMessageBinding itemMyMessage,
      ItemYourMessageBinding itemYourMessage, AppCompatTextView messageQuizAnswerText,
      CardView messageQuizCard, AppCompatImageView messageQuizImage,
      AppCompatTextView messageQuizText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerBox = answerBox;
    this.chatBottomBar = chatBottomBar;
    this.chatButton = chatButton;
    this.chatButtonImg = chatButtonImg;
    this.chatButtonProgress = chatButtonProgress;
    this.chatMessage = chatMessage;
    this.itemMyMessage = itemMyMessage;
    this.itemYourMessage = itemYourMessage;
    this.messageQuizAnswerText = messageQuizAnswerText;
    this.messageQuizCard = messageQuizCard;
    this.messageQuizImage = messageQuizImage;
    this.messageQuizText = messageQuizText;
  }

  public static FragmentDetailMessageQuizBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailMessageQuizBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Inflates into root when attachToRoot is true; the cast holds only because the binding built
    // for R.layout.fragment_detail_message_quiz is of this type.
    return (FragmentDetailMessageQuizBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_message_quiz, root, attachToRoot, bindingComponent);
  }

  public static FragmentDetailMessageQuizBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailMessageQuizBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return (FragmentDetailMessageQuizBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_message_quiz, null, false, bindingComponent);
  }

  public static FragmentDetailMessageQuizBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailMessageQuizBinding bind(View view, Object bindingComponent) {
    // view must be the root of an already inflated fragment_detail_message_quiz layout for this
    // cast to hold.
    return (FragmentDetailMessageQuizBinding)bind(bindingComponent, view, R.layout.fragment_detail_message_quiz);
  }
}
