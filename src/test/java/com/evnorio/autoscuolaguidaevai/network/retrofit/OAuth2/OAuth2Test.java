/*
 * Tests how RetrofitClient keeps its OAuth2 token across a simulated restart and how a request
 * behaves once the token is deleted. The restart helper clears the client singleton by reflection
 * and builds it again, so stored tokens are read afresh.
 */
package com.evnorio.autoscuolaguidaevai.network.retrofit.OAuth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.network.retroInterface.RetroAccountInterface;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;
import com.evnorio.autoscuolaguidaevai.utils.ObscuredSharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import apiserver.ApiServer;

public class OAuth2Test extends AppTest {

    private static AccessToken tokenAfterRestart(Context app) throws Exception {
        // The static instance is cleared because otherwise init would keep the client already
        // built and never read storage again.
        Field instance = RetrofitClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        RetrofitClient.init(app, "id", "secret", "http://127.0.0.1:1/");
        return RetrofitClient.getClient().resumeToken();
    }

    @Test
    public void anOlderObscuredTokenIsMovedToTheTokenFile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The token is written the older way, obscured in the oauth2_file preferences.
        new ObscuredSharedPreferences(app, app.getSharedPreferences("oauth2_file", 0)).edit()
                .putString("KEY_ACCESSTOKEN", "{\"access_token\":\"old\",\"token_type\":\"Bearer\",\"refresh_token\":\"r\",\"expires_in\":36000}")
                .apply();
        assertEquals("Bearer old", tokenAfterRestart(app).getInHeader());
        // After the first restart the old preferences are empty, so the token was moved rather
        // than copied.
        assertTrue(app.getSharedPreferences("oauth2_file", 0).getAll().isEmpty());
        // A second restart still finds the token, now from where it was moved.
        assertEquals("r", tokenAfterRestart(app).getRefreshToken());
    }

    /** A request in flight at log out, which the server refuses, ends with the server's 401. */
    @Test
    public void aRequestRefusedAfterTheTokenIsDeletedEndsWithThe401() throws Exception {
        login("owner@school.test", "owner-pass", 1, 0);
        RetroAccountInterface api = RetrofitClient.getClient().createService(RetroAccountInterface.class);
        // The service was created while logged in. Deleting the token and resetting the server
        // makes the server refuse the later request.
        RetrofitClient.getClient().deleteToken();
        ApiServer.reset();
        assertEquals(401, api.login().blockingFirst().code());
    }
}
