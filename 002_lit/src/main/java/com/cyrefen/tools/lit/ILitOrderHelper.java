package com.cyrefen.tools.lit;

import com.cyrefen.tools.lit.order.OrderGetDeliveryResp;

/**
 *订单
 */
public interface ILitOrderHelper {

    // 获取订单物流单号与单据编号的对应关系
    /**
    * @param centerNo 物流单号(英文逗号分割)
    */
    OrderGetDeliveryResp orderGetDelivery(String centerNo) throws Exception;

}
