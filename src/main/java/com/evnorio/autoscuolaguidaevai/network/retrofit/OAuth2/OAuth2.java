/*
 * Keeps the current access token in memory and in a private SharedPreferences file, loading it
 * once at construction. At that point it moves a token out of an older obscured file when one is
 * there. Besides the constructor, saveToken is the only writer of the field: it stamps an expire
 * date, updates the field and persists or removes the stored JSON. refreshToken exchanges the
 * refresh token at the token endpoint through a RetrofitClient service built without auth.
 */
package com.evnorio.autoscuolaguidaevai.network.retrofit.OAuth2;

import android.content.Context;
import android.content.SharedPreferences;

import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;
import com.evnorio.autoscuolaguidaevai.utils.ObscuredSharedPreferences;

import java.io.IOException;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class OAuth2 {
    private static final String OLD_FILENAME = "oauth2_file";
    private static final String OLD_KEY = "KEY_ACCESSTOKEN";

    private static final String KEY_OAUTH2 = "key_oauth2";

    private String clientID;
    private String clientSecret;

    private SharedPreferences tokenPreferences;
    private AccessToken accessToken;

    public OAuth2(Context context, String clientID, String clientSecret){
        super();
        this.clientID = clientID;
        this.clientSecret = clientSecret;

        ObscuredSharedPreferences oldPrefs = new ObscuredSharedPreferences(context, context.getSharedPreferences(OLD_FILENAME, Context.MODE_PRIVATE));
        tokenPreferences = context.getSharedPreferences(KEY_OAUTH2, Context.MODE_PRIVATE);

        String oldToken = oldPrefs.getString(OLD_KEY, null);

        // migrate a token stored in the old obscured preferences file
        if(oldToken != null && !oldToken.isEmpty()){
            accessToken = AccessToken.builder(oldToken);
            saveToken(accessToken);
            // Cleared after the token is saved under the new key, so later constructions take the
            // else branch.
            oldPrefs.edit().clear().apply();
        }else{
            // With nothing stored the string is null and builder yields null, so the client starts
            // with no token.
            accessToken = AccessToken.builder(tokenPreferences.getString(KEY_OAUTH2, null));
        }

    }

    /**
     * Synchronized so parallel 401s refresh once, and later callers find the new expire date and
     * get the saved token back. Returns null when the server rejects the refresh or sends no body,
     * leaving the stored token unchanged, and when no token is held, as after deleteToken.
     */
    public AccessToken refreshToken() throws IOException {
        synchronized (this) {
            if(accessToken == null){
                return null;
            }
            if(accessToken.getExpireDate() != null && accessToken.getExpireDate().after(Calendar.getInstance().getTime())){
                return accessToken;
            }
            RetrofitClient client = RetrofitClient.getClient();
            // Built with token false: no Authorization header and no authenticator, so a 401 from
            // the token endpoint ends here instead of re-entering this method.
            AccessTokenApi tokenClient = client.createService(AccessTokenApi.class, null, false);

            Call<AccessToken> call = tokenClient.refreshAccessTokenSync(clientID, clientSecret, accessToken.getRefreshToken(), AccessToken.GRANT_TYPE_REFRESH_TOKEN);
            // Blocks while holding the lock; an IOException propagates to the caller and leaves
            // the stored token as it was.
            Response<AccessToken> response = call.execute();
            AccessToken newToken = null;
            if(response.isSuccessful()){
                newToken = response.body();
            }

            if(newToken != null){
                saveToken(newToken);
                return newToken;
            }
        }
        return null;
    }

    public AccessToken resumeToken(){
        return accessToken;
    }

    public void saveToken(AccessToken accessToken){
        String toSave = null;
        if(accessToken != null){
            // expiresIn is added as milliseconds via intValue; for example, 3600 gives an expire
            // date 3.6 seconds from now, after which refreshToken goes to the server again.
            if(accessToken.getExpiresIn() > 0){
                // recupero la data corrente
                final Calendar cal = Calendar.getInstance();
                // aggiungo n millisecondi
                cal.add(Calendar.MILLISECOND, accessToken.getExpiresIn().intValue());
                // inizializzo la data di scadenza
                accessToken.setExpireDate(cal.getTime());
            }
            toSave = accessToken.parse();
        }
        SharedPreferences.Editor editor = null;
        // A null token clears both the field and the stored key.
        if(toSave == null){
            this.accessToken = null;
            editor = tokenPreferences.edit().remove(KEY_OAUTH2);
        }else{
            this.accessToken = accessToken;
            editor = tokenPreferences.edit().putString(KEY_OAUTH2, toSave);
        }
        // apply writes asynchronously, but the field is already updated, so readers see the new
        // token at once.
        editor.apply();
    }
}
