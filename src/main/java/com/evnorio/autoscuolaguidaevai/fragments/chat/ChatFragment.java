/*
 * Shows one tab of the chat list, loading it page by page from the server through
 * RetroChatController when the device is online, or reading it once through Chat.rxListChatFilter
 * when offline. The fragment is itself the observer of every page request. onSuccess appends the
 * page to listChat, updates the empty and loading views, and takes the next page number from the
 * response's next link. A scroll listener asks for further pages while isLoading and isLastPage
 * allow it. Search text arrives through ChatMasterFragment.search and filters listChat in memory.
 * Message notifications are switched off while this screen is resumed.
 */
package com.evnorio.autoscuolaguidaevai.fragments.chat;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.DetailChatActivity;
import com.evnorio.autoscuolaguidaevai.adapters.ChatAdapter;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;
import com.evnorio.autoscuolaguidaevai.data.Chat;
import com.evnorio.autoscuolaguidaevai.data.ResponsePage;
import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentChatBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.NetworkConnection;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroChatController;
import com.evnorio.autoscuolaguidaevai.onesignal.OneSignalNotificationService;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatFragment extends BaseFragment implements SingleObserver<ResponsePage<List<Chat>>> {

    public final String TAG = "ChatFragment";
    /**
     * Captures the digits after "page=" in the response's next link, so a link ending in "?page=3"
     * yields page 3.
     */
    public static final String REGEX_PAGE = "page=([0-9]+)";
    private static final String PARCEL_ISGUEST = "PARCEL_ISGUEST";
    private ChatAdapter adapter;
    /**
     * Read back from the arguments in onCreate and passed to both the server request and the local
     * filter, so each tab asks for its own set of chats.
     */
    private boolean isGuest;

    /**
     * The unfiltered list that search works from: online it grows by each page received, offline
     * it is replaced by the local result.
     */
    private List<Chat> listChat = new ArrayList<>();
    private FragmentChatBinding mBinding;

    /**
     * Paginazione
     */
    private static final int pageSize = 20;
    /**
     * Page number sent with the next request; while it is still 1 when a response arrives, that
     * response replaces the adapter contents instead of being appended.
     */
    private int nextPage = 1;
    /**
     * Both flags gate the scroll listener: isLoading blocks a second request while one is pending,
     * and isLastPage stops requests once a response has no next link.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;

    private void openChat(Chat chat) {
        // The chat's id is passed to MessagesFragment, which is shown inside DetailChatActivity.
        activity.startFragment(MessagesFragment.newInstance(
                0, chat.getId()
        ), DetailChatActivity.class);
    }

    private void loadMoreItems() {
        // Set before the request so scroll events that arrive meanwhile do not start a duplicate;
        // onSuccess and onError clear it again.
        isLoading = true;
        RetroChatController.getChat(nextPage,
                isGuest,
                SharedController.getInstance().currentSchool,
                SharedController.getInstance().currentRole,
                this);
    }

    /**
     * Both branches build the same fragment and differ only in the flag stored under
     * PARCEL_ISGUEST, which onCreate reads back.
     */
    public static ChatFragment newInstance(boolean isGuest) {
        Bundle args = new Bundle();
        ChatFragment fragment;
        if (isGuest) {
            fragment = new ChatFragment();
            args.putBoolean(PARCEL_ISGUEST, true);
        } else {
            fragment = new ChatFragment();
            args.putBoolean(PARCEL_ISGUEST, false);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Online, page 1 is requested with this fragment as observer; offline, the whole filtered
        // list arrives at once and nothing is paged.
        if (NetworkConnection.isNetworkOnline(activity)) {
            loadMoreItems();
        } else {
            Chat.rxListChatFilter(isGuest,
                    SharedController.getInstance().currentSchool,
                    SharedController.getInstance().currentRole)
                    .subscribe(new SingleObserver<List<Chat>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(List<Chat> chats) {
                            // listChat is replaced here so a later search filters the offline list
                            // too.
                            listChat = chats;
                            if (listChat.size() == 0) {
                                mBinding.listaEmpty.setVisibility(View.VISIBLE);
                            } else {
                                if (mBinding.listaEmpty.getVisibility() == View.VISIBLE) {
                                    mBinding.listaEmpty.setVisibility(View.GONE);
                                }
                            }
                            adapter.replaceItems(listChat);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
        // Each ChatFragment tab subscribes to the shared subject, so one query filters every tab's
        // own list; a PublishSubject passes on only text typed after this subscription.
        ChatMasterFragment.search.subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                search(s);
            }

            @Override
            public void onError(Throwable e) {
                activity.showToastLong(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });

        // Message notifications stay off while this screen is active and are switched back on in
        // onPause; onResume switches them off again.
        OneSignalNotificationService.setShowMessagesNotification(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isGuest = getArguments().getBoolean(PARCEL_ISGUEST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentChatBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * Only the loading flag is cleared, so the next scroll can try again; the loading view and
     * nextPage are left as they are.
     */
    @Override
    public void onError(Throwable e) {
        isLoading = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        OneSignalNotificationService.setShowMessagesNotification(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        OneSignalNotificationService.setShowMessagesNotification(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
    }

    @Override
    public void onSuccess(ResponsePage<List<Chat>> responsePage) {
        // The loading view is only hidden once the first page arrives.
        if (mBinding.listaLoad.getVisibility() == View.VISIBLE) {
            mBinding.listaLoad.setVisibility(View.GONE);
        }
        listChat.addAll(responsePage.results);
        // The empty view is decided by this page's results alone, not by the size of listChat.
        if (responsePage.results.size() == 0) {
            mBinding.listaEmpty.setVisibility(View.VISIBLE);
        } else {
            if (mBinding.listaEmpty.getVisibility() == View.VISIBLE) {
                mBinding.listaEmpty.setVisibility(View.GONE);
            }
        }
        // nextPage still holds the page just requested, because it is updated further down.
        // Requesting page 1 and getting a next link with "page=2" replaces the items and then sets
        // nextPage to 2.
        if (nextPage == 1) {
            adapter.replaceItems(responsePage.results);
        } else {
            adapter.addItems(responsePage.results);
        }
        if (responsePage.next != null) {
            isLastPage = false;
            Pattern pattern = Pattern.compile(REGEX_PAGE);
            Matcher matcher = pattern.matcher(responsePage.next);
            // If the link has no match or the digits do not parse, nextPage keeps its old value.
            if (matcher.find()) {
                try {
                    nextPage = Integer.parseInt(matcher.group(1));
                } catch (Exception e) {
                }
            }
        } else {
            // A null next link marks the end, and the scroll listener stops requesting.
            isLastPage = true;
        }
        isLoading = false;
    }

    @Override
    public void onUpdateListChat(BusEvent busEvent) {
        // Resetting to page 1 and clearing listChat makes the response replace the adapter
        // contents instead of appending to the old list.
        nextPage = 1;
        listChat.clear();
        RetroChatController.getChat(nextPage,
                isGuest,
                SharedController.getInstance().currentSchool,
                SharedController.getInstance().currentRole,
                this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.setTitle(R.string.chat);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mBinding.recyclerChat.setLayoutManager(linearLayoutManager);
        mBinding.recyclerChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isLoading && !isLastPage) {
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    // With 20 items loaded and 8 on screen, the request fires once the first
                    // visible position reaches 7, since 8 + 7 >= 20 - 5.
                    int lastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                    // Triggers when the two counts summed come within 5 of totalItemCount; the
                    // last clause also requires a full page of pageSize, so a list shorter than
                    // that never asks for more.
                    if ((visibleItemCount + lastVisibleItem) >= totalItemCount - 5
                            && lastVisibleItem >= 0 && totalItemCount >= pageSize) {
                        loadMoreItems();
                    }
                }
            }
        });
        // The adapter starts empty and is created here because onViewCreated runs before
        // onActivityCreated, whose callbacks fill it.
        adapter = new ChatAdapter(activity, new ArrayList<>());
        adapter.setOnItemClickListner(chat -> openChat(chat));
        mBinding.recyclerChat.setAdapter(adapter);
    }

    /**
     * An empty query restores the full listChat. Any other query keeps the chats whose last
     * message or other participant's name and surname contain it, ignoring case. If listChat is
     * empty, the adapter is left unchanged.
     */
    public void search(String query) {
        List<Chat> filterList = new ArrayList<>();
        if (query.equals("")) {
            adapter.replaceItems(listChat);
        } else {
            if (listChat.size() > 0) {
                for (Chat chat : listChat) {
                    String name;
                    User collocutore;

                    // The other participant is user1 unless user1 is the current account, in which
                    // case it is user2.
                    if (chat.getUser1().getId() != AccountController.getInstance().getCurrentUser().getId()) {
                        collocutore = chat.getUser1();
                    } else {
                        collocutore = chat.getUser2();
                    }

                    // A last message of "Ciao" with Mario Rossi gives "ciao mario rossi", which
                    // the query "ROSSI" matches once both are lowercased.
                    name = chat.getLastMessage() + " " + collocutore.getName() + " " + collocutore.getSurname();
                    name = name.toLowerCase();
                    query = query.toLowerCase();
                    if (name.contains(query)) {
                        filterList.add(chat);
                    }
                }
                adapter.replaceItems(filterList);
            }
        }
    }
}
