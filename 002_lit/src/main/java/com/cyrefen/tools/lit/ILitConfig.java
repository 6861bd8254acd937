package com.cyrefen.tools.lit;

/**
 * Supplies the base URL prepended to every endpoint path and the bearer token sent by the order
 * and transfer calls.
 */
public interface ILitConfig {

  // 域名
  public String getBaseUrl();

  // 平台分配的app token
  public String getAccessToken();

}
