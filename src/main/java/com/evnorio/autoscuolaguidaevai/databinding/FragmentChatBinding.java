/*
 * Holds typed references to the three views of fragment_chat, the chat RecyclerView and two
 * LinearLayout panels, and provides the inflate and bind entry points for that layout. Overloads
 * without a component fetch DataBindingUtil's default one and forward to the ones that take it,
 * which call inflateInternal or bind with R.layout.fragment_chat. The fields are final and set
 * once by the constructor.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Views of fragment_chat: the list of chats with its loading and empty panels.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
    public final LinearLayout listaEmpty;
    public final LinearLayout listaLoad;
    public final RecyclerView recyclerChat;

    /**
     * listaEmpty and listaLoad share a type, so only this parameter order keeps a subclass from
     * swapping the two panels.
     */
    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout listaEmpty
        , LinearLayout listaLoad
        , RecyclerView recyclerChat
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listaEmpty = listaEmpty;
        this.listaLoad = listaLoad;
        this.recyclerChat = recyclerChat;
    }
    public static FragmentChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, bindingComponent);
    }
    public static FragmentChatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatBinding bind(View view, Object bindingComponent) {
        // Creates a binding for a view tree already inflated from fragment_chat instead of
        // inflating a new one.
        return (FragmentChatBinding)bind(bindingComponent, view, R.layout.fragment_chat);
    }
}
