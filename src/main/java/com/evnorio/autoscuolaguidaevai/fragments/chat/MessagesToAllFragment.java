/*
 * Composes one message and sends it to many recipients at once: with isGuest true, to the users
 * around the sender; otherwise to the sender's students, optionally narrowed by license type and
 * study status. License types are loaded when the view is created and offered in a multi-choice
 * dialog, whose checked indices are kept in licenseTypeSelected. A send first needs a connection,
 * an unlocked form and non-empty text, then a confirmation dialog that sums up the filters; only
 * its OK button locks the form and calls send. The result comes back to this fragment as a
 * Boolean.
 */
package com.evnorio.autoscuolaguidaevai.fragments.chat;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.BusEventsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;
import com.evnorio.autoscuolaguidaevai.data.LicenseType;
import com.evnorio.autoscuolaguidaevai.data.Message;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentMessagesToAllBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.NetworkConnection;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroChatController;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment itself observes the Boolean result of sendMessageToAll.
 */
public class MessagesToAllFragment extends BaseFragment implements SingleObserver<Boolean> {
    public final String TAG = "MessagesToAllFragment";
    private static final String PARCEL_ISGUEST = "PARCEL_ISGUEST";
    private FragmentMessagesToAllBinding mBinding;
    private boolean isGuest;
    private boolean lock = false;
    /**
     * Study status filter passed to sendMessageToAll; the constructor and the status handlers set
     * its values.
     */
    private int statusStudy;
    /**
     * licenseType and licenseTypeString share indices: name i is built from type i, and
     * licenseTypeSelected holds such indices. licenseTypeSelected stays null until the dialog is
     * confirmed.
     */
    private List<LicenseType> licenseType;
    private List<String> licenseTypeString;
    private Integer[] licenseTypeSelected;

    /**
     * -1 is the status filter value sent when both status boxes are checked. It is also sent when
     * neither box is checked.
     */
    public MessagesToAllFragment() {
        statusStudy = -1;
    }

    public static MessagesToAllFragment newInstance(boolean isGuest) {
        Bundle args = new Bundle();
        MessagesToAllFragment fragment = new MessagesToAllFragment();
        args.putBoolean(PARCEL_ISGUEST, isGuest);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isGuest = getArguments().getBoolean(PARCEL_ISGUEST);
        }

        // Empty lists until LicenseType.rxRead delivers, so the license button does nothing before
        // then.
        licenseType = new ArrayList<>();
        licenseTypeString = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMessagesToAllBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String title;
        String description;

        // title and description always hold the same string, and only description is used.
        title = activity.getString(R.string.my_student);
        description = title;
        if (isGuest) {
            title = activity.getString(R.string.around_me);
            description = title;
        }
        activity.setTitle("Invia a tutti : " + description);

        mBinding.chatButton.setOnClickListener(this::sendIfOnlineFromButton);
        mBinding.chatButtonImg.setOnClickListener(this::sendIfOnlineFromImage);

        // Roles 1 and 2 have their own label; every other role value, including 0, is shown as
        // administrator.
        switch (SharedController.getInstance().currentRole) {
            case 1:
                mBinding.title.setText("Ruolo corrente : INSEGNANTE");
                break;

            default:
                mBinding.title.setText("Ruolo corrente : AMMINISTRATORE");
                break;

            case 2:
                mBinding.title.setText("Ruolo corrente : ISTRUTTORE");
                break;
        }

        // Guests get no license or status filters; among non-guests, roles 1 and 2 lose only the
        // status boxes, so they cannot change statusStudy from here.
        if (isGuest) {
            mBinding.selectLicenseType.setVisibility(View.GONE);
            mBinding.checkGroup.setVisibility(View.GONE);
        } else {
            switch (SharedController.getInstance().currentRole) {
                case 2:
                case 1:
                    mBinding.checkGroup.setVisibility(View.GONE);
                    break;
            }
        }

        mBinding.selectLicenseType.setOnClickListener(this::onLicenseTypeClick);
        mBinding.statusTheoryPending.setOnCheckedChangeListener(this::onTheoryStatusChanged);
        mBinding.statusDrivingPending.setOnCheckedChangeListener(this::onDrivingStatusChanged);

