/*
 * Shows one instructor's drivings on a month calendar, with a list for the chosen day beneath it.
 * Drivings come from two loads, a server request and a Realm read, and both report to this
 * fragment as their SingleObserver. manageList then groups them by start day off the main thread
 * and swaps in a new calendarMap, which both day decorators and findByCalendarDay read.
 * findByCalendarDay turns the chosen day's drivings into a time line with free slots between them.
 * Tapping an entry offers to book a driving or an unavailability in its time span, and a long
 * press asks to delete the entry.
 */
package com.evnorio.autoscuolaguidaevai.fragments.driving;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.BaseActivity;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.adapters.CalendarDrivingAdapter;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.BusEventsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;
import com.evnorio.autoscuolaguidaevai.data.UserDriving;
import com.evnorio.autoscuolaguidaevai.data.Vehicle;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentCalendarDrivingBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.NetworkConnection;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroDrivingController;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Receives the drivings list from both loads through the SingleObserver methods below, so each
 * load's result ends in manageList.
 */
public class CalendarDrivingFragment extends BaseFragment implements SingleObserver<List<UserDriving>> {
    public final String TAG = CalendarDrivingFragment.class.getSimpleName();

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String PARCEL_ID_INSTRUCTOR = "PARCEL_ID_INSTRUCTOR";
    private static final String PARCEL_NAME_INSTRUCTOR = "PARCEL_NAME_INSTRUCTOR";

    private FragmentCalendarDrivingBinding mBinding;
    private int idInstructor;
    private String nameInstructor;
    /**
     * Italian month-and-year text used as the activity title; it stays at its last value if
     * formatting fails, which is empty on the first run.
     */
    private String month = "";
    private CalendarDrivingAdapter adapter;
    /**
     * Day the list shows. It is set by a user's date selection, or set to today when a map arrives
     * while it is still null.
     */
    private CalendarDay currentCalendar;

    /**
     * Both decorators test calendarMap on each shouldDecorate call, so they follow a new map only
     * after invalidateDecorators runs.
     */
    private DayViewDecorator decoratorDisabled;
    private DayViewDecorator decoratorEnabled;

    private List<String> drivingTypeString;

    /**
     * Days mapped to their drivings. The field is reassigned as a whole by mapDrivingsByDay, never
     * merged, though findByCalendarDay sorts a day's list in place.
     */
    private Map<CalendarDay, List<UserDriving>> calendarMap = new HashMap<>();
    private int orange500;

    public CalendarDrivingFragment() {
    }

