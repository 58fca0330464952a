/*
 * Shows chat messages in a RecyclerView with two row layouts: one for messages sent by the current
 * account and one for messages sent by others. Message text may carry a school marker matching
 * @<digits>@; both row kinds strip its first occurrence from the shown text. Only received rows
 * turn the digits into a school id, which a tap sends to observerSchool. Both row kinds show a
 * quiz button for messages with a non-zero quiz, and a tap passes the Message to observerQuiz. A
 * long press copies the shown text to the clipboard.
 */
package com.evnorio.autoscuolaguidaevai.adapters;

import android.support.v4.content.ContextCompat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.Message;
import com.evnorio.autoscuolaguidaevai.databinding.ItemMyMessageBinding;
import com.evnorio.autoscuolaguidaevai.databinding.ItemYourMessageBinding;
import com.evnorio.autoscuolaguidaevai.utils.GResponder;
import com.evnorio.autoscuolaguidaevai.utils.ManagementDate;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types that getItemViewType returns and onCreateViewHolder maps to the two holder
     * classes.
     */
    private final int TYPE_MY_MESSAGE = 1, TYPE_YOUR_MESSAGE = 2;
    /**
     * Group 1 captures the digits: for "Vieni @<42>@" the text shown is "Vieni " and the school id
     * is 42.
     */
    private final String REGEX_ID_SCHOOL = "@<([0-9]+)>@";
    private Account account;
    private Context context;
    private List<Message> data;

    // gResponder per risalire al quiz collegato al messaggio cliccato
    private GResponder<Message> observerQuiz;

    // gResponder per risalire all'id della scuola di guida cliccato
    private GResponder<Integer> observerSchool;

    public MessageAdapter(Context context, List<Message> data) {
        this.context = context;
        // Kept by reference: replaceItems clears and refills the caller's own list, and passing
        // that same list to replaceItems leaves it empty.
        this.data = data;
        account = AccountController.getInstance().getCurrentUser();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The account is the one read at construction.
        return data.get(position).getSender() == account.getId() ? TYPE_MY_MESSAGE : TYPE_YOUR_MESSAGE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts hold because onCreateViewHolder creates the matching holder class for each
        // view type; both methods must change together.
        if (getItemViewType(position) == TYPE_MY_MESSAGE) {
            ((MyMessageViewHolder) holder).set(data.get(position));
        } else
            ((YourMessageViewHolder) holder).set(data.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated with the adapter's context, not the parent's.
        if (viewType == TYPE_MY_MESSAGE) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_my_message, parent, false);
            return new MyMessageViewHolder(view);

        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_your_message, parent, false);
            return new YourMessageViewHolder(view);
        }
    }

    public void replaceItems(List<Message> messages) {
        data.clear();
        data.addAll(messages);
        notifyDataSetChanged();
    }

    public void setOnQuizClickListner(GResponder<Message> observerQuiz) {
        this.observerQuiz = observerQuiz;
    }

    public void setOnSchoolClickListner(GResponder<Integer> observerSchool) {
        this.observerSchool = observerSchool;
    }

    private class MyMessageViewHolder extends RecyclerView.ViewHolder {

        private ItemMyMessageBinding mBinding;

        MyMessageViewHolder(View itemView) {
            super(itemView);
            mBinding = ItemMyMessageBinding.bind(itemView);
        }

        public void set(final Message message) {

            // A quiz of 0 means no quiz and hides the button; the listener is set only when the
            // button is shown, so a hidden button on a recycled row may keep an older listener.
            if (message.getQuiz() == 0) {
                mBinding.messageQuiz.setVisibility(View.GONE);
            } else {
                mBinding.messageQuiz.setVisibility(View.VISIBLE);
                mBinding.messageQuiz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (observerQuiz != null) {
                            observerQuiz.onResponse(message);
                        }
                    }
                });
            }


            // Only the first marker is removed: "a @<1>@ b @<2>@" shows as "a  b @<2>@". A null
            // message text throws here.
            String mes = message.getMessage().replaceFirst(REGEX_ID_SCHOOL, "");

            mBinding.messageText.setText(mes);

            // copio negli appunti il messaggio
            mBinding.messageText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the stripped text captured at bind time, not the raw message with its
                    // marker.
                    ClipData clip = ClipData.newPlainText("messages", mes);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, "Testo copiato negli appunti", Toast.LENGTH_LONG).show();
                    // Returning false reports the long click as not consumed.
                    return false;
                }
            });

            // Same mapping as ChatAdapter: 0 single grey tick, 1 grey double tick, 2 blue double
            // tick; other values leave the previous image.
            switch (message.getStatus()) {
                case 0:
                    mBinding.messageStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_grey600_18dp));
                    break;
                case 1:
                    mBinding.messageStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_double_check_grey600_18dp));
                    break;
                case 2:
                    mBinding.messageStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_double_check_blue300_18dp));
                    break;
            }

            // Not wrapped in a try, so any exception from dateChatFormat leaves this bind.
            mBinding.messageData.setText(ManagementDate.dateChatFormat(message.getCreatedDatetime()));
        }
    }

    private class YourMessageViewHolder extends RecyclerView.ViewHolder {

        private ItemYourMessageBinding mBinding;

        YourMessageViewHolder(View itemView) {
            super(itemView);
            mBinding = ItemYourMessageBinding.bind(itemView);
        }

        public void set(final Message message) {

            // mi ricavo l'id della scuola
            final Matcher matcher = Pattern.compile(REGEX_ID_SCHOOL).matcher(message.getMessage());

            // A one-element array lets the anonymous click listener read the id; it stays 0 when
            // there is no marker or the digits overflow an int, such as "@<99999999999>@".
            int[] schoolId = new int[1];

            // find takes the first match, the same occurrence that replaceFirst strips from the
            // text.
            if(matcher.find()){
                try {
                    schoolId[0] = Integer.parseInt(matcher.group(1));
                } catch (Exception ignored) {

                }
            }

            // Only a positive id shows the school button; "@<0>@" hides it even though the marker
            // is still stripped from the text.
            if (schoolId[0] > 0) {
                mBinding.messageSchool.setVisibility(View.VISIBLE);
            } else {
                mBinding.messageSchool.setVisibility(View.GONE);
            }

            // Set even when the button is hidden, so the listener always carries the id of the
            // message now shown.
            mBinding.messageSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (observerSchool != null) {
                        observerSchool.onResponse(schoolId[0]);
                    }
                }
            });


            if (message.getQuiz() == 0) {
                mBinding.messageQuiz.setVisibility(View.GONE);
            } else {
                mBinding.messageQuiz.setVisibility(View.VISIBLE);
                mBinding.messageQuiz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (observerQuiz != null) {
                            observerQuiz.onResponse(message);
                        }
                    }
                });
            }


            // Same stripping and null rule as the sent-message row.
            String mes = message.getMessage().replaceFirst(REGEX_ID_SCHOOL, "");

            mBinding.messageText.setText(mes);

            // copio negli appunti il messaggio
            mBinding.messageText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("messages", mes);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, "Testo copiato negli appunti", Toast.LENGTH_LONG).show();
                    return false;
                }
            });


            mBinding.messageData.setText(ManagementDate.dateChatFormat(message.getCreatedDatetime()));
        }
    }
}