        LicenseType.rxRead().subscribe(new SingleObserver<List<LicenseType>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(@NonNull List<LicenseType> licenseTypes) {
                licenseType = licenseTypes;

                licenseTypeString.clear();
                for (int i = 0; i < licenseType.size(); i++) {
                    // Revision types get a " Revisione" suffix, e.g. name B with isRevision true
                    // shows as "B Revisione".
                    licenseTypeString.add(licenseType.get(i).getName() + (licenseType.get(i).isRevision() ? " Revisione" : ""));
                }

                mBinding.licenseTypeInfo.setText("Seleziona le patenti");
            }

            // On failure the lists stay empty and the license dialog never opens.
            @Override
            public void onError(@NonNull Throwable e) {

            }
        });

        AnalyticsController.getInstance().sendScreen("MessagesToAllFragment");
    }

    /**
     * Same steps as sendIfOnlineFromImage; no lock is taken until the confirmation dialog's OK.
     */
    private void sendIfOnlineFromButton(View view) {
        if (NetworkConnection.isNetworkOnline(activity)) {
            allowSend();
        } else {
            activity.showToastLong("Non sei connesso");
        }
    }

    private void sendIfOnlineFromImage(View view) {
        if (NetworkConnection.isNetworkOnline(activity)) {
            allowSend();
        } else {
            activity.showToastLong("Non sei connesso");
        }
    }

    private void allowSend() {
        if (!lock) {
            String summary;
            String message = mBinding.chatMessage.getText().toString();

            if (message.isEmpty()) {
                activity.showToastLong("Campo di testo vuoto");
            } else {

                if (isGuest) {
                    summary = "Il messaggio verrà recapitato a tutti " +
                            "gli utenti intorno a te.";
                } else {
                    summary = "Il messaggio verrà recapitato a tutti " +
                            "i tuoi studenti.\n\n" +
                            "Filtri :\n";

                    // "Tutte le patenti" appears only when every type is checked; with no
                    // selection (null) or a partial one, the second line is used.
                    if (licenseTypeSelected != null && licenseTypeSelected.length == licenseType.size()) {
                        summary += "- Tutte le patenti\n";
                    } else {
                        summary += "- Solo le patenti selezionate\n";
                    }

                    // The status lines follow the check boxes directly, not statusStudy.
                    if (mBinding.statusTheoryPending.isChecked()) {
                        summary += "\n- Teoria in corso\n";
                    }

                    if (mBinding.statusDrivingPending.isChecked()) {
                        summary += "- Guida in corso\n";
                    }
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Conferma");
                builder.setMessage(summary);
                // Cancel only closes the dialog; the form stays unlocked and the text is kept.
                builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                });
                builder.setPositiveButton(android.R.string.ok, this::onSendConfirmed);
                builder.show();
            }
        }
    }

    private void onSendConfirmed(DialogInterface dialog, int which) {
        // Locking here rather than before the dialog means a cancelled dialog leaves nothing to
        // undo.
        lock = true;
        mBinding.chatButtonImg.setVisibility(View.GONE);
        mBinding.chatButtonProgress.setVisibility(View.VISIBLE);
        mBinding.chatMessage.setEnabled(false);

        send();
    }

    private void onLicenseTypeClick(View view) {
        // The dialog opens only once the license names have loaded.
        if (licenseTypeString.size() > 0) {
            selectLicenseType();
        }
    }

    /**
     * The filter follows both boxes: theory alone gives 1, driving alone 2, both or neither -1.
     */
    private void onTheoryStatusChanged(CompoundButton button, boolean checked) {
        statusStudy = checked == mBinding.statusDrivingPending.isChecked() ? -1 : (checked ? 1 : 2);
    }

    /**
     * Same rule as onTheoryStatusChanged, seen from the driving box.
     */
    private void onDrivingStatusChanged(CompoundButton button, boolean checked) {
        statusStudy = checked == mBinding.statusTheoryPending.isChecked() ? -1 : (checked ? 2 : 1);
    }

    private void send() {
        Message message = new Message();
        message.setMessage(mBinding.chatMessage.getText().toString());
        message.setSender(AccountController.getInstance().getCurrentUser().getId());

        String licenseIds = "";

        // Selected indices are mapped to license type ids and joined with commas; e.g. indices {0,
        // 2} with ids 3 and 7 give "3,7,", and cutting the last character leaves "3,7".
        if (licenseTypeSelected != null && licenseTypeSelected.length != 0) {
            for (Integer index : licenseTypeSelected) {
                licenseIds += licenseType.get(index).getId() + ",";
            }

            licenseIds = licenseIds.substring(0, licenseIds.length() - 1);
        } else {
            // With no selection the number 11 is appended, so licenseIds becomes "11".
            licenseIds += 11;
        }

        // Role and school are read from SharedController at send time; the result arrives in
        // onSuccess or onError below.
        RetroChatController.sendMessageToAll(message, isGuest, statusStudy, licenseIds, SharedController.getInstance().currentRole, SharedController.getInstance().currentSchool, this);

    }

    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
    }

    @Override
    public void onSuccess(Boolean isSuccess) {
        // On true, the chat list is told to refresh and the activity closes. On false the send
        // failed, as in onError.
        if (isSuccess) {
            BusEventsController.get().onNext(new BusEvent("UPDATE_LIST_CHAT", 0));
            activity.showToastLong("Messaggio inviato");
            activity.finish();
        } else {
            onError(new IllegalStateException("Messages not sent"));
        }
    }

    @Override
    public void onError(Throwable e) {
        // The typed text is kept and the controls are released, so the user can send again.
        activity.showToastLong("Messaggio non inviato");
        lock = false;
        mBinding.chatButtonProgress.setVisibility(View.GONE);
        mBinding.chatButtonImg.setVisibility(View.VISIBLE);
        mBinding.chatMessage.setEnabled(true);
    }

    private boolean onLicenseTypeSelected(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
        // which holds the checked indices into licenseTypeString, and so into licenseType.
        licenseTypeSelected = which;

        // All types checked brings back the initial prompt; any other count, including zero, shows
        // "Solo le patenti selezionate".
        if (which.length == licenseType.size()) {
            mBinding.licenseTypeInfo.setText("Seleziona le patenti");
        } else {
            mBinding.licenseTypeInfo.setText("Solo le patenti selezionate");
        }

        return false;
    }

    @SuppressLint("SetTextI18n")
    private void selectLicenseType() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("Seleziona patente");
        builder.items(licenseTypeString);
        // The previous selection is passed as the pre-checked indices, so reopening the dialog
        // shows it checked.
        builder.itemsCallbackMultiChoice(licenseTypeSelected, this::onLicenseTypeSelected);
        builder.positiveText(android.R.string.ok);

        builder.show();
    }
}
