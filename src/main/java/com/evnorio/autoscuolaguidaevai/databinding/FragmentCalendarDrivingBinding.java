/*
 * Exposes the four views of fragment_calendar_driving as final fields, one of them a
 * MaterialCalendarView from the prolificinteractive calendar library. It also provides the inflate
 * and bind entry points for that layout. Each overload without a component obtains
 * DataBindingUtil's default one and forwards to the matching overload that takes it, which calls
 * inflateInternal or bind with R.layout.fragment_calendar_driving. The views are assigned once in
 * the constructor and read directly by callers.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Views of fragment_calendar_driving: the instructor banner, the month calendar and the list of
 * the selected day's drivings.
 */
public abstract class FragmentCalendarDrivingBinding extends ViewDataBinding {
    public final MaterialCalendarView calendarView;
    public final TextView instructor;
    public final RecyclerView recyclerStat;
    public final LinearLayout role;

    /**
     * The parameter order is the contract with the subclass, which maps view slots onto
     * calendarView, instructor, recyclerStat and role in this sequence.
     */
    protected FragmentCalendarDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCalendarView calendarView
        , TextView instructor
        , RecyclerView recyclerStat
        , LinearLayout role
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.instructor = instructor;
        this.recyclerStat = recyclerStat;
        this.role = role;
    }
    public static FragmentCalendarDrivingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCalendarDrivingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCalendarDrivingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentCalendarDrivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar_driving, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentCalendarDrivingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentCalendarDrivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar_driving, root, attachToRoot, bindingComponent);
    }
    public static FragmentCalendarDrivingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCalendarDrivingBinding bind(View view, Object bindingComponent) {
        // Binds an existing view tree of fragment_calendar_driving; the layout id tells the shared
        // bind lookup which binding type to build.
        return (FragmentCalendarDrivingBinding)bind(bindingComponent, view, R.layout.fragment_calendar_driving);
    }
}
