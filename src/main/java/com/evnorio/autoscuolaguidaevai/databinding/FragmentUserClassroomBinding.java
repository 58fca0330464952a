/*
 * Gives typed access to a ProgressBar, the LinearLayout around it and a WebView from the
 * fragment_user_classroom layout, and offers static factories to inflate that layout or bind a
 * view inflated from it. The overloads that take no component fill in DataBindingUtil's default
 * component. They then pass to ViewDataBinding.inflateInternal or ViewDataBinding's bind with
 * R.layout.fragment_user_classroom, so that layout id decides which concrete binding is built.
 * Showing or hiding the progress views and loading content into the WebView is left to the caller.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentUserClassroomBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout progressBarLayout;
    @NonNull
    public final WebView webView;

    /**
     * Receives already located views; the parameter order progressBar, progressBarLayout, webView
     * must match what any subclass passes.
     */
    protected FragmentUserClassroomBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar, LinearLayout progressBarLayout, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.progressBarLayout = progressBarLayout;
        this.webView = webView;
    }

    @NonNull
    public static FragmentUserClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The tree is added to root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<FragmentUserClassroomBinding>inflateInternal(inflater, R.layout.fragment_user_classroom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserClassroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserClassroomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, leaving placement to the caller.
        return ViewDataBinding.<FragmentUserClassroomBinding>inflateInternal(inflater, R.layout.fragment_user_classroom, null, false, bindingComponent);
    }

    public static FragmentUserClassroomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserClassroomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from fragment_user_classroom, as the layout id selects
        // the binding type.
        return (FragmentUserClassroomBinding)bind(bindingComponent, view, R.layout.fragment_user_classroom);
    }
}
