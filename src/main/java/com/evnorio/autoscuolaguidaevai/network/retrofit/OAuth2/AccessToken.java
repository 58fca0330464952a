/*
 * Holds an OAuth2 token response, mapping the server's snake_case fields through the project Gson.
 * It also carries expireDate, which has no serialized name, so it is written and read under its
 * field name and survives storage through parse and builder.
 */
package com.evnorio.autoscuolaguidaevai.network.retrofit.OAuth2;

import com.google.gson.annotations.SerializedName;

import com.evnorio.autoscuolaguidaevai.network.retrofit.Toolbox;

import java.util.Date;

public class AccessToken {

    public static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";
    public static final String GRANT_TYPE_PASSWORD = "password";
    public static final String SCOPE = "read write";

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expires_in")
    private Long expiresIn;
    private Date expireDate;

    /**
     * Parses a JSON string with the project Gson; a null string yields null, which callers treat
     * as no token held.
     */
    public static AccessToken builder(String accessToken){
        return Toolbox.getProjectGson().fromJson(accessToken, AccessToken.class);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    /**
     * Token type, one space, then the token; for example, type Bearer and token abc give "Bearer
     * abc".
     */
    public String getInHeader() {
        return tokenType + " " + accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * Inverse of builder; the project Gson writes expireDate as epoch milliseconds, and builder
     * reads it back.
     */
    public String parse(){
        return Toolbox.getProjectGson().toJson(this, AccessToken.class);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
