/*
 * Lists users for a chat and lets several be ticked at once by tapping rows. The ticked users live
 * in a map keyed by user id, so a tick follows the user rather than the row position and survives
 * scrolling and list changes. Each tap flips the user in or out of the map, redraws all rows and
 * then reports the user to the responder, for a tick and an untick alike. setMapUserSelected
 * replaces the whole selection at once.
 */
package com.evnorio.autoscuolaguidaevai.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.databinding.ItemUserChatBinding;
import com.evnorio.autoscuolaguidaevai.utils.GResponder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserChatAdapter extends RecyclerView.Adapter<UserChatAdapter.ViewHolder> {

    private Context context;
    private List<User> data;
    @SuppressLint("UseSparseArrays")
    private Map<Integer, User> mapUserSelected = new HashMap<>();
    private GResponder<User> responder;

    public UserChatAdapter(Context context, List<User> data){
        this.context = context;
        this.data = data;
    }

    public void addItems(List<User> newUserToAdd){
        data.addAll(newUserToAdd);
        notifyDataSetChanged();
    }

    public void replaceItems(List<User> newUserList){
        data.clear();
        data.addAll(newUserList);
        notifyDataSetChanged();
    }

    @SuppressLint("UseSparseArrays")
    public void setMapUserSelected(Map<Integer,User> mapUserSelected) {
        this.mapUserSelected.clear();
        this.mapUserSelected = new HashMap<>(mapUserSelected);
        notifyDataSetChanged();
    }

    public void setResponseSelected(GResponder<User> responseSelected) {
        this.responder = responseSelected;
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
        View v = LayoutInflater.from(context).inflate(R.layout.item_user_chat, parent,false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ItemUserChatBinding mBinding;


        ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * When a user with id 7 is not in the map, a tap adds 7 and shows the tick, and the next
         * tap removes it and hides the tick. The redraw comes before the callback, so the list
         * already shows the new state when the responder runs.
         */
        private void toggleSelection(User user, View view){
            if(mapUserSelected.containsKey(user.getId()))
                mapUserSelected.remove(user.getId());
            else mapUserSelected.put(user.getId(), user);
            notifyDataSetChanged();
            if(responder != null)
                responder.onResponse(user);
        }

        @SuppressLint("SetTextI18n")
        void set(User user){
            itemView.setOnClickListener(view -> toggleSelection(user, view));

            // Set on every bind in both directions, so a recycled row never keeps another user's
            // tick.
            mBinding.userSelected.setVisibility(mapUserSelected.containsKey(user.getId()) ? View.VISIBLE : View.GONE);

            // A null image falls back to the placeholder, which is fetched again on each bind. A load
            // still pending from the row's previous user is cancelled first.
            if(user.getImage() == null) {
                Glide.with(context).clear(mBinding.userImg);
                mBinding.userImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_person_bluegrey600_48dp));
            } else
                Glide.with(context).load(user.getImage()).into(mBinding.userImg);

            mBinding.userName.setText(user.getName()+" "+user.getSurname());
        }
    }
}
