/*
 * Gives typed access to the four views of the item_your_message layout and its root LinearLayout,
 * and creates a binding either by inflating that layout or by looking up the binding of a view
 * already inflated from it. Each static factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.item_your_message. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views
 * and hands them to the protected constructor, which only stores them.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class ItemYourMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageData;
    @NonNull
    public final ImageView messageQuiz;
    @NonNull
    public final ImageView messageSchool;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout parent;

    /**
     * localFieldCount goes straight to ViewDataBinding and says how many observable fields are
     * tracked; the subclass shown passes 0.
     */
    protected ItemYourMessageBinding(Object bindingComponent, View view, int localFieldCount, TextView messageData, ImageView messageQuiz, ImageView messageSchool, TextView messageText, LinearLayout parent) {
        super(bindingComponent, view, localFieldCount);
        this.messageData = messageData;
        this.messageQuiz = messageQuiz;
        this.messageSchool = messageSchool;
        this.messageText = messageText;
        this.parent = parent;
    }

    public static ItemYourMessageBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as
        // bindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemYourMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by R.layout.item_your_message, so the cast assumes view is the root
        // of a layout inflated from that resource.
        return (ItemYourMessageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_your_message);
    }

    @NonNull
    public static ItemYourMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, through the two-argument component overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYourMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true the root is attached to viewGroup; either way the binding is
        // returned, not the view.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemYourMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_your_message under viewGroup with the given component and casts
        // the resulting binding to this type.
        return (ItemYourMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_your_message, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemYourMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the root is created detached, and the layout params in its
        // XML are not applied.
        return (ItemYourMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_your_message, null, false, bindingComponent);
    }
}
