/*
 * Shows one chat's conversation and sends the user's replies to the other participant. When the
 * view is created, three reads start: the chat's messages from Message.rxListMessageChatFilter, a
 * RetroChatController.getMessage request for messages since the chat's last update date, and the
 * chat record, whose observer picks the other participant and fills the toolbar. Both message
 * sources feed this fragment's own onSuccess, and a bus event for the same chat repeats the
 * getMessage request. Sending needs that participant to be known, a connection, non-empty text and
 * no send already in flight. Unread messages or a successful send make onDestroyView ask the chat
 * list to refresh.
 */
package com.evnorio.autoscuolaguidaevai.fragments.chat;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.activities.QuizActivity;
import com.evnorio.autoscuolaguidaevai.adapters.MessageAdapter;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.BusEventsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;
import com.evnorio.autoscuolaguidaevai.data.Chat;
import com.evnorio.autoscuolaguidaevai.data.Message;
import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentMessagesBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.fragments.user.StudentManagerFragment;
import com.evnorio.autoscuolaguidaevai.network.NetworkConnection;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroChatController;
import com.evnorio.autoscuolaguidaevai.onesignal.OneSignalNotificationService;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the observer for message lists itself, so every list passed to onSuccess, from any
 * source, replaces what the adapter shows.
 */
public class MessagesFragment extends BaseFragment implements SingleObserver<List<Message>> {
    public final String TAG = "MessagesFragment";
    private static final String PARCEL_ID_CHAT = "PARCEL_ID_CHAT";
    private static final String PARCEL_ID_DRIVING_SCHOOL = "PARCEL_ID_DRIVING_SCHOOL";
    private MessageAdapter adapter;
    private FragmentMessagesBinding mBinding;
    /**
     * Chat and school ids come from the arguments; both stay 0 when no arguments were set.
     */
    private int idChat;
    private int idSchool;
    private Account account;
    /**
     * The other participant, null until the chat observer has run; the toolbar taps and both send
     * paths do nothing while it is null.
     */
    private User user;
    /**
     * Set when the chat had new messages or a send succeeded; onDestroyView then posts
     * UPDATE_LIST_CHAT.
     */
    private boolean updated = false;
    /**
     * Kept in a field so its own onSuccess can hand itself to RetroChatController.getChat again.
     */
    private SingleObserver<Chat> singleChat;
    /**
     * True while a send is in flight, so a second tap cannot send the same text twice.
     */
    private boolean lock = false;

    /**
     * The arguments are read back in onCreate; the school id is used only when the chat must be
     * fetched through getChat.
     */
    public static MessagesFragment newInstance(int idSchool, int idChat) {
        Bundle args = new Bundle();
        MessagesFragment fragment = new MessagesFragment();
        args.putInt(PARCEL_ID_DRIVING_SCHOOL, idSchool);
        args.putInt(PARCEL_ID_CHAT, idChat);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = AccountController.getInstance().getCurrentUser();

        if (getArguments() != null) {
            idChat = getArguments().getInt(PARCEL_ID_CHAT);
            idSchool = getArguments().getInt(PARCEL_ID_DRIVING_SCHOOL);
        }

        singleChat = new SingleObserver<Chat>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(@NonNull Chat chat) {
                // A chat with id 0 is requested through getChat with idChat and idSchool, and the
                // answer comes back into this same onSuccess.
                if (chat.getId() == 0) {
                    RetroChatController.getChat(idChat, idSchool, singleChat);
                } else {
                    // The participant whose id is not the signed-in account's becomes user; e.g.
                    // with account id 5, user1 id 5 and user2 id 9, user is user2.
                    if (chat.getUser1().getId() == account.getId()) {
                        user = chat.getUser2();
                    } else {
                        user = chat.getUser1();
                    }

                    activity.setTitle(user.getName() + " " + user.getSurname());
                    mBinding.toolbarTitle.setText( user.getName() + " " + user.getSurname() );

                    // With no image, the toolbar icon keeps whatever the layout gives it.
                    if (user.getImage() != null) {
                        Glide
                                .with(activity)
                                .load(user.getImage())
                                .into(mBinding.toolbarIcon);
                    }

                    // updated is set only when the chat's receiver is not the other participant
                    // and its new-message count is positive.
                    if (chat.getReceiver() != user.getId()) {
                        if (chat.getNumberNewMessages() > 0) {
                            updated = true;
                        }
                    }
                }
            }

            // On failure user stays null, so sending and opening the student manager stay
            // disabled.
            @Override
            public void onError(@NonNull Throwable e) {

            }
        };

        // Message notifications are switched off while this screen is open, and onPause and
        // onDestroyView switch them back on. This runs only in onCreate, so after a pause they
        // stay on until the fragment is created again.
        OneSignalNotificationService.setShowMessagesNotification(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMessagesBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setSupportActionBar(mBinding.toolbar);

        mBinding.toolbarIcon.setOnClickListener(this::openStudentManagerFromIcon);
        mBinding.toolbarTitle.setOnClickListener(this::openStudentManagerFromTitle);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // Reverse layout places adapter position 0 at the bottom of the list.
        manager.setReverseLayout(true);
        mBinding.recyclerMessage.setLayoutManager(manager);

        // Starts empty; the first message list that arrives hides the progress bar.
        adapter = new MessageAdapter(activity, new ArrayList<>());
        adapter.setOnQuizClickListner(this::showQuizDetail);
        // School taps get an empty handler.
        adapter.setOnSchoolClickListner(id -> {});
        mBinding.recyclerMessage.setAdapter(adapter);

        mBinding.chatButton.setOnClickListener(this::sendIfOnlineFromButton);
        mBinding.chatButtonImg.setOnClickListener(this::sendIfOnlineFromImage);

        // The chat's last update date is read first and then passed to getMessage, so only the
        // request depends on it; the result lands in this fragment's onSuccess.
        Message.rxLastUpdate(idChat)
                .subscribe(new SingleObserver<Date>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Date date) {
                        RetroChatController.getMessage(idChat, date, MessagesFragment.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });

        // Runs alongside the request above; each result replaces the whole adapter list, so
        // whichever arrives last stays shown.
        Message.rxListMessageChatFilter(idChat).subscribe(this);
        Chat.rxRead(idChat).subscribe(singleChat);

        AnalyticsController.getInstance().sendScreen("MessagesFragment");
    }

