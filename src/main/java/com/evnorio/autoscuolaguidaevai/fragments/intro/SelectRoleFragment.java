/*
 * Role page that lets the current account pick which of three roles to act in at the selected
 * school, then leaves the intro. onEnterPage highlights the role already stored in
 * SharedController. It also works out on an io thread which roles the account holds at the stored
 * school and hides the cards for the rest, and it refreshes that school's saved magic link.
 * Tapping a card highlights it, enables next and persists the role code. onNextPage either starts
 * MainActivity or, in mod mode, posts refresh events, and it finishes the activity in both cases.
 */
package com.evnorio.autoscuolaguidaevai.fragments.intro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.MainActivity;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.BusEventsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;
import com.evnorio.autoscuolaguidaevai.data.Classes;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentIntroSelectRoleBinding;
import com.evnorio.autoscuolaguidaevai.fragments.SliderViewPagerFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroSchoolController;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SelectRoleFragment extends SliderViewPagerFragment.PageFragment {

    /**
     * Carries the mod-mode flag from newInstance to onCreate.
     */
    private static final String PARCEL_MOD_MODE = "PARCEL_MOD_MODE";
    private FragmentIntroSelectRoleBinding mBinding;
    /**
     * Read on view creation and again on each page entry, so getAvailableRoles sees the account
     * that login saved.
     */
    private Account account;
    /**
     * When false, next starts MainActivity; when true, next posts chat-list and drawer update
     * events instead. Both paths finish the activity.
     */
    private boolean modMode = false;


    public static SelectRoleFragment newInstance(boolean modMode) {

        Bundle args = new Bundle();
        SelectRoleFragment fragment = new SelectRoleFragment();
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
        mBinding = FragmentIntroSelectRoleBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        account = AccountController.getInstance().getCurrentUser();

        // Each handler repaints all three cards, so the tapped one is highlighted and the other
        // two are reset to white.
        mBinding.admin.setOnClickListener((v) -> selectAdminRole(v));

        mBinding.instructor.setOnClickListener((v) -> selectInstructorRole(v));

        mBinding.teacher.setOnClickListener((v) -> selectTeacherRole(v));

    }

    /**
     * Highlights the admin card, resets the other two, enables next and saves role 0 at once, so
     * the choice is stored before next is pressed.
     */
    private void selectAdminRole(View view) {
        mBinding.admin.setCardBackgroundColor(ContextCompat.getColor(activity,
                R.color.orange300));

        mBinding.instructor.setCardBackgroundColor(ContextCompat.getColor(activity,
                R.color.white));

        mBinding.teacher.setCardBackgroundColor(ContextCompat.getColor(activity,
                R.color.white));

        enableNext();

        SharedController.getInstance().currentRole = 0;
        SharedController.getInstance().save();
    }

    /**
     * Same pattern as selectAdminRole for the teacher card, storing role 1.
     */
    private void selectTeacherRole(View view) {
        mBinding.teacher.setCardBackgroundColor(ContextCompat.getColor(activity,
                R.color.orange300));

        mBinding.admin.setCardBackgroundColor(ContextCompat.getColor(activity,
                R.color.white));

        mBinding.instructor.setCardBackgroundColor(ContextCompat.getColor(activity,
                R.color.white));

        enableNext();

        SharedController.getInstance().currentRole = 1;
        SharedController.getInstance().save();
    }

    /**
     * Same pattern for the instructor card, storing role 2.
     */
    private void selectInstructorRole(View view) {
        mBinding.instructor.setCardBackgroundColor(ContextCompat.getColor(activity,
                R.color.orange300));

        mBinding.admin.setCardBackgroundColor(ContextCompat.getColor(activity,
                R.color.white));

        mBinding.teacher.setCardBackgroundColor(ContextCompat.getColor(activity,
                R.color.white));

        enableNext();

        SharedController.getInstance().currentRole = 2;
        SharedController.getInstance().save();
    }

    @Override
    public void onEnterPage(Bundle bundle) {

        account = AccountController.getInstance().getCurrentUser();

        // The stored role only recolors its own card; the other cards keep their current color.
        // Any code outside 0 to 2, such as a negative one, means no choice yet and disables next.
        int role = SharedController.getInstance().currentRole;

        switch (role) {
            case 0:
                mBinding.admin.setCardBackgroundColor(ContextCompat.getColor(activity,
                        R.color.orange300));
                break;
            case 1:
                mBinding.teacher.setCardBackgroundColor(ContextCompat.getColor(activity,
                        R.color.orange300));
                break;
            case 2:
                mBinding.instructor.setCardBackgroundColor(ContextCompat.getColor(activity,
                        R.color.orange300));
                break;
            default:
                disableNext();
        }

        // Captured once, so the background lambda uses the school stored at entry.
        int schoolId = SharedController.getInstance().currentSchool;

        // getAvailableRoles runs on an io thread and its map arrives on the main thread, where
        // only key presence matters: a role missing from the map hides its card. An exception
        // thrown inside reaches onError, which leaves the cards as they are.
        Single.<Map<Integer, Integer>>create((emitter) -> getAvailableRoles(schoolId, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Map<Integer, Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Map<Integer, Integer> roles) {

                        if (roles.containsKey(0)) {
                            mBinding.admin.setVisibility(View.VISIBLE);

                        } else {
                            mBinding.admin.setVisibility(View.GONE);
                        }

                        if (roles.containsKey(2)) {
                            mBinding.instructor.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.instructor.setVisibility(View.GONE);
                        }

                        if (roles.containsKey(1)) {
                            mBinding.teacher.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.teacher.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

        checkMagicLink();
    }

    /**
     * Fetches the magic link for the stored school and saves it into that school's record by
     * reading the record, updating it and writing it back. onError does nothing, so on failure the
     * saved record keeps its old link.
     */
    private void checkMagicLink() {
        RetroSchoolController.getMagicLink(SharedController.getInstance().currentSchool,
                new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String link) {
                        Log.i("SelectRole", "link change role=  " + link);
                        School school = School.readSchool(SharedController.getInstance().currentSchool);
                        school.setMagicLink(link);
                        School.write(school);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public Bundle onExitPage() {
        return null;
    }

    @Override
    public boolean onNextPage() {

        // A choice exists when currentRole is above -1; otherwise nothing happens and false is
        // returned.
        boolean roleChosen = false;

        if (SharedController.getInstance().currentRole > -1) {
            roleChosen = true;
            if (!modMode)
                startActivity(new Intent(activity, MainActivity.class));
            else {
                BusEventsController.get().onNext(new BusEvent("UPDATE_LIST_CHAT", 0));
                BusEventsController.get().onNext(new BusEvent("UPDATE_DRAWER", 0));
            }

            // Both branches end the hosting activity.
            activity.finish();
        }

        return roleChosen;

    }

    @Override
    public boolean onPrecPage() {
        return false;
    }

    // Role keys: 0 admin, 1 teacher, 2 instructor
    private void getAvailableRoles(int schoolId, SingleEmitter<Map<Integer, Integer>> emitter) throws Exception {


        // Admin is added when the account administers any school, without comparing against
        // schoolId. Teacher and instructor are added only if one of their classes belongs to
        // schoolId, and each class list is scanned only when the matching LtDs array is non-empty.
        // Example: schoolId 5, teacher classes at schools 3 and 5, and no admin or instructor data
        // give {1=1}, so only the teacher card stays visible. Values mirror keys and are not read.
        Map<Integer, Integer> roles = new HashMap<>();
        if (account.getAdminDrivingschool() != null && account.getAdminDrivingschool().length > 0)
            roles.put(0, 0);

        if (account.getTeacherLtDs() != null && account.getTeacherLtDs().length > 0) {
            for (Classes classes : account.getTeacherClasses()) {
                if (classes.getDrivingSchool() == schoolId) {
                    roles.put(1, 1);
                }
            }
        }

        if (account.getInstructorLtDs() != null && account.getInstructorLtDs().length > 0) {
            for (Classes classes : account.getInstructorClasses()) {
                if (classes.getDrivingSchool() == schoolId) {
                    roles.put(2, 2);
                }
            }
        }
        emitter.onSuccess(roles);
    }


}
