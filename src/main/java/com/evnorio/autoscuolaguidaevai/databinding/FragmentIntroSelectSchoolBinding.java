/*
 * Gives typed access to the views of the fragment_intro_select_school layout, which here is a
 * single RecyclerView. The static inflate methods create the views and the binding in one step,
 * while bind wraps a root that is already inflated. The overloads without a component delegate to
 * the ones that take one, filling in DataBindingUtil's default component.
 * FragmentIntroSelectSchoolBindingImpl builds the instances: it finds the view and hands it to the
 * protected constructor.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Views of fragment_intro_select_school: the list of the user's schools.
 */
public abstract class FragmentIntroSelectSchoolBinding extends ViewDataBinding {
    /**
     * Found by the id user_school. It is final, so it refers to the same view for the whole life
     * of the binding.
     */
    public final RecyclerView userSchool;

    protected FragmentIntroSelectSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView userSchool
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userSchool = userSchool;
    }
    public static FragmentIntroSelectSchoolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIntroSelectSchoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIntroSelectSchoolBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attach set to false leaves the returned root detached, and no parent
        // layout params are applied to it. The caller must add the root to a container itself.
        return (FragmentIntroSelectSchoolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_select_school, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentIntroSelectSchoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentIntroSelectSchoolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_select_school, root, attachToRoot, bindingComponent);
    }
    public static FragmentIntroSelectSchoolBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIntroSelectSchoolBinding bind(View view, Object bindingComponent) {
        // The layout id ties the result to fragment_intro_select_school, so the cast only holds
        // for the root of that layout.
        return (FragmentIntroSelectSchoolBinding)bind(bindingComponent, view, R.layout.fragment_intro_select_school);
    }
}
