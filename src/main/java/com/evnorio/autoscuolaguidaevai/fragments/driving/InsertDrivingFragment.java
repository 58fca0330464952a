/*
 * Collects one driving lesson for an instructor inside a time slot passed as arguments, then sends
 * it to the server. The user picks a start time, a duration from a fixed list that must fit before
 * the slot's end, a vehicle that is checked against its existing bookings, and a student chosen on
 * a search screen. The three step flags record whether each choice passed, and the menu action
 * sends only when all three are set. Changing the start rebuilds the durations and rechecks the
 * vehicle, and changing the duration or the vehicle rechecks the vehicle. On success it posts a
 * calendar bus event and closes the host activity.
 */
package com.evnorio.autoscuolaguidaevai.fragments.driving;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.BusEventsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;
import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.data.UserDriving;
import com.evnorio.autoscuolaguidaevai.data.Vehicle;
import com.evnorio.autoscuolaguidaevai.data.VehicleDriving;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentInsertDrivingBinding;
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
 * Acts as the observer for the send request and as the listener for the start time picker, so both
 * results come back to this instance.
 */
public class InsertDrivingFragment extends BaseFragment implements SingleObserver<UserDriving>, TimePickerDialog.OnTimeSetListener {

    public final String TAG = InsertDrivingFragment.class.getSimpleName();

    private static final String PARCEL_ID_INSTRUCTOR = "PARCEL_ID_INSTRUCTOR";
    private static final String PARCEL_START_TIME = "PARCEL_START_TIME";
    private static final String PARCEL_END_TIME = "PARCEL_END_START";

    private FragmentInsertDrivingBinding mBinding;

    private SimpleDateFormat simpleHour;
    /**
     * Start of the slot, moved to now when it is already past; it is the lower bound for a chosen
     * start in manageDuration and supplies the date in onTimeSet.
     */
    private Calendar calendarStart;
    private int colorRed500;
    private int colorBluGrey800;
    /**
     * Epoch milliseconds from the arguments; end is the upper bound that every offered duration
     * must fit under.
     */
    private long start, end;

    /**
     * Each flag must be true before sendDriving builds a booking; the constructor clears them so
     * sending is refused until every step is confirmed.
     */
    boolean stepDuration, stepVehicle, stepStudent;

    /**
     * Entries of durationArrayDriving count units of this many minutes, so 3 means 15 minutes and
     * 24 means 120 minutes.
     */
    private final int DURATION_DRIVING = 5;
    private List<String> durationDrivingList = new ArrayList<>();
    /**
     * Values are ascending, so the durations kept by manageDuration are always a leading run of
     * this array, and an index into durationDrivingList is also a valid index here.
     */
    private final int[] durationArrayDriving = {3, 4, 5, 6, 7, 8, 9, 12, 18, 24};
    /**
     * Index shared by durationDrivingList and durationArrayDriving; manageDuration resets it to 0
     * whenever the list is rebuilt.
     */
    private int durationDrivingSelected = 0;

    private List<Vehicle> vehicleList = new ArrayList<>();
    /**
     * Index into vehicleList; the vehicle dialog lists names in vehicleList order, so a dialog
     * position maps straight to it.
     */
    private int vehicleSelected = 0;

    /**
     * Chosen lesson start; it is the start that gets checked and sent, and it changes only through
     * onTimeSet.
     */
    private Calendar calendarCurrent;
    /**
     * Read only to show the slot end in the title.
     */
    private Calendar calendarEnd;
    /**
     * Stays null until a student from the search screen is loaded.
     */
    private User student;

    private int idInstructor;

    public InsertDrivingFragment() {
        stepDuration = false;
        stepVehicle = false;
        stepStudent = false;
    }

