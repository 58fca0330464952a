/*
 * Shows a paginated list of notifications under a banner that reflects the current school's
 * status. The fragment is itself the observer for the notifications request. loadMoreItems marks a
 * load as in progress and asks RetroAccountController for nextPage, and onSuccess or onError
 * clears that mark. A page-1 response replaces the list and later pages append. The paging state
 * is shared by the scroll listener, the bus handlers and these callbacks. Tapping an item opens a
 * chat or a student area.
 */
package com.evnorio.autoscuolaguidaevai.fragments.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.adapters.OneSignalNotificationAdapter;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;
import com.evnorio.autoscuolaguidaevai.data.OneSignalNotification;
import com.evnorio.autoscuolaguidaevai.data.ResponsePage;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentDashboardBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.fragments.chat.MessagesFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroAccountController;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DashBoardFragment extends BaseFragment implements SingleObserver<ResponsePage<List<OneSignalNotification>>>
{
    public final String TAG = "DashBoardFragment";

    /**
     * Captures the page number from the response's next link; for a value containing page=3, group
     * 1 is 3.
     */
    private static final String REGEX_PAGE = "page=([0-9]+)";
    /**
     * The scroll listener requests more only once the adapter holds at least this many items.
     */
    private final int PAGE_SIZE = 20;

    private FragmentDashboardBinding mBinding;
    private OneSignalNotificationAdapter adapter;

    /**
     * Paging state: isLastPage is set when a response has no next link, isLoading blocks
     * overlapping requests, and nextPage is the page the next request asks for, starting at 1.
     */
    private boolean isLastPage;
    private boolean isLoading;
    private int nextPage;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment {@link DashBoardFragment}.
     */
    public static DashBoardFragment newInstance()
    {
        Bundle args = new Bundle();

        DashBoardFragment fragment = new DashBoardFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public DashBoardFragment()
    {
        // Required empty public constructor
        isLastPage = false;
        isLoading = false;
        nextPage = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu runs and the info action appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_dashboard, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == R.id.action_dashboard_info)
        {
            String message = "Questa sezione mostra le notifiche di tutte le autoscuole a cui sei collegato e di tutti i ruoli che svolgi.\n\nDalle notifiche Messaggi è possibile accedere direttamente alla relativa chat.";
            // Role 0 also gets the note about opening the student area, matching the role check in
            // openNotification.
            if(SharedController.getInstance().currentRole == 0)
                message += "\n\nDalle notifiche Nuovo Iscritto è possibile accedere direttamente all'area studente.";

            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
            builder.setTitle("Avviso");
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
            builder.show();
        }

        // Every item, the info action included, still falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = FragmentDashboardBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        activity.setTitle(R.string.dashboard);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mBinding.recyclerNotification.setLayoutManager(linearLayoutManager);
        mBinding.recyclerNotification.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                // Skips while a request is in flight or after the server reported no further page,
                // so scrolling never queues duplicate requests.
                if(isLoading || isLastPage)
                    return;

                int visibleItemCount = linearLayoutManager.getChildCount();
                // Subtracting 5 starts the next load before the last rows come into view. With 20
                // items, 4 visible and the first at index 12, 4 + 12 = 16 ≥ 15, so a load starts;
                // with the first at index 10, 14 < 15 and nothing happens.
                int totalItemCount = linearLayoutManager.getItemCount() - 5;
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                if((visibleItemCount + firstVisibleItemPosition) >= totalItemCount)
                {
                    // Needs a valid first position and at least a full page loaded, so a short
                    // first page never triggers paging.
                    if(firstVisibleItemPosition >= 0 && linearLayoutManager.getItemCount() >= PAGE_SIZE)
                    {
                        loadMoreItems();
                    }
                }
            }
        });

        adapter = new OneSignalNotificationAdapter(activity, new ArrayList<>());
        adapter.setOnItemSelected(notification ->
        {
            openNotification(notification);
        });

        mBinding.recyclerNotification.setAdapter(adapter);

        // Fetches the first page (nextPage is 1 for a new instance) as soon as the list is ready.
        loadMoreItems();

        AnalyticsController.getInstance().sendScreen(TAG);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Checked here and again on each drawer update event, so the banner is refreshed whenever
        // one arrives.
        checkSchool();
    }

    @Override
    public void onUpdateDrawer(BusEvent event)
    {
        super.onUpdateDrawer(event);
        checkSchool();
    }

    @Override
    public void onUpdateListNotification(BusEvent event)
    {
        super.onUpdateListNotification(event);
        // A value of 0 restarts paging: after clearDisposable, nextPage goes back to 1 so
        // onSuccess replaces rather than appends, and page 1 is fetched. Any other value only
        // calls notifyAndInvalidateSchool. getValue() must hold an Integer for the cast to
        // succeed.
        if((int)event.getValue() == 0)
        {
            clearDisposable();
            nextPage = 1;
            loadMoreItems();
        }
        else
        {
            adapter.notifyAndInvalidateSchool();
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d)
    {
        addDisposable(d);
    }

    @Override
    public void onSuccess(@NonNull ResponsePage<List<OneSignalNotification>> notices)
    {
        if(mBinding.listaLoad.getVisibility() == View.VISIBLE)
            mBinding.listaLoad.setVisibility(View.GONE);

        // The empty indicator depends only on the size of this response.
        if(notices.results.size() == 0)
            mBinding.listaEmpty.setVisibility(View.VISIBLE);
        else if(mBinding.listaEmpty.getVisibility() == View.VISIBLE)
            mBinding.listaEmpty.setVisibility(View.GONE);

        // nextPage still holds the page just requested, since it is advanced only below.
        if(nextPage == 1)
        {
            adapter.replaceItems(notices.results);
        }
        else
        {
            adapter.addItems(notices.results);
        }

        if(notices.next != null)
        {
            isLastPage = false;
            // A next value ending in ?page=3 sets nextPage to 3; if no number is found or parsing
            // fails, nextPage keeps the value just requested.
            Matcher matcher = Pattern.compile(REGEX_PAGE).matcher(notices.next);
            if(matcher.find())
            {
                try
                {
                    nextPage = Integer.parseInt(matcher.group(1));
                }
                catch(Exception ignore){}
            }
        }
        else
        {
            isLastPage = true;
        }

        isLoading = false;
    }

    @Override
    public void onError(@NonNull Throwable e)
    {
        // Clearing the flag lets a later scroll retry, and nextPage is left unchanged on error.
        isLoading = false;
        if(mBinding.listaLoad.getVisibility() == View.VISIBLE)
            mBinding.listaLoad.setVisibility(View.GONE);

        // Only a list with nothing loaded yet shows the empty-list indicator.
        if(adapter.getItemCount() == 0)
            mBinding.listaEmpty.setVisibility(View.VISIBLE);

        activity.showToastLong("Si è verificato un errore");
    }

    private void loadMoreItems()
    {
        isLoading = true;
        // Passes this fragment as the SingleObserver, so results arrive in onSubscribe, then
        // onSuccess or onError.
        RetroAccountController.getNotifications(nextPage, this);
    }

    private void openNotification(OneSignalNotification notification)
    {
        BaseFragment fragment = null;

        // A chat notification needs both a chat id and a school id above zero. The student branch
        // is tried only when that fails, and only for role 0. Any other notification opens
        // nothing.
        if(notification.getChat() > 0 && notification.getDrivingSchool() > 0)
        {
            fragment = MessagesFragment.newInstance(notification.getDrivingSchool(), notification.getChat());
            activity.startFragment(fragment, IntroActivity.class);
        }
        else if(notification.getStudent() > 0 && SharedController.getInstance().currentRole == 0)
        {
            fragment = StudentManagerFragment.newInstance(false, notification.getStudent());
            activity.startFragment(fragment, IntroActivity.class);
        }
    }

    private void checkSchool()
    {
        // Looks up the school stored as current in SharedController, and the subscription joins
        // the fragment's disposables like the list request.
        School.rxSchool(SharedController.getInstance().currentSchool).subscribe(new SingleObserver<School>()
        {
            @Override
            public void onSubscribe(@NonNull Disposable d)
            {
                addDisposable(d);
            }

            @Override
            public void onSuccess(@NonNull School school)
            {
                // Status 1 and 2 show the banner with the in_scadenza or insoluto text; every
                // other status hides it.
                switch(school.getStatus())
                {
                    case 1:
                        mBinding.alertNotification.setVisibility(View.VISIBLE);
                        mBinding.alert.setText(activity.getString(R.string.in_scadenza));
                        break;
                    case 2:
                        mBinding.alertNotification.setVisibility(View.VISIBLE);
                        mBinding.alert.setText(activity.getString(R.string.insoluto));
                        break;
                    default:
                        mBinding.alertNotification.setVisibility(View.GONE);
                }
            }

            // Lookup errors are ignored, leaving the banner as it was.
            @Override
            public void onError(@NonNull Throwable e)
            {}
        });
    }
}