    /**
     * A fragment built without these arguments keeps instructor id 0 and a null name.
     */
    public static CalendarDrivingFragment newInstance(int idInstructor, String nameInstructor) {

        Bundle args = new Bundle();

        CalendarDrivingFragment fragment = new CalendarDrivingFragment();
        args.putInt(PARCEL_ID_INSTRUCTOR, idInstructor);
        args.putString(PARCEL_NAME_INSTRUCTOR, nameInstructor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            idInstructor = getArguments().getInt(PARCEL_ID_INSTRUCTOR);
            nameInstructor = getArguments().getString(PARCEL_NAME_INSTRUCTOR);
        }

        orange500 = ContextCompat.getColor(activity, R.color.orange500);

        // The two tests are exact opposites, so each day gets white text when it has no drivings
        // in calendarMap and orange text when it has some.
        decoratorDisabled = new DayViewDecorator() {

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(Color.WHITE));
            }

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                if (calendarMap.containsKey(day))
                    return false;
                else
                    return true;
            }
        };

        decoratorEnabled = new DayViewDecorator() {

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(orange500));
            }

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                if (calendarMap.containsKey(day))
                    return true;
                else
                    return false;
            }
        };

        // Item order matters: onDrivingTypeSelected maps position 0 to a driving insert and
        // position 1 to an unavailability insert.
        drivingTypeString = new ArrayList<>();
        drivingTypeString.add("Inserisci una guida");
        drivingTypeString.add("Inserisci una indisponibilità");

        // Needed for onCreateOptionsMenu to be called and the calendar menu to be inflated.
        setHasOptionsMenu(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.ITALY);
            month = sdf.format(new Date());
            activity.setTitle(month);
        } catch (Exception e) {
        }

        activity.setTitle(month);

        // The instructor row is shown only when the shared current role is 0.
        if (SharedController.getInstance().currentRole == 0) {
            mBinding.role.setVisibility(View.VISIBLE);
            mBinding.instructor.setText("Istruttore : " + nameInstructor);
        }

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        mBinding.calendarView.setTopbarVisible(false);
        // Each tile is one eighth of the display width in pixels.
        mBinding.calendarView.setTileWidth(size.x / 8);
        mBinding.calendarView.setTileHeightDp(36);
        mBinding.calendarView.setCurrentDate(Calendar.getInstance());
        mBinding.calendarView.addDecorator(decoratorDisabled);
        mBinding.calendarView.addDecorator(decoratorEnabled);

        // Changing month only retitles the screen; the map already holds every loaded driving, so
        // nothing is reloaded.
        mBinding.calendarView.setOnMonthChangedListener((widget, date) -> CalendarDrivingFragment.this.onMonthChanged(widget, date));
        mBinding.calendarView.setOnDateChangedListener((widget, date, selected) -> CalendarDrivingFragment.this.onDateChanged(widget, date, selected));
        mBinding.calendarView.setSelectedDate(Calendar.getInstance());

        mBinding.recyclerStat.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CalendarDrivingAdapter(activity, new ArrayList<>());
        adapter.setOnItemClickListner(userDriving -> CalendarDrivingFragment.this.onDrivingClicked(userDriving));
        adapter.setOnItemLongClickListner(userDriving -> CalendarDrivingFragment.this.onDrivingLongClicked(userDriving));
        mBinding.recyclerStat.setAdapter(adapter);

        // Both loads are started here directly. Each result builds its own map, so the map whose
        // mapping finishes last is the one kept.
        onUpdateCalendarFromServer(new BusEvent("UPDATE_CALENDAR_FROM_SERVER", 0));
        onUpdateCalendarFromRealm(new BusEvent("UPDATE_CALENDAR_FROM_REALM", 0));

        AnalyticsController.getInstance().sendScreen(TAG);
    }

    /**
     * Storing the day lets each later reload rebuild the list for the same day; the selected flag
     * is not read.
     */
    private void onDateChanged(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        currentCalendar = date;
        findByCalendarDay(date);
    }

    /**
     * Needs a network connection, and only acts on an entry whose id is 0 and whose end time is
     * still ahead of the current time.
     */
    private void onDrivingClicked(UserDriving userDriving) {
        if (NetworkConnection.isNetworkOnline(activity)) {
            if (userDriving.getId() == 0 && System.currentTimeMillis() < userDriving.getEndDate().getTime()) {
                showDialogDrivingType(userDriving);
            }
        } else {
            activity.showSnackbar("Non sei connesso");
        }
    }

    private void onDrivingLongClicked(UserDriving userDriving) {
        actionDelete(userDriving);
    }

    /**
     * Fills the adapter with the day's drivings, inserting free slots between 6:00 and 23:00.
     */
    private void findByCalendarDay(CalendarDay calendarDay) {
        // Sorting works in place on the list held in calendarMap, so later reads of that day see
        // it in start order.
        if (calendarMap.size() > 0 && calendarMap.containsKey(calendarDay)) {
            List<UserDriving> drivings = calendarMap.get(calendarDay);
            List<UserDriving> drivingsWithSpace = new ArrayList<>();
            Collections.sort(drivings, (first, second) -> first.getStartDate().compareTo(second.getStartDate()));

            // Adds a leading free slot from six o'clock up to the first driving's start, only if
            // that driving starts later than six.
            Calendar calendarStart = calendarDay.getCalendar();
            calendarStart.set(Calendar.HOUR_OF_DAY, 6);

            if (drivings.get(0).getStartDate().getTime() > calendarStart.getTime().getTime()) {
                UserDriving userDriving = new UserDriving();
                userDriving.setStartDate(calendarStart.getTime());
                userDriving.setEndDate(drivings.get(0).getStartDate());
                drivingsWithSpace.add(userDriving);
            }

            // Example: drivings 8:00 to 9:00 and 10:00 to 11:00 give free 6:00 to 8:00, the first
            // driving, free 9:00 to 10:00, the second driving, then free 11:00 to 23:00 added
            // below. Overlapping or touching drivings add no slot between them.
            for (int i = 0; i < drivings.size(); i++) {
                drivingsWithSpace.add(drivings.get(i));
                try {
                    // For the last driving, reading index i + 1 throws IndexOutOfBoundsException,
                    // which is caught, so no gap is added after it here.
                    if (drivings.get(i).getEndDate().getTime() < drivings.get(i + 1).getStartDate().getTime()) {
                        UserDriving userDriving = new UserDriving();
                        userDriving.setStartDate(drivings.get(i).getEndDate());
                        userDriving.setEndDate(drivings.get(i + 1).getStartDate());
                        drivingsWithSpace.add(userDriving);
                    }
                }catch (IndexOutOfBoundsException e){
                }
            }

            Calendar calendarEnd = calendarDay.getCalendar();
            calendarEnd.set(Calendar.HOUR_OF_DAY, 23);

            // Adds a tail free slot from the last driving's end to 23:00, only if that driving
            // ends before 23:00.
            if(drivings.get(drivings.size() - 1).getEndDate().getTime() < calendarEnd.getTime().getTime()){
                UserDriving userDriving = new UserDriving();
                userDriving.setStartDate(drivings.get(drivings.size() - 1).getEndDate());
                userDriving.setEndDate(calendarEnd.getTime());
                drivingsWithSpace.add(userDriving);
            }

            adapter.replaceItems(drivingsWithSpace);
        } else {
            // A day with no drivings shows one free slot covering six o'clock to 23:00.
            List<UserDriving> list = new ArrayList<>();
            UserDriving userDriving = new UserDriving();

            Calendar calendarStart = calendarDay.getCalendar();
            calendarStart.set(Calendar.HOUR_OF_DAY, 6);
            userDriving.setStartDate(calendarStart.getTime());
            list.add(userDriving);

            Calendar calendarEnd = calendarDay.getCalendar();
            calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
            userDriving.setEndDate(calendarEnd.getTime());
            adapter.replaceItems(list);
        }
    }

    /**
     * Only the title follows the month; the selected day and the list are left as they are.
     */
    private void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.ITALY);
            month = sdf.format(date.getDate());
            activity.setTitle(month);
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCalendarDrivingBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RetroDrivingController.getVehicles(new SingleObserver<List<Vehicle>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(@NonNull List<Vehicle> vehicles) {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        }, SharedController.getInstance().currentSchool);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this fragment's options menu along with its view.
        onDestroyOptionsMenu();
    }

    @Override
    public void onUpdateCalendarFromRealm(BusEvent event) {
        super.onUpdateCalendarFromRealm(event);
        // The result reaches onSuccess below because this fragment is passed as the observer.
        UserDriving.rxRead(idInstructor).subscribe(this);
    }

    @Override
    public void onUpdateCalendarFromServer(BusEvent event) {
        super.onUpdateCalendarFromServer(event);
        // The server result also arrives in onSuccess, which then feeds manageList like the Realm
        // read.
        RetroDrivingController.getDrivingSchoolDrivings(idInstructor, this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Each load's subscription is handed to addDisposable.
        addDisposable(d);
    }

    @Override
    public void onSuccess(List<UserDriving> userDrivings) {
        manageList(userDrivings);
    }

    private void manageList(List<UserDriving> userDrivings) {
        // Both the server load and the Realm read deliver here through onSuccess. Each result
        // replaces the whole map rather than merging into it; each builds its own map.
        Single.create((SingleOnSubscribe<Boolean>) e -> mapDrivingsByDay(userDrivings, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean mapped) {
                        // mapDrivingsByDay always emits true. Decorators are re-run against the
                        // new map, the calendar is made visible, and the list is rebuilt for the
                        // current day, or for today when none was chosen.
                        if(mapped){
                            mBinding.calendarView.invalidateDecorators();
                            mBinding.calendarView.setVisibility(View.VISIBLE);
                            if(currentCalendar == null)
                                currentCalendar = CalendarDay.from(Calendar.getInstance());
                            findByCalendarDay(currentCalendar);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Builds a new map, keyed by the calendar day of each driving's start date. A driving that
     * runs past midnight is filed under the day it starts. This method runs on the io scheduler
     * from manageList and always emits true; the map takes the place of calendarMap on the main
     * thread, before manageList's onSuccess runs there, so the map the UI reads never changes
     * under it.
     */
    private void mapDrivingsByDay(List<UserDriving> userDrivings, SingleEmitter<Boolean> emitter) throws Exception {
        // Single-letter patterns give day and month numbers with no leading zero, so
        // Integer.decode never gets a string like "08", which it would reject as octal.
        SimpleDateFormat sdfDay = new SimpleDateFormat("d", Locale.ITALY);
        SimpleDateFormat sdfMonth = new SimpleDateFormat("M", Locale.ITALY);
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy", Locale.ITALY);

        Map<CalendarDay, List<UserDriving>> calendarMap = new HashMap<>();
        for (UserDriving userDriving : userDrivings) {
            String day = sdfDay.format(userDriving.getStartDate());
            String month = sdfMonth.format(userDriving.getStartDate());
            String year = sdfYear.format(userDriving.getStartDate());

            // The formatted month runs from 1 to 12 and CalendarDay takes a month index from 0,
            // hence the minus one: day "5" of month "3" becomes day 5 at index 2.
            CalendarDay currentCalendarDay = CalendarDay.from(Integer.decode(year), Integer.decode(month) - 1, Integer.decode(day));

            // Drivings of one day are collected in arrival order; findByCalendarDay sorts them
            // later.
            if (calendarMap.containsKey(currentCalendarDay)) {
                calendarMap.get(currentCalendarDay).add(userDriving);
            } else {
                List<UserDriving> drivings = new ArrayList<>();
                drivings.add(userDriving);
                calendarMap.put(currentCalendarDay, drivings);
            }
        }

        AndroidSchedulers.mainThread().scheduleDirect(() -> this.calendarMap = calendarMap);
        emitter.onSuccess(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_calendar_driving, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the school color entry is handled here; the return value always comes from super.
        if(item.getItemId() == R.id.action_color_school_driving)
            activity.startFragment(SchoolColorFragment.newInstance(), IntroActivity.class);

        return super.onOptionsItemSelected(item);
    }

    private void actionDelete(UserDriving userDriving) {

        // Stays empty if the start time can't be formatted, leaving the message without a time.
        String startDateTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ITALY);
            startDateTime = sdf.format(userDriving.getStartDate());
        } catch (Exception e) {
            // empty string
        }

        String description = "";

        // A non-empty unavailability selects the unavailability message. Any other entry is
        // treated as a driving, and the student's name, when it has a student, is read for the
        // message.
        if (userDriving.getUnavailability() != null && userDriving.getUnavailability().length() > 0)
            description = "Vuoi eliminare l'indisponibilità delle " + startDateTime + " ?";
        else
            description = "Vuoi eliminare la guida delle " + startDateTime + (userDriving.getStudent() == null ? ""
                    : "\nallo studente " + userDriving.getStudent().getName() + " " + userDriving.getStudent().getSurname()) + " ?";

        // Cancel only closes the dialog; OK goes to confirmDelete, which ignores the dialog and
        // button and deletes the entry.
        new AlertDialog.Builder(activity)
                .setTitle("Conferma")
                .setMessage(description)
                .setNegativeButton(android.R.string.cancel, (dialog, whichButton) -> {
                    //cancel
                    dialog.dismiss();
                })
                .setPositiveButton(android.R.string.ok, (dialog, whichButton) -> confirmDelete(userDriving, dialog, whichButton))
                .show();
    }

    private void confirmDelete(UserDriving userDriving, DialogInterface dialog, int whichButton) {
        deleteDriving(userDriving);
    }

    private void deleteDriving(UserDriving userDriving) {
        // A successful server delete does not touch the list here; it posts an
        // UPDATE_CALENDAR_FROM_REALM event on the bus. A failure shows the exception text in a
        // long toast.
        RetroDrivingController.deleteDriving(userDriving, new SingleObserver<UserDriving>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull UserDriving userDriving) {
                BusEventsController.get().onNext(new BusEvent("UPDATE_CALENDAR_FROM_REALM", 0));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                activity.showToastLong(e.toString());
            }
        });
    }

    private void showDialogDrivingType(UserDriving userDriving) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("Seleziona");
        // The items come from drivingTypeString, so their order fixes the positions
        // onDrivingTypeSelected switches on.
        builder.items(drivingTypeString);

        builder.itemsCallback((dialog, view, position, value) -> onDrivingTypeSelected(userDriving, dialog, view, position, value));

        builder.show();
    }

    private void onDrivingTypeSelected(UserDriving userDriving, MaterialDialog dialog, View view, int position, CharSequence value) {

        BaseActivity fragmentActivity = activity;
        BaseFragment fragment = null;

        // The new fragment receives the instructor id and the tapped entry's start and end as
        // epoch milliseconds; any other position opens nothing.
        switch (position) {
            case 0:
                fragment = InsertDrivingFragment.newInstance(idInstructor, userDriving.getStartDate().getTime(), userDriving.getEndDate().getTime());
                break;
            case 1:
                fragment = InsertUnavailabilityFragment.newInstance(idInstructor, userDriving.getStartDate().getTime(), userDriving.getEndDate().getTime());
                break;
            default:
                return;
        }

        fragmentActivity.startFragment(fragment, IntroActivity.class);
    }

    @Override
    public void onError(Throwable e) {

    }
}
