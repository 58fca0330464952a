package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.e_2;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionMenu;
import com.evnorio.autoscuolaguidaevai.R;

/**
 * Holds one public final reference for each view with an id in fragment_chat_master. The
 * references are fixed when the binding is built, so callers never look views up themselves.
 */
public abstract class FragmentChatMasterBinding extends ViewDataBinding {
    public final FloatingActionMenu floatingActionMenu;
    public final ViewPager pager;

    protected FragmentChatMasterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionMenu floatingActionMenu
        , ViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingActionMenu = floatingActionMenu;
        this.pager = pager;
    }
    /**
     * With no parent the root is not attached, and its XML layout parameters are not applied.
     */
    public static FragmentChatMasterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, e_2.g());
    }
    public static FragmentChatMasterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, e_2.g());
    }
    /**
     * Deprecated variants take the component explicitly. The overloads above pass e_2.g() instead.
     */
    @Deprecated
    public static FragmentChatMasterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentChatMasterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_master, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentChatMasterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentChatMasterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_master, root, attachToRoot, bindingComponent);
    }
    /**
     * The layout id picks which binding is created or returned for this view.
     */
    public static FragmentChatMasterBinding bind(View view) {
        return bind(view, e_2.g());
    }
    @Deprecated
    public static FragmentChatMasterBinding bind(View view, Object bindingComponent) {
        return (FragmentChatMasterBinding)bind(bindingComponent, view, R.layout.fragment_chat_master);
    }
}
