/*
 * Exposes the picture, name and selection mark of a user row and builds them from item_user_chat.
 * The picture is a CircleImageView from the de.hdodenhof library rather than a plain ImageView.
 * Inflate and bind overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding with R.layout.item_user_chat and
 * cast the result.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of one user row of item_user_chat: picture, name and the selection mark.
 */
public abstract class ItemUserChatBinding extends ViewDataBinding {
    public final CircleImageView userImg;
    public final TextView userName;
    public final ImageView userSelected;

    /**
     * Parameters follow field-name order, which here matches the layout order.
     */
    protected ItemUserChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView userImg
        , TextView userName
        , ImageView userSelected
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userImg = userImg;
        this.userName = userName;
        this.userSelected = userSelected;
    }
    public static ItemUserChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root at once or left for the caller to
        // add.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserChatBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemUserChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_chat, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemUserChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemUserChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_chat, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view inflated from item_user_chat only.
     */
    public static ItemUserChatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserChatBinding bind(View view, Object bindingComponent) {
        return (ItemUserChatBinding)bind(bindingComponent, view, R.layout.item_user_chat);
    }
}
