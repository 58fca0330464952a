/*
 * Records an instructor's unavailability for a slot passed as arguments. The user may move the
 * start and the end by hour and minute, keeping each on its original day, and must write a note.
 * The menu action sends the interval only when the note is not empty and the start is strictly
 * before the end. calendarStart and calendarEnd keep the reference dates, and calendarCurrentStart
 * and calendarCurrentEnd hold the edited times that get sent. On success it posts a calendar bus
 * event and closes the host activity.
 */
package com.evnorio.autoscuolaguidaevai.fragments.driving;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.BusEventsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;
import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.data.UserDriving;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentInsertUnavailabilityBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroDrivingController;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Observes the send request, so the server result comes back to this instance.
 */
public class InsertUnavailabilityFragment extends BaseFragment implements SingleObserver<UserDriving> {

    public final String TAG = InsertUnavailabilityFragment.class.getSimpleName();

    private static final String PARCEL_ID_INSTRUCTOR = "PARCEL_ID_INSTRUCTOR";
    private static final String PARCEL_START_TIME = "PARCEL_START_TIME";
    private static final String PARCEL_END_TIME = "PARCEL_END_START";

    private FragmentInsertUnavailabilityBinding mBinding;

    private SimpleDateFormat simpleHour;
    private Calendar calendarStart;
    private Calendar calendarEnd;
    private int colorRed500;
    private int colorBluGrey800;
    private long start, end;

    boolean stepDuration;

    private final int DURATION_DRIVING = 5;
    private List<String> durationDrivingList = new ArrayList<>();
    private final int[] durationArrayDriving = {3, 4, 5, 6, 7, 8, 9, 12, 18};
    private int durationDrivingSelected = 0;

    /**
     * The edited interval that sendUnavailability validates and sends.
     */
    private Calendar calendarCurrentStart;
    private Calendar calendarCurrentEnd;

    private int idInstructor;

    public InsertUnavailabilityFragment() {
        stepDuration = false;
    }

    public static InsertUnavailabilityFragment newInstance(int idInstructor, long start, long end) {

        Bundle args = new Bundle();
        InsertUnavailabilityFragment fragment = new InsertUnavailabilityFragment();
        args.putInt(PARCEL_ID_INSTRUCTOR, idInstructor);
        args.putLong(PARCEL_START_TIME, start);
        args.putLong(PARCEL_END_TIME, end);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments start and end stay 0, so the start is replaced by now.
        if (getArguments() != null) {
            idInstructor = getArguments().getInt(PARCEL_ID_INSTRUCTOR);
            start = getArguments().getLong(PARCEL_START_TIME);
            end = getArguments().getLong(PARCEL_END_TIME);
        }

        // Italian 24-hour format used for the title and both buttons.
        simpleHour = new SimpleDateFormat("HH:mm", Locale.ITALY);

        Date startDate = new Date(start);

        calendarStart = Calendar.getInstance();
        calendarStart.setTime(startDate);

        /**
         * Se sta inserendo una guida alla corrente data e ora
         */
        if (System.currentTimeMillis() > calendarStart.getTime().getTime()) {
            // A start already in the past moves to now, and calendarCurrentStart below begins
            // there too, so the start shown is the start sent.
            calendarStart = Calendar.getInstance();
        }

        calendarCurrentStart = Calendar.getInstance();
        // A copy, so edits to the chosen start leave calendarStart as the reference date.
        calendarCurrentStart.setTime(calendarStart.getTime());

        Date endDate = new Date(end);

        calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(endDate);

        calendarCurrentEnd = Calendar.getInstance();
        // Starts at the slot end, so sending without editing uses the original end.
        calendarCurrentEnd.setTime(endDate);

        colorRed500 = ContextCompat.getColor(activity, R.color.red500);
        colorBluGrey800 = ContextCompat.getColor(activity, R.color.bluegrey800);

        // Needed for onCreateOptionsMenu to run and add the send action.
        setHasOptionsMenu(true);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentInsertUnavailabilityBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Formatting errors are swallowed so the button listeners below are still attached.
        try {
            String dataSelezionata = new SimpleDateFormat("dd MMMM", Locale.ITALY).format(calendarStart.getTime());
            activity.setTitle(dataSelezionata);

            String oraInizio = simpleHour.format(calendarStart.getTime());
            String oraFine = simpleHour.format(calendarEnd.getTime());

            mBinding.title.setText(activity.getString(R.string.detail_driving_titile, oraInizio, oraFine));
            mBinding.buttonStart.setText(oraInizio);
            mBinding.buttonEnd.setText(oraFine);
        } catch (Exception e) {
        }

        mBinding.buttonStart.setOnClickListener(this::showStartTimePicker);
        mBinding.buttonEnd.setOnClickListener(this::showEndTimePicker);

    }


