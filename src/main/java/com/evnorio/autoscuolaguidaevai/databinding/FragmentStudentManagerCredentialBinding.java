/*
 * Gives typed access to the three views of the fragment_student_manager_credential layout that
 * carry ids: two EditText fields and one TextView. It also offers static factories to inflate that
 * layout or bind a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component and then go through ViewDataBinding.inflateInternal or
 * ViewDataBinding's bind with R.layout.fragment_student_manager_credential. Reading or writing the
 * entered text is left to the caller through these fields.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentStudentManagerCredentialBinding extends ViewDataBinding {
    @NonNull
    public final EditText email;
    @NonNull
    public final TextView id;
    @NonNull
    public final EditText password;

    /**
     * Parameters follow alphabetical field order (email, id, password), which the concrete
     * subclass must respect when it passes its slots.
     */
    protected FragmentStudentManagerCredentialBinding(Object bindingComponent, View root, int localFieldCount
        , EditText email, TextView id, EditText password) {
        super(bindingComponent, root, localFieldCount);
        this.email = email;
        this.id = id;
        this.password = password;
    }

    @NonNull
    public static FragmentStudentManagerCredentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudentManagerCredentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; the tree is attached to root only if attachToRoot is true and a root
        // is given.
        return ViewDataBinding.<FragmentStudentManagerCredentialBinding>inflateInternal(inflater, R.layout.fragment_student_manager_credential, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStudentManagerCredentialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudentManagerCredentialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Detached inflation: no parent, so the caller places the returned root view.
        return ViewDataBinding.<FragmentStudentManagerCredentialBinding>inflateInternal(inflater, R.layout.fragment_student_manager_credential, null, false, bindingComponent);
    }

    public static FragmentStudentManagerCredentialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudentManagerCredentialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build; the cast relies on the view
        // having come from this credential layout.
        return (FragmentStudentManagerCredentialBinding)bind(bindingComponent, view, R.layout.fragment_student_manager_credential);
    }
}
