/*
 * Gives typed access to the fragment_contact layout: an AppBarLayout, a CollapsingToolbarLayout
 * and Toolbar, two RecyclerViews, a TextView, a FloatingActionButton, a LinearLayout, an edit
 * field, a RelativeLayout, a ProgressBar and an image view. The static inflate and bind overloads
 * all lead to ViewDataBinding with the fragment_contact layout id and cast the result to this
 * type; the overloads without a component pass the default one. The constructor stores the views
 * it receives, and because every field is final those references stay fixed for the binding's
 * lifetime.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentContactBinding extends ViewDataBinding {
    /**
     * Public and final, so callers read the views directly rather than calling findViewById; a
     * subclass assigns them once in the constructor.
     */
    public final AppBarLayout appBarLayout;
    public final RelativeLayout chatButton;
    public final AppCompatImageView chatButtonImg;
    public final ProgressBar chatButtonProgress;
    public final AppCompatEditText chatMessage;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView emptyRecyclerContactSelected;
    public final FloatingActionButton fabNewMessage;
    public final LinearLayout layoutNewMessage;
    public final RecyclerView recyclerContact;
    public final RecyclerView recyclerContactSelected;
    public final Toolbar toolbar;

    /**
     * The twelve view arguments arrive already resolved by the subclass; each is stored as given,
     * and none is checked for null here.
     */
    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , RelativeLayout chatButton
        , AppCompatImageView chatButtonImg
        , ProgressBar chatButtonProgress
        , AppCompatEditText chatMessage
        , CollapsingToolbarLayout collapsingToolbar
        , TextView emptyRecyclerContactSelected
        , FloatingActionButton fabNewMessage
        , LinearLayout layoutNewMessage
        , RecyclerView recyclerContact
        , RecyclerView recyclerContactSelected
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.chatButton = chatButton;
        this.chatButtonImg = chatButtonImg;
        this.chatButtonProgress = chatButtonProgress;
        this.chatMessage = chatMessage;
        this.collapsingToolbar = collapsingToolbar;
        this.emptyRecyclerContactSelected = emptyRecyclerContactSelected;
        this.fabNewMessage = fabNewMessage;
        this.layoutNewMessage = layoutNewMessage;
        this.recyclerContact = recyclerContact;
        this.recyclerContactSelected = recyclerContactSelected;
        this.toolbar = toolbar;
    }
    /**
     * Inflates with no parent and without attaching, using DataBindingUtil.getDefaultComponent() as the component.
     */
    public static FragmentContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot through unchanged; with attachToRoot false the caller still has
     * to add the returned root to a parent.
     */
    public static FragmentContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variants take an explicit component. The overloads above reach them with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static FragmentContactBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact, null, false, bindingComponent);
    }
    /**
     * Same path as the three-argument overload, but with a component chosen by the caller instead
     * of the default one.
     */
    @Deprecated
    public static FragmentContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to a view already inflated from fragment_contact, using the default component.
     */
    public static FragmentContactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContactBinding bind(View view, Object bindingComponent) {
        // The cast assumes the binding produced for this view belongs to fragment_contact.
        return (FragmentContactBinding)bind(bindingComponent, view, R.layout.fragment_contact);
    }
}
