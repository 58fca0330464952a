/*
 * Shows the users chosen so far, each with photo and full name. A tap on a row is reported as the
 * user and a long press as the row's position. The caller's list is kept and changed in place by
 * addItem, removeItem and replaceItems, each followed by a full redraw. The position from a long
 * press matches removeItem, which removes by index.
 */
package com.evnorio.autoscuolaguidaevai.adapters;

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
import com.evnorio.autoscuolaguidaevai.databinding.ItemUserChatSelectedBinding;
import com.evnorio.autoscuolaguidaevai.utils.GResponder;

import java.util.List;

public class UserChatSelectedAdapter extends RecyclerView.Adapter<UserChatSelectedAdapter.ViewHolder> {

    private Context context;
    private List<User> data;
    private GResponder<User> responder;
    /**
     * Receives the row position, not the user, on a long press.
     */
    private GResponder<Integer> longClick;

    public UserChatSelectedAdapter(Context context, List<User> data){
        this.context = context;
        this.data = data;
        notifyDataSetChanged();
    }

    public void addItem(User newUserToAdd){
        data.add(newUserToAdd);
        notifyDataSetChanged();
    }

    /**
     * Removes by index, because the int argument selects List.remove(int). A position outside the
     * list throws IndexOutOfBoundsException.
     */
    public void removeItem(int position){
        data.remove(position);
        notifyDataSetChanged();
    }

    public void replaceItems(List<User> newUserList){
        data.clear();
        data.addAll(newUserList);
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
        View v = LayoutInflater.from(context).inflate(R.layout.item_user_chat_selected, parent,false);
        return new ViewHolder(v);
    }

    public void setOnLongClickListner(GResponder<Integer> longClick){
        this.longClick = longClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ItemUserChatSelectedBinding mBinding;


        ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        void set(User user){

            // Both listeners are set again on each bind so they act on the user now in this
            // recycled row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(responder != null)
                        responder.onResponse(user);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // getLayoutPosition gives the position as the row is laid out now, which can
                    // differ from the adapter position while an update is pending.
                    if(longClick != null)
                        longClick.onResponse(getLayoutPosition());
                    // Returning false leaves the long press unconsumed, so releasing the finger
                    // can also fire the click listener and call the responder.
                    return false;
                }
            });

            // A load still pending from the row's previous user is cancelled before the placeholder.
            if(user.getImage() == null) {
                Glide.with(context).clear(mBinding.userImg);
                mBinding.userImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_person_bluegrey600_48dp));
            } else
                Glide.with(context).load(user.getImage()).into(mBinding.userImg);

            mBinding.userName.setText(user.getName()+" "+user.getSurname());
        }
    }
}