    /**
     * Keeps the date and seconds from calendarStart and takes only the hour and minute from the
     * picker; the order against the end is checked only when sending.
     */
    private void onStartTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendarCurrentStart.setTime(calendarStart.getTime());
        calendarCurrentStart.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendarCurrentStart.set(Calendar.MINUTE, minute);

        String hourSelected = simpleHour.format(calendarCurrentStart.getTime());
        mBinding.buttonStart.setText(hourSelected);
    }

    private void showStartTimePicker(View view) {
        // Opens a 24-hour picker on the current chosen start.
        TimePickerDialog dialog = new TimePickerDialog(activity, this::onStartTimeSet
                , calendarCurrentStart.get(Calendar.HOUR_OF_DAY), calendarCurrentStart.get(Calendar.MINUTE), true);
        dialog.show();
    }

    private void showEndTimePicker(View view) {
        TimePickerDialog dialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The end keeps calendarEnd's date. Example: with the start at 10:00, picking
                // 11:30 passes the check when sending, but picking 09:00 is rejected there.
                calendarCurrentEnd.setTime(calendarEnd.getTime());
                calendarCurrentEnd.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendarCurrentEnd.set(Calendar.MINUTE, minute);

                String hourSelected = simpleHour.format(calendarCurrentEnd.getTime());
                mBinding.buttonEnd.setText(hourSelected);
            }
        }, calendarCurrentEnd.get(Calendar.HOUR_OF_DAY), calendarCurrentEnd.get(Calendar.MINUTE), true);
        dialog.show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_insert_driving, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_insert_driving) {
            sendUnavailability();
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendUnavailability() {
        // The note is required; an empty one only shows a toast.
        if (mBinding.note.getText().length() > 0) {
            // Strictly before, so equal start and end are rejected as well.
            if (calendarCurrentStart.getTime().before(calendarCurrentEnd.getTime())) {
                UserDriving driving = new UserDriving();
                User instructor = new User();
                instructor.setId(idInstructor);
                // The note text goes in the unavailability field, and no vehicle or student is
                // set.
                driving.setUnavailability(mBinding.note.getText().toString());
                driving.setInstructor(instructor);
                driving.setStartDate(calendarCurrentStart.getTime());
                driving.setEndDate(calendarCurrentEnd.getTime());
                driving.setDrivingSchool(SharedController.getInstance().currentSchool);
                driving.setActive(true);

                // The result arrives in this fragment's onSubscribe, onSuccess and onError.
                RetroDrivingController.sendUnavailabilityDriving(driving, this);
            } else
                activity.showToastLong("Controlla gli orari inseriti");
        } else
            activity.showToastLong("Inserisci una nota");

    }

    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
    }

    @Override
    public void onSuccess(UserDriving userDriving) {
        activity.showToastLong("Indisponibilità inserita");
        // Posts the calendar update event before closing the host activity.
        BusEventsController.get().onNext(new BusEvent("UPDATE_CALENDAR_FROM_REALM", 0));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        // Shows the raw exception text and keeps the screen open so the user can retry.
        activity.showToastLong(e.toString());
    }
}
