/*
 * Token answer of the lit access-token calls; the snake_case field and accessor names follow the
 * keys of the token JSON. In the lit test, scope echoes the requested scope and the refresh_token
 * can be exchanged once for a new pair.
 */
package com.cyrefen.tools.lit.app;

public class AccessTokenResp {
    private String access_token;
    private String refresh_token;
    private Long expires_in;
    private String scope;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public Long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(Long expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
