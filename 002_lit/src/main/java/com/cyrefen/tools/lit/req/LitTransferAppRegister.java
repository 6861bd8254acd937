/*
 * A mutable request bean carrying an app id, an app type and a master flag, with no validation in
 * its setters.
 */
package com.cyrefen.tools.lit.req;

public class LitTransferAppRegister {

    private String appId;

    private Long appType;

    /**
     * Boxed Boolean, so it may be null; unboxing a null getIsMaster() into a boolean throws
     * NullPointerException.
     */
    private Boolean isMaster;

    public Long getAppType() {
        return appType;
    }

    public void setAppType(Long appType) {
        this.appType = appType;
    }

    public Boolean getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(Boolean isMaster) {
        this.isMaster = isMaster;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
