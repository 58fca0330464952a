/*
 * Lists one day's calendar rows in three layouts, picked by getItemViewType: free slot,
 * unavailability note or driving. replaceItems copies the given list into the adapter's own list
 * and clears the school cache; the constructor also goes through it. onBindViewHolder sets the
 * click listeners on each holder's layout field, then lets the holder's set fill the row. Driving
 * rows find their school through school(), which reads each id once per replace. Times show in
 * 24-hour HH:mm form.
 */
package com.evnorio.autoscuolaguidaevai.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.data.UserDriving;
import com.evnorio.autoscuolaguidaevai.databinding.ItemCalendarDrivingBinding;
import com.evnorio.autoscuolaguidaevai.databinding.ItemCalendarDrivingEmptyBinding;
import com.evnorio.autoscuolaguidaevai.databinding.ItemCalendarDrivingNoteBinding;
import com.evnorio.autoscuolaguidaevai.utils.GResponder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One day of an instructor's calendar. A row with id 0 is a free slot, a row with an
 * unavailability note is a blocked time, and any other row is a driving, striped in its school's
 * colour.
 */
public class CalendarDrivingAdapter extends RecyclerView.Adapter<CalendarDrivingAdapter.ViewHolder> {

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder; any value
     * other than the empty and note types inflates the driving layout.
     */
    private static final int TYPE_DRIVING = 0;
    private static final int TYPE_NOTE = 1;
    private static final int TYPE_EMPTY = 2;

    private Context context;
    private List<UserDriving> data;
    private GResponder<UserDriving> onItemClick;
    private GResponder<UserDriving> onItemLongClick;
    /**
     * One formatter shared by all holders, giving 24-hour times such as 14:30.
     */
    private SimpleDateFormat hour = new SimpleDateFormat("HH:mm", Locale.ITALY);

    // Schools read from Realm, by id. Emptied on every replace so a changed colour shows.
    @SuppressLint("UseSparseArrays")
    private Map<Integer, School> schoolMap = new HashMap<>();

    public CalendarDrivingAdapter(Context context, List<UserDriving> data) {
        this.context = context;
        // The adapter owns this list, so later changes to the caller's list don't reach it until
        // replaceItems is called again.
        this.data = new ArrayList<>();
        replaceItems(data);
    }

    /**
     * Replaces every row and redraws the whole list; an empty list shows no rows.
     */
    public void replaceItems(List<UserDriving> drivings) {
        schoolMap.clear();
        data.clear();
        data.addAll(drivings);
        notifyDataSetChanged();
    }

    public void setOnItemClickListner(GResponder<UserDriving> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Only drivings and unavailabilities report a long click; a free slot has nothing to delete.
     */
    public void setOnItemLongClickListner(GResponder<UserDriving> onItemLongClick) {
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: id 0 wins over a note, so a free slot that has a note still
        // shows as empty, and a null or empty note gives a driving.
        UserDriving userDriving = data.get(position);
        if (userDriving.getId() == 0)
            return TYPE_EMPTY;
        if (userDriving.getUnavailability() != null && userDriving.getUnavailability().length() > 0)
            return TYPE_NOTE;
        return TYPE_DRIVING;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Listeners are set anew on each bind, so a recycled holder reports the row it now shows.
        UserDriving userDriving = data.get(position);
        // The rows' clickable inner layout takes the touches, so the listeners go on it.
        holder.layout.setOnClickListener(view -> {
            if (onItemClick != null)
                onItemClick.onResponse(userDriving);
        });
        // Empty holders never get a long-click listener, and since RecyclerView reuses holders
        // only within their view type, none inherits one from another row.
        if (getItemViewType(position) != TYPE_EMPTY)
            holder.layout.setOnLongClickListener(view -> {
                if (onItemLongClick != null)
                    onItemLongClick.onResponse(userDriving);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        holder.set(userDriving);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_EMPTY:
                return new EmptyHolder(inflater.inflate(R.layout.item_calendar_driving_empty, parent, false));
            case TYPE_NOTE:
                return new NoteHolder(inflater.inflate(R.layout.item_calendar_driving_note, parent, false));
            default:
                return new DrivingHolder(inflater.inflate(R.layout.item_calendar_driving, parent, false));
        }
    }

    /**
     * Reads a school once per id and serves later rows from schoolMap until the next replaceItems.
     */
    private School school(int id) {
        if (!schoolMap.containsKey(id))
            schoolMap.put(id, School.readSchool(id));
        return schoolMap.get(id);
    }

    abstract class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's clickable layout, assigned in each subclass constructor from its binding;
         * onBindViewHolder needs it set.
         */
        View layout;

        ViewHolder(View itemView) {
            super(itemView);
        }

        abstract void set(UserDriving userDriving);
    }

    class DrivingHolder extends ViewHolder {
        private ItemCalendarDrivingBinding mBinding;

        DrivingHolder(View itemView) {
            super(itemView);
            mBinding = ItemCalendarDrivingBinding.bind(itemView);
            layout = mBinding.calendarLayout;
        }

        @SuppressLint("SetTextI18n")
        @Override
        void set(UserDriving userDriving) {
            mBinding.calendarStartTime.setText(hour.format(userDriving.getStartDate()));
            // Whole minutes between start and end, truncated: 09:00 to 09:45 is 2,700,000 ms /
            // 60000 = 45, shown as "45 min".
            long minutes = (userDriving.getEndDate().getTime() - userDriving.getStartDate().getTime()) / 60000;
            mBinding.calendarDuration.setText(minutes + " min");

            School school = school(userDriving.getDrivingSchool());
            // A null name shows as empty text, so a recycled row does not keep the previous
            // school's name.
            mBinding.drivingSchoolName.setText(school.getName() == null ? "" : school.getName());
            mBinding.color.setBackgroundColor(school.getColor());

            // Student and vehicle texts are written in both cases for the same reason; a student
            // reads as name and surname, a vehicle as name and plate.
            mBinding.calendarNote.setText(userDriving.getStudent() == null ? ""
                    : userDriving.getStudent().getName() + " " + userDriving.getStudent().getSurname());
            mBinding.calendarAuto.setText(userDriving.getVehicle() == null ? ""
                    : userDriving.getVehicle().getName() + " " + userDriving.getVehicle().getLicensePlate());
        }
    }

    class NoteHolder extends ViewHolder {
        private ItemCalendarDrivingNoteBinding mBinding;

        NoteHolder(View itemView) {
            super(itemView);
            mBinding = ItemCalendarDrivingNoteBinding.bind(itemView);
            layout = mBinding.calendarLayout;
        }

        @Override
        void set(UserDriving userDriving) {
            // A note shows a start and end time instead of a duration, plus the unavailability
            // text.
            mBinding.calendarStartTime.setText(hour.format(userDriving.getStartDate()));
            mBinding.calendarEndTime.setText(hour.format(userDriving.getEndDate()));
            mBinding.calendarNote.setText(userDriving.getUnavailability());
        }
    }

    class EmptyHolder extends ViewHolder {
        private ItemCalendarDrivingEmptyBinding mBinding;

        EmptyHolder(View itemView) {
            super(itemView);
            mBinding = ItemCalendarDrivingEmptyBinding.bind(itemView);
            layout = mBinding.calendarLayout;
        }

        @Override
        void set(UserDriving userDriving) {
            // A free slot shows only its time range; it has no note or school.
            mBinding.calendarStartTime.setText(hour.format(userDriving.getStartDate()));
            mBinding.calendarEndTime.setText(hour.format(userDriving.getEndDate()));
        }
    }
}
