/*
 * Login page of the intro slider that signs the user in with email and password and saves the
 * account the server returns. Two text watchers enable next only while both fields hold at least
 * three characters. onEnterPage either shows an already signed-in user in locked fields or
 * re-checks those lengths. Pressing next in login mode locks the form and starts the request with
 * this fragment as its observer, and onSuccess or onError closes each attempt by restoring the
 * controls. The loginMode flag records whether another attempt is still needed.
 */
package com.evnorio.autoscuolaguidaevai.fragments.intro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.LicenseType;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentIntroRegistrationBinding;
import com.evnorio.autoscuolaguidaevai.fragments.SliderViewPagerFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroAccountController;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroChatController;
import com.evnorio.autoscuolaguidaevai.utils.IOUtils;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class LoginFragment extends SliderViewPagerFragment.PageFragment implements SingleObserver<Account> {
    private static final String TAG = LoginFragment.class.getSimpleName();
    private FragmentIntroRegistrationBinding mBinding;

    /**
     * True until a login succeeds or a signed-in user is found; onNextPage sends a request only
     * while it is true, and returns it.
     */
    private boolean loginMode = true;


    public static LoginFragment newInstance() {

        Bundle args = new Bundle();

        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentIntroRegistrationBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each watcher checks its own new text against the other field's current text, so an edit
        // to either field re-decides the button; for example "ab" as email with "secret" as
        // password keeps next disabled.
        mBinding.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 3 && mBinding.password.getText().length() >= 3) {
                    enableNext();
                } else {
                    disableNext();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 3 && mBinding.email.getText().length() >= 3) {
                    enableNext();
                } else {
                    disableNext();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onEnterPage(Bundle bundle) {

        // A non-guest user is treated as already logged in. Setting the email and then the
        // eight-character mask fires the watchers, and the second call enables next when the
        // stored email has at least three characters.
        if (!AccountController.getInstance().getCurrentUser().isGuest()) {
            mBinding.loginSuccess.setVisibility(View.VISIBLE);
            mBinding.email.setEnabled(false);
            mBinding.inputPassword.setEnabled(false);
            mBinding.password.setEnabled(false);
            mBinding.email.setText(AccountController.getInstance().getCurrentUser().getEmail());
            mBinding.password.setText("********");
            loginMode = false;
        } else {
            // Watchers only react to edits, so returning to the page re-applies the length rule to
            // whatever text is already there.
            if (mBinding.email.getText().length() < 3 || mBinding.password.getText().length() < 3) {
                disableNext();
            } else {
                enableNext();
            }
        }

    }

    @Override
    public boolean onNextPage() {

        // Both navigation buttons and the fields stay locked until the request answers, which
        // keeps a second press from sending another login.
        if (loginMode) {
            disablePrevious();
            disableNext();

            IOUtils.closeKeyboard(activity);

            mBinding.email.setEnabled(false);
            mBinding.inputPassword.setEnabled(false);
            mBinding.password.setEnabled(false);
            mBinding.progressBar.setVisibility(View.VISIBLE);

            // The typed credentials are written into the shared current account before the call,
            // and the request reads them back from it.
            Account user = AccountController.getInstance().getCurrentUser();

            user.setEmail(mBinding.email.getText().toString());
            user.setPassword(mBinding.password.getText().toString());

            RetroAccountController.login(user.getEmail(),
                    user.getPassword(), this);

        }

        // True only when a request was just started; after a success, or for a signed-in user, it
        // is false.
        return loginMode;
    }

    @Override
    public boolean onPrecPage() {
        return false;
    }

    /**
     * The subscription is handed to addDisposable together with the page's other requests.
     */
    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
    }

    @Override
    public void onSuccess(Account user) {
        // Clearing loginMode first makes the onNextPage call below return false without sending a
        // second login, and keeps later presses from logging in again.
        loginMode = false;
        mBinding.loginSuccess.setVisibility(View.VISIBLE);
        // The server's account replaces the current user before the later pages read it.
        AccountController.getInstance().saveCurrent(user);
        getLicenseType();
        onNextPage();
        mBinding.progressBar.setVisibility(View.GONE);
        enablePrevious();
        enableNext();
    }


    private void getLicenseType() {
        RetroChatController.getLicenseType(new SingleObserver<List<LicenseType>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<LicenseType> licenseTypes) {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });
    }

    @Override
    public void onError(Throwable e) {
        // loginMode stays true on failure, so the fields can be edited again and the next press
        // retries the login.
        mBinding.email.setEnabled(true);
        mBinding.inputPassword.setEnabled(true);
        mBinding.password.setEnabled(true);
        // Only an error message of exactly "NEGATE" shows the snackbar with a download action. Any
        // other message is shown as a long toast, and an error without one by its class name.
        if("NEGATE".equals(e.getMessage())){
            String url = "https://play.google.com/store/apps/details?id=com.bokapp.quizpatente";
            Snackbar snackbar = activity.buildSnackbar("Utilizza Quiz Patente");
            snackbar.setDuration(BaseTransientBottomBar.LENGTH_LONG);
            // The action first opens the store listing through the market scheme and falls back to
            // the web page when no app can handle that intent.
            snackbar.setAction("SCARICA", v -> {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.bokapp.quizpatente")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            });
            snackbar.show();
        }else{
            activity.showToastLong(e.getMessage() != null ? e.getMessage() : e.toString());
        }
        // Progress and navigation are restored in both branches.
        mBinding.progressBar.setVisibility(View.GONE);
        enablePrevious();
        enableNext();
    }

    @Override
    public Bundle onExitPage() {
        return null;
    }
}
