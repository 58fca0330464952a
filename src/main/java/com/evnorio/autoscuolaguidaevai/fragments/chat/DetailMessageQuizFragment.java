/*
 * Shows one message and its attached quiz, and lets the receiver reply to it. The message is read
 * locally by id first; only then is its quiz looked up, because that lookup uses
 * message.getQuiz(). Quiz results, local or from the server, arrive at this fragment's onSuccess.
 * A quiz id of -1 triggers a server fetch that re-enters the same method. Whether the current
 * account sent the message decides which bubble is filled and whether the reply bar shows. A reply
 * is one message in the same chat, carrying the same quiz, addressed to the original sender.
 */
package com.evnorio.autoscuolaguidaevai.fragments.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.BusEventsController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;
import com.evnorio.autoscuolaguidaevai.data.Message;
import com.evnorio.autoscuolaguidaevai.data.Quiz;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentDetailMessageQuizBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.NetworkConnection;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroChatController;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroQuizController;
import com.evnorio.autoscuolaguidaevai.utils.ManagementDate;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DetailMessageQuizFragment extends BaseFragment implements SingleObserver<Quiz> {

    private final String TAG = "DetailMessageQuizFragment";
    private static final String PARCEL_ID_MESSAGE = "PARCEL_ID_MESSAGE";
    /**
     * Read once in onCreate and compared with the message sender to tell own messages from
     * received ones.
     */
    private Account account;
    private int idMessage;
    private FragmentDetailMessageQuizBinding mBinding;
    /**
     * Set while a reply is being sent so repeated taps do not send twice; cleared only on error,
     * since success closes the screen.
     */
    private boolean lock = false;

    private Message message;
    private Quiz quiz;

    /**
     * Public no-argument constructor for framework recreation; the message id comes in through
     * newInstance and the arguments bundle.
     */
    public DetailMessageQuizFragment() {
    }
    public static DetailMessageQuizFragment newInstance(int idMessage) {
        Bundle bundle = new Bundle();
        DetailMessageQuizFragment fragment = new DetailMessageQuizFragment();
        bundle.putInt(PARCEL_ID_MESSAGE, idMessage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            Bundle bundle =getArguments();
            this.idMessage = bundle.getInt(PARCEL_ID_MESSAGE);
        }
        account = AccountController.getInstance().getCurrentUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentDetailMessageQuizBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.setTitle("Dettaglio quiz");
        // Both bubbles start hidden; onSuccess reveals only one of them once the quiz is shown.
        mBinding.itemMyMessage.parent.setVisibility(View.GONE);
        mBinding.itemYourMessage.parent.setVisibility(View.GONE);


        mBinding.chatButton.setOnClickListener(this::onChatButtonClick);
        mBinding.chatButtonImg.setOnClickListener(this::onChatButtonImgClick);
        Message.rxRead(idMessage).subscribe(new SingleObserver<Message>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Message m) {
                message = m;
                // The sender sees their own bubble and no reply bar; anyone else sees the other
                // bubble and can reply.
                if (account.getId() == message.getSender()) {
                    mBinding.chatBottomBar.setVisibility(View.GONE);
                    setMy();
                } else {
                    mBinding.chatBottomBar.setVisibility(View.VISIBLE);
                    setYour();
                }
                // Passing this fragment as observer routes the quiz to its onSuccess/onError.
                Quiz.rxQuizFiler(message.getQuiz()).subscribe(DetailMessageQuizFragment.this);
            }

            @Override
            public void onError(Throwable e) {
                // On failure, message and quiz stay null, so the reply buttons do nothing.
                activity.showToastLong(e.toString());
            }
        });


        AnalyticsController.getInstance().sendScreen(TAG);
    }

    /**
     * Ignored until onSuccess has stored a quiz, which also means message is already set. A reply
     * needs a network connection.
     */
    private void onChatButtonClick(View view) {
        if(quiz!=null){
            if(NetworkConnection.isNetworkOnline(activity)) {
                allowSend();
            } else {
                activity.showToastLong("Non sei connesso");
            }
        }
    }
    private void onChatButtonImgClick(View view) {
        if(quiz!=null){
            if(NetworkConnection.isNetworkOnline(activity)) {
                allowSend();
            } else {
                activity.showToastLong("Non sei connesso");
            }
        }
    }

    /**
     * Relies on message and quiz being non-null, which the click handlers ensure. An empty text is
     * rejected before the controls are locked.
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
        Message msg= new Message();
        msg.setMessage(text);
        // Copying the chat id keeps the reply in the same conversation, and the receiver is
        // whoever sent the shown message.
        msg.setChat(message.getChat());
        msg.setQuiz(quiz.getId());
        msg.setSender(account.getId());
        msg.setReceiver(message.getSender());

        List<Message> listMessage = new ArrayList<>();
        listMessage.add(msg);
        RetroChatController.sendMessage(listMessage, new SingleObserver<List<Message>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(List<Message> messageList) {

                // Posts UPDATE_LIST_MESSAGE with the chat id so a listener can refresh that chat,
                // then closes the activity.
                BusEventsController.get().onNext(new BusEvent("UPDATE_LIST_MESSAGE", message.getChat()));
                activity.finish();
            }

            @Override
            public void onError(Throwable e) {
                // Restores the controls and keeps the typed text so the user can retry.
                activity.showToastLong("Messaggio non inviato");
                lock = false;
                mBinding.chatButtonProgress.setVisibility(View.GONE);
                mBinding.chatButtonImg.setVisibility(View.VISIBLE);
                mBinding.chatMessage.setEnabled(true);
            }
        });
    }

    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
    }

    @Override
    public void onSuccess(Quiz q) {
        quiz = q;
        if(quiz.getId() ==-1){
            // quiz not available locally: fetch it from the server
            RetroQuizController.getQuiz(message.getQuiz(), this);

        } else {
            mBinding.messageQuizText.setText(quiz.getText());
            // Without an image, the view is cleared and hidden so no empty space or stale picture
            // remains.
            if(quiz.getImage()!=null) {
                Glide.with(activity).load(quiz.getImage().getUrl()).into(mBinding.messageQuizImage);
            } else{
                mBinding.messageQuizImage.setImageDrawable(null);
                mBinding.messageQuizImage.setVisibility(View.GONE);
            }
            mBinding.messageQuizCard.setVisibility(View.VISIBLE);

            // Reveals the bubble matching the sender test made in onViewCreated.
            if (account.getId() == message.getSender()) {
                mBinding.itemMyMessage.parent.setVisibility(View.VISIBLE);
            } else {
                mBinding.itemYourMessage.parent.setVisibility(View.VISIBLE);
            }
            // For quizzes needing an answer, the correct answer text is shown if the quiz has one;
            // otherwise the answer box is hidden. Other quizzes show their result as "VERO" or
            // "FALSO".
            if (quiz.isRequestedAnswer()) {
                if(quiz.getCorrectQuizAnswer() == null){
                    mBinding.answerBox.setVisibility(View.GONE);
                } else {
                    mBinding.answerBox.setVisibility(View.VISIBLE);
                    mBinding.messageQuizAnswerText.setText(quiz.getCorrectQuizAnswer().getText());
                }
            } else {
                mBinding.messageQuizAnswerText.setText(quiz.isResult()?"VERO":"FALSO" );
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.showToastLong(e.toString());
    }

    /**
     * Copies the message text to the clipboard. Returning false leaves the long click unconsumed,
     * so other long-click handling can still run.
     */
    private boolean copyMessageText(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("messages", message.getMessage());
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(activity, "Testo copiato negli appunti", Toast.LENGTH_LONG).show();
        return false;
    }

    /**
     * Fills the sender's bubble with the text, the formatted creation time and copy-on-long-press,
     * and hides its quiz element.
     */
    public void setMy() {
        mBinding.itemMyMessage.messageQuiz.setVisibility(View.GONE);
        mBinding.itemMyMessage.messageText.setText(message.getMessage());
        mBinding.itemMyMessage.messageText.setOnLongClickListener(this::copyMessageText);
        mBinding.itemMyMessage.messageData.setText(ManagementDate.dateChatFormat(message.getCreatedDatetime()));
    }

    /**
     * Fills the other party's bubble the same way, also hiding its school label. Its inline
     * long-click listener copies just as copyMessageText does.
     */
    public void setYour() {
        mBinding.itemYourMessage.messageSchool.setVisibility(View.GONE);
        mBinding.itemYourMessage.messageQuiz.setVisibility(View.GONE);
        mBinding.itemYourMessage.messageText.setText(message.getMessage());
        mBinding.itemYourMessage.messageText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("messages", message.getMessage());
                clipboard.setPrimaryClip(clipData);
                Toast.makeText(activity ,"Testo copiato negli appunti", Toast.LENGTH_LONG ).show();
                return false;
            }
        });
        mBinding.itemYourMessage.messageData.setText(ManagementDate.dateChatFormat(message.getCreatedDatetime()));
    }
}
