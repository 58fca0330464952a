/*
 * Pages through the students of the current school and role, filtered by the search box, and acts
 * on the one tapped. loadMoreItems asks RetroStudentController for page nextPage. onSuccess
 * replaces the list on page 1 or appends otherwise, then reads the following page number from the
 * response's next link. Scrolling near the end calls loadMoreItems again, and each search edit
 * resets nextPage to 1 and reloads after a 250 ms delay. The scroll listener asks for nothing
 * while isLoading is set or once isLastPage is reached.
 */
package com.evnorio.autoscuolaguidaevai.fragments.driving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.adapters.StudentDrivingAdapter;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.ResponsePage;
import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentSearchStudentBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.fragments.user.StudentManagerFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroStudentController;
import com.evnorio.autoscuolaguidaevai.utils.IOUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchStudentFragment extends BaseFragment implements SingleObserver<ResponsePage<List<User>>> {

    public final String TAG = "SearchStudentFragment";
    private FragmentSearchStudentBinding mBinding;
    private StudentDrivingAdapter adapter;

    private String searchText = "";

    private final String REGEX_PAGE = "page=([0-9]+)&";
    private final int PAGE_SIZE = 20;
    /**
     * 1-based page to request next; reset to 1 by each search edit and advanced from the next link
     * in onSuccess. The value 1 also tells onSuccess to replace rather than append.
     */
    private int nextPage = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;

    private static final String PARCEL_IS_ARCHIVED = "PARCEL_IS_ARCHIVED";
    private static final String PARCEL_OPEN_MANAGER = "PARCEL_OPEN_MANAGER";

    private boolean isArchived = false;
    /**
     * Stays true only when the fragment has no arguments; newInstance(boolean) passes false.
     */
    private boolean openManager = true;

    /**
     * The timer in countDownLoadMoreItems always emits 0, so this check passes and a load starts.
     */
    private void loadMoreIfFirstPage(Integer i) throws Exception {

        if (i == 0) {
            loadMoreItems();
        }

    }

    private void onUserSelected(User user) {
        IOUtils.closeKeyboard(activity);
        manageUser(user);
    }

    /**
     * clearDisposable runs before the new 250 ms timer is registered with addDisposable; after the
     * delay a 0 is observed on the main thread and starts a load.
     */
    private void countDownLoadMoreItems() {

        clearDisposable();

        addDisposable(Single.just(0)
                .delay(250L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(i -> loadMoreIfFirstPage(i)));


    }

    /**
     * Sets isLoading before the request so the scroll listener stays quiet until onSuccess or
     * onError clears it. The query carries the current page, school, role, search text and
     * archived flag, with a fixed false argument.
     */
    private void loadMoreItems() {

        isLoading = true;

        RetroStudentController.getStudent(
                nextPage,
                SharedController.getInstance().currentSchool,
                SharedController.getInstance().currentRole,
                searchText,
                false,
                isArchived,
                SearchStudentFragment.this
        );
    }

    /**
     * Saves the user with User.write, then either opens StudentManagerFragment for its id or
     * returns the id under the STUDENT extra with RESULT_OK and finishes the activity.
     */
    private void manageUser(User user) {

        User.write(user);

        if (openManager) {
            activity.startFragment(StudentManagerFragment.newInstance(isArchived, user.getId()), IntroActivity.class);
        } else {

            Intent data = new Intent();
            data.putExtra("STUDENT", user.getId());

            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();

        }

    }

    /**
     * The single-argument form uses openManager false, so the screen returns the chosen student
     * instead of opening the manager.
     */
    public static SearchStudentFragment newInstance(boolean isArchived) {
        return newInstance(isArchived, false);
    }

    public static SearchStudentFragment newInstance(boolean isArchived, boolean openManager) {
        Bundle args = new Bundle();
        SearchStudentFragment fragment = new SearchStudentFragment();
        args.putBoolean(PARCEL_IS_ARCHIVED, isArchived);
        args.putBoolean(PARCEL_OPEN_MANAGER, openManager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            isArchived = getArguments().getBoolean(PARCEL_IS_ARCHIVED);
            openManager = getArguments().getBoolean(PARCEL_OPEN_MANAGER);
        }

        // Needed for onCreateOptionsMenu to be called and the search action to appear.
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_chat, menu);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSearchStudentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        onDestroyOptionsMenu();
    }

    @Override
    public void onError(Throwable e) {

        // Cleared on error as well, so scrolling asks for the same page again.
        isLoading = false;
        activity.showToastLong(e.toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The query listener is attached only when the search action is selected, so edits are not
        // seen before that.
        if (item.getItemId() == R.id.action_search) {

            SearchView searchView = (SearchView) item.getActionView();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    // Every edit, including clearing the text, stores the text, restarts at page 1
                    // and schedules a reload; an empty query also hides the empty-list view.
                    searchText = newText;

                    if (newText.equals(""))
                    {
                        if(mBinding.emptyList.getVisibility()==View.VISIBLE) {
                            mBinding.emptyList.setVisibility(View.GONE);
                        }
                    }

                    nextPage = 1;
                    countDownLoadMoreItems();
                    return false;
                }
            });

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSubscribe(Disposable d) {

        addDisposable(d);
    }

    @Override
    public void onSuccess(ResponsePage<List<User>> listResponsePage) {

        // An empty result shows the empty-list view and any other result hides it.
        if(listResponsePage.results.size() == 0)
        {
            if(mBinding.emptyList.getVisibility() == View.GONE)
                mBinding.emptyList.setVisibility(View.VISIBLE);
        }
        else
        {
            if(mBinding.emptyList.getVisibility() == View.VISIBLE)
                mBinding.emptyList.setVisibility(View.GONE);
        }

        if (nextPage == 1) {
            adapter.replaceItems(listResponsePage.results);
        } else {
            adapter.addItems(listResponsePage.results);
        }

        // Example: a next link containing "page=3&search=x" sets nextPage to 3. The pattern needs
        // an "&" after the number; when it does not match, or the digits do not parse, nextPage
        // keeps its value. A null next marks the last page.
        if (listResponsePage.next != null) {

            isLastPage = false;

            String next = listResponsePage.next;

            Matcher matches = Pattern.compile(REGEX_PAGE).matcher(next);

            if (matches.find()) {

                try {
                    nextPage = Integer.parseInt(matches.group(1));
                } catch (Exception ignored) {
                }

            }

        } else {
            isLastPage = true;
        }

        // The loading flag is cleared here or in onError, and until then the scroll listener
        // issues no new request.
        isLoading = false;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.setTitle("Seleziona studente");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (isLoading || isLastPage) return;


                int visibleItemCount = linearLayoutManager.getChildCount();
                // Taking 5 off starts the next page early. For example, with 40 reported, the
                // threshold is 35.
                int totalItemCount = linearLayoutManager.getItemCount() - 5;
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                // Continuing the 40-item example: first visible position 28 with 8 rows visible
                // gives 36, which reaches 35, so a page is requested.
                boolean needNextPage = (firstVisibleItemPosition + visibleItemCount) >= totalItemCount;
                boolean validFirstItem = (firstVisibleItemPosition >= 0);
                // With fewer than PAGE_SIZE (20) rows the listener never loads more, so a short
                // first page is never followed up by scrolling.
                boolean totalIsNotLessThanPageItems = (linearLayoutManager.getItemCount() >= PAGE_SIZE);

                if (needNextPage && validFirstItem && totalIsNotLessThanPageItems) {
                    loadMoreItems();
                }

            }
        });

        adapter = new StudentDrivingAdapter(activity, new ArrayList<>());
        adapter.setResponseSelected(user -> onUserSelected(user));

        mBinding.recyclerView.setAdapter(adapter);

        // The first page loads with an empty search text as soon as the view is ready.
        loadMoreItems();

        AnalyticsController.getInstance().sendScreen(TAG);

    }

}
