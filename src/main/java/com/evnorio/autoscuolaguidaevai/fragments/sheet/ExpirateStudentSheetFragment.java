/*
 * Collects a date and time from platform pickers and an optional custom difficulty from a list
 * dialog, as one page of a slider pager. onEnterPage loads the calendar millis, the custom flag
 * and the difficulty level from the page bundle under CreateSheetMasterFragment keys, and
 * onExitPage writes them back into that same bundle. The pickers and the dialog write into the
 * calendar and difficult fields. Next is released once both a date and a time have been picked.
 * Both bundle handlers touch mBinding, so they need the view to exist.
 */
package com.evnorio.autoscuolaguidaevai.fragments.sheet;

import android.support.v4.content.ContextCompat;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.afollestad.materialdialogs.MaterialDialog;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentExpirateStudentSheetBinding;
import com.evnorio.autoscuolaguidaevai.fragments.SliderViewPagerFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExpirateStudentSheetFragment extends SliderViewPagerFragment.PageFragment {

    public static final String TAG = "ExpirateStudentSheetFragment";

    private FragmentExpirateStudentSheetBinding mBinding;

    private Calendar calendar;

    /**
     * Difficulty level from 1 to 5, one more than its index in difficultText; the default 3 shows
     * the label at index 2.
     */
    private int difficult = 3;
    private List<String> difficultText = new ArrayList<>();

    /**
     * Replaced by the bundle handed to onEnterPage, then updated and handed back as the same
     * object by onExitPage.
     */
    private Bundle bundle = new Bundle();

    private int bluegrey400;
    private int bluegrey800;

    private SimpleDateFormat simpleDate;
    private SimpleDateFormat simpleHours;

    /**
     * Set by the date and time callbacks, or both at once in onViewCreated when a calendar exists.
     * Only the callback that finds the other flag already set enables Next.
     */
    private boolean date = false;
    private boolean time = false;

    //region Bindiung Events

    private void onDateSelected(DatePicker datePicker, int year, int month, int day) {
        this.date = true;

        // A time may be picked before a date, so either callback creates the calendar on first
        // use. It starts at the current moment with seconds and milliseconds cleared, so the
        // stored millis are whole minutes.
        if (calendar == null) {
            calendar = Calendar.getInstance();
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }

        // Only the day fields change, so any hour and minute picked earlier are kept. The picker's
        // month is zero-based, as Calendar.MONTH is.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        String dateString = simpleDate.format(calendar.getTime());
        mBinding.buttonDate.setText(dateString);
        if (time) enableNext();
    }

    private void onTimeSelected(TimePicker timePicker, int hour, int minute) {
        this.time = true;

        // Same lazy creation as in onDateSelected: picking 14:30 first keeps today's date until a
        // date is picked, and Next stays off until then.
        if (calendar == null) {
            calendar = Calendar.getInstance();
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        String timeString = simpleHours.format(calendar.getTime());
        mBinding.buttonHours.setText(timeString);
        if (date) enableNext();
    }

    private boolean onDifficultySelected(MaterialDialog materialDialog, View view, int which, CharSequence charSequence) {
        // which is the zero-based list position, so the fourth item gives level 4.
        difficult = which + 1;
        mBinding.difficult.setText(difficultText.get(which));
        return true;
    }

    private void onCustomDifficultToggled(CompoundButton button, boolean isChecked) {
        // Checked shows both texts in the darker bluegrey800 and unchecked in the lighter
        // bluegrey400; the dialog opens only while the switch is checked.
        if (isChecked) {
            mBinding.difficult.setTextColor(bluegrey800);
            mBinding.difficultText.setTextColor(bluegrey800);
        } else {
            mBinding.difficult.setTextColor(bluegrey400);
            mBinding.difficultText.setTextColor(bluegrey400);
        }
    }

    private void showDatePicker(View view) {
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.SECOND, 0);
        minDate.set(Calendar.MILLISECOND, 0);
        // Once a calendar exists, minDate refers to that same object, so the dialog opens on the
        // chosen day and setMinDate bars days before it. Before any pick, the limit is the current
        // moment.
        minDate = calendar != null ? calendar : minDate;
        DatePickerDialog picker = new DatePickerDialog(activity, (datePicker, year, month, day) -> onDateSelected(datePicker, year, month, day), minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));
        picker.getDatePicker().setMinDate(minDate.getTimeInMillis());
        picker.show();
    }

    private void showTimePicker(View view) {
        Calendar minHours = Calendar.getInstance();
        minHours.set(Calendar.SECOND, 0);
        minHours.set(Calendar.MILLISECOND, 0);
        minHours = calendar != null ? calendar : minHours;
        // The final true asks for the 24-hour view, matching the HH:mm format.
        TimePickerDialog picker = new TimePickerDialog(activity, (timePicker, hour, minute) -> onTimeSelected(timePicker, hour, minute), minHours.get(Calendar.HOUR_OF_DAY), minHours.get(Calendar.MINUTE), true);
        picker.show();
    }

    private void showDifficultyDialog(View view) {
        // While the custom switch is unchecked a tap does nothing, and difficult keeps its last
        // value.
        if (mBinding.customDifficult.isChecked()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.title("Seleziona difficoltà");
            builder.items(difficultText);
            // Preselects the current level, so difficult 3 marks position 2.
            builder.itemsCallbackSingleChoice(difficult - 1, (materialDialog, itemView, which, charSequence) -> onDifficultySelected(materialDialog, itemView, which, charSequence));
            builder.positiveText(android.R.string.ok);
            builder.show();
        }
    }

    //endregion

    public static ExpirateStudentSheetFragment newInstance() {
        Bundle args = new Bundle();

        ExpirateStudentSheetFragment fragment = new ExpirateStudentSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both formats only build button labels; the value kept and stored is the calendar itself.
        simpleDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
        simpleHours = new SimpleDateFormat("HH:mm", Locale.ITALY);
        // Labels for levels 1 to 5 in order; onEnterPage and the dialog index this list with
        // difficult - 1.
        difficultText.add("Molto facile");
        difficultText.add("Facile");
        difficultText.add("Normale");
        difficultText.add("Difficile");
        difficultText.add("Molto difficile");
        // activity is not declared here and must already be set when onCreate runs.
        bluegrey400 = ContextCompat.getColor(activity, R.color.bluegrey400);
        bluegrey800 = ContextCompat.getColor(activity, R.color.bluegrey800);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentExpirateStudentSheetBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onEnterPage(Bundle page) {
        bundle = page;
        if (page.containsKey(CreateSheetMasterFragment.CUSTOM_DIFFICULT)) {
            mBinding.customDifficult.setChecked(bundle.getBoolean(CreateSheetMasterFragment.CUSTOM_DIFFICULT));
        }
        if (bundle.containsKey(CreateSheetMasterFragment.CALENDAR)) {
            if (calendar == null) calendar = Calendar.getInstance();
            // The stored long is epoch millis, as written by onExitPage.
            calendar.setTime(new Date(bundle.getLong(CreateSheetMasterFragment.CALENDAR)));
        }
        if (bundle.containsKey(CreateSheetMasterFragment.DIFFICULT)) {
            difficult = bundle.getInt(CreateSheetMasterFragment.DIFFICULT);
            // A stored level outside 1 to 5 would fall outside the five labels and throw.
            mBinding.difficult.setText(difficultText.get(difficult - 1));
        }
        // Next stays blocked until a calendar exists, and Previous is always blocked on this page;
        // onExitPage releases both again for the next page.
        if (calendar == null) disableNext();
        disablePrevious();
    }

    @Override
    public Bundle onExitPage() {
        if (calendar != null) {
            bundle.putLong(CreateSheetMasterFragment.CALENDAR, calendar.getTimeInMillis());
        }
        // Unchecked removes both keys rather than storing false, so a later onEnterPage leaves the
        // switch and the level as they are.
        if (mBinding.customDifficult.isChecked()) {
            bundle.putBoolean(CreateSheetMasterFragment.CUSTOM_DIFFICULT, true);
            bundle.putInt(CreateSheetMasterFragment.DIFFICULT, difficult);
        } else {
            bundle.remove(CreateSheetMasterFragment.CUSTOM_DIFFICULT);
            bundle.remove(CreateSheetMasterFragment.DIFFICULT);
        }
        enablePrevious();
        enableNext();
        return bundle;
    }

    @Override
    public boolean onNextPage() {
        return false;
    }

    @Override
    public boolean onPrecPage() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A calendar already set when the view is built counts as both picked. The buttons show it
        // again, and a single new pick can enable Next.
        if (calendar != null) {
            this.date = true;
            this.time = true;
            String date = simpleDate.format(calendar.getTime());
            mBinding.buttonDate.setText(date);
            String hours = simpleHours.format(calendar.getTime());
            mBinding.buttonHours.setText(hours);
        }

        mBinding.customDifficult.setOnCheckedChangeListener((compoundButton, isChecked) -> onCustomDifficultToggled(compoundButton, isChecked));
        mBinding.buttonDate.setOnClickListener(v -> showDatePicker(v));
        mBinding.buttonHours.setOnClickListener(v -> showTimePicker(v));
        mBinding.difficult.setOnClickListener(v -> showDifficultyDialog(v));
    }

}
