/*
 * Exposes the three CardView entries of fragment_intro_select_role (admin, instructor and teacher)
 * as final fields and provides the inflate and bind entry points for that layout. Overloads
 * without a component fetch DataBindingUtil's default one and forward to the ones that take it,
 * ending in inflateInternal or bind with R.layout.fragment_intro_select_role.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Views of fragment_intro_select_role: one card per role the user can pick.
 */
public abstract class FragmentIntroSelectRoleBinding extends ViewDataBinding {
    public final CardView admin;
    public final CardView instructor;
    public final CardView teacher;

    /**
     * All three views are CardView, so the parameter order is the only thing that ties each card
     * to its field. A subclass passing them in another order would still compile.
     */
    protected FragmentIntroSelectRoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView admin
        , CardView instructor
        , CardView teacher
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.admin = admin;
        this.instructor = instructor;
        this.teacher = teacher;
    }
    public static FragmentIntroSelectRoleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIntroSelectRoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIntroSelectRoleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller places the returned root
        // itself.
        return (FragmentIntroSelectRoleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_select_role, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentIntroSelectRoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentIntroSelectRoleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_select_role, root, attachToRoot, bindingComponent);
    }
    public static FragmentIntroSelectRoleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIntroSelectRoleBinding bind(View view, Object bindingComponent) {
        return (FragmentIntroSelectRoleBinding)bind(bindingComponent, view, R.layout.fragment_intro_select_role);
    }
}