    private void openStudentManagerFromIcon(View v) {
        if (user != null) {
            // Only role 0 can open the other participant's student manager; for any other role the
            // tap does nothing.
            if (SharedController.getInstance().currentRole == 0) {
                activity.startFragment(StudentManagerFragment.newInstance(false, user.getId()), IntroActivity.class);
            }
        }
    }

    /**
     * Same check as openStudentManagerFromIcon, for the title.
     */
    private void openStudentManagerFromTitle(View v) {
        if (user != null) {
            if (SharedController.getInstance().currentRole == 0) {
                activity.startFragment(StudentManagerFragment.newInstance(false, user.getId()), IntroActivity.class);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
    }

    @Override
    public void onSuccess(List<Message> messages) {
        mBinding.progressBar.setVisibility(View.GONE);
        adapter.replaceItems(messages);
    }

    /**
     * Errors are ignored, so after a failed load the progress bar stays visible.
     */
    @Override
    public void onError(Throwable e) {
    }

    /**
     * Opens the quiz detail for the tapped message in QuizActivity, keyed by the message id.
     */
    private void showQuizDetail(Message m) {
        activity.startFragment(DetailMessageQuizFragment.newInstance(m.getId()), QuizActivity.class);
    }

    @Override
    public void onUpdateListMessage(BusEvent value) {
        super.onUpdateListMessage(value);

        // The event value is cast to an int chat id; events for other chats are ignored.
        if ((int) value.getValue() == idChat) {

            Message.rxLastUpdate(idChat).subscribe(new SingleObserver<Date>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(Date date) {
                    RetroChatController.getMessage(idChat, date, MessagesFragment.this);
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    /**
     * Needs the chat to be loaded (user non-null); without a connection a toast is shown and
     * nothing is sent.
     */
    private void sendIfOnlineFromButton(View view) {

        if (user != null) {
            if (NetworkConnection.isNetworkOnline(activity)) {
                allowSend();
            } else {
                activity.showToastLong("Non sei connesso");
            }
        }
    }

    /**
     * Same steps as sendIfOnlineFromButton, for the image button.
     */
    private void sendIfOnlineFromImage(View view) {

        if (user != null) {
            if (NetworkConnection.isNetworkOnline(activity)) {
                allowSend();
            } else {
                activity.showToastLong("Non sei connesso");
            }
        }
    }

    private void allowSend() {
        if (!lock) {
            // Only an empty string is rejected; text made only of spaces passes this check.
            String message = mBinding.chatMessage.getText().toString();

            if (message.isEmpty()) {
                activity.showToastLong("Campo di testo vuoto");
            } else {

                // The lock and the disabled controls stay until one of the callbacks below
                // releases them.
                lock = true;
                mBinding.chatButtonImg.setVisibility(View.GONE);
                mBinding.chatButtonProgress.setVisibility(View.VISIBLE);
                mBinding.chatMessage.setEnabled(false);

                // Sender is the signed-in account and receiver the other participant; the single
                // message goes in a list because sendMessage takes a list.
                Message m = new Message();
                m.setMessage(message);
                m.setChat(idChat);
                m.setSender(AccountController.getInstance().getCurrentUser().getId());
                m.setReceiver(user.getId());

                List<Message> messages = new ArrayList<>();
                messages.add(m);

                RetroChatController.sendMessage(messages, new SingleObserver<List<Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<Message> messages) {
                        // The list is read again through rxListMessageChatFilter instead of
                        // appending the sent message, and updated makes the chat list refresh when
                        // the view is destroyed.
                        mBinding.chatMessage.setText("");

                        Message.rxListMessageChatFilter(idChat).subscribe(MessagesFragment.this);
                        updated = true;
                        lock = false;

                        mBinding.chatButtonProgress.setVisibility(View.GONE);
                        mBinding.chatButtonImg.setVisibility(View.VISIBLE);
                        mBinding.chatMessage.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The typed text stays in the box so it can be sent again.
                        activity.showToastLong("Messaggio non inviato");

                        lock = false;
                        mBinding.chatButtonProgress.setVisibility(View.GONE);
                        mBinding.chatButtonImg.setVisibility(View.VISIBLE);
                        mBinding.chatMessage.setEnabled(true);
                    }
                });
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        OneSignalNotificationService.setShowMessagesNotification(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posts UPDATE_LIST_CHAT with value 0 only when something changed in this chat.
        if (updated) {
            BusEventsController.get().onNext(new BusEvent("UPDATE_LIST_CHAT", 0));
        }

        OneSignalNotificationService.setShowMessagesNotification(true);
    }

}
