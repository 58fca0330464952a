/*
 * Lists users by photo and full name, and passes the tapped user to a responder. The list given to
 * the constructor is kept as is: addItems appends to it and replaceItems clears and refills it,
 * each followed by a full redraw. Rows whose user has no image show a person icon loaded once when
 * the adapter is built.
 */
package com.evnorio.autoscuolaguidaevai.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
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

import java.util.List;

public class StudentDrivingAdapter extends RecyclerView.Adapter<StudentDrivingAdapter.ViewHolder> {

    private Context context;
    private List<User> data;
    /**
     * The placeholder is fetched once in the constructor, and the same instance is set on every
     * row whose user has no image.
     */
    private Drawable person;
    private GResponder<User> responseSelected;

    public StudentDrivingAdapter(Context context, List<User> data){
        this.context = context;
        this.data = data;
        person = ContextCompat.getDrawable(context, R.drawable.ic_person_bluegrey600_48dp);
    }

    /**
     * New users go after the existing ones. Nothing checks for users already in the list.
     */
    public void addItems(List<User> newUserToAdd){
        data.addAll(newUserToAdd);
        notifyDataSetChanged();
    }

    public void replaceItems(List<User> newUserList){
        data.clear();
        data.addAll(newUserList);
        notifyDataSetChanged();
    }

    public void setResponseSelected(GResponder<User> responseSelected) {
        this.responseSelected = responseSelected;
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
        // Inflates with the adapter's context, not the parent's, so the row is styled by the theme
        // of the context passed in.
        View v = LayoutInflater.from(context).inflate(R.layout.item_user_chat, parent,false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ItemUserChatBinding mBinding;


        ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        void set(User user){

            // The listener is set again on each bind so it holds the user now shown in this
            // recycled row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(responseSelected != null)
                        responseSelected.onResponse(user);
                }
            });

            // Only a null image falls back to the placeholder. Any other value is handed to Glide.
            // A load still pending from the row's previous user is cancelled first.
            if(user.getImage() == null) {
                Glide.with(context).clear(mBinding.userImg);
                mBinding.userImg.setImageDrawable(person);
            } else
                Glide.with(context).load(user.getImage()).into(mBinding.userImg);

            mBinding.userName.setText(user.getName()+" "+user.getSurname());
        }
    }
}
