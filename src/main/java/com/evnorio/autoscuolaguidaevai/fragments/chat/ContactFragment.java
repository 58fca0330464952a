/*
 * Lists contacts page by page from the server, lets the user pick several of them and sends one
 * typed text to all of them in a single request. Page loads go through loadMoreItems, and their
 * results come back to this fragment's own onSuccess/onError. The scroll listener, the search
 * listener, the debounce timer and those callbacks all share nextPage, isLoading, isLastPage and
 * newText. Picks live in mapUserSelected, which feeds both the horizontal strip and the send loop.
 * The timer is built in onCreate and the adapters in onViewCreated, before any listener can use
 * them.
 */
package com.evnorio.autoscuolaguidaevai.fragments.chat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.evnorio.autoscuolaguidaevai.adapters.UserChatAdapter;
import com.evnorio.autoscuolaguidaevai.adapters.UserChatSelectedAdapter;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.BusEventsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;
import com.evnorio.autoscuolaguidaevai.data.Message;
import com.evnorio.autoscuolaguidaevai.data.ResponsePage;
import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentContactBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroChatController;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroStudentController;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactFragment extends BaseFragment implements SingleObserver<ResponsePage<List<User>>> {
    /**
     * Captures the digits of the page parameter in a next URL, such as "...?page=3&size=20" giving
     * 3. The trailing "&" is required, so a page parameter at the very end of the URL does not
     * match.
     */
    public static final String REGEX_PAGE = "page=([0-9]+)&";
    private static final String PARCEL_ISGUEST = "PARCEL_ISGUEST";
    /**
     * Keyed by user id, so picking the same user twice cannot add a duplicate. Its values come out
     * in HashMap order, not in the order they were picked.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, User> mapUserSelected = new HashMap<>();

    private UserChatAdapter adapter;
    private UserChatSelectedAdapter selectedAdapter;

    private FragmentContactBinding mBinding;
    private CountDownTimer countDownTimer;
    public final String TAG = "ContactFragment";

    private boolean isGuest;
    private boolean fabOpen = false;
    private boolean lock = false;
    /**
     * Used only as the minimum item count before the scroll listener may ask for more; it is not
     * sent with the request.
     */
    private final int PAGE_SIZE = 20;
    /**
     * Page that the next loadMoreItems asks for. It is reset to 1 to start a fresh list and set
     * from response.next after each success.
     */
    private int nextPage = 1;
    /**
     * isLoading blocks overlapping scroll loads; isLastPage stops them once the server reports no
     * next page.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;

    /**
     * When true, a page-1 response clears the list before applying the results.
     */
    private boolean searchViewIsOpen = false;

    /**
     * Sent with every page request, including scroll loads, so paging stays within the current
     * search text.
     */
    private String newText = "";

    /**
     * Builds a new list on each call, so callers cannot change the selection through it.
     */
    public List<User> getItemSelected() {
        return new ArrayList<>(mapUserSelected.values());
    }

    /**
     * isGuest goes into the arguments bundle so onCreate can read it back, even when the framework
     * recreates the fragment.
     */
    public static ContactFragment newInstance(boolean isGuest) {
        Bundle bundle = new Bundle();
        ContactFragment fragment = new ContactFragment();
        bundle.putBoolean(PARCEL_ISGUEST, isGuest);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            Bundle bundle =getArguments();
            this.isGuest = bundle.getBoolean(PARCEL_ISGUEST);
        }
        setHasOptionsMenu(true);
        // One 250 ms interval with an empty onTick. Each keystroke cancels and restarts it, so
        // only a 250 ms pause in typing starts a page-1 load with the latest newText.
        countDownTimer = new CountDownTimer(250, 250) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                nextPage = 1;
                loadMoreItems();
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_chat, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentContactBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending debounced search from starting a load once the view is gone.
        countDownTimer.cancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_search) {

            // The listener is attached when the search item is selected, replacing any listener
            // set on an earlier selection.
            SearchView searchView = (SearchView) item.getActionView();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    ContactFragment.this.newText = newText;
                    searchViewIsOpen = true;
                    // An empty query cancels any pending delayed search so it cannot fire later.
                    // It then reloads the full list at once from page 1. searchViewIsOpen
                    // follows fabOpen here.
                    if (newText.equals("")) {
                        searchViewIsOpen = fabOpen;
                        countDownTimer.cancel();
                        nextPage = 1;
                        loadMoreItems();
                    } else {
                        // debounce the search while the user is typing
                        searchViewIsOpen = true;
                        countDownTimer.cancel();
                        countDownTimer.start();
                    }
                    return false;
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title;
        // The title suffix depends on isGuest.
        String user = activity.getString(R.string.my_student);
        if (isGuest) {
            user = activity.getString(R.string.around_me);
        }
        title = getString(R.string.contact) + " : " + user;

        activity.setTitle(title);
        final LinearLayoutManager selectedLayoutManager = new LinearLayoutManager(activity);
        selectedLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerContactSelected.setLayoutManager(selectedLayoutManager);
        // Tapping an item in the horizontal strip removes it from the selection through
        // unselectUser.
        selectedAdapter = new UserChatSelectedAdapter(activity, new ArrayList<>());
        selectedAdapter.setResponseSelected(selectedUser -> unselectUser(selectedUser));
        mBinding.recyclerContactSelected.setAdapter(selectedAdapter);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mBinding.recyclerContact.setLayoutManager(linearLayoutManager);
        mBinding.recyclerContact.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!isLoading && !isLastPage) {
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int spaceForCallHttp = 5;
                    // Subtracting spaceForCallHttp moves the trigger five positions earlier. With
                    // a count of 40, it fires once visibleItemCount + firstVisibleItemPosition
                    // reaches 35. The PAGE_SIZE check skips the call while less than a full page
                    // is loaded.
                    int totalItemCount = linearLayoutManager.getItemCount() - spaceForCallHttp;
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // firstVisibleItemPosition >= 0 skips the case where nothing is visible and
                    // the manager reports -1.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && linearLayoutManager.getItemCount() >= PAGE_SIZE) {
                        loadMoreItems();
                    }
                }
            }
        });
        adapter = new UserChatAdapter(activity, new ArrayList<>());
        // Tapping a row in the main list adds or removes that user from the selection.
        adapter.setResponseSelected(selectedUser -> toggleUserSelection(selectedUser));
        mBinding.recyclerContact.setAdapter(adapter);
        mBinding.fabNewMessage.setOnClickListener(this::toggleFabMenu);
        mBinding.chatButton.setOnClickListener(this::onChatButtonClick);
        mBinding.chatButtonImg.setOnClickListener(this::onChatButtonImgClick);

        // The first load uses nextPage 1 and an empty newText.
        loadMoreItems();
        AnalyticsController.getInstance().sendScreen(TAG);
    }

    /**
     * Removes the user if the id is present, otherwise adds it. It shows the empty placeholder
     * when nothing is left, hides it otherwise, and rebuilds the strip from a fresh copy of the
     * map values.
     */
    private void toggleUserSelection(User user) {
        if (mapUserSelected.containsKey(user.getId())) {
            mapUserSelected.remove(user.getId());
        } else {
            mapUserSelected.put(user.getId(), user);
        }

        if (mapUserSelected.size() ==0){
            mBinding.emptyRecyclerContactSelected.setVisibility(View.VISIBLE);
        } else if(mBinding.emptyRecyclerContactSelected.getVisibility() == View.VISIBLE  ){
            mBinding.emptyRecyclerContactSelected.setVisibility(View.GONE);
        }

        selectedAdapter.replaceItems(new ArrayList<>(mapUserSelected.values()));

    }

    /**
     * Same as toggleUserSelection but only removes. It also hands the map to the main adapter so
     * the list can reflect a removal made from the strip.
     */
    private void unselectUser(User user) {

        if (mapUserSelected.containsKey(user.getId())) {
            mapUserSelected.remove(user.getId());
        }

        if (mapUserSelected.size() == 0){
            mBinding.emptyRecyclerContactSelected.setVisibility(View.VISIBLE);
        } else if(mBinding.emptyRecyclerContactSelected.getVisibility() == View.VISIBLE  ){
            mBinding.emptyRecyclerContactSelected.setVisibility(View.GONE);
        }

        selectedAdapter.replaceItems(new ArrayList<>(mapUserSelected.values()));
        adapter.setMapUserSelected(mapUserSelected);

    }


    /**
     * Both send buttons share this check; sending needs at least one picked recipient.
     */
    private void onChatButtonImgClick(View view) {
        if (getItemSelected().size() > 0) {
            allowSend();
        } else {
            activity.showToastLong("Seleziona almeno un destinatario");
        }
    }

    private void onChatButtonClick(View view) {
        if (getItemSelected().size() > 0) {
            allowSend();
        } else {
            activity.showToastLong("Seleziona almeno un destinatario");
        }
    }

    /**
     * lock stops a second send while one is pending. It is released only in the request callbacks,
     * and the input is disabled meanwhile.
     */
    private void allowSend() {
        if (lock) {
            return;
        }
        final String text = mBinding.chatMessage.getText().toString();
        if (text.isEmpty()) {
            activity.showToastLong("Campo di testo vuoto");
            return;
        }

        lock = true;
        mBinding.chatButtonImg.setVisibility(View.GONE);
        mBinding.chatButtonProgress.setVisibility(View.VISIBLE);
        mBinding.chatMessage.setEnabled(false);


        // Builds one Message per picked user, all with the same text and the current account as
        // sender.
        List<Message> messageList = new ArrayList<>();
        for (User user:getItemSelected()) {
            Message msg= new Message();
            msg.setMessage(text);
            final Account senderAccount = AccountController.getInstance().getCurrentUser();
            msg.setSender(senderAccount.getId());
            msg.setReceiver(user.getId());
            messageList.add(msg);
        }


        // All messages go in one request. On success, UPDATE_LIST_CHAT is posted on the bus with 0
        // and the activity closes. On error, the controls are restored and the typed text is kept.
        RetroChatController.sendMessage(messageList, new SingleObserver<List<Message>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(List<Message> messageArrayList) {
                lock = false;
                mBinding.chatButtonProgress.setVisibility(View.GONE);
                mBinding.chatButtonImg.setVisibility(View.VISIBLE);
                mBinding.chatMessage.setEnabled(true);
                mBinding.chatMessage.setText("");
                BusEventsController.get().onNext(new BusEvent("UPDATE_LIST_CHAT", 0));
                activity.finish();
            }

            @Override
            public void onError(Throwable e) {
                activity.showToastLong("Messaggio non inviato");
                lock = false;
                mBinding.chatButtonProgress.setVisibility(View.GONE);
                mBinding.chatButtonImg.setVisibility(View.VISIBLE);
                mBinding.chatMessage.setEnabled(true);
            }
        });



    }


    /**
     * isLoading is set before the request and cleared in onSuccess or onError, which receive the
     * result because this fragment is passed as the observer.
     */
    private void loadMoreItems() {
        isLoading = true;
        RetroStudentController.getStudent(nextPage, SharedController.getInstance().currentSchool, SharedController.getInstance().currentRole, newText, isGuest, false,this);
    }


    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
    }

    /**
     * nextPage still holds the page just requested, so page 1 replaces the list and any later page
     * is appended.
     */
    @Override
    public void onSuccess(ResponsePage<List<User>> response) {
        // During a search the list is cleared before its first page is applied.
        if (searchViewIsOpen && nextPage == 1) {
            adapter.replaceItems(new ArrayList<>());
        }

        if (nextPage == 1) {
            adapter.replaceItems(response.results);
        } else {
            adapter.addItems(response.results);
        }

        // A next URL of "...page=2&..." sets nextPage to 2 for the following scroll load. If the
        // pattern does not match or parsing throws, nextPage is left unchanged.
        if (response.next != null) {
            isLastPage = false;
            Matcher matcher = Pattern.compile(REGEX_PAGE).matcher(response.next);
            if (matcher.find()) {
                try {
                    nextPage = Integer.parseInt(matcher.group(1));
                } catch (Exception e) {
                }
            }
        } else {
            // No next URL stops scroll loads. Searches and a cleared query still load, because
            // they call loadMoreItems directly.
            isLastPage = true;
        }
        isLoading = false;
    }

    @Override
    public void onError(Throwable e) {
        activity.showToastLong(e.toString());
        isLoading = false;
    }

    /**
     * Shows or hides the compose area. fabOpen also decides searchViewIsOpen when the query is
     * cleared.
     */
    private void toggleFabMenu(View view) {
        if (fabOpen) {
            fabOpen = false;
            mBinding.layoutNewMessage.setVisibility(View.GONE);
        } else {
            fabOpen = true;
            mBinding.layoutNewMessage.setVisibility(View.VISIBLE);
        }
    }

}
