package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionMenu;
import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentChatMasterBinding extends ViewDataBinding {
    public final FloatingActionMenu floatingActionMenu;
    public final ViewPager pager;

    /**
     * Subclasses pass the views in parameter order; _localFieldCount is the number of observable
     * fields the subclass tracks, and goes straight to ViewDataBinding.
     */
    protected FragmentChatMasterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionMenu floatingActionMenu
        , ViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingActionMenu = floatingActionMenu;
        this.pager = pager;
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a parent itself.
     */
    public static FragmentChatMasterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the inflated layout is added to root; when false, root only
     * supplies layout parameters, as with LayoutInflater.
     */
    public static FragmentChatMasterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variants take the component explicitly. The overloads above pass DataBindingUtil.getDefaultComponent() instead.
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
     * Wraps a view already inflated from fragment_chat_master instead of inflating a new one.
     */
    public static FragmentChatMasterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatMasterBinding bind(View view, Object bindingComponent) {
        return (FragmentChatMasterBinding)bind(bindingComponent, view, R.layout.fragment_chat_master);
    }
}
