/*
 * Request bean with three String and two Long fields, exposed through plain getters and setters
 * with no validation or defaults.
 */
package com.cyrefen.tools.lit.transfer;

public class TransferMsgSendReq {
    private String bt;
    private String mb;
    private String mt;
    /**
     * The Long fields are boxed, so they read as null until set, and unboxing them to long before
     * then throws NullPointerException.
     */
    private Long mtt;
    private Long sri;

    public String getBt() {
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public String getMb() {
        return mb;
    }

    public void setMb(String mb) {
        this.mb = mb;
    }

    public String getMt() {
        return mt;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public Long getMtt() {
        return mtt;
    }

    public void setMtt(Long mtt) {
        this.mtt = mtt;
    }

    public Long getSri() {
        return sri;
    }

    public void setSri(Long sri) {
        this.sri = sri;
    }
}
