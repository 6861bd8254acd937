/*
 * Asks the remote order service how logistics numbers map to document numbers, as a Spring
 * component. The URL joins the configured base URL, the order sub path and the getDelivery node.
 * The request is a GET carrying the configured token as a bearer header, and
 * ResponseHelper.getData turns the body into an OrderGetDeliveryResp.
 */
package com.cyrefen.tools.lit;

import com.google.gson.reflect.TypeToken;
import com.cyrefen.tools.lit.order.OrderGetDeliveryResp;
import com.cyrefen.tools.lit.response.ResponseHelper;
import com.cyrefen.tools.lit.response.ResponseMessage;
import com.cyrefen.tools.okhttp.IHttpCli;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

// 获取订单物流单号与单据编号的对应关系
@Component
public class LitOrderHelperImpl implements ILitOrderHelper {
    @Autowired
    private ILitConfig litConfig;
    @Autowired
    private IHttpCli httpCli;

    private static final String subUrl= "/v1/order";

    // 获取订单物流单号与单据编号的对应关系
    /**
     * @param centerNo       物流单号(英文逗号分割)
     */
    @Override
    public OrderGetDeliveryResp orderGetDelivery(String centerNo) throws Exception {
        String url = LitHelper.getUrl(litConfig.getBaseUrl(), subUrl, "/getDelivery");
        Map<String, String> params = new HashMap<>();
        // The comma-joined numbers go out unsplit as one value, so "A1,B2" is sent as a single
        // centerNo parameter.
        params.put("centerNo", centerNo);
        String responseStr = httpCli.doGet(url, params, LitHelper.getHeader(litConfig.getAccessToken()));
        return ResponseHelper.getData(responseStr, new TypeToken<ResponseMessage<OrderGetDeliveryResp>>() {
        }.getType());
    }

}
