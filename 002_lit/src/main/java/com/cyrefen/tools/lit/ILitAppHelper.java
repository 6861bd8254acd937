package com.cyrefen.tools.lit;

import com.cyrefen.tools.lit.app.AccessTokenResp;

/**
 * app
 */
public interface ILitAppHelper {

    // 获取应用token
    /**
    * @param appid 应用appid
    * @param secret 应用secret
    * @param scope 商户分组标签
    */
    AccessTokenResp accesstokenByClientCredentials(String appid, String secret, String scope) throws Exception;

    // 刷新应用token
    /**
    * @param appid 应用appid
    * @param secret 应用secret
    * @param refresh_token 刷新token
    */
    AccessTokenResp accesstokenByRefreshToken(String appid, String secret, String refresh_token) throws Exception;
    
    // 检查令牌合法性
    /**
    * @param accessToken 访问token
    */
    Boolean checkAccessToken(String accessToken) throws Exception;

}
