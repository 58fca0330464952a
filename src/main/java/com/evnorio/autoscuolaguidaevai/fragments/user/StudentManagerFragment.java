/*
 * Lets a school user view and edit one student's settings and save them. On creation it reads the
 * fragment arguments and builds the choice lists. When the view is created it wires each control
 * to a handler that changes the in-memory User held in currentStudent. It then fetches teachers
 * and instructors, and after that the student, whose result arrives in this fragment's own
 * onSuccess and onError. Saving from the menu runs a chain: associateStudent, then
 * sendModifyUsers, then getTeacherInstructor, which closes the activity, while the stop flag
 * blocks a second save from starting during the chain.
 */
package com.evnorio.autoscuolaguidaevai.fragments.user;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.adapters.UserChatSelectedAdapter;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.data.TeachersInstructors;
import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentStudentManagerBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroDrivingController;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroStudentController;
import com.evnorio.autoscuolaguidaevai.utils.GlideUtils;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Serves as the SingleObserver for the student load started in onViewCreated, so the onSubscribe,
 * onSuccess and onError overrides near the end of the class are that request's callbacks.
 */
public class StudentManagerFragment extends BaseFragment implements SingleObserver<User> {

    public final String TAG = StudentManagerFragment.class.getSimpleName();

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String PARCEL_IS_ARCHIVED = "PARCEL_IS_ARCHIVED";
    private static final String PARCEL_ID_USER = "PARCEL_ID_USER";

    private FragmentStudentManagerBinding mBinding;
    private ProgressDialog progressDialog;
    /**
     * Hold the chosen start and end dates of the video period. manageUI seeds them from the
     * student, and the date pickers open on their current values.
     */
    private Calendar calendarStart;
    private Calendar calendarEnd;
    private User currentStudent;
    private UserChatSelectedAdapter adapterSelectedTeacher;
    private UserChatSelectedAdapter adapterSelectedInstructor;
    private SimpleDateFormat simpleDate;
    /**
     * Labels shown in the video state dialog. Because "Promo" is present only for some schools, a
     * position in this list is not a stored code, and videoStateMap turns each label into its
     * code.
     */
    private List<String> videoStateText = new ArrayList<>();
    @SuppressLint("UseSparseArrays")
    private Map<String,Integer> videoStateMap = new HashMap<>();
    private List<String> userStatusStudy = new ArrayList<>();
    /**
     * Ids of the selected teachers and instructors. They start empty, are filled from the stored
     * classes by manageTeacher and manageInstructor, are replaced by the selection screen's
     * result, and are sent by associateStudent.
     */
    private int[] teachersId = new int[0];
    private int[] instructorsId = new int[0];
    private School school;

    /**
     * True while a save chain is running. Only the error paths set it back to false, since a
     * successful chain finishes the activity.
     */
    private boolean stop = false;
    private boolean isArchived = false;
    private int idUser;

