/*
 * Holds typed references to the nine views of fragment_adv_manager and offers the ways to get one:
 * inflating the layout through a LayoutInflater, or binding a view that was already inflated from
 * it. The overloads without a component fetch DataBindingUtil's default one and pass it to the
 * overloads that take one. Every path therefore ends in inflateInternal or bind with
 * R.layout.fragment_adv_manager. The fields are final and set once by the constructor, so callers
 * read the views from them directly.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Views of fragment_adv_manager: the in-app advert statistics, the advert preview (icon, title,
 * text, image) and the upload button.
 */
public abstract class FragmentAdvManagerBinding extends ViewDataBinding {
    public final TextView avarageYear;
    public final Button button;
    public final TextView content;
    public final ImageView icon;
    public final ImageView media;
    public final ProgressBar progress;
    public final TextView sevenDay;
    public final TextView titile;
    public final TextView userUnic;

    /**
     * Takes the views in the order of the fields. The subclass must pass them in exactly this
     * sequence, because several share a type and a swapped pair would still compile.
     */
    protected FragmentAdvManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView avarageYear
        , Button button
        , TextView content
        , ImageView icon
        , ImageView media
        , ProgressBar progress
        , TextView sevenDay
        , TextView titile
        , TextView userUnic
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avarageYear = avarageYear;
        this.button = button;
        this.content = content;
        this.icon = icon;
        this.media = media;
        this.progress = progress;
        this.sevenDay = sevenDay;
        this.titile = titile;
        this.userUnic = userUnic;
    }
    public static FragmentAdvManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAdvManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAdvManagerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and without attaching, so no parent layout parameters apply
        // and the caller must add the returned root to a container itself.
        return (FragmentAdvManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_adv_manager, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentAdvManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentAdvManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_adv_manager, root, attachToRoot, bindingComponent);
    }
    public static FragmentAdvManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAdvManagerBinding bind(View view, Object bindingComponent) {
        return (FragmentAdvManagerBinding)bind(bindingComponent, view, R.layout.fragment_adv_manager);
    }
}
