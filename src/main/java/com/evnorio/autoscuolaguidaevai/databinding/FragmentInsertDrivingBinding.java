/*
 * Declares the public view fields and the static factories for the insert-driving fragment layout.
 * Its implementation class fills the fields exactly once, in the constructor, from views found by
 * id. Callers get a binding from inflate or bind and then reach the button, text views, progress
 * bar, user image and user name directly through the fields, without calling findViewById. All ten
 * fields are final, so they always point at the views of the tree this binding was built for.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentInsertDrivingBinding extends ViewDataBinding {

    // views
    public final Button buttonStart;
    public final TextView drivingDuration;
    /**
     * A LinearLayout container. Only the layout decides which views sit inside it, because this
     * class binds no children of it separately.
     */
    public final LinearLayout drivingUserSearch;
    public final TextView drivingVehicle;
    public final AppCompatTextView drivingVehicleNote;
    /**
     * The binding only holds a reference to the ProgressBar. Its visibility and progress are left
     * to the code that uses this binding.
     */
    public final ProgressBar drivingVehicleProgress;
    public final AppCompatTextView drivingVehicleTime;
    public final TextView title;
    /**
     * The field type comes from the circleimageview library, so the layout must declare that
     * widget class for the cast in the implementation to succeed.
     */
    public final CircleImageView userImg;
    public final AppCompatTextView userName;
    /**
     * The implementation passes the views in this parameter order, not in the order of the layout
     * ids, and each one is assigned once to its final field.
     */
    protected FragmentInsertDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonStart
        , TextView drivingDuration
        , LinearLayout drivingUserSearch
        , TextView drivingVehicle
        , AppCompatTextView drivingVehicleNote
        , ProgressBar drivingVehicleProgress
        , AppCompatTextView drivingVehicleTime
        , TextView title
        , CircleImageView userImg
        , AppCompatTextView userName
    ) {
        // _localFieldCount is the number of observable fields the base class tracks. The
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStart = buttonStart;
        this.drivingDuration = drivingDuration;
        this.drivingUserSearch = drivingUserSearch;
        this.drivingVehicle = drivingVehicle;
        this.drivingVehicleNote = drivingVehicleNote;
        this.drivingVehicleProgress = drivingVehicleProgress;
        this.drivingVehicleTime = drivingVehicleTime;
        this.title = title;
        this.userImg = userImg;
        this.userName = userName;
    }

    /**
     * Delegates with the library's default component. With attachToRoot true the new view is added
     * to root.
     */
    public static FragmentInsertDrivingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInsertDrivingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentInsertDrivingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insert_driving, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root view has not yet been added to any
     * container.
     */
    public static FragmentInsertDrivingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInsertDrivingBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentInsertDrivingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insert_driving, null, false, component);
    }
    /**
     * Binds an already inflated view. The layout id passed along selects the implementation class.
     */
    public static FragmentInsertDrivingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInsertDrivingBinding bind(View view, Object component) {
        return (FragmentInsertDrivingBinding)bind(component, view, R.layout.fragment_insert_driving);
    }
}
