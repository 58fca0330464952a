/*
 * Declares the view fields and static factories for the registration intro fragment layout: email
 * and password inputs, a TextInputLayout around one of them, a success container and a progress
 * bar. The implementation class finds these views by id and passes them to this constructor, which
 * stores them in final public fields. Callers obtain the binding through inflate or bind and then
 * use the fields directly.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentIntroRegistrationBinding extends ViewDataBinding {

    // views
    public final EditText email;
    /**
     * A TextInputLayout from the design support library, kept apart from the password EditText
     * field, so the wrapper and the text field are reached separately.
     */
    public final TextInputLayout inputPassword;
    public final LinearLayout loginSuccess;
    public final EditText password;
    public final ProgressBar progressBar;
    /**
     * All five views are assigned once to final fields. Their order in this parameter list is the
     * order the implementation must pass them in.
     */
    protected FragmentIntroRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText email
        , TextInputLayout inputPassword
        , LinearLayout loginSuccess
        , EditText password
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.inputPassword = inputPassword;
        this.loginSuccess = loginSuccess;
        this.password = password;
        this.progressBar = progressBar;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated view is added to root.
     */
    public static FragmentIntroRegistrationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIntroRegistrationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentIntroRegistrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_registration, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root view still has to be added to a container.
     */
    public static FragmentIntroRegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIntroRegistrationBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentIntroRegistrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_registration, null, false, component);
    }
    /**
     * Binds a view that is already inflated. The layout id passed on selects the implementation
     * class.
     */
    public static FragmentIntroRegistrationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIntroRegistrationBinding bind(View view, Object component) {
        return (FragmentIntroRegistrationBinding)bind(component, view, R.layout.fragment_intro_registration);
    }
}
