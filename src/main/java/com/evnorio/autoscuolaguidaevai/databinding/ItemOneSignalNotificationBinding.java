/*
 * Holds the five views of an item_one_signal_notification row as final fields, with static
 * factories to inflate that layout or bind an existing root. The overloads without a binding
 * component fill in DataBindingUtil's default one and delegate. The deprecated overloads call
 * inflateInternal or the inherited bind with the layout id and cast the result to this type. A
 * subclass finds the views and passes them to the protected constructor in field order.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Views of one dashboard notification row of item_one_signal_notification.
 */
public abstract class ItemOneSignalNotificationBinding extends ViewDataBinding {
    /**
     * Three of the fields are TextViews, so only the constructor's argument order tells
     * notificationDatetime, notificationDrivingSchool and notificationName apart.
     */
    public final TextView notificationDatetime;
    public final TextView notificationDrivingSchool;
    public final ImageView notificationIcon;
    public final FrameLayout notificationIconBack;
    public final TextView notificationName;

    protected ItemOneSignalNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView notificationDatetime
        , TextView notificationDrivingSchool
        , ImageView notificationIcon
        , FrameLayout notificationIconBack
        , TextView notificationName
        ) {
        // The super call records the root and binding component before the views are stored. The
        // fields are final and are assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationDatetime = notificationDatetime;
        this.notificationDrivingSchool = notificationDrivingSchool;
        this.notificationIcon = notificationIcon;
        this.notificationIconBack = notificationIconBack;
        this.notificationName = notificationName;
    }
    public static ItemOneSignalNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOneSignalNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot set to true, the row is added to the given parent. With false, the
        // parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOneSignalNotificationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemOneSignalNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_one_signal_notification, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemOneSignalNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passing a parent with attachToRoot set to false gives the row that parent's layout
        // params without adding it as a child.
        return (ItemOneSignalNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_one_signal_notification, root, attachToRoot, bindingComponent);
    }
    public static ItemOneSignalNotificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOneSignalNotificationBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view is the root of item_one_signal_notification, matching the
        // layout id passed here.
        return (ItemOneSignalNotificationBinding)bind(bindingComponent, view, R.layout.item_one_signal_notification);
    }
}