    /**
     * Packs the archived flag and the student id into the arguments so onCreate can restore them.
     */
    public static StudentManagerFragment newInstance(boolean isArchived, int userId) {

        Bundle args = new Bundle();

        StudentManagerFragment fragment = new StudentManagerFragment();

        args.putBoolean(PARCEL_IS_ARCHIVED, isArchived);
        args.putInt(PARCEL_ID_USER, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, isArchived stays false and idUser stays 0.
        if(getArguments() != null){
            isArchived = getArguments().getBoolean(PARCEL_IS_ARCHIVED);
            idUser = getArguments().getInt(PARCEL_ID_USER);
        }

        // Format of the date labels shown on the start and end video buttons.
        simpleDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
        calendarStart = Calendar.getInstance();
        calendarEnd = Calendar.getInstance();

        // A school that is gev and not smart gets ["Ospite","Promo","Completo"]. Every other
        // school, or no school at all, gets ["Ospite","Completo"], where code 2 sits at position
        // 1.
        this.school = School.readSchool(SharedController.getInstance().currentSchool);
        videoStateText.add("Ospite");
        if(this.school != null && this.school.isGev() && !this.school.isSmart()) {
            videoStateText.add("Promo");
        }
        videoStateText.add("Completo");

        // The map always holds all three labels, so any label the list can show resolves to its
        // code.
        videoStateMap.put("Ospite", 0);
        videoStateMap.put("Promo", 1);
        videoStateMap.put("Completo", 2);


        // Study status codes are 1-based: position i in this list stands for code i + 1.
        userStatusStudy.add("Teoria in corso");
        userStatusStudy.add("Guide in corso");
        userStatusStudy.add("Patentato");

        // Shared by the save chain. The separate local dialog built in onViewCreated serves the
        // contest action buttons.
        progressDialog = new ProgressDialog(activity);

        // Without this call onCreateOptionsMenu is never invoked and the save action does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_insert_driving, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save action needs a loaded student and no save already running. A repeated tap while
        // stop is true does nothing.
        if(item.getItemId() == R.id.action_insert_driving) {
            if(currentStudent == null) {
                activity.showToastLong("Cerca uno Studente");
            } else if (!stop) {
                associateStudent();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 100 and 101 match the ones passed by startTeacherSearch and
        // startInstructorSearch.
        switch (requestCode) {
            case 100 :
                // A missing result keeps the previous selection, both the ids and the list.
                if(data == null) {
                    return;
                }
                // The returned ids replace the old array and are the ones associateStudent sends.
                teachersId = data.getIntArrayExtra(TeacherInstructorSelectedFragment.TEACHERS);

                if (teachersId.length > 0) {
                    // Resolves the ids into User objects for the horizontal list. onError is
                    // empty, so a failed lookup leaves the list as it was while teachersId already
                    // holds the new ids.
                    User.rxUserFilter(teachersId).subscribe(new SingleObserver<List<User>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(List<User> teachers) {
                            adapterSelectedTeacher.replaceItems(teachers);
                        }

                        @Override
                        public void onError(Throwable e) {}
                    });
                } else {
                    // An empty selection clears the list without a lookup.
                    adapterSelectedTeacher.replaceItems(new ArrayList<User>());
                }

                break;
            case 101 :
                if(data == null) {
                    return;
                }
                // Same flow as the teacher case, for instructors and their list.
                instructorsId = data.getIntArrayExtra(TeacherInstructorSelectedFragment.INTRUCTORS);

                if (instructorsId.length > 0) {
                    User.rxUserFilter(instructorsId).subscribe(new SingleObserver<List<User>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(List<User> instructors) {
                            adapterSelectedInstructor.replaceItems(instructors);
                        }

                        @Override
                        public void onError(Throwable e) {}
                    });
                } else {
                    adapterSelectedInstructor.replaceItems(new ArrayList<User>());
                }

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in mBinding because every handler below reads or writes its views.
        mBinding = FragmentStudentManagerBinding.inflate(inflater,container,false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title follows the archived argument.
        if(isArchived) {
            activity.setTitle(R.string.student_manager_archived);
        } else {
            activity.setTitle(R.string.student_manager);
        }

        // Loads the blurred map background, center-cropped, into the gamification view.
        RequestBuilder<Drawable> glide = Glide.with(activity)
                .load(R.drawable.map_user_blur);
        glide.apply(GlideUtils.centerCrop());
        glide.into(this.mBinding.gamificationMap);

        mBinding.picture.setOnClickListener(this::openImageZoom);

        // Each RecyclerView needs its own LayoutManager. Both show their users in one horizontal
        // row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        mBinding.teacherRecyclerView.setLayoutManager(layoutManager);

        //setup adapter
        this.adapterSelectedTeacher = new UserChatSelectedAdapter(activity, new ArrayList<User>());
        mBinding.teacherRecyclerView.setAdapter(adapterSelectedTeacher);

        LinearLayoutManager layoutManagerInstructor = new LinearLayoutManager(activity);
        layoutManagerInstructor.setOrientation(RecyclerView.HORIZONTAL);

        mBinding.instructorRecyclerView.setLayoutManager(layoutManagerInstructor);

        //setup adapter
        this.adapterSelectedInstructor = new UserChatSelectedAdapter(activity, new ArrayList<User>());
        mBinding.instructorRecyclerView.setAdapter(adapterSelectedInstructor);

        mBinding.edit.setOnClickListener(this::openCredentialEditor);

        mBinding.switchArchivied.setOnCheckedChangeListener(this::updateArchived);
        mBinding.userStatusType.setOnClickListener(this::showStatusStudyDialog);
        mBinding.teacherSearch.setOnClickListener(this::startTeacherSearch);
        mBinding.instructorSearch.setOnClickListener(this::startInstructorSearch);

        mBinding.areaVideoType.setOnClickListener(this::showVideoStateDialog);

        mBinding.buttonStartVideo.setOnClickListener(this::showStartVideoDatePicker);
        mBinding.buttonEndVideo.setOnClickListener(this::showEndVideoDatePicker);

        // This local dialog is captured by the two contest buttons below and is not the
        // progressDialog field.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Attendere");
        progressDialog.setMessage("Registrazione dell'azione in corso...");

        // Each of the two contest buttons shows the dialog and reports one completed action.
        // Neither needs a loaded student.
        mBinding.pickedUpTagbook.setOnClickListener(v -> markTagbookPickedUp(progressDialog, v));

        mBinding.freeLesson.setOnClickListener(v -> markFreeLesson(progressDialog,v));

        // Hides the marketing area for schools that are gev and smart.
        if(this.school != null && this.school.isGev() && this.school.isSmart()) {
            mBinding.marketing.setVisibility(View.GONE);
        }

        // These switches change only currentStudent in memory. Nothing reaches the server until
        // the save action runs.
        mBinding.switchEbook.setOnCheckedChangeListener(this::updateEbookEnabled);
        mBinding.switchMiniVideo.setOnCheckedChangeListener(this::updateMiniVideoUnlocked);
        mBinding.switchAdv.setOnCheckedChangeListener(this::updateAdvActive);
        mBinding.switchAreaPartner.setOnCheckedChangeListener(this::updatePartnerActive);

        // The student is loaded once the teachers and instructors are stored, since the assigned
        // ones are read from them. The result arrives in this fragment's onSuccess/onError.
        RetroDrivingController.getTeachersInstructors(SharedController.getInstance().currentSchool, new SingleObserver<TeachersInstructors>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(TeachersInstructors teachersInstructors) {
                // The student is loaded whether the teachers fetch succeeds or fails.
                RetroStudentController.getModifyUsers(idUser, SharedController.getInstance().currentSchool, StudentManagerFragment.this);
            }

            @Override
            public void onError(Throwable e) {
                RetroStudentController.getModifyUsers(idUser, SharedController.getInstance().currentSchool, StudentManagerFragment.this);
            }
        });

        // Reports the screen under the class's simple name.
        AnalyticsController.getInstance().sendScreen(TAG);
    }

    /**
     * Shows the dialog, reports the free lesson action, and dismisses the dialog on both success
     * and error. The returned value is not used.
     */
    private void markFreeLesson(ProgressDialog progressDialog, View v) {
        progressDialog.show();
        RetroStudentController.contestActionCompleted(RetroStudentController.FREE_LESSON, new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Boolean value) {
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as markFreeLesson, for the tagbook pickup action.
     */
    private void markTagbookPickedUp(ProgressDialog progressDialog, View v) {
        progressDialog.show();
        RetroStudentController.contestActionCompleted(RetroStudentController.GET_TAGBOOK_IN_SCHOOL, new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Boolean value) {
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Ignored until a student is loaded. manageUI's setChecked calls also land here once
     * currentStudent is set, and each writes back the value just read.
     */
    private void updateEbookEnabled(CompoundButton view, boolean isChecked) {
        if (currentStudent != null) {
            currentStudent.setHasEbook(isChecked);
        }
    }

    private void updateMiniVideoUnlocked(CompoundButton view, boolean isChecked) {
        if (currentStudent != null) {
            currentStudent.setHasMiniVideoUnlocked(isChecked);
        }
    }

    private void updateAdvActive(CompoundButton view, boolean isChecked) {
        if (currentStudent != null) {
            currentStudent.setAdvActive(isChecked);
        }
    }

    private void updatePartnerActive(CompoundButton view, boolean isChecked) {
        if (currentStudent != null) {
            currentStudent.setPartnerActive(isChecked);
        }
    }

    /**
     * Flips only the in-memory archived flag. The change is sent on save.
     */
    private void updateArchived(CompoundButton view, boolean isChecked) {
        if (currentStudent != null) {
            currentStudent.setArchivied(isChecked);
        }
    }

    /**
     * Opens the zoom screen only when the student has an image.
     */
    private void openImageZoom(View v){
        if(currentStudent != null && currentStudent.getImage() != null) {
            activity.startFragment(ImageZoomFragment.newInstance(this.currentStudent.getImage()), IntroActivity.class);
        }
    }

    /**
     * Passes the id from the arguments together with the loaded student's email.
     */
    private void openCredentialEditor(View v){
        if(currentStudent == null) {
            return;
        }
        activity.startFragment(
                StudentManagerCredentialFragment.newInstance(
                        idUser,
                        currentStudent.getEmail()),
                IntroActivity.class);
    }

    /**
     * The picker opens on calendarEnd's date, which is today's date until manageUI or an earlier
     * pick sets it.
     */
    private void showEndVideoDatePicker(View v){

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                (datePicker, year, month, dayOfMonth) -> onEndVideoDateSet(datePicker, year, month, dayOfMonth),
                calendarEnd.get(Calendar.YEAR),
                calendarEnd.get(Calendar.MONTH),
                calendarEnd.get(Calendar.DATE));

        datePickerDialog.show();
    }

    private void showStartVideoDatePicker(View v){

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                (datePicker, year, month, dayOfMonth) -> onStartVideoDateSet(datePicker, year, month, dayOfMonth),
                 calendarStart.get(Calendar.YEAR),
                 calendarStart.get(Calendar.MONTH),
                 calendarStart.get(Calendar.DATE));

        datePickerDialog.show();
    }

    /**
     * The month arrives 0-based from the picker, which matches Calendar.MONTH, so it is stored
     * unchanged. The time of day stays whatever calendarStart already held. A pick made before the
     * student loads is dropped.
     */
    private void onStartVideoDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        if(currentStudent != null) {
            calendarStart.set(Calendar.YEAR, year);
            calendarStart.set(Calendar.MONTH, month);
            calendarStart.set(Calendar.DATE, dayOfMonth);

            currentStudent.setStartVideosDatetime(calendarStart.getTime());

            String dateText = simpleDate.format(calendarStart.getTime());
            mBinding.buttonStartVideo.setText(dateText);
        }
    }

    /**
     * Mirrors onStartVideoDateSet for the end of the video period.
     */
    private void onEndVideoDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        if(currentStudent != null) {
            calendarEnd.set(Calendar.YEAR, year);
            calendarEnd.set(Calendar.MONTH, month);
            calendarEnd.set(Calendar.DATE, dayOfMonth);

            currentStudent.setEndVideosDatetime(calendarEnd.getTime());

            String dateText = simpleDate.format(calendarEnd.getTime());
            mBinding.buttonEndVideo.setText(dateText);
        }
    }

    /**
     * Preselects the position of the stored code. -1 means no item is checked.
     */
    private void showVideoStateDialog(View view) {
        if(currentStudent != null) {
            MaterialDialog dialog = new MaterialDialog.Builder(activity)
                    .title("Seleziona durata")
                    .items(videoStateText)
                    .itemsCallbackSingleChoice(videoStatePosition(currentStudent.getVideoState()), this::onVideoStateSelected)
                    .positiveText(android.R.string.ok).build();
            dialog.show();
        }
    }

    /**
     * Position in videoStateText of a stored video state code, or -1 when the list lacks it.
     */
    private int videoStatePosition(int code) {
        // Example with ["Ospite","Completo"] and code 2: i = 0 maps to 0 and does not match, then
        // i = 1 maps to 2, so the method returns 1. Code 1 returns -1 because "Promo" is absent
        // from that list.
        for(int i = 0; i < videoStateText.size(); i++)
            if(videoStateMap.get(videoStateText.get(i)) == code)
                return i;
        return -1;
    }

    /**
     * which is a position in a list that may be shortened, so the code is looked up from the label
     * text instead. Any failure leaves the state and the label unchanged. Returning true lets the
     * dialog accept the choice.
     */
    private boolean onVideoStateSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
        try {
            currentStudent.setVideoState(videoStateMap.get(text.toString()));
            mBinding.areaVideoType.setText(text.toString());
        } catch (Exception ignore) {

        }

        return true;
    }

    /**
     * The preselection is the code minus 1. A code of 0 gives -1, so nothing is checked.
     */
    private void showStatusStudyDialog(View view) {
        if(currentStudent != null) {
            MaterialDialog dialog = new MaterialDialog.Builder(activity)
                    .title("Seleziona stato")
                    .items(userStatusStudy)
                    .itemsCallbackSingleChoice(currentStudent.getStatusStudy() - 1, this::onStatusStudySelected)
                    .positiveText(android.R.string.ok).build();
            dialog.show();
        }
    }

    private boolean onStatusStudySelected(MaterialDialog dialog, View view, int which, CharSequence text) {
        // Turns the position back into the 1-based code, so the third item stores 3.
        currentStudent.setStatusStudy(which + 1);
        mBinding.userStatusType.setText(text.toString());
        return true;
    }

    /**
     * Hands the student's license type id and the current ids to the selection screen. Its result
     * comes back through onActivityResult with request code 100.
     */
    private void startTeacherSearch(View view) {
        if(currentStudent != null) {
            startFragmentForResult(TeacherInstructorSelectedFragment.newInstance(
                    TeacherInstructorSelectedFragment.TEACHER,
                    this.currentStudent.getLicenseType().getId(),
                    this.teachersId), IntroActivity.class, 100);
        }
    }

    /**
     * Same as startTeacherSearch for instructors, using request code 101.
     */
    private void startInstructorSearch(View view) {
        if(currentStudent != null) {
            startFragmentForResult(TeacherInstructorSelectedFragment.newInstance(
                    TeacherInstructorSelectedFragment.INTRUCTOR,
                    this.currentStudent.getLicenseType().getId(),
                    this.instructorsId
            ), IntroActivity.class, 101);
        }
    }

    /**
     * stop is set before anything else so that a repeat tap is ignored. The dialog cannot be
     * cancelled while the chain runs.
     */
    private void associateStudent() {
        stop = true;

        progressDialog.setTitle("Attenzione");
        progressDialog.setMessage("Sto aggiornando ...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Sends the student with both id arrays. On success it continues with sendModifyUsers and
        // keeps the dialog open.
        RetroStudentController.associateStudent(currentStudent, teachersId, instructorsId, new SingleObserver<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(@NonNull ResponseBody responseBody) {
                sendModifyUsers();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Clearing stop allows the user to retry the save.
                stop = false;
                activity.showToastLong(e.toString());
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Last step of the save chain. It fetches teachers and instructors again. On success it closes
     * the dialog and the activity, then shows the returned user's email. The fetched data itself
     * is not read.
     */
    private void getTeacherInstructor(User user) {
        RetroDrivingController.getTeachersInstructors(SharedController.getInstance().currentSchool, new SingleObserver<TeachersInstructors>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull TeachersInstructors teachersInstructors) {
                progressDialog.dismiss();
                activity.finish();
                activity.showToastLong("Studente " + user.getEmail() + " aggiornato.");
            }

            @Override
            public void onError(@NonNull Throwable e) {
                stop = false;
                activity.showToastLong(e.toString());
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Second step: sends the edited fields of currentStudent. The User returned on success is
     * passed on to getTeacherInstructor.
     */
    private void sendModifyUsers() {
        RetroStudentController.sendModifyUsers(this.currentStudent, new SingleObserver<User>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(User user) {
                getTeacherInstructor(user);
            }

            @Override
            public void onError(Throwable e) {
                stop = false;

                // Errors are told apart by their text. "ebook codes empty" opens the e-book
                // dialog, "404" means the student has left the school, and any other error shows
                // its own text.
                if(e.toString().contains("ebook codes empty")) {
                    showEbookCodes();
                } else  if(e.toString().contains("404")) {
                    activity.showToastLong("Errore! Lo studente non fa più parte della tua Autoscuola");
                } else {
                    activity.showToastLong(e.toString());
                }
                progressDialog.dismiss();
            }
        });
    }

    /**
     * A blocking notice with a single button that does nothing but close it.
     */
    private void showEbookCodes() {
        new AlertDialog.Builder(activity)
                .setTitle("Attenzione")
                .setMessage("La tua Autoscuola non ha e-book disponibili. Entra su Everest Web per acquistarli.")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {})
                .show();
    }

    /**
     * Subscription of the student load started in onViewCreated.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
        addDisposable(d);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(@NonNull User user) {
        // A null student is treated as no longer belonging to the school, and the screen is left.
        if(user == null) {
            activity.showToastLong("Errore! Lo studente non fa più parte della tua Autoscuola");
            getActivity().onBackPressed();
            return;
        }
        // Must be set before the three calls below, since they all read currentStudent.
        this.currentStudent = user;
        manageUI();
        manageTeacher();
        manageInstructor();
    }

    /**
     * Looks up the instructors whose classes include this student for the student's license type.
     * Their ids become instructorsId, which seeds the next search and the save.
     */
    private void manageInstructor() {
        TeachersInstructors.rxSearchInInstructorClasses(currentStudent.getId(),
                currentStudent.getLicenseType().getId()).subscribe(new SingleObserver<List<User>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(List<User> users) {
                // Copies each user's id in list order, so users of size n give an array of length
                // n.
                instructorsId = new int[users.size()];
                for (int i = 0; i < users.size(); i++) {
                    instructorsId[i] = users.get(i).getId();
                }
                adapterSelectedInstructor.replaceItems(users);
            }

            @Override
            public void onError(Throwable e) {
                activity.showToastLong(e.toString());
            }
        });
    }

    /**
     * Same as manageInstructor, against the teacher classes and teachersId.
     */
    private void manageTeacher() {
        TeachersInstructors.rxSearchInTeacherClasses(currentStudent.getId(),
                currentStudent.getLicenseType().getId())
                .subscribe(new SingleObserver<List<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<User> users) {
                        teachersId = new int[users.size()];
                        for (int i = 0; i < users.size(); i++) {
                            teachersId[i] = users.get(i).getId();
                        }

                        adapterSelectedTeacher.replaceItems(users);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.showToastLong(e.toString());
                    }
                });
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // A failed load shows the error and leaves the screen.
        activity.showToastLong(e.toString());
        getActivity().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    private void manageUI() {
        // A student without an image clears any picture shown before.
        if(currentStudent.getImage() != null) {
            Glide.with(activity)
                    .load(currentStudent.getImage())
                    .into(mBinding.picture);
        } else {
            mBinding.picture.setImageDrawable(null);
        }

        mBinding.name.setText(currentStudent.getName() + " " + currentStudent.getSurname());
        mBinding.email.setText(currentStudent.getEmail());

        mBinding.licenseTypeInfo.setText(currentStudent.getLicenseType().getName());

        // A null date leaves its button label as it was.
        try {
            calendarStart.setTime(currentStudent.getStartVideosDatetime());
            String startVideoDate = simpleDate.format(calendarStart.getTime());
            mBinding.buttonStartVideo.setText(startVideoDate);
        } catch (NullPointerException ignore) {

        }

        try {
            calendarEnd.setTime(currentStudent.getEndVideosDatetime());
            String endVideoDate = simpleDate.format(calendarEnd.getTime());
            mBinding.buttonEndVideo.setText(endVideoDate);
        } catch (NullPointerException ignore) {

        }

        // A code of 0 or less leaves the label as it was. Otherwise the code is 1-based, so 3
        // shows "Patentato".
        if(currentStudent.getStatusStudy() > 0) {
            mBinding.userStatusType.setText(userStatusStudy.get(currentStudent.getStatusStudy() - 1));
        }


        try {
            // The stored code is turned into its position in videoStateText. A code the list lacks
            // shows "Promo".
            mBinding.areaVideoType.setText(videoStateText.get(videoStatePosition(currentStudent.getVideoState())));
        } catch (Exception ignore) {
            mBinding.areaVideoType.setText("Promo");
        }


        // setChecked also triggers the switch listeners, which are harmless here because
        // currentStudent is already set.
        mBinding.switchArchivied.setChecked(currentStudent.isArchivied());

        mBinding.switchAdv.setChecked(currentStudent.isAdvActive());

        mBinding.switchAreaPartner.setChecked(currentStudent.isPartnerActive());

        mBinding.switchEbook.setChecked(currentStudent.isHasEbook());

        mBinding.switchMiniVideo.setChecked(currentStudent.isHasMiniVideoUnlocked());
    }
}
