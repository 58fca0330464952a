/*
 * Lists the instructors of the current school and opens a driving calendar for the one tapped.
 * onViewCreated starts two loads that both report to this fragment as SingleObserver: a network
 * request through RetroDrivingController and a local read through TeachersInstructors.rxRead. Each
 * result reaches onSuccess, which hides the loading view and replaces the list, so whichever
 * result arrives last is the one shown.
 */
package com.evnorio.autoscuolaguidaevai.fragments.driving;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.adapters.StudentDrivingAdapter;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.TeachersInstructors;
import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentChatBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroDrivingController;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SearchInstructorDrivings extends BaseFragment implements SingleObserver<TeachersInstructors> {

    public final String TAG = "SearchInstructorDrivings";

    private FragmentChatBinding mBinding;
    private StudentDrivingAdapter adapter;


    /**
     * Joins name and surname with one space, e.g. "A" and "B" give "A B", and starts
     * CalendarDrivingFragment for that user's id.
     */
    private void openCalendarForUser(User user) {
        String name = user.getName() + " " + user.getSurname();

        activity.startFragment(
                CalendarDrivingFragment.newInstance(user.getId(), name),
                IntroActivity.class
        );
    }

    public static SearchInstructorDrivings newInstance() {
        Bundle args = new Bundle();
        SearchInstructorDrivings fragment = new SearchInstructorDrivings();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentChatBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        activity.showToastLong(e.toString());
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        addDisposable(d);
    }

    /**
     * Can run twice, once for each load started in onViewCreated; only getInstructors is shown,
     * replacing any earlier list.
     */
    @Override
    public void onSuccess(@NonNull TeachersInstructors teachersInstructors) {
        mBinding.listaLoad.setVisibility(View.GONE);
        adapter.replaceItems(teachersInstructors.getInstructors());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.setTitle("Seleziona Istruttore");

        // Set up before either load starts because onSuccess writes into this adapter.
        adapter = new StudentDrivingAdapter(activity, new ArrayList<>());
        adapter.setResponseSelected(user -> openCalendarForUser(user));

        mBinding.recyclerChat.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.recyclerChat.setAdapter(adapter);

        // Requests the instructors for SharedController's currentSchool; the result comes back to
        // onSuccess or onError.
        RetroDrivingController.getTeachersInstructors(
                SharedController.getInstance().currentSchool,
                SearchInstructorDrivings.this
        );

        TeachersInstructors.rxRead().subscribe(SearchInstructorDrivings.this);

        AnalyticsController.getInstance().sendScreen(TAG);

    }

}
