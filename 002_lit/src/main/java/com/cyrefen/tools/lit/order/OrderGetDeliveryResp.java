/*
 * Response bean for a delivery query: it holds two timestamps kept as raw strings, two identifying
 * numbers and a nested OrderDeliveryVo, with plain getters and setters that do no checking or
 * conversion.
 */
package com.cyrefen.tools.lit.order;

import com.cyrefen.tools.lit.VO.OrderDeliveryVo;

public class OrderGetDeliveryResp {
    /**
     * Both times stay as text, so any date parsing or ordering is left to callers.
     */
    private String createTime;
    private String updateTime;
    private String centerNo;
    private String firstOrderNo;
    /**
     * Null until set, so callers reading nested delivery data must check it first.
     */
    private OrderDeliveryVo orderDeliveryVo;

    public String getCenterNo() {
        return centerNo;
    }

    public void setCenterNo(String centerNo) {
        this.centerNo = centerNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFirstOrderNo() {
        return firstOrderNo;
    }

    public void setFirstOrderNo(String firstOrderNo) {
        this.firstOrderNo = firstOrderNo;
    }

    public OrderDeliveryVo getOrderDeliveryVo() {
        return orderDeliveryVo;
    }

    public void setOrderDeliveryVo(OrderDeliveryVo orderDeliveryVo) {
        this.orderDeliveryVo = orderDeliveryVo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


}
