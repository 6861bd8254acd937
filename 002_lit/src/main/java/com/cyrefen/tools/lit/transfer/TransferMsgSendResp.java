/*
 * Answer to a send: only the id given to the message.
 */
package com.cyrefen.tools.lit.transfer;

public class TransferMsgSendResp {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
