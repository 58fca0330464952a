/*
 * Exposes the 23 views of the fragment_student_manager layout that carry ids as final fields, set
 * once in the constructor. It also offers static factories that inflate the layout or bind an
 * inflated view. The factories that take no component pass DataBindingUtil's default component on
 * to ViewDataBinding.inflateInternal or to ViewDataBinding's bind, both keyed on
 * R.layout.fragment_student_manager. The fields only give typed access to the views: nothing here
 * sets text, adapters or listeners, so the code that owns the fragment must do that after
 * inflating.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentStudentManagerBinding extends ViewDataBinding {
    /**
     * Each view field is annotated as non-null and final, so a change to the ids in the layout has
     * to be matched here and in the constructor.
     */
    @NonNull
    public final TextView areaVideoType;
    @NonNull
    public final Button buttonEndVideo;
    @NonNull
    public final Button buttonStartVideo;
    @NonNull
    public final FrameLayout containerAccount;
    @NonNull
    public final TextView edit;
    @NonNull
    public final TextView email;
    @NonNull
    public final Button freeLesson;
    @NonNull
    public final ImageView gamificationMap;
    /**
     * Plain RecyclerView reference; no layout manager or adapter is set by this binding, so the
     * owner must supply both before items appear.
     */
    @NonNull
    public final RecyclerView instructorRecyclerView;
    @NonNull
    public final LinearLayout instructorSearch;
    @NonNull
    public final TextView licenseTypeInfo;
    @NonNull
    public final LinearLayout marketing;
    @NonNull
    public final TextView name;
    @NonNull
    public final Button pickedUpTagbook;
    /**
     * CircleImageView comes from the de.hdodenhof library, so the layout and this class both
     * depend on that library being on the classpath.
     */
    @NonNull
    public final CircleImageView picture;
    /**
     * Five SwitchCompat fields follow; this binding attaches no check-change listeners, so any
     * reaction to toggling is wired by the caller.
     */
    @NonNull
    public final SwitchCompat switchAdv;
    @NonNull
    public final SwitchCompat switchArchivied;
    @NonNull
    public final SwitchCompat switchAreaPartner;
    @NonNull
    public final SwitchCompat switchEbook;
    @NonNull
    public final SwitchCompat switchMiniVideo;
    @NonNull
    public final RecyclerView teacherRecyclerView;
    @NonNull
    public final LinearLayout teacherSearch;
    @NonNull
    public final TextView userStatusType;

    /**
     * Parameters are in alphabetical field order, not layout order, and must stay aligned with the
     * argument list in the concrete subclass; swapping two of the same type would compile but
     * point fields at the wrong views.
     */
    protected FragmentStudentManagerBinding(Object bindingComponent, View root, int localFieldCount
        , TextView areaVideoType, Button buttonEndVideo, Button buttonStartVideo, FrameLayout containerAccount
        , TextView edit, TextView email, Button freeLesson, ImageView gamificationMap
        , RecyclerView instructorRecyclerView, LinearLayout instructorSearch, TextView licenseTypeInfo
        , LinearLayout marketing, TextView name, Button pickedUpTagbook, CircleImageView picture
        , SwitchCompat switchAdv, SwitchCompat switchArchivied, SwitchCompat switchAreaPartner
        , SwitchCompat switchEbook, SwitchCompat switchMiniVideo, RecyclerView teacherRecyclerView
        , LinearLayout teacherSearch, TextView userStatusType) {
        // The base class gets the root and field count before any view reference is stored.
        super(bindingComponent, root, localFieldCount);
        this.areaVideoType = areaVideoType;
        this.buttonEndVideo = buttonEndVideo;
        this.buttonStartVideo = buttonStartVideo;
        this.containerAccount = containerAccount;
        this.edit = edit;
        this.email = email;
        this.freeLesson = freeLesson;
        this.gamificationMap = gamificationMap;
        this.instructorRecyclerView = instructorRecyclerView;
        this.instructorSearch = instructorSearch;
        this.licenseTypeInfo = licenseTypeInfo;
        this.marketing = marketing;
        this.name = name;
        this.pickedUpTagbook = pickedUpTagbook;
        this.picture = picture;
        this.switchAdv = switchAdv;
        this.switchArchivied = switchArchivied;
        this.switchAreaPartner = switchAreaPartner;
        this.switchEbook = switchEbook;
        this.switchMiniVideo = switchMiniVideo;
        this.teacherRecyclerView = teacherRecyclerView;
        this.teacherSearch = teacherSearch;
        this.userStatusType = userStatusType;
    }

    @NonNull
    public static FragmentStudentManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudentManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot adds the tree to root only when root is non-null; otherwise the caller
        // places the returned root view.
        return ViewDataBinding.<FragmentStudentManagerBinding>inflateInternal(inflater, R.layout.fragment_student_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStudentManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudentManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached: null parent and no attaching.
        return ViewDataBinding.<FragmentStudentManagerBinding>inflateInternal(inflater, R.layout.fragment_student_manager, null, false, bindingComponent);
    }

    public static FragmentStudentManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudentManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class for the view; the cast assumes the view was
        // inflated from fragment_student_manager.
        return (FragmentStudentManagerBinding)bind(bindingComponent, view, R.layout.fragment_student_manager);
    }
}
