/*
 * Exposes the views of item_my_message, including its root as parent, together with static
 * factories to inflate or bind that layout. The overloads without a component take
 * DataBindingUtil's default one and delegate. The deprecated overloads call inflateInternal or the
 * inherited bind with the layout id and cast the result. ItemMyMessageBindingImpl resolves the
 * five views and passes them, in field order, to the protected constructor.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Views of item_my_message, a message sent by the user: text, date, delivery status and the quiz
 * button. The root is exposed as parent, as in ItemYourMessageBinding.
 */
public abstract class ItemMyMessageBinding extends ViewDataBinding {
    /**
     * messageData and messageText are both TextViews, and messageQuiz and messageStatus are both
     * ImageViews. A swapped argument in the Impl would therefore compile and bind the wrong view.
     */
    public final TextView messageData;
    public final ImageView messageQuiz;
    public final ImageView messageStatus;
    public final TextView messageText;
    /**
     * Holds the row's root view, which the Impl passes from slot 0. Changes made through this
     * field apply to the whole row.
     */
    public final LinearLayout parent;

    protected ItemMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageData
        , ImageView messageQuiz
        , ImageView messageStatus
        , TextView messageText
        , LinearLayout parent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageData = messageData;
        this.messageQuiz = messageQuiz;
        this.messageStatus = messageStatus;
        this.messageText = messageText;
        this.parent = parent;
    }
    public static ItemMyMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned row to a container itself.
        return (ItemMyMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_message, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemMyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemMyMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_message, root, attachToRoot, bindingComponent);
    }
    public static ItemMyMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyMessageBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view is the root of item_my_message, matching the layout id passed
        // here.
        return (ItemMyMessageBinding)bind(bindingComponent, view, R.layout.item_my_message);
    }
}
