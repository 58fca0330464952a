/*
 * Lets the user pick several teachers or instructors from a list filtered by license type, then
 * returns the chosen ids to the calling activity. onCreate reads the arguments set by newInstance.
 * onViewCreated seeds the selection map with the ids passed in, gives that same map to the adapter
 * and loads the list with the matching TeachersInstructors query. Row taps go through
 * toggleUserSelection, which edits the shared map. The done menu action copies the map's keys into
 * the result intent and finishes the activity.
 */
package com.evnorio.autoscuolaguidaevai.fragments.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.adapters.UserChatAdapter;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.data.TeachersInstructors;
import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentChatBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TeacherInstructorSelectedFragment extends BaseFragment {

    public final String TAG = TeacherInstructorSelectedFragment.class.getSimpleName();

    private static final String PARCEL_TYPE = "PARCEL_TYPE";
    private static final String PARCEL_LICENSE_TYPE = "PARCEL_LICENSE_TYPE";
    private static final String PARCEL_USER_ID = "PARCEL_USER_ID";

    public static final String TEACHERS = "TEACHERS";
    public static final String INTRUCTORS = "INTRUCTORS";
    /**
     * These are the two values of type. Every check below compares only against TEACHER, so any
     * other value takes the instructor branch and uses the INTRUCTORS result key.
     */
    public static final int TEACHER = 0;
    public static final int INTRUCTOR = 1;

    private FragmentChatBinding mBinding;
    private UserChatAdapter adapter;
    private int type = 0;
    private int[] userId;
    /**
     * These defaults of 0 stay when no arguments bundle is set, and userId then stays null.
     */
    private int licenseType = 0;

    @SuppressLint("UseSparseArrays")
    private Map<Integer, User> mapUserSelected = new HashMap<>();

    /**
     * Adds the user when its id is absent and removes it otherwise. For example, tapping user 7
     * twice leaves the map as it was.
     */
    private void toggleUserSelection(User user) {
        if (mapUserSelected.containsKey(user.getId())) {
            mapUserSelected.remove(user.getId());
        } else {
            mapUserSelected.put(user.getId(), user);
        }
    }

    /**
     * userId holds the ids that start out selected. onViewCreated loops over it with a for-each,
     * so it must not be null.
     */
    public static TeacherInstructorSelectedFragment newInstance(int type, int licenseType, int[] userId) {
        Bundle args = new Bundle();

        TeacherInstructorSelectedFragment fragment = new TeacherInstructorSelectedFragment();
        args.putInt(PARCEL_TYPE, type);
        args.putInt(PARCEL_LICENSE_TYPE, licenseType);
        args.putIntArray(PARCEL_USER_ID, userId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getInt(PARCEL_TYPE);
            licenseType = getArguments().getInt(PARCEL_LICENSE_TYPE);
            userId = getArguments().getIntArray(PARCEL_USER_ID);
        }

        // Without this, onCreateOptionsMenu is not called and the done action never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_select_teacher_instructor, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentChatBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            final Intent intent = new Intent();

            // The array has one slot per entry in the map. The order follows HashMap iteration,
            // not the order of selection.
            int[] userSelId = new int[mapUserSelected.size()];

            int i = 0;

            Set<Map.Entry<Integer, User>> set = mapUserSelected.entrySet();
            for (Map.Entry<Integer, User> uEntry : set) {
                userSelId[i++] = uEntry.getKey();
            }


            // The caller reads the ids under TEACHERS for a teacher pick and under INTRUCTORS
            // otherwise.
            intent.putExtra(type == TEACHER ? TEACHERS : INTRUCTORS, userSelId);

            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }

        // Reached for every menu item, including after done has set the result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.setTitle(type == TEACHER ? "Seleziona Insegnanti" : "Seleziona Istruttori");

        for (int uId : userId) {
            // Preselected ids get an empty User as their value. Only the map's keys are read when
            // the result is built.
            mapUserSelected.put(uId, new User());
        }

        mBinding.recyclerChat.setLayoutManager(new LinearLayoutManager(activity));
        // The list starts empty, and its rows arrive from the query's onSuccess.
        adapter = new UserChatAdapter(activity, new ArrayList<>());
        adapter.setMapUserSelected(mapUserSelected);
        adapter.setResponseSelected(user -> toggleUserSelection(user));
        mBinding.recyclerChat.setAdapter(adapter);

        SingleObserver<List<User>> observer = new SingleObserver<List<User>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(@NonNull List<User> users) {
                // The loading view is hidden only on success. On error it stays visible and a long
                // toast shows the exception's text.
                mBinding.listaLoad.setVisibility(View.GONE);
                adapter.replaceItems(users);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                activity.showToastLong(e.toString());
            }
        };

        // Both queries filter by licenseType and report to the same observer.
        if (type == TEACHER) {
            TeachersInstructors.rxReadTeacherFilter(licenseType).subscribe(observer);
        } else {
            TeachersInstructors.rxReadInstructorFilter(licenseType).subscribe(observer);
        }

        AnalyticsController.getInstance().sendScreen(TAG);
    }
}
