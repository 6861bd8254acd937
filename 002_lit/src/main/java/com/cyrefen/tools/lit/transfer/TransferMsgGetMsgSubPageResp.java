/*
 * One row of a message page: the sent message's fields, inherited from the send request, plus its
 * id, the appId it was sent under and its status (0 for new messages in the lit test).
 */
package com.cyrefen.tools.lit.transfer;

public class TransferMsgGetMsgSubPageResp extends TransferMsgSendReq {
    private Long id;
    private String appId;
    private Long status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }
}
