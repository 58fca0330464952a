/*
 * Wraps fragment_changelog, whose only named view is the changelog TextView, and offers the
 * inflate and bind entry points for it. Overloads without a component fetch DataBindingUtil's
 * default one and forward to the overloads that take it, ending in inflateInternal or bind with
 * R.layout.fragment_changelog.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Views of fragment_changelog: the text that shows the changelog.
 */
public abstract class FragmentChangelogBinding extends ViewDataBinding {
    public final TextView changelog;

    /**
     * Stores the one view handed up by the subclass. The field is final, so a binding always
     * points at the TextView of the tree it was built from.
     */
    protected FragmentChangelogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView changelog
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changelog = changelog;
    }
    public static FragmentChangelogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChangelogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangelogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root
        // view to a container itself.
        return (FragmentChangelogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_changelog, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentChangelogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentChangelogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_changelog, root, attachToRoot, bindingComponent);
    }
    public static FragmentChangelogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangelogBinding bind(View view, Object bindingComponent) {
        return (FragmentChangelogBinding)bind(bindingComponent, view, R.layout.fragment_changelog);
    }
}
