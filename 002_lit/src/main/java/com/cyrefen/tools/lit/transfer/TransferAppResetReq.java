/*
 * Body of the reset call, naming the registered app by appId.
 */
package com.cyrefen.tools.lit.transfer;

public class TransferAppResetReq {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
