/*
 * Gets, refreshes and checks application access tokens against the remote service, as a Spring
 * component. Each method builds its URL from the configured base URL, this class's sub path and an
 * endpoint node through LitHelper.getUrl. It then sends a flat map of string parameters through
 * the injected IHttpCli. The raw body goes to ResponseHelper.getData with a Gson type token that
 * names the expected payload. None of these calls sends an Authorization header; the credentials
 * or the token to check travel in the parameters instead.
 */
package com.cyrefen.tools.lit;

import com.google.gson.reflect.TypeToken;
import com.cyrefen.tools.lit.app.AccessTokenResp;
import com.cyrefen.tools.lit.response.ResponseHelper;
import com.cyrefen.tools.lit.response.ResponseMessage;
import com.cyrefen.tools.okhttp.IHttpCli;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
class LitAppHelperImpl implements ILitAppHelper {
    @Autowired
    private ILitConfig litConfig;
    @Autowired
    private IHttpCli httpCli;

    /**
     * Placed between the base URL and the endpoint node in every URL this class builds; the order
     * and transfer helpers put a versioned path here.
     */
    private static final String subUrl= "";

    // 获取应用token
    /**
     * @param appid        应用appid
     * @param secret       应用secret
     * @param scope        商户分组标签
     */
    @Override
    public AccessTokenResp accesstokenByClientCredentials(String appid, String secret, String scope) throws Exception {
        String url = LitHelper.getUrl(litConfig.getBaseUrl(), subUrl, "/accessToken");
        Map<String, String> params = new HashMap<>();
        params.put("appid", appid);
        params.put("secret", secret);
        params.put("grant_type", "client_credentials");
        // scope is optional: null or an empty string leaves the key out of the request instead of
        // sending an empty value.
        if(scope!=null && !scope.isEmpty())
        {
            params.put("scope", scope);
        }
        String responseStr = httpCli.doPost(url, params);
        // The anonymous TypeToken subclass keeps the full generic type
        // ResponseMessage<AccessTokenResp> at runtime, which a plain class literal would lose to
        // erasure.
        return ResponseHelper.getData(responseStr, new TypeToken<ResponseMessage<AccessTokenResp>>() {
        }.getType());
    }

    // 刷新应用token
    /**
     * @param appid         应用appid
     * @param secret        应用secret
     * @param refresh_token 刷新token
     */
    @Override
    public AccessTokenResp accesstokenByRefreshToken(String appid, String secret, String refresh_token) throws Exception {
        String url = LitHelper.getUrl(litConfig.getBaseUrl(), subUrl, "/accessToken");
        Map<String, String> params = new HashMap<>();
        params.put("appid", appid);
        params.put("secret", secret);
        // Same endpoint as the client-credentials call; only grant_type and the extra
        // refresh_token parameter tell the two flows apart.
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", refresh_token);
        String responseStr = httpCli.doPost(url, params);
        return ResponseHelper.getData(responseStr, new TypeToken<ResponseMessage<AccessTokenResp>>() {
        }.getType());
    }

    // 检查令牌合法性
    /**
     * @param accessToken          访问token
     */
    @Override
    public Boolean checkAccessToken(String accessToken) throws Exception {
        String url = LitHelper.getUrl(litConfig.getBaseUrl(), subUrl, "/checkAccessToken");
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", accessToken);
        // This is a GET rather than a POST, and the token under test goes in the parameter map,
        // not in a header.
        String responseStr = httpCli.doGet(url, params);
        return ResponseHelper.getData(responseStr, new TypeToken<ResponseMessage<Boolean>>() {
        }.getType());
    }
}