    /**
     * The end is stored under PARCEL_END_TIME. start and end are epoch milliseconds, read in
     * onCreate.
     */
    public static InsertDrivingFragment newInstance(int idInstructor, long start, long end) {

        Bundle args = new Bundle();
        InsertDrivingFragment fragment = new InsertDrivingFragment();
        args.putInt(PARCEL_ID_INSTRUCTOR, idInstructor);
        args.putLong(PARCEL_START_TIME, start);
        args.putLong(PARCEL_END_TIME, end);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments start and end stay 0, so the start counts as past and is replaced by
        // now, while end 0 leaves no duration that fits.
        if (getArguments() != null) {
            idInstructor = getArguments().getInt(PARCEL_ID_INSTRUCTOR);
            start = getArguments().getLong(PARCEL_START_TIME);
            end = getArguments().getLong(PARCEL_END_TIME);
        }

        // Italian 24-hour format used for every time shown on screen.
        simpleHour = new SimpleDateFormat("HH:mm", Locale.ITALY);

        Date startDate = new Date(start);

        calendarStart = Calendar.getInstance();
        calendarStart.setTime(startDate);

        /**
         * Se sta inserendo una guida alla corrente data e ora
         */
        if (System.currentTimeMillis() > calendarStart.getTime().getTime()) {
            // Both the calendar and startDate move to now, so calendarCurrent below starts at now
            // too.
            calendarStart = Calendar.getInstance();
            startDate = new Date(calendarStart.getTime().getTime());
        }

        // A separate Calendar object, so later edits to the chosen start leave calendarStart
        // intact as the reference.
        calendarCurrent = Calendar.getInstance();
        calendarCurrent.setTime(startDate);

        Date endDate = new Date(end);

        calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(endDate);

        colorRed500 = ContextCompat.getColor(activity, R.color.red500);
        colorBluGrey800 = ContextCompat.getColor(activity, R.color.bluegrey800);

        // Needed for onCreateOptionsMenu to run and add the send action.
        setHasOptionsMenu(true);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentInsertDrivingBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Formatting errors are swallowed so the listeners below are still attached; the title
        // shows the possibly moved start up to the original end.
        try {
            String dataSelezionata = new SimpleDateFormat("dd MMMM", Locale.ITALY).format(calendarStart.getTime());
            activity.setTitle(dataSelezionata);

            String oraInizio = simpleHour.format(calendarStart.getTime());
            String oraFine = simpleHour.format(calendarEnd.getTime());

            mBinding.title.setText(activity.getString(R.string.detail_driving_titile, oraInizio, oraFine));
            mBinding.buttonStart.setText(oraInizio);
        } catch (Exception e) {
        }

        // The picker opens on the current chosen start and reports back through onTimeSet.
        mBinding.buttonStart.setOnClickListener(this::showStartTimePicker);
        // Offered durations are measured from the chosen start, now when the passed one is past,
        // up to end.
        manageDuration(calendarCurrent.getTimeInMillis());

        mBinding.drivingDuration.setOnClickListener(this::showDurationDialog);
        mBinding.drivingVehicle.setOnClickListener(this::showVehicleDialog);
        mBinding.drivingUserSearch.setOnClickListener(this::openStudentSearch);

        AnalyticsController.getInstance().sendScreen(TAG);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Vehicles load after the view exists; until they arrive, vehicleList is empty, no vehicle
        // check runs, and stepVehicle stays false.
        Vehicle.rxRead().subscribe(new SingleObserver<List<Vehicle>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(List<Vehicle> vehicles) {
                // The loaded list replaces the field; when it is empty the first check is skipped,
                // so sending stays blocked.
                vehicleList = vehicles;
                if (vehicleList.size() > 0)
                    manageVehicle();

            }

            @Override
            public void onError(Throwable e) {

            }
        });


    }

    /**
     * which indexes both durationDrivingList and durationArrayDriving, so the end time used for
     * the vehicle check and for sending follows this choice. The vehicle is checked again for it.
     */
    private boolean onDurationSelected(MaterialDialog dialog, View view, int which, CharSequence text) {

        /**
         * Salvo la posizione dell'elemento selezionato
         */
        durationDrivingSelected = which;

        // The vehicle is checked again only when vehicles are loaded; returning true lets the
        // dialog accept the choice.
        mBinding.drivingDuration.setText(durationDrivingList.get(which));
        if (vehicleList.size() > 0)
            manageVehicle();
        return true;
    }

    /**
     * Called only from the vehicle dialog, which opens only when vehicleList has entries, so
     * manageVehicle can index it here.
     */
    private boolean onVehicleSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
        /**
         * Salvo la posizione dell'elemento selezionato
         */
        vehicleSelected = which;

        manageVehicle();

        return true;
    }

    private void showStartTimePicker(View view) {

        // Opens a 24-hour picker on the hour and minute of the chosen start.
        TimePickerDialog dialog = new TimePickerDialog(activity, this, calendarCurrent.get(Calendar.HOUR_OF_DAY), calendarCurrent.get(Calendar.MINUTE), true);
        dialog.show();
    }

    private void showDurationDialog(View view) {

        // An empty list means fewer than 15 minutes remain between the chosen start and the slot
        // end.
        if (durationDrivingList.size() == 0) {
            activity.showToastLong("L'ora di inizio non soddisfa i requisiti minimi di durata");
        } else {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.title("Seleziona durata");
            builder.items(durationDrivingList);
            // Preselects the current duration so reopening shows the last choice.
            builder.itemsCallbackSingleChoice(durationDrivingSelected, (dialog, itemView, which, text) -> onDurationSelected(dialog, itemView, which, text));
            builder.positiveText(android.R.string.ok);
            builder.show();
        }
    }

    private void showVehicleDialog(View view) {
        if (vehicleList.size() > 0) {
            List<String> vehicles = new ArrayList<>();
            // Names are added in list order so the selected position indexes vehicleList.
            for (Vehicle vehicle : vehicleList)
                vehicles.add(vehicle.getName());

            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.title("Seleziona veicolo");
            builder.items(vehicles);
            builder.itemsCallbackSingleChoice(vehicleSelected, (dialog, itemView, which, text) -> onVehicleSelected(dialog, itemView, which, text));
            builder.positiveText(android.R.string.ok);
            builder.show();
        } else {
            activity.showToastLong("Non ci sono veicoli");
            // The note shows the same message, so the missing vehicle stays visible after the
            // toast disappears.
            mBinding.drivingVehicleNote.setText("Non ci sono veicoli");
        }

    }

    private void openStudentSearch(View view) {
        // Request code 99 must match the check in onActivityResult.
        startFragmentForResult(SearchStudentFragment.newInstance(false), IntroActivity.class, 99);
    }

    /**
     * Whole minutes are computed by truncating division, so 59 minutes 59 seconds counts as 59.
     * Example: with start 10:00 and end 11:00, minutes is 60, so multiples 3 to 12 give "15
     * minuti" to "60 minuti", while 18 (90) and 24 (120) are dropped.
     */
    private void manageDuration(long currentStartTime) {

        // Pulisco gli elementi nella lista
        durationDrivingList.clear();

        // Resetto la durata selezionata
        durationDrivingSelected = 0;

        // Calcolo i minuti tra l'ora di inizio e fine. A start before calendarStart, that is before
        // the slot or before now, fits no duration.
        int minutes = currentStartTime < calendarStart.getTimeInMillis() ? 0 : Long.valueOf(((end - currentStartTime) / 1000 / 60)).intValue();
        for (int timeDriving : durationArrayDriving) {
            if (minutes >= (timeDriving * DURATION_DRIVING))
                durationDrivingList.add((timeDriving * DURATION_DRIVING) + " minuti");
        }

        if (durationDrivingList.size() > 0) {
            // After the reset the first, shortest duration is shown, so any earlier choice is
            // dropped.
            mBinding.drivingDuration.setText(durationDrivingList.get(durationDrivingSelected));
            mBinding.drivingDuration.setTextColor(colorBluGrey800);
            stepDuration = true;
        } else {
            // Marks the field red and the step unmet; the shown text is left unchanged.
            mBinding.drivingDuration.setTextColor(colorRed500);
            stepDuration = false;
        }
    }

    /**
     * Asks the server for the selected vehicle's bookings between the chosen start and its end,
     * and sets stepVehicle from the answer. Example: start 10:00 with index 2 (5 units) checks
     * 10:00 to 10:25.
     */
    private void manageVehicle() {
        mBinding.drivingVehicleProgress.setVisibility(View.VISIBLE);
        // The end is built with the same formula sendDriving uses, so the checked interval is the
        // one that gets booked.
        Date endDrivingDate = new Date(calendarCurrent.getTime().getTime() + (durationArrayDriving[durationDrivingSelected] * DURATION_DRIVING) * 60 * 1000);

        RetroDrivingController.getVehiclesDriving(new SingleObserver<List<VehicleDriving>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(List<VehicleDriving> vehicleDrivings) {
                // The vehicle name is written only once a reply arrives.
                mBinding.drivingVehicleProgress.setVisibility(View.INVISIBLE);
                mBinding.drivingVehicle.setText(vehicleList.get(vehicleSelected).getName());
                if (vehicleDrivings.size() == 0) {
                    mBinding.drivingVehicle.setTextColor(colorBluGrey800);
                    mBinding.drivingVehicleNote.setText("Disponibile");
                    stepVehicle = true;
                } else {
                    // A booking marks the vehicle busy when it overlaps the chosen lesson: it starts
                    // before the chosen end and ends after the chosen start. An empty result counts
                    // as available.
                    boolean checkVehicle = true;
                    for (VehicleDriving vehicleDriving : vehicleDrivings)
                        if (vehicleDriving.getStartDate().getTime() < calendarCurrent.getTime().getTime() + (durationArrayDriving[durationDrivingSelected] * DURATION_DRIVING) * 60 * 1000 && calendarCurrent.getTime().getTime() < vehicleDriving.getEndDate().getTime())
                            checkVehicle = false;

                    if (checkVehicle) {
                        stepVehicle = true;
                    } else {
                        stepVehicle = false;
                        mBinding.drivingVehicle.setTextColor(colorRed500);
                        mBinding.drivingVehicleNote.setText("Veicolo occupato");
                        // Each pass overwrites the note and the start button text, so the last
                        // booking's times are what stay shown; calendarCurrent itself is not
                        // changed here.
                        for (VehicleDriving vehicleDriving : vehicleDrivings) {
                            try {
                                String oraInizio = simpleHour.format(vehicleDriving.getStartDate());
                                String oraFine = simpleHour.format(vehicleDriving.getEndDate());
                                mBinding.drivingVehicleNote.setText("Veicolo occupato\n" + activity.getString(R.string.detail_driving_vehicle, oraInizio, oraFine));
                                mBinding.buttonStart.setText(oraInizio);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the spinner is hidden, and stepVehicle keeps its previous value.
                mBinding.drivingVehicleProgress.setVisibility(View.INVISIBLE);

            }
        }, vehicleList.get(vehicleSelected).getId(), calendarCurrent.getTime(), endDrivingDate);

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_insert_driving, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is still passed to the superclass after sending.
        if (item.getItemId() == R.id.action_insert_driving) {
            sendDriving();
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendDriving() {

        // All three steps must pass; any unmet one only shows a toast.
        if (!stepDuration || !stepVehicle || !stepStudent)
            activity.showToastLong("Controlla i dati immessi");
        else {
            UserDriving driving = new UserDriving();

            User instructor = new User();
            // Only the id is set on the instructor sent with the booking.
            instructor.setId(idInstructor);
            driving.setInstructor(instructor);

            Vehicle vehicle = vehicleList.get(vehicleSelected);
            driving.setVehicle(vehicle);

            driving.setStartDate(calendarCurrent.getTime());
            // End is the chosen start plus the selected duration in milliseconds, for example 12
            // units × 5 × 60 × 1000 = 3,600,000 ms, which is one hour.
            driving.setEndDate(new Date(calendarCurrent.getTime().getTime() + (durationArrayDriving[durationDrivingSelected] * DURATION_DRIVING) * 60 * 1000));

            driving.setStudent(student);

            driving.setDrivingSchool(SharedController.getInstance().currentSchool);
            driving.setActive(true);

            // The result arrives in this fragment's onSubscribe, onSuccess and onError.
            RetroDrivingController.sendDriving(driving, this);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
    }

    @Override
    public void onSuccess(UserDriving userDriving) {
        activity.showToastLong("Guida inserita");
        // Posts the calendar update event before closing the host activity.
        BusEventsController.get().onNext(new BusEvent("UPDATE_CALENDAR_FROM_REALM", 0));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        // Shows the raw exception text; all step flags are left as they were.
        activity.showToastLong(e.toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with no data are ignored.
        if (requestCode == 99 && data != null) {

            // A missing extra reads as 0, which is treated as no student chosen.
            int idStudent = data.getIntExtra("STUDENT", 0);

            if (idStudent != 0) {
                User.rxUserFilter(idStudent).subscribe(new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(User u) {
                        student = u;
                        stepStudent = true;
                        // A student without an image clears any image left from an earlier pick.
                        if (u.getImage() == null) {
                            mBinding.userImg.setImageDrawable(null);
                        } else {
                            Glide.with(activity).load(u.getImage()).into(mBinding.userImg);
                        }
                        mBinding.userName.setText(u.getName() + " " + u.getSurname());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup blocks sending until a student loads successfully.
                        stepStudent = false;
                    }
                });
            }
        }

    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        // The picker gives only hour and minute, so the date and seconds come from calendarStart;
        // a time before calendarStart leaves no durations in manageDuration.
        calendarCurrent.setTime(calendarStart.getTime());
        calendarCurrent.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendarCurrent.set(Calendar.MINUTE, minute);

        String hourSelected = simpleHour.format(calendarCurrent.getTime());

        mBinding.buttonStart.setText(hourSelected);
        // Rebuilding the durations resets the choice to the first entry before the vehicle is
        // rechecked.
        manageDuration(calendarCurrent.getTimeInMillis());
        if (vehicleList.size() > 0)
            manageVehicle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called when the view is torn down.
        onDestroyOptionsMenu();
    }
}
