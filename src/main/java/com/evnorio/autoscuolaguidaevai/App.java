package com.evnorio.autoscuolaguidaevai;

import android.app.Application;

import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;

/**
 * Sets up, before any activity runs, what the app reaches through singletons: the API client
 * with the server and OAuth2 client of res/values/settings.xml, the settings and the account.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RetrofitClient.init(this, getString(R.string.client_id), getString(R.string.client_secret),
                getString(R.string.base_url));
        SharedController.init(this);
        AccountController.init(this);
    }
}
