/*
 * Holds the share button and the link text view of fragment_magic_link, plus static factories to
 * inflate or bind that layout. Overloads without a binding component delegate with
 * DataBindingUtil's default one. The overloads that take a component call inflateInternal or the
 * inherited bind with the layout id and cast the result to this type. FragmentMagicLinkBindingImpl
 * resolves the two views and passes them to the protected constructor.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Views of fragment_magic_link: the link text and the button that shares it.
 */
public abstract class FragmentMagicLinkBinding extends ViewDataBinding {
    public final Button btnShare;
    public final TextView linkText;

    /**
     * Button is a subclass of TextView, so a Button passed as linkText would still compile. The
     * Impl's argument order must therefore match btnShare first, then linkText.
     */
    protected FragmentMagicLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnShare
        , TextView linkText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.linkText = linkText;
    }
    public static FragmentMagicLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMagicLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMagicLinkBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach, so the caller adds the returned root to its container itself.
        return (FragmentMagicLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_magic_link, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentMagicLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentMagicLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_magic_link, root, attachToRoot, bindingComponent);
    }
    public static FragmentMagicLinkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMagicLinkBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view is the root of fragment_magic_link, matching the layout id
        // passed here.
        return (FragmentMagicLinkBinding)bind(bindingComponent, view, R.layout.fragment_magic_link);
    }
}
