/*
 * Lets the user pick a display color for each driving school linked to the current account.
 * onViewCreated builds the school id list off the main thread with collectDrivingSchools. It then
 * passes the ids to School.rxListSchoolFilter, whose list reaches this fragment's onSuccess and
 * fills the adapter. Tapping a school opens a ColorPickerDialog over the palette filled in
 * onCreate, and a new pick goes through applySchoolColor. If any color changed, onDestroyView
 * posts two BusEvents when the view goes away.
 */
package com.evnorio.autoscuolaguidaevai.fragments.driving;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.adapters.SchoolsColorAdapter;
import com.evnorio.autoscuolaguidaevai.colorpicker.ColorPickerDialog;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.BusEventsController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;
import com.evnorio.autoscuolaguidaevai.data.Classes;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolColorFragment extends BaseFragment implements SingleObserver<List<School>> {


    public final String TAG = "SchoolColorFragment";


    private Account account;

    private RecyclerView recyclerView;
    private SchoolsColorAdapter adapter;

    /**
     * Ten slots, filled in onCreate and handed to every ColorPickerDialog; colors.length is also
     * passed to the dialog's initialize call.
     */
    private int[] colors = new int[10];

    /**
     * Set by applySchoolColor once any school gets a new color and never reset, so a single change
     * is enough for onDestroyView to post its events.
     */
    boolean refresh = false;


    public SchoolColorFragment() {
    }

    /**
     * Picking the color a school already has does nothing: no redraw, no write and no refresh
     * flag. Otherwise the in-memory School is updated first, the list is redrawn from it, and then
     * School.write stores it.
     */
    private void applySchoolColor(School school, int newColor) {

        boolean changed = school.getColor() != newColor;

        if (!changed) {
            return;
        }

        refresh = true;

        school.setColor(newColor);
        adapter.notifyDataSetChanged();
        School.write(school);

    }

    /**
     * Runs on an io thread and emits the distinct driving school ids from three account sources:
     * admin driving schools, teacher classes and instructor classes. The HashMap works as a set
     * keyed and valued by id, so an id found in several sources appears once, in the map's
     * iteration order rather than the order found. With no sources present the emitted list is
     * empty.
     */
    private void collectDrivingSchools(SingleEmitter<List<Integer>> e) throws Exception {


        Map<Integer, Integer> drivingSchoolsMap = new HashMap<>();

        if (account.getAdminDrivingschool() != null && account.getAdminDrivingschool().length > 0) {
            for (int i = 0; i < account.getAdminDrivingschool().length; i++) {
                if (!drivingSchoolsMap.containsKey(account.getAdminDrivingschool()[i]))
                    drivingSchoolsMap.put(account.getAdminDrivingschool()[i], account.getAdminDrivingschool()[i]);
            }
        }

        // Teacher classes are scanned only when getTeacherLtDs is non-null and non-empty; the
        // instructor block below uses the same gate with getInstructorLtDs.
        if (account.getTeacherLtDs() != null && account.getTeacherLtDs().length > 0) {
            for (Classes classes : account.getTeacherClasses()) {
                if (!drivingSchoolsMap.containsKey(classes.getDrivingSchool()))
                    drivingSchoolsMap.put(classes.getDrivingSchool(), classes.getDrivingSchool());
            }
        }

        if (account.getInstructorLtDs() != null && account.getInstructorLtDs().length > 0) {
            for (Classes classes : account.getInstructorClasses()) {
                if (!drivingSchoolsMap.containsKey(classes.getDrivingSchool()))
                    drivingSchoolsMap.put(classes.getDrivingSchool(), classes.getDrivingSchool());
            }
        }

        List<Integer> drivingSchoolsIds = new ArrayList<>(drivingSchoolsMap.values());

        e.onSuccess(drivingSchoolsIds);

    }

    /**
     * Opens the picker preselected on the school's current color; the selection callback feeds
     * applySchoolColor, which ignores a repeat of that color.
     */
    private void colorPicker(School school) {


        ColorPickerDialog colorPickerDialog = new ColorPickerDialog();
        colorPickerDialog.initialize(R.string.select_color, colors,
                school.getColor(), 5, colors.length);

        colorPickerDialog.setOnColorSelectedListener(selectedColor -> {

            applySchoolColor(school, selectedColor);

        });

        colorPickerDialog.show(activity.getFragmentManager(), "colorPickerDialog");
    }

    public static SchoolColorFragment newInstance() {
        Bundle args = new Bundle();
        SchoolColorFragment fragment = new SchoolColorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        account = AccountController.getInstance().getCurrentUser();

        colors[0] = 0xFFF06292;
        colors[1] = 0xFF00A6F6;
        colors[2] = 0xFF00BBD5;
        colors[3] = 0xFF009687;
        colors[4] = 0xFF46AF4A;
        colors[5] = 0xFF88C440;
        colors[6] = 0xFFCCDD1E;
        colors[7] = 0xFFFFC100;
        colors[8] = 0xFFFFB74D;
        colors[9] = 0xFFFF5505;


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is a bare RecyclerView filling its parent; its adapter is attached later in
        // onViewCreated.
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutParams(new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Posted once on leaving the screen rather than per change, and only when at least one
        // color changed.
        if (refresh) {
            BusEventsController.get().onNext(new BusEvent("UPDATE_CALENDAR_FROM_REALM", 0));
            BusEventsController.get().onNext(new BusEvent("UPDATE_LIST_NOTIFICATION", 1));
        }

    }

    @Override
    public void onError(Throwable e) {

        activity.showToastLong(e.toString());

    }

    @Override
    public void onSubscribe(Disposable d) {

        addDisposable(d);

    }

    /**
     * Receives the School list from rxListSchoolFilter and replaces the adapter contents
     * wholesale.
     */
    @Override
    public void onSuccess(List<School> schools) {

        adapter.replaceItems(schools);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.setTitle(R.string.school_color);

        // Created before the load starts because onSuccess writes into this adapter.
        adapter = new SchoolsColorAdapter(activity, new ArrayList<>());
        adapter.setOnColorSelected(school -> colorPicker(school));
        recyclerView.setAdapter(adapter);

        // Two stages: the id list is built on Schedulers.io and delivered on the main thread,
        // where onSuccess subscribes this fragment to rxListSchoolFilter. Both subscriptions go
        // through addDisposable, and a first-stage error is forwarded to the fragment's onError
        // toast.
        Single.create(this::collectDrivingSchools)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<Integer> drivingSchools) {


                        School.rxListSchoolFilter(drivingSchools)
                                .subscribe(SchoolColorFragment.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        SchoolColorFragment.this.onError(e);
                    }
                });

        AnalyticsController.getInstance().sendScreen(TAG);

    }
}
