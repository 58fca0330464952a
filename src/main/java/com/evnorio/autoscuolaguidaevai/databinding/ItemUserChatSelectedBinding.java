/*
 * Gives typed access to the two views of one item_user_chat_selected row, a circular picture and a
 * name. Every inflate and bind overload ends in ViewDataBinding, which inflates or takes the
 * layout and hands back the concrete binding. The shorter overloads only add the default binding
 * component from DataBindingUtil, and the views are fixed once in the constructor.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of one selected user of item_user_chat_selected: picture and name.
 */
public abstract class ItemUserChatSelectedBinding extends ViewDataBinding {
    public final CircleImageView userImg;
    public final TextView userName;

    /**
     * The local field count goes straight to ViewDataBinding; the concrete class passes 0 because
     * the row observes no fields.
     */
    protected ItemUserChatSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView userImg
        , TextView userName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userImg = userImg;
        this.userName = userName;
    }
    /**
     * Uses a null parent and no attaching, so the row comes back standing alone.
     */
    public static ItemUserChatSelectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserChatSelectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserChatSelectedBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast holds because the binding created for this layout id is a subclass of this
        // type.
        return (ItemUserChatSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_chat_selected, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemUserChatSelectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemUserChatSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_chat_selected, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemUserChatSelectedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserChatSelectedBinding bind(View view, Object bindingComponent) {
        return (ItemUserChatSelectedBinding)bind(bindingComponent, view, R.layout.item_user_chat_selected);
    }
}
