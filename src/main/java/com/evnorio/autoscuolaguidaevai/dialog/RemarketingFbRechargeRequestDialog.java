/*
 * Shows a dialog whose button sends a recharge request through RetroSchoolController and closes
 * the dialog when the response succeeds. Each request's Disposable is collected in
 * compositeDisposable. That container is cleared when the dialog leaves the window, so a request
 * still running then is disposed and its callbacks are not delivered.
 */
package com.evnorio.autoscuolaguidaevai.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.widget.Toast;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroSchoolController;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

public class RemarketingFbRechargeRequestDialog extends AppCompatDialog {

    /**
     * Kept for the Toast shown in onError.
     */
    private Context context;
    private CompositeDisposable compositeDisposable;

    public RemarketingFbRechargeRequestDialog(Context context){
        super(context);
        this.context = context;
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remarketing_recharge);
        // Each click starts a separate request.
        findViewById(R.id.button).setOnClickListener(v -> sendRetargetingRechargeRequest());
    }

    private void sendRetargetingRechargeRequest() {

        RetroSchoolController.sendRetargetingRechargeRequest(350, 0, new SingleObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, "", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                // Only a successful response closes the dialog; after an error it stays open.
                dismiss();
            }
        });

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() disposes pending subscriptions but keeps the container usable, so requests from
        // a reshown dialog are still tracked.
        compositeDisposable.clear();
    }
}
