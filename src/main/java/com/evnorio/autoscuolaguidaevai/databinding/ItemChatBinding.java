/*
 * Holds the seven views of an item_chat row as final fields and provides static factories to
 * inflate item_chat or bind an existing root. The short overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call inflateInternal or the inherited bind
 * with the layout id and cast the result. ItemChatBindingImpl looks the views up and passes them
 * to the protected constructor, whose parameters follow the field order.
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
 * Views of one chat row of item_chat: the user's picture, initials and name, the last message,
 * its status and date, and the count of new messages.
 */
public abstract class ItemChatBinding extends ViewDataBinding {
    /**
     * Five of the fields are TextViews, so the constructor's argument order is the only thing that
     * keeps chatDate, chatLastMessage, chatNNew, chatUserIniname and chatUserName on the right
     * views.
     */
    public final TextView chatDate;
    public final TextView chatLastMessage;
    public final TextView chatNNew;
    public final ImageView chatStatus;
    public final CircleImageView chatUserImg;
    public final TextView chatUserIniname;
    public final TextView chatUserName;

    protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chatDate
        , TextView chatLastMessage
        , TextView chatNNew
        , ImageView chatStatus
        , CircleImageView chatUserImg
        , TextView chatUserIniname
        , TextView chatUserName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatDate = chatDate;
        this.chatLastMessage = chatLastMessage;
        this.chatNNew = chatNNew;
        this.chatStatus = chatStatus;
        this.chatUserImg = chatUserImg;
        this.chatUserIniname = chatUserIniname;
        this.chatUserName = chatUserName;
    }
    public static ItemChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot set to true, the row is added to the given parent. With false, the
        // parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // A non-null root with attachToRoot set to false still lets root's layout params size the
        // row without adding the row to root.
        return (ItemChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, bindingComponent);
    }
    public static ItemChatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view is the root of item_chat, matching the layout id passed here.
        return (ItemChatBinding)bind(bindingComponent, view, R.layout.item_chat);
    }
}
