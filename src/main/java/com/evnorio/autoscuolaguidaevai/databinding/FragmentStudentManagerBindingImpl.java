/*
 * Builds the working binding for fragment_student_manager by scanning the root view once and
 * collecting 23 id-bearing views into numbered slots. It passes those views to the parent
 * constructor in the parent's parameter order. With no variables and no observed fields, its only
 * state is a dirty bit that invalidateAll sets and requestRebind follows up on. executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentStudentManagerBindingImpl extends FragmentStudentManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the ids in the layout, starting at 1 because slot 0 is
        // reserved for the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gamification_map, 1);
        sViewsWithIds.put(R.id.container_account, 2);
        sViewsWithIds.put(R.id.picture, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.edit, 6);
        sViewsWithIds.put(R.id.license_type_info, 7);
        sViewsWithIds.put(R.id.switch_archivied, 8);
        sViewsWithIds.put(R.id.user_status_type, 9);
        sViewsWithIds.put(R.id.teacher_search, 10);
        sViewsWithIds.put(R.id.teacher_recycler_view, 11);
        sViewsWithIds.put(R.id.instructor_search, 12);
        sViewsWithIds.put(R.id.instructor_recycler_view, 13);
        sViewsWithIds.put(R.id.area_video_type, 14);
        sViewsWithIds.put(R.id.button_start_video, 15);
        sViewsWithIds.put(R.id.button_end_video, 16);
        sViewsWithIds.put(R.id.switch_mini_video, 17);
        sViewsWithIds.put(R.id.switch_ebook, 18);
        sViewsWithIds.put(R.id.marketing, 19);
        sViewsWithIds.put(R.id.switch_adv, 20);
        sViewsWithIds.put(R.id.switch_area_partner, 21);
        sViewsWithIds.put(R.id.free_lesson, 22);
        sViewsWithIds.put(R.id.picked_up_tagbook, 23);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentStudentManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 24 is one slot per mapped id (1 through 23) plus the root in slot 0; adding an id
        // means raising this count and extending the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentStudentManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id, not by position: areaVideoType reads slot 14 because
        // area_video_type maps to 14, and buttonEndVideo reads 16 while buttonStartVideo reads 15.
        // The casts must match the view types in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.support.v7.widget.SwitchCompat) bindings[20]
            , (android.support.v7.widget.SwitchCompat) bindings[8]
            , (android.support.v7.widget.SwitchCompat) bindings[21]
            , (android.support.v7.widget.SwitchCompat) bindings[18]
            , (android.support.v7.widget.SwitchCompat) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The root is a FrameLayout here, unlike the LinearLayout roots of the other layouts, so
        // this cast must track the layout's root element.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout tag once the view is found; setRootTag then stores this binding on the
        // root so later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones start value set when the super call returned is narrowed to 0x1, and a
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps nothing; any variable id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            // Zero observed fields, so no field change leads to a rebind.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound into views, so resetting the flags is the whole rebind and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
