/*
 * Lists notifications, each row showing the notification text, its date, an icon chosen by whether
 * it links to a chat, and the name of its driving school. School names come from schoolMap, a
 * cache filled by School.rxSchool fetches that binding starts on a cache miss.
 * notifyAndInvalidateSchool empties the cache and rebinds, so each school is fetched again. A row
 * click passes its notification to the responder set through setOnItemSelected.
 */
package com.evnorio.autoscuolaguidaevai.adapters;

import android.support.v4.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.data.OneSignalNotification;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.databinding.ItemOneSignalNotificationBinding;
import com.evnorio.autoscuolaguidaevai.utils.GResponder;
import com.evnorio.autoscuolaguidaevai.utils.ManagementDate;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneSignalNotificationAdapter extends RecyclerView.Adapter<OneSignalNotificationAdapter.ViewHolder> {

   /**
    * Loaded once in the constructor, and the same Drawable objects are set on every row.
    */
   private Drawable backOrange, backPurple, iconMessages, iconNotification;
   private List<OneSignalNotification> data;
   private GResponder<OneSignalNotification> responder;


    // mappa di scuole
    @SuppressLint("UseSparseArrays")
    private Map<Integer, School> schoolMap = new HashMap<>();


    public OneSignalNotificationAdapter(Context context, List<OneSignalNotification> notifications) {
        // Kept by reference, so addItems appends to the caller's list.
        this.data = notifications;
        backOrange = ContextCompat.getDrawable(context, R.drawable.circular_view_orange500);
        backPurple = ContextCompat.getDrawable(context, R.drawable.circular_view_deep_purple400);
        iconMessages = ContextCompat.getDrawable(context, R.drawable.ic_message_draw_white_24dp);
        iconNotification = ContextCompat.getDrawable(context, R.drawable.ic_notifications_white_48dp);
    }

    /**
     * Clears the cache first, so the rebinds that follow miss and fetch every school again.
     */
    public void notifyAndInvalidateSchool(){
        schoolMap.clear();
        notifyDataSetChanged();
    }

    /**
     * The current list is refilled and then replaced by notifications itself, so later addItems
     * calls modify the caller's list. If notifications is already the current list, clear() empties
     * it before the copy.
     */
    public void replaceItems(List<OneSignalNotification> notifications) {
        data.clear();
        data.addAll(notifications);
        this.data = notifications;
        notifyDataSetChanged();
    }

    public void addItems(List<OneSignalNotification> notifications) {
        data.addAll(notifications);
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
                .inflate(R.layout.item_one_signal_notification, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemSelected(GResponder<OneSignalNotification> onItemSelected) {
        this.responder = onItemSelected;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemOneSignalNotificationBinding mBinding;
        // The notification this row shows now; a school fetched for an earlier one is not shown.
        private OneSignalNotification shown;

        ViewHolder(View itemView) {
            super(itemView);
            mBinding = ItemOneSignalNotificationBinding.bind(itemView);
        }

        public void set(final OneSignalNotification oneSignalNotification) {
            // Recorded first so that a fetch finishing later can check whether this row still
            // shows the same notification.
            shown = oneSignalNotification;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (responder != null) {
                        responder.onResponse(oneSignalNotification);
                    }
                }
            });

            mBinding.notificationName.setText(oneSignalNotification.getText());

            // A driving school id of 0 means no school, so the label is emptied and nothing is
            // fetched.
            if (oneSignalNotification.getDrivingSchool() == 0) {
                mBinding.notificationDrivingSchool.setText("");
            } else {
                if (schoolMap.containsKey(oneSignalNotification.getDrivingSchool())) {
                    mBinding.notificationDrivingSchool.setText(schoolMap.get(oneSignalNotification.getDrivingSchool()).getName());
                    // The school's color is used as the label's text color.
                    mBinding.notificationDrivingSchool.setTextColor(schoolMap.get(oneSignalNotification.getDrivingSchool()).getColor());
                } else {
                    // On a cache miss the label is cleared before the fetch, so a recycled row
                    // shows no other school while it runs.
                    mBinding.notificationDrivingSchool.setText("");
                    // The returned Disposable is ignored, so a fetch is not cancelled when the row
                    // is recycled; the shown check in onSuccess covers that case.
                    School.rxSchool(oneSignalNotification.getDrivingSchool()).subscribe(new SingleObserver<School>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull School school) {

                            // Cached even when the row has moved on, so later binds for this id
                            // skip the fetch.
                            schoolMap.put(school.getId(), school);
                            // Compared by reference: a recycled row that now holds another
                            // notification object does not take this school.
                            if (shown != oneSignalNotification)
                                return;
                            mBinding.notificationDrivingSchool.setText(school.getName());
                            mBinding.notificationDrivingSchool.setTextColor(school.getColor());
                        }

                        // Failures are ignored: the label stays empty and nothing is cached, so
                        // the next bind of that id fetches again.
                        @Override
                        public void onError(@NonNull Throwable e) {

                        }
                    });

                }
            }

            // A chat id above 0 gives the purple background with the message icon; 0 or less gives
            // the orange background with the notification icon.
            if (oneSignalNotification.getChat() > 0) {
                mBinding.notificationIconBack.setBackground(backPurple);
                mBinding.notificationIcon.setImageDrawable(iconMessages);
            } else {
                mBinding.notificationIconBack.setBackground(backOrange);
                mBinding.notificationIcon.setImageDrawable(iconNotification);

            }

            mBinding.notificationDatetime.setText(ManagementDate.dateChatFormat(oneSignalNotification.getCreatedDatetime()));
        }
    }


}
