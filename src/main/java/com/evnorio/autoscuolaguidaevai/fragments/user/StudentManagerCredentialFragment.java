/*
 * Shows a student's id and email, taken from the fragment arguments, and lets the user send a new
 * email and password for that student. newInstance puts the id and email into the argument bundle,
 * onCreate reads them back, onCreateView inflates the binding, and onViewCreated fills the fields.
 * The menu's insert action runs sendCredential, which checks the input locally before calling the
 * remote controller. On success the activity is finished; on error the message is shown as a
 * toast.
 */
package com.evnorio.autoscuolaguidaevai.fragments.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentStudentManagerCredentialBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroStudentController;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class StudentManagerCredentialFragment extends BaseFragment {
    public final String TAG = "StudentManagerCredentialFragment";
    /**
     * Bundle keys shared by newInstance and onCreate; if they differ, idUser stays 0 and emailUser
     * stays null.
     */
    private static final String PARCEL_ID_USER = "PARCEL_ID_USER";
    private static final String PARCEL_EMAIL_USER = "PARCEL_EMAIL_USER";

    private FragmentStudentManagerCredentialBinding mBinding;

    private int idUser;
    private String emailUser;

    public static StudentManagerCredentialFragment newInstance(int idUser, String emailUser) {
        Bundle args = new Bundle();
        StudentManagerCredentialFragment fragment = new StudentManagerCredentialFragment();
        args.putInt(PARCEL_ID_USER, idUser);
        args.putString(PARCEL_EMAIL_USER, emailUser);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The platform needs a public no-argument constructor to recreate the fragment; create
     * instances through newInstance so the arguments are set.
     */
    public StudentManagerCredentialFragment() {
        /*
         *
         * Empty constructor
         *
         * */
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, idUser stays 0 and emailUser stays null, so the view shows "id : 0"
        // and an empty email.
        if (getArguments() != null) {
            idUser = getArguments().getInt(PARCEL_ID_USER);
            emailUser = getArguments().getString(PARCEL_EMAIL_USER);
        }

        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.setTitle("Modifica credenziali");

        // mBinding was set in onCreateView, which runs before this method.
        mBinding.id.setText("id : " + idUser);
        mBinding.email.setText(emailUser);

        AnalyticsController.getInstance().sendScreen(TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentStudentManagerCredentialBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_insert_driving, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The selected item is still passed to the superclass after sending.
        if(item.getItemId() == R.id.action_insert_driving) {
            sendCredential();
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendCredential() {
        // Reads the email from the field rather than from emailUser, so an edited address is the
        // one sent.
        String email = mBinding.email.getText().toString();
        String password = mBinding.password.getText().toString();

        // The password needs at least four characters: "abc" (3) fails and "abcd" (4) passes. The
        // email must also match the platform's address pattern.
        if(password.length() > 3 && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // The request is asynchronous, and idUser chooses which student gets the new
            // credentials.
            RetroStudentController.sendCredential(idUser, email, password, new SingleObserver<User>() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@io.reactivex.annotations.NonNull User user) {
                    // The toast uses the email from the returned User, not the one typed in.
                    activity.finish();
                    activity.showToastLong("Studente " + user.getEmail() + " aggiornato.");
                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                    // The form stays open, so the user can correct it and send again.
                    activity.showToastLong(e.toString());
                }
            });
        } else {
            // Shown when either check fails, and no request is sent.
            activity.showToastLong("Controlla i dati immessi");
        }

    }
}
