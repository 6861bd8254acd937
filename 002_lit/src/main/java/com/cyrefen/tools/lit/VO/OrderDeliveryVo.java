/*
 * Holds one delivery document header and its product lines as a plain mutable bean, with private
 * fields, public getters and setters and no validation or logic. Most identifiers are Long, times
 * and codes are Strings, and the product lines are kept in a List<DeliveryProductVo>. Some fields
 * hold several values joined by commas in one String, and this class never splits them.
 */
package com.cyrefen.tools.lit.VO;

import java.util.List;

public class OrderDeliveryVo{

    /**
     * id, like every field here, is only stored and returned; nothing in this class assigns or
     * generates it.
     */
    private Long id;

    //发起方机构(发货商户)
    private Long orgId;

    //大标签
    private Long labelMoney;

    //时间
    private String time;

    //接收机构(配送商户)
    private Long receiveOrgId;

    //制单人
    private Long optId;

    //制单人名称
    private String optName;

    //更新时间
    private String updateTime;

    //类型
    private Long type;

    //单据编号
    private String outNo;

    //打印次数
    private String printNo;

    /**
     * refCode and refType are separate fields with no link in code, so setting one leaves the
     * other as it was.
     */
    private String refCode;

    private Long refType;

    //流转承接代配机构
    private Long takeOrgId;

    //暂存机构名
    private Long nameId;

    /**
     * remark takes free text with no length or content check.
     */
    private String remark;

    //发货机构
    private Long sendOrgId;

    //原始单号（有配货单且选原始单号时）
    private String outOriginNo;

    //雪花算法的id
    private String serialNumber;

    //第三方来源编号
    private String thirdNo;

    //物流单号(英文逗号分割)
    private String centerNo;

    //配货机构名
    private Long deliveryOrgId;

    //配货code(英文逗号分割)
    private String deliveryCode;

    //交货时间
    private String workTime;

    //单据标志 0:自营的配货单1:组合切割的单据(上游进销存的配货单)2:同城配送单据(上游机构直发配货单)
    private Long documentMarkId;

    private Long groupId;

    /**
     * The list reference is stored and returned as is, with no copy, so changes made through the
     * getter show up in this object; it is null until set.
     */
    private List<DeliveryProductVo> deliveryProductVolist;

    /**
     * centerNo is in the same comma-joined form that orderGetDelivery takes, so "A,B" stands for
     * two logistics numbers that callers split themselves.
     */
    public String getCenterNo() {
        return centerNo;
    }

    public void setCenterNo(String centerNo) {
        this.centerNo = centerNo;
    }

    /**
     * deliveryCode uses the same comma-joined form as centerNo and is not split here.
     */
    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public Long getDeliveryOrgId() {
        return deliveryOrgId;
    }

    public void setDeliveryOrgId(Long deliveryOrgId) {
        this.deliveryOrgId = deliveryOrgId;
    }

    public List<DeliveryProductVo> getDeliveryProductVolist() {
        return deliveryProductVolist;
    }

    public void setDeliveryProductVolist(List<DeliveryProductVo> deliveryProductVolist) {
        this.deliveryProductVolist = deliveryProductVolist;
    }

    /**
     * Only 0, 1 and 2 are described for this mark, but the Long accepts any value and nothing here
     * checks it.
     */
    public Long getDocumentMarkId() {
        return documentMarkId;
    }

    public void setDocumentMarkId(Long documentMarkId) {
        this.documentMarkId = documentMarkId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The inmarkId field is declared at the very end of the class, after all the accessors; Java
     * allows that, so this pair works like the others.
     */
    public Long getInmarkId() {
        return inmarkId;
    }

    public void setInmarkId(Long inmarkId) {
        this.inmarkId = inmarkId;
    }

    public Long getLabelMoney() {
        return labelMoney;
    }

    public void setLabelMoney(Long labelMoney) {
        this.labelMoney = labelMoney;
    }

    public Long getNameId() {
        return nameId;
    }

    public void setNameId(Long nameId) {
        this.nameId = nameId;
    }

    public Long getOptId() {
        return optId;
    }

    public void setOptId(Long optId) {
        this.optId = optId;
    }

    public String getOptName() {
        return optName;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOutNo() {
        return outNo;
    }

    public void setOutNo(String outNo) {
        this.outNo = outNo;
    }

    public String getOutOriginNo() {
        return outOriginNo;
    }

    public void setOutOriginNo(String outOriginNo) {
        this.outOriginNo = outOriginNo;
    }

    /**
     * printNo is a String even though it counts prints, so it has to be parsed before any numeric
     * comparison.
     */
    public String getPrintNo() {
        return printNo;
    }

    public void setPrintNo(String printNo) {
        this.printNo = printNo;
    }

    public Long getReceiveOrgId() {
        return receiveOrgId;
    }

    public void setReceiveOrgId(Long receiveOrgId) {
        this.receiveOrgId = receiveOrgId;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public Long getRefType() {
        return refType;
    }

    public void setRefType(Long refType) {
        this.refType = refType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getSendOrgId() {
        return sendOrgId;
    }

    public void setSendOrgId(Long sendOrgId) {
        this.sendOrgId = sendOrgId;
    }

    /**
     * The snowflake id is kept as a String, not a Long, so it is handled as text and is never
     * parsed here.
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Long getTakeOrgId() {
        return takeOrgId;
    }

    public void setTakeOrgId(Long takeOrgId) {
        this.takeOrgId = takeOrgId;
    }

    public String getThirdNo() {
        return thirdNo;
    }

    public void setThirdNo(String thirdNo) {
        this.thirdNo = thirdNo;
    }

    /**
     * time and updateTime, like workTime, are stored as unparsed Strings, so callers parse and
     * check their format themselves.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    //进销存中间表id
    private Long inmarkId;


}
