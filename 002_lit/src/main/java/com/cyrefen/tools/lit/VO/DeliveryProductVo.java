/*
 * Holds one product line of a delivery document as a plain mutable bean, with private fields,
 * public getters and setters and no validation, defaults or derived values. Quantities and ratios
 * that need exact decimals use BigDecimal. Identifiers and the counters money1 to money3 use Long,
 * and dates and times stay as unparsed Strings. OrderDeliveryVo keeps a list of these as its
 * product lines.
 */
package com.cyrefen.tools.lit.VO;

import java.math.BigDecimal;

/**
 * Every field is a boxed type and stays null until set, so a caller that unboxes a Long or Boolean
 * must check for null first.
 */
public class DeliveryProductVo {
    //主键
    private Long id;

    //商户
    private Long orgId;

    //单据
    private Long orderDeliveryId;

    //商品
    private Long productId;

    //单位
    private Long nameId;

    //出货量
    private Long money1;

    //赠送量
    private Long money2;

    //预售数量
    private Long money3;

    //生产日期
    private String numberSection;

    //数量
    private BigDecimal count;

    //换算比率
    private BigDecimal convertRate;

    //最小单位量
    private BigDecimal minUnitsCount;

    //接口单位id
    private Long interfaceUnitId;

    //进销存中间表id
    private Long inmarkId;

    //是否赠品
    private Boolean festival;

    //对方单位名称
    private Long takeNameId;

    //二类标志
    private Long secondTypeId;

    //商品分类
    private Long productClassify;

    //对方仓库
    private Long takeOrgId;

    //单据标志
    private Long documentMarkId;

    //交货时间
    private String workTime;

    //配货数量
    private BigDecimal deliveryMinUnitsCount;

    //配货单位
    private Long deliveryNameId;

    //单据编号
    private String outNo;

    //产地码
    private String centerNo;

    /**
     * centerNo is a single String here; nothing in this class splits or checks it.
     */
    public String getCenterNo() {
        return centerNo;
    }

    public void setCenterNo(String centerNo) {
        this.centerNo = centerNo;
    }

    /**
     * The rate is stored as given and never multiplied into count or minUnitsCount here, so
     * whoever fills the bean keeps those three consistent.
     */
    public BigDecimal getConvertRate() {
        return convertRate;
    }

    public void setConvertRate(BigDecimal convertRate) {
        this.convertRate = convertRate;
    }

    /**
     * BigDecimal keeps quantities exact, so compare with compareTo rather than equals when the
     * scale may differ: 1.0 and 1.00 are unequal under equals but compareTo returns 0.
     */
    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public BigDecimal getDeliveryMinUnitsCount() {
        return deliveryMinUnitsCount;
    }

    public void setDeliveryMinUnitsCount(BigDecimal deliveryMinUnitsCount) {
        this.deliveryMinUnitsCount = deliveryMinUnitsCount;
    }

    public Long getDeliveryNameId() {
        return deliveryNameId;
    }

    public void setDeliveryNameId(Long deliveryNameId) {
        this.deliveryNameId = deliveryNameId;
    }

    public Long getDocumentMarkId() {
        return documentMarkId;
    }

    public void setDocumentMarkId(Long documentMarkId) {
        this.documentMarkId = documentMarkId;
    }

    /**
     * Returns the boxed Boolean as is; null means the flag was never set, and using that null
     * directly in an if throws NullPointerException.
     */
    public Boolean getFestival() {
        return festival;
    }

    public void setFestival(Boolean festival) {
        this.festival = festival;
    }

    /**
     * The accessors run in alphabetical order, not in field declaration order, so look up a
     * field's accessor by its name.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getInmarkId() {
        return inmarkId;
    }

    public void setInmarkId(Long inmarkId) {
        this.inmarkId = inmarkId;
    }

    public Long getInterfaceUnitId() {
        return interfaceUnitId;
    }

    public void setInterfaceUnitId(Long interfaceUnitId) {
        this.interfaceUnitId = interfaceUnitId;
    }

    public BigDecimal getMinUnitsCount() {
        return minUnitsCount;
    }

    public void setMinUnitsCount(BigDecimal minUnitsCount) {
        this.minUnitsCount = minUnitsCount;
    }

    /**
     * money1, money2 and money3 are whole-number Longs, unlike count and the unit counts, so a
     * fractional amount cannot be stored in them.
     */
    public Long getMoney1() {
        return money1;
    }

    public void setMoney1(Long money1) {
        this.money1 = money1;
    }

    public Long getMoney2() {
        return money2;
    }

    public void setMoney2(Long money2) {
        this.money2 = money2;
    }

    public Long getMoney3() {
        return money3;
    }

    public void setMoney3(Long money3) {
        this.money3 = money3;
    }

    public Long getNameId() {
        return nameId;
    }

    public void setNameId(Long nameId) {
        this.nameId = nameId;
    }

    /**
     * The production date is kept as raw text; no format is enforced or parsed here.
     */
    public String getNumberSection() {
        return numberSection;
    }

    public void setNumberSection(String numberSection) {
        this.numberSection = numberSection;
    }

    public Long getOrderDeliveryId() {
        return orderDeliveryId;
    }

    public void setOrderDeliveryId(Long orderDeliveryId) {
        this.orderDeliveryId = orderDeliveryId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    /**
     * OrderDeliveryVo also carries an outNo, but nothing here links the two, so setting one leaves
     * the other unchanged.
     */
    public String getOutNo() {
        return outNo;
    }

    public void setOutNo(String outNo) {
        this.outNo = outNo;
    }

    public Long getProductClassify() {
        return productClassify;
    }

    public void setProductClassify(Long productClassify) {
        this.productClassify = productClassify;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getSecondTypeId() {
        return secondTypeId;
    }

    public void setSecondTypeId(Long secondTypeId) {
        this.secondTypeId = secondTypeId;
    }

    public Long getTakeNameId() {
        return takeNameId;
    }

    public void setTakeNameId(Long takeNameId) {
        this.takeNameId = takeNameId;
    }

    public Long getTakeOrgId() {
        return takeOrgId;
    }

    public void setTakeOrgId(Long takeOrgId) {
        this.takeOrgId = takeOrgId;
    }

    /**
     * workTime, like numberSection, is an unparsed String.
     */
    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
