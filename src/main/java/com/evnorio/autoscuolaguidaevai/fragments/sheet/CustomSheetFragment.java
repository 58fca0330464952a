/*
 * Last page of the sheet wizard: it lets the user switch on a custom sheet with its own quiz
 * count, error limit, duration and topic choice, then generates the quiz list and sends the sheet.
 * onEnterPage takes the bundle built by earlier pages and restores any custom values it holds. It
 * then loads the topics for the chosen license type and fills default values from that license
 * type. onExitPage writes the custom values back into the same bundle or strips them out.
 * onNextPage locks the controls and runs generateSheet, whose success feeds sendSheet; a
 * successful send finishes the activity, and an error from either request unlocks the controls
 * again.
 */
package com.evnorio.autoscuolaguidaevai.fragments.sheet;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import com.afollestad.materialdialogs.MaterialDialog;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.LicenseType;
import com.evnorio.autoscuolaguidaevai.data.Quiz;
import com.evnorio.autoscuolaguidaevai.data.Topic;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentCustomSheetBinding;
import com.evnorio.autoscuolaguidaevai.fragments.SliderViewPagerFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroSheetController;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroTopicController;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CustomSheetFragment
    extends SliderViewPagerFragment.PageFragment
{
    public static final String TAG = CustomSheetFragment.class.getSimpleName();

    private FragmentCustomSheetBinding mBinding;

    /**
     * Shared wizard payload. It starts empty so reads never hit null before onEnterPage replaces
     * it with the incoming bundle, which onExitPage then edits and returns.
     */
    private Bundle       bundle = new Bundle();

    /**
     * Defaults used until a restored bundle value or the license type read overwrites them.
     * sendSheet sends all three whether or not the custom switch is on.
     */
    private int numberQuiz  = 40;
    private int numberError =  4;
    private int duration    = 40;

    /**
     * topics and topicsText stay index-aligned: row i of the picker list is topics.get(i).
     */
    private List<Topic> topics      = new ArrayList<>();
    private List<String> topicsText = new ArrayList<>();
    /**
     * Holds indices into topics, not topic ids. Null or empty means no topic is chosen, which
     * blocks Next while the custom switch is on.
     */
    private Integer[] selectedTopics;

    /**
     * The dark shade marks the custom controls as active and the light one marks them as inactive.
     */
    private int bluegrey400;
    private int bluegrey800;

    /**
     * Returned by onNextPage; it is set to true here and never reassigned in this class.
     */
    private boolean lockNext = true;

    public static CustomSheetFragment newInstance() {
        Bundle args = new Bundle();

        CustomSheetFragment fragment = new CustomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        mBinding = FragmentCustomSheetBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved once with the host activity and reused by the switch handler and by every
        // picker.
        bluegrey400 = android.support.v4.content.ContextCompat.getColor(activity, R.color.bluegrey400);
        bluegrey800 = android.support.v4.content.ContextCompat.getColor(activity, R.color.bluegrey800);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.customEnabled.setOnCheckedChangeListener(this::onCustomEnabledChanged);
        mBinding.numberQuiz.setOnClickListener(this::showQuizNumberPicker);
        mBinding.numberError.setOnClickListener(this::showErrorNumberPicker);
        mBinding.duration.setOnClickListener(this::showDurationPicker);
        mBinding.topic.setOnClickListener(this::showTopicPicker);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onEnterPage(Bundle payload) {

        bundle = payload;

        // A missing key reads as false, so a first visit starts with the custom sheet off. If this
        // call changes the switch state, onCustomEnabledChanged runs, provided its listener is
        // already attached.
        boolean customSheetEnabled = bundle.getBoolean(CreateSheetMasterFragment.CUSTOM_SHEET);
        mBinding.customEnabled.setChecked(customSheetEnabled);
        mBinding.topic.setClickable(customSheetEnabled);

        // Each value is taken from the bundle only when its key is present; otherwise the field
        // keeps its current value, which starts at 40, 4 and 40.
        if(bundle.containsKey(CreateSheetMasterFragment.NUMBER_QUIZ)) {
            numberQuiz = bundle.getInt(CreateSheetMasterFragment.NUMBER_QUIZ);
            mBinding.numberQuiz.setText(String.valueOf(numberQuiz));
        }

        if(bundle.containsKey(CreateSheetMasterFragment.NUMBER_ERROR)) {
            numberError = bundle.getInt(CreateSheetMasterFragment.NUMBER_ERROR);
            mBinding.numberError.setText(String.valueOf(numberError));
        }

        if(bundle.containsKey(CreateSheetMasterFragment.DURATION)) {
            duration = bundle.getInt(CreateSheetMasterFragment.DURATION);
            mBinding.duration.setText(String.valueOf(duration));
        }

        if(bundle.containsKey(CreateSheetMasterFragment.TOPICS)) {
            // Restores the indices that onExitPage saved. A null or empty list shows the prompt
            // instead and leaves selectedTopics as it was.
            ArrayList<Integer> savedTopics = bundle.getIntegerArrayList(CreateSheetMasterFragment.TOPICS);
            if(savedTopics != null && savedTopics.size() > 0) {
                selectedTopics = new Integer[savedTopics.size()];
                for(int i = 0; i < savedTopics.size(); i++)
                    selectedTopics[i] = savedTopics.get(i);

                if(selectedTopics.length == savedTopics.size())
                    mBinding.topic.setText("Tutti");
                else
                    mBinding.topic.setText(selectedTopics.length + " selezionati");
            } else
                mBinding.topic.setText("Seleziona");
        }

        // Get license type from previous page
        int licenseTypeSelected = bundle.getInt(CreateSheetMasterFragment.LICENSE_TYPE);

        // Get list of topics for the selected license type

        Topic.obListTopicFilter(licenseTypeSelected).subscribe(

                new SingleObserver<List<Topic>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every subscription in this class is registered through addDisposable in
                        // the same way.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<Topic> storedTopics) {

                        // Replaces the topic list wholesale. An empty local result calls getTopic,
                        // which fetches the topics from the network and preselects all of them.
                        topics = storedTopics;
                        topicsText.clear();

                        if(storedTopics.size() == 0)
                            CustomSheetFragment.this.getTopic(licenseTypeSelected);
                        else
                            for(int i = 0; i < storedTopics.size(); ++i)
                                topicsText.add(storedTopics.get(i).getName());
                    }

                    @Override
                    public void onError(Throwable e) { }
                }
        );

        LicenseType.rxRead(licenseTypeSelected).subscribe(

            new SingleObserver<LicenseType>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(LicenseType licenseType) {
                    // Custom values restored from the bundle above stay.
                    if(!bundle.containsKey(CreateSheetMasterFragment.NUMBER_QUIZ))
                        manageLicenseType(licenseType);
                }

                @Override
                public void onError(Throwable e) {}
            }
        );

        // Next is blocked only when the switch is on and no topic index is held; otherwise it is
        // enabled. A later getTopic result that preselects topics does not run this check again.
        if(customSheetEnabled && (selectedTopics == null || selectedTopics.length == 0))
            disableNext();
        else
            enableNext();
    }

    @Override
    public Bundle onExitPage() {

        // Switch on: the three numbers are saved, and the topics only when at least one is picked,
        // so any list saved earlier stays in the bundle otherwise. Switch off: every custom key is
        // removed, so the next visit falls back to the defaults and the license type.
        if(mBinding.customEnabled.isChecked()) {
            bundle.putBoolean(CreateSheetMasterFragment.CUSTOM_SHEET, true);
            bundle.putInt(CreateSheetMasterFragment.NUMBER_QUIZ, numberQuiz);
            bundle.putInt(CreateSheetMasterFragment.NUMBER_ERROR, numberError);
            bundle.putInt(CreateSheetMasterFragment.DURATION, duration);
            if(selectedTopics != null && selectedTopics.length > 0) {
                ArrayList<Integer> list = new ArrayList<>(Arrays.asList(selectedTopics));
                bundle.putIntegerArrayList(CreateSheetMasterFragment.TOPICS, list);
            }
        } else {
            bundle.remove(CreateSheetMasterFragment.CUSTOM_SHEET);
            bundle.remove(CreateSheetMasterFragment.NUMBER_QUIZ);
            bundle.remove(CreateSheetMasterFragment.NUMBER_ERROR);
            bundle.remove(CreateSheetMasterFragment.DURATION);
            bundle.remove(CreateSheetMasterFragment.TOPICS);
        }

        return bundle;
    }

    // Generate sheet
    @Override
    public boolean onNextPage() {
        // Locks navigation and the inputs while the requests run; the error handlers in
        // generateSheet and sendSheet undo these same steps.
        mBinding.progressBar.setVisibility(View.VISIBLE);
        disablePrevious();
        disableNext();
        mBinding.customEnabled.setClickable(false);
        mBinding.duration.setClickable(false);
        mBinding.numberQuizText.setClickable(false);
        mBinding.numberError.setClickable(false);
        mBinding.topic.setClickable(false);
        generateSheet();
        // The actual exit from the page happens in the network callbacks, which finish the
        // activity once the send succeeds.
        return lockNext;
    }

    @Override
    public boolean onPrecPage() {
        return false;
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    // GENERATE SHEET
    //
    ///////////////////////////////////////////////////////////////////////////

    private void generateSheet() {

        // Missing keys read as 0 or false, so an absent DIFFICULT gives a difficult value of 5.
        int    licenseType     = bundle.getInt(CreateSheetMasterFragment.LICENSE_TYPE, 0);
        boolean customDifficult = bundle.getBoolean(CreateSheetMasterFragment.CUSTOM_DIFFICULT);
        // difficult       = | difficult - 5 |
        int    difficult       = Math.abs(bundle.getInt(CreateSheetMasterFragment.DIFFICULT, 0) - 5);
        boolean customEnabled   = mBinding.customEnabled.isChecked();
        String  topicsList      = "";

        // With no topic picked, the request goes out with custom off and an empty topic string,
        // even when the switch is on.
        if(selectedTopics == null || selectedTopics.length == 0) {
            customEnabled = false;

        } else {
            // Maps the picked indices to topic ids. For example, indices {0,2} over topics with
            // ids 11, 12 and 13 build "11,13,", and the substring then drops the trailing comma to
            // give "11,13". The non-empty check above guarantees there is a comma to drop.
            for(int i = 0; i < selectedTopics.length; ++i) {
                Topic t = topics.get(selectedTopics[i]);
                topicsList += t.getId()  + ",";
            }
            topicsList = topicsList.substring(0, topicsList.length() - 1);
        }

        RetroSheetController.generateSheet(licenseType,
                customDifficult,
                difficult,
                customEnabled,
                topicsList,
                numberQuiz,
                new SingleObserver<List<Quiz>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    public void onSuccess(List<Quiz> list) {
                        // Passes the generated quizzes and the same license id to sendSheet; the
                        // controls stay locked until that call ends.
                        sendSheet(list, licenseType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Restores the state that onNextPage locked and shows the error text in a
                        // long toast.
                        mBinding.progressBar.setVisibility(View.GONE);
                        enablePrevious();
                        enableNext();
                        mBinding.customEnabled.setClickable(true);
                        mBinding.duration.setClickable(true);
                        mBinding.numberQuizText.setClickable(true);
                        mBinding.numberError.setClickable(true);
                        mBinding.topic.setClickable(true);
                        activity.showToastLong(e.toString());
                    }
                });
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    // CUSTOM SHEET SETTINGS
    //
    ///////////////////////////////////////////////////////////////////////////

    private void onCustomEnabledChanged(CompoundButton switchButton, boolean isChecked) {

        // Switch on: active colours, with Next allowed only if at least one topic is picked.
        // Switch off: inactive colours, and Next is always allowed, because generateSheet then
        // sends the request without topics.
        if(isChecked) {
            mBinding.duration.setTextColor(bluegrey800);
            mBinding.durationText.setTextColor(bluegrey800);
            mBinding.numberQuiz.setTextColor(bluegrey800);
            mBinding.numberQuizText.setTextColor(bluegrey800);
            mBinding.numberError.setTextColor(bluegrey800);
            mBinding.numberErrorText.setTextColor(bluegrey800);
            mBinding.topic.setTextColor(bluegrey800);
            mBinding.topicText.setTextColor(bluegrey800);
            if(this.selectedTopics == null || this.selectedTopics.length == 0)
                disableNext();
            else
                enableNext();
        } else {
            mBinding.duration.setTextColor(bluegrey400);
            mBinding.durationText.setTextColor(bluegrey400);
            mBinding.numberQuiz.setTextColor(bluegrey400);
            mBinding.numberQuizText.setTextColor(bluegrey400);
            mBinding.numberError.setTextColor(bluegrey400);
            mBinding.numberErrorText.setTextColor(bluegrey400);
            mBinding.topic.setTextColor(bluegrey400);
            mBinding.topicText.setTextColor(bluegrey400);
            enableNext();
        }
        // Only the topic row loses its click handling here; the number rows stay clickable and are
        // blocked by the check at the start of each picker.
        mBinding.topic.setClickable(isChecked);
    }

    private void showQuizNumberPicker(View view) {

        // Pickers open only while the switch is on. The wheel starts at the current field value,
        // and the new value is kept only when OK is pressed.
        if(!mBinding.customEnabled.isChecked())
            return;

        MaterialNumberPicker.Builder npc = new MaterialNumberPicker.Builder(activity);
        // Quiz count ranges from 10 to 90; wrapSelectorWheel lets the wheel roll from 90 back to
        // 10.
        npc.minValue(10);
        npc.maxValue(90);
        npc.defaultValue(numberQuiz);
        npc.backgroundColor(-1);
        npc.separatorColor(bluegrey400);
        npc.textColor(bluegrey800);
        npc.textSize(20.0F);
        npc.enableFocusability(false);
        npc.wrapSelectorWheel(true);
        MaterialNumberPicker picker = npc.build();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Quiz");
        builder.setView(picker);
        builder.setPositiveButton(getString(android.R.string.ok),((dialog, which) -> onQuizNumberSet(picker, dialog, which)));
        builder.show();
    }

    private void showErrorNumberPicker(View view) {

        if(!mBinding.customEnabled.isChecked())
            return;

        MaterialNumberPicker.Builder npc = new MaterialNumberPicker.Builder(activity);
        // The error limit ranges from 1 to 40.
        npc.minValue(1);
        npc.maxValue(40);
        npc.defaultValue(numberError);
        npc.backgroundColor(-1);
        npc.separatorColor(bluegrey400);
        npc.textColor(bluegrey800);
        npc.textSize(20.0F);
        npc.enableFocusability(false);
        npc.wrapSelectorWheel(true);
        MaterialNumberPicker picker = npc.build();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Risposte errate");
        builder.setView(picker);
        builder.setPositiveButton(getString(android.R.string.ok),((dialog, which) -> onErrorNumberSet(picker, dialog, which)));
        builder.show();
    }

    private void showDurationPicker(View view) {

        if(!mBinding.customEnabled.isChecked())
            return;

        MaterialNumberPicker.Builder npc = new MaterialNumberPicker.Builder(activity);
        // Duration ranges from 10 to 90, in minutes as the dialog title states.
        npc.minValue(10);
        npc.maxValue(90);
        npc.defaultValue(duration);
        npc.backgroundColor(-1);
        npc.separatorColor(bluegrey400);
        npc.textColor(bluegrey800);
        npc.textSize(20.0F);
        npc.enableFocusability(false);
        npc.wrapSelectorWheel(true);
        MaterialNumberPicker picker = npc.build();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Durata ( in minuti )");
        builder.setView(picker);
        builder.setPositiveButton(getString(android.R.string.ok), ((dialog, which) -> onDurationSet(picker, dialog, which)));
        builder.show();
    }

    private void showTopicPicker(View view) {

        // topics starts as an empty list, so before any load the picker opens with no rows.
        if(topics == null)
            return;

        // Item order in topicsText matches indices in topics, which selectedTopics holds. It is
        // passed in as the current selection.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("Argomenti");
        builder.items(topicsText);
        // onTopicsSelected receives the chosen indices and updates both the label and Next.
        builder.itemsCallbackMultiChoice(selectedTopics, (dialog, which, text) -> onTopicsSelected(dialog, which, text));
        builder.positiveText(android.R.string.ok);
        builder.show();
    }

    /**
     * Takes quiz count, error count and duration from the license type. This overwrites both the
     * fields and their labels whenever the read succeeds and no custom values were restored. The
     * time is truncated to int.
     */
    private void manageLicenseType(LicenseType licenseType) {
        numberQuiz = licenseType.getNumberOfQuestions();
        numberError = licenseType.getMaxErrors();
        duration = (int) licenseType.getTime();

        mBinding.numberQuiz.setText(String.valueOf(numberQuiz));
        mBinding.numberError.setText(String.valueOf(numberError));
        mBinding.duration.setText(String.valueOf(duration));
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    // DIALOG SETTING
    //
    ///////////////////////////////////////////////////////////////////////////

    private void onQuizNumberSet(MaterialNumberPicker picker, DialogInterface dialog, int which) {
        // Only the OK button leads here, so closing the dialog any other way keeps the old value.
        numberQuiz = picker.getValue();
        mBinding.numberQuiz.setText(String.valueOf(numberQuiz));
    }

    private void onErrorNumberSet(MaterialNumberPicker picker, DialogInterface dialog, int which) {
        numberError = picker.getValue();
        mBinding.numberError.setText(String.valueOf(numberError));
    }

    private void onDurationSet(MaterialNumberPicker picker, DialogInterface dialog, int which) {
        duration = picker.getValue();
        mBinding.duration.setText(String.valueOf(duration));
    }

    private boolean onTopicsSelected( @SuppressLint("UnusedParameters") MaterialDialog dialog,
                                      Integer[] which,
                                      @SuppressLint("UnusedParameters") CharSequence[] items) {
        // The label shows the prompt when none is picked, Tutti when every loaded topic is picked,
        // and the count otherwise; for example, 3 of 10 gives "3 selezionati".
        this.selectedTopics = which;

        if(which.length == 0)
            mBinding.topic.setText("Seleziona");
        else if(which.length == topics.size())
            mBinding.topic.setText("Tutti");
        else
            mBinding.topic.setText(this.selectedTopics.length + " selezionati");

        // Next follows the selection whatever the switch state, but the topic row is clickable
        // only while the switch is on.
        if(this.selectedTopics == null || this.selectedTopics.length == 0)
            disableNext();
        else
            enableNext();

        return false;
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    // NETWORK
    //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Invia le informazioni al server tramite retrofit.
     *
     * @param quizs lista delle domande della scheda.
     */

    private void sendSheet(List<Quiz> quizs, int licenseType) {

        // The expiration is the CALENDAR value in milliseconds since the epoch; a missing key
        // reads as 0 and gives the epoch itself.
        Account account = AccountController.getInstance().getCurrentUser();
        Date expiration = new Date(bundle.getLong(CreateSheetMasterFragment.CALENDAR));
        // The custom flag is sent as 1 or 0 and follows the switch, not the flag that
        // generateSheet turned off when no topic was picked.
        boolean customEnabled   = mBinding.customEnabled.isChecked();

        RetroSheetController.sendSheet(
                account,
                quizs,
                bundle.getIntegerArrayList(CreateSheetMasterFragment.USERS),
                customEnabled ? 1 : 0,
                licenseType,
                expiration,
                numberQuiz,
                numberError,
                duration,
                new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    public void onSuccess(Boolean result) {
                        // Only a true result shows the success toast and closes the wizard by
                        // finishing the activity.
                        if(result) {
                            activity.showToastLong("Scheda inviata correttamente");
                            activity.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same recovery as a failed generation, so the user can change the
                        // settings and press Next again.
                        mBinding.progressBar.setVisibility(View.GONE);
                        enablePrevious();
                        enableNext();
                        mBinding.customEnabled.setClickable(true);
                        mBinding.duration.setClickable(true);
                        mBinding.numberQuizText.setClickable(true);
                        mBinding.numberError.setClickable(true);
                        mBinding.topic.setClickable(true);
                        activity.showToastLong(e.toString());
                    }
                }
        );
    }

    public void getTopic(int licenseType) {
        RetroTopicController.getTopic(licenseType, new SingleObserver<List<Topic>>() {

            /**
             * Notifies the SingleObserver with a single item and that the {@link Single} has finished sending
             * push-based notifications.
             * <p>
             * The {@link Single} will not call this method if it calls {@link #onError}.
             *
             * @param value the item emitted by the Single
             */
            @Override
            public void onSuccess(List<Topic> value) {
                // Network fallback used when no topics are stored locally; it replaces both
                // index-aligned lists.
                topics = value;
                topicsText.clear();
                // Preselects every topic. For example, 3 topics give {0,1,2}.
                selectedTopics = new Integer[value.size()];
                for(int i = 0; i < value.size(); ++i) {
                    topicsText.add(value.get(i).getName());
                    selectedTopics[i] = i;
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            /**
             * Notifies the SingleObserver that the {@link Single} has experienced an error condition.
             * <p>
             * If the {@link Single} calls this method, it will not thereafter call {@link #onSuccess}.
             *
             * @param e the exception encountered by the Single
             */
            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
