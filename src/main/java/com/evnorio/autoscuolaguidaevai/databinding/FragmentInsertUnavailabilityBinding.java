/*
 * Declares the view fields and static factories for the insert-unavailability fragment layout: two
 * buttons, a note EditText and a title. The implementation class looks these up by id once and
 * passes them to this constructor, which stores them in final public fields. Callers obtain an
 * instance through inflate or bind and then use the fields directly.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class FragmentInsertUnavailabilityBinding extends ViewDataBinding {

    // views
    public final Button buttonEnd;
    public final Button buttonStart;
    public final EditText note;
    public final TextView title;
    /**
     * The implementation passes the end button first and the start button second. The arguments
     * follow this parameter list, not the order of the ids in the layout.
     */
    protected FragmentInsertUnavailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonEnd
        , Button buttonStart
        , EditText note
        , TextView title
    ) {
        // The implementation passes 0 observable fields, because no data is bound in this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEnd = buttonEnd;
        this.buttonStart = buttonStart;
        this.note = note;
        this.title = title;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated view is added to root.
     */
    public static FragmentInsertUnavailabilityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInsertUnavailabilityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentInsertUnavailabilityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insert_unavailability, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attach, so the caller must insert the returned root view
     * into a container.
     */
    public static FragmentInsertUnavailabilityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInsertUnavailabilityBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentInsertUnavailabilityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insert_unavailability, null, false, component);
    }
    /**
     * Builds the binding around a view that was already inflated. The layout id selects the
     * implementation class.
     */
    public static FragmentInsertUnavailabilityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInsertUnavailabilityBinding bind(View view, Object component) {
        return (FragmentInsertUnavailabilityBinding)bind(component, view, R.layout.fragment_insert_unavailability);
    }
}
