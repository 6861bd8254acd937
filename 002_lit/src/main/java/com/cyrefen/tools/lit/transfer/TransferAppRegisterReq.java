/*
 * Request bean for registering an app, holding a numeric type, a master flag and an id, all
 * nullable so each stays null until set.
 */
package com.cyrefen.tools.lit.transfer;

public class TransferAppRegisterReq {
    private Long appType;
    private Boolean isMaster;
    private String appId;

    public Long getAppType() {
        return appType;
    }

    public void setAppType(Long appType) {
        this.appType = appType;
    }

    public Boolean getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(Boolean master) {
        isMaster = master;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
