/*
 * Shows a list of chats in a RecyclerView, one row per Chat, from the adapter's own copy of the
 * chats passed in. The account read from AccountController at construction decides two things for
 * each row: which of the chat's two users is the other party, and whether the current user is the
 * receiver. A received chat shows an unread marker and count, while a sent chat shows delivery
 * ticks. replaceItems and addItems change the copy and redraw every row. A row click passes that
 * row's Chat to the responder set through setOnItemClickListner, if one is set.
 */
package com.evnorio.autoscuolaguidaevai.adapters;

import android.support.v4.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.Chat;
import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.databinding.ItemChatBinding;
import com.evnorio.autoscuolaguidaevai.utils.GResponder;
import com.evnorio.autoscuolaguidaevai.utils.ManagementDate;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    private Context context;
    /**
     * The adapter's own list: the constructor and replaceItems copy the elements in, so later
     * changes to the caller's list do not reach the rows.
     */
    private List<Chat> data = new ArrayList<>();
    private Account account;
    private GResponder<Chat> responder;

    public ChatAdapter(Context context, List<Chat> data) {
        this.context = context;
        this.data.addAll(data);
        // Read only once; every bind compares chat ids with this account, so a null current user
        // makes the first bind throw.
        account = AccountController.getInstance().getCurrentUser();
    }

    public void replaceItems(List<Chat> chats) {
        data.clear();
        data.addAll(chats);
        // notifyDataSetChanged rebinds every visible row rather than animating single changes.
        notifyDataSetChanged();
    }

    public void addItems(List<Chat> chats) {
        data.addAll(chats);
        // Appends after the existing chats and does not check for duplicates, so a chat added
        // twice shows twice.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.set(data.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chat, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListner(GResponder<Chat> onItemClickListner) {
        this.responder = onItemClickListner;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemChatBinding mBinding;

        ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        @SuppressLint("SetTextI18n")
        public void set(final Chat chat) {

            // The listener is set again on each bind, so a recycled row reports the chat it shows
            // now; responder is read at click time, so a listener registered after binding still
            // applies.
            itemView.setOnClickListener(v -> {
                if (responder != null) {
                    responder.onResponse(chat);
                }
            });

            mBinding.chatLastMessage.setText(chat.getLastMessage());
            // Visibility and the count are reset before the branches, so a recycled row keeps no
            // unread state from its previous chat.
            mBinding.chatStatus.setVisibility(View.VISIBLE);
            mBinding.chatNNew.setText("");
            User user;
            // If user1 is the current account the other party is user2; in every other case,
            // including when neither id matches, it is user1.
            if (chat.getUser1().getId() == account.getId()) {
                user = chat.getUser2();
            } else
                user = chat.getUser1();

            //controllo se ci sono messaggi non letti
            if (chat.getReceiver() == account.getId()) {
                mBinding.chatStatus.setVisibility(View.VISIBLE);
                if (chat.getStatus() == 1) {
                    //messaggi non letti
                    mBinding.chatStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_brightness_grey600_18dp));

                    // Counts up to 9 show as digits, so 5 shows "5", while 12 shows "9+".
                    if (chat.getNumberNewMessages() <= 9) {

                        mBinding.chatNNew.setText(String.valueOf(chat.getNumberNewMessages()));
                    } else
                        mBinding.chatNNew.setText("9+");
                } else {
                    // No unread messages for the receiver: the marker is hidden and its image
                    // cleared.
                    mBinding.chatStatus.setVisibility(View.GONE);
                    mBinding.chatStatus.setImageDrawable(null);
                }

            } else {
                // il mittente sono io, controllo se sono stati letti i miei messaggi.
                switch (chat.getStatus()) {
                    // Status 0 gives a single grey tick, 1 a grey double tick and 2 a blue double
                    // tick; any other value sets no image, so the row shows whatever image the
                    // view last held.
                    case 0:
                        mBinding.chatStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_grey600_18dp));
                        break;
                    case 1:
                        mBinding.chatStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_double_check_grey600_18dp));
                        break;
                    case 2:
                        mBinding.chatStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_double_check_blue300_18dp));
                        break;
                }
            }

            // Glide loads the other user's image asynchronously, and starting a load into the same
            // view replaces the earlier request of a recycled row.
            Glide.with(context)
                    .load(user.getImage())
                    .into(mBinding.chatUserImg);

            // An empty or null name throws here. The exception is swallowed and the initial is
            // emptied, so a recycled row keeps no other user's initial.
            try {
                char letter = user.getName().charAt(0);
                mBinding.chatUserIniname.setText(String.valueOf(letter).toUpperCase());
            } catch (Exception e) {
                mBinding.chatUserIniname.setText("");
            }

            // String concatenation writes a null name or surname as the text "null".
            mBinding.chatUserName.setText(user.getName() + " " + user.getSurname());

            try {
                // A date that fails to format empties the date, so a recycled row shows no other
                // chat's date.
                mBinding.chatDate.setText(ManagementDate.dateChatFormat(chat.getLastMessageDatetime()));
            } catch (Exception e) {
                mBinding.chatDate.setText("");
            }
        }
    }


}
