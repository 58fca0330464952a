/*
 * Exposes the custom sheet layout's Switch, eight TextViews and ProgressBar as public final
 * fields. The static inflate overloads pass the fragment_custom_sheet layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to the inherited bind; each
 * result is cast to this type. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and hands them to the
 * constructor, which stores them once.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentCustomSheetBinding extends ViewDataBinding {
    /**
     * Each of duration, numberError, numberQuiz and topic has a companion field with a Text
     * suffix; the two members of a pair are separate views.
     */
    public final Switch customEnabled;
    public final TextView duration;
    public final TextView durationText;
    public final TextView numberError;
    public final TextView numberErrorText;
    public final TextView numberQuiz;
    public final TextView numberQuizText;
    public final ProgressBar progressBar;
    public final TextView topic;
    public final TextView topicText;

    /**
     * View arguments come in the same order as the fields and are stored without checks, so a null
     * slot leaves a null field.
     */
    protected FragmentCustomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Switch customEnabled
        , TextView duration
        , TextView durationText
        , TextView numberError
        , TextView numberErrorText
        , TextView numberQuiz
        , TextView numberQuizText
        , ProgressBar progressBar
        , TextView topic
        , TextView topicText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customEnabled = customEnabled;
        this.duration = duration;
        this.durationText = durationText;
        this.numberError = numberError;
        this.numberErrorText = numberErrorText;
        this.numberQuiz = numberQuiz;
        this.numberQuizText = numberQuizText;
        this.progressBar = progressBar;
        this.topic = topic;
        this.topicText = topicText;
    }
    /**
     * Inflates with a null parent and unattached, passing DataBindingUtil.getDefaultComponent() as the component.
     */
    public static FragmentCustomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot follow LayoutInflater rules: with true the layout is added to root,
     * with false root only provides layout parameters.
     */
    public static FragmentCustomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * One-argument inflate lands here with the default component; the parent is null and nothing
     * is attached.
     */
    @Deprecated
    public static FragmentCustomSheetBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentCustomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_sheet, null, false, bindingComponent);
    }
    /**
     * The four-argument form the three-argument inflate forwards to, with an explicit component.
     */
    @Deprecated
    public static FragmentCustomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentCustomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_sheet, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated fragment_custom_sheet view using the default component.
     */
    public static FragmentCustomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCustomSheetBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view's binding is for fragment_custom_sheet.
        return (FragmentCustomSheetBinding)bind(bindingComponent, view, R.layout.fragment_custom_sheet);
    }
}
