/*
 * School page that lists the driving schools the current account is linked to and stores the one
 * picked in SharedController. onEnterPage collects the account's school ids on an io thread. It
 * then fills the list first from the locally stored schools and then from the server, and both
 * results land in this fragment's own SingleObserver methods, which replace the adapter items.
 * Selecting a school warns about its status when needed, persists its id and enables next. In mod
 * mode the page loads itself when the activity is created.
 */
package com.evnorio.autoscuolaguidaevai.fragments.intro;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.adapters.SchoolsAdapter;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.Classes;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentIntroSelectSchoolBinding;
import com.evnorio.autoscuolaguidaevai.fragments.SliderViewPagerFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroSchoolController;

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

public class SelectSchoolFragment extends SliderViewPagerFragment.PageFragment implements SingleObserver<List<School>> {

    private static final String TAG = "SelectSchoolFragment";
    private static final String PARCEL_MOD_MODE = "PARCEL_MOD_MODE";
    private FragmentIntroSelectSchoolBinding mBinding;

    private SchoolsAdapter adapter;

    private Account account;

    /**
     * Set from the arguments in onCreate; when true, onActivityCreated calls onEnterPage itself
     * with an empty bundle.
     */
    private boolean modMode = false;

    public static SelectSchoolFragment newInstance(boolean modMode) {

        Bundle args = new Bundle();
        SelectSchoolFragment fragment = new SelectSchoolFragment();
        args.putBoolean(PARCEL_MOD_MODE, modMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            modMode = getArguments().getBoolean(PARCEL_MOD_MODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentIntroSelectSchoolBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.userSchool.setLayoutManager(
                new LinearLayoutManager(activity));
        // Starts empty; items arrive through onSuccess once onEnterPage has loaded them.
        adapter = new SchoolsAdapter(activity, new ArrayList<>());
        adapter.setOnItemSelected((school) -> onSchoolSelected(school));
        mBinding.userSchool.setAdapter(adapter);
    }

    /**
     * The warning dialog opens before the id is saved, but it does not hold back the save or
     * enabling next.
     */
    private void onSchoolSelected(School school) {
        showAlert(school);
        SharedController.getInstance().currentSchool = school.getId();
        SharedController.getInstance().save();
        enableNext();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (modMode)
            onEnterPage(new Bundle());
    }

    @Override
    public void onEnterPage(Bundle bundle) {

        // -1 means no school is stored yet; a stored choice leaves next as it was.
        if (SharedController.getInstance().currentSchool == -1) {
            disableNext();
        }

        account = AccountController.getInstance().getCurrentUser();

        Single.<List<Integer>>create((emitter) -> loadUserSchools(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<Integer> schoolsIds) {
                        // Both the local filter and the network request deliver to onSuccess. Each
                        // delivery replaces the adapter contents, so the request starts once the
                        // stored list is shown, and the server's list is the one that stays.
                        School.rxListSchoolFilter(schoolsIds)
                                .doAfterSuccess(stored -> RetroSchoolController.getDrivingSchools(schoolsIds, SelectSchoolFragment.this))
                                .subscribe(SelectSchoolFragment.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.showToastLong(e.toString());
                    }
                });

    }

    private void showAlert(School school) {
        if (school.getStatus() == 1 || school.getStatus() == 2) { // 1: expiring, 2: unpaid

            // Back presses and outside taps cannot dismiss the dialog; only OK closes it, and OK
            // does nothing else.
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setTitle("Avviso");
            switch (school.getStatus()) {
                case 1:
                    alert.setMessage(activity.getString(R.string.in_scadenza));
                    break;
                case 2:
                    alert.setMessage(activity.getString(R.string.insoluto));
                    break;
            }

            alert.setPositiveButton(android.R.string.ok, (dialog, which) -> {});
            alert.setCancelable(false);
            alert.show();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(List<School> schools) {
        // The stored school id is passed with each list, so the adapter receives the current
        // choice with both the local and the server delivery.
        adapter.replaceItems(schools, SharedController.getInstance().currentSchool);
    }

    @Override
    public void onError(Throwable e) {
        // Both local and server load failures show the exception text, and the adapter keeps its
        // last items.
        activity.showToastLong(e.toString());
    }

    @Override
    public Bundle onExitPage() {
        return null;
    }

    @Override
    public boolean onPrecPage() {
        return false;
    }

    @Override
    public boolean onNextPage() {

        // Always false; the page does its work when a school is selected in onSchoolSelected.
        return false;

    }

    /**
     * Merges each school id from admin schools, teacher classes and instructor classes into a map
     * keyed by id, so each id appears once; teacher and instructor classes are read only when the
     * matching LtDs array is non-empty. Example: admin [4], teacher classes at 4 and 7, and an
     * instructor class at 7 give ids 4 and 7. The list follows HashMap iteration order, not the
     * order in which the ids were found.
     */
    private void loadUserSchools(SingleEmitter<List<Integer>> emitter) throws Exception {

        Map<Integer, Integer> schoolIds = new HashMap<>();

        if (account.getAdminDrivingschool() != null && account.getAdminDrivingschool().length > 0) {
            for (int i = 0; i < account.getAdminDrivingschool().length; i++) {
                if (!schoolIds.containsKey(account.getAdminDrivingschool()[i]))
                    schoolIds.put(account.getAdminDrivingschool()[i],
                            account.getAdminDrivingschool()[i]);
            }
        }

        if (account.getTeacherLtDs() != null && account.getTeacherLtDs().length > 0) {
            for (Classes classes : account.getTeacherClasses()) {
                if (!schoolIds.containsKey(classes.getDrivingSchool()))
                    schoolIds.put(classes.getDrivingSchool(),
                            classes.getDrivingSchool());
            }
        }

        if (account.getInstructorLtDs() != null && account.getInstructorLtDs().length > 0) {
            for (Classes classes : account.getInstructorClasses()) {
                if (!schoolIds.containsKey(classes.getDrivingSchool()))
                    schoolIds.put(classes.getDrivingSchool(),
                            classes.getDrivingSchool());
            }
        }

        emitter.onSuccess(new ArrayList<>(schoolIds.values()));

    }

}
