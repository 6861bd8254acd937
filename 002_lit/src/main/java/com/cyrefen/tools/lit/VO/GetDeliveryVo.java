/*
 * Holds the delivery data for one record as a mutable bean: a center number, a first order number,
 * creation and update times, and a nested OrderDeliveryVo. Each setter stores its argument as
 * given, with no checks, so any field may be null.
 */
package com.cyrefen.tools.lit.VO;

public class GetDeliveryVo {

    private String centerNo;

    /**
     * Both timestamps are kept as plain strings and never parsed here, so their format is whatever
     * the caller supplies.
     */
    private String createTime;

    private String firstOrderNo;

    private OrderDeliveryVo orderDeliveryVo;

    private String updateTime;

    public String getCenterNo() {
        return this.centerNo;
    }

    public void setCenterNo(String centerNo) {
        this.centerNo = centerNo;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFirstOrderNo() {
        return this.firstOrderNo;
    }

    public void setFirstOrderNo(String firstOrderNo) {
        this.firstOrderNo = firstOrderNo;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this object.
     */
    public OrderDeliveryVo getOrderDeliveryVo() {
        return this.orderDeliveryVo;
    }

    public void setOrderDeliveryVo(OrderDeliveryVo orderDeliveryVo) {
        this.orderDeliveryVo = orderDeliveryVo;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
