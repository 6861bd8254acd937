/*
 * Wraps the remote transfer endpoints for registering and resetting an app and for querying and
 * sending messages, as a Spring component. Every call builds its URL from the configured base URL,
 * the transfer sub path and an endpoint node. It sends the configured access token as a bearer
 * Authorization header. Calls with a request object serialize it to JSON with Gson and post it
 * through IHttpCli.doPostJson, while the paged query sends a GET with a parameter map. Each
 * response string goes to ResponseHelper.getData, with a type token wherever a payload is
 * returned.
 */
package com.cyrefen.tools.lit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrefen.tools.lit.DTO.PageDto;
import com.cyrefen.tools.lit.response.ResponseHelper;
import com.cyrefen.tools.lit.response.ResponseMessage;
import com.cyrefen.tools.lit.transfer.TransferAppRegisterReq;
import com.cyrefen.tools.lit.transfer.TransferAppRegisterResp;
import com.cyrefen.tools.lit.transfer.TransferAppResetReq;
import com.cyrefen.tools.lit.transfer.TransferMsgGetMsgSubPageResp;
import com.cyrefen.tools.lit.transfer.TransferMsgSendReq;
import com.cyrefen.tools.lit.transfer.TransferMsgSendResp;
import com.cyrefen.tools.okhttp.IHttpCli;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LitTransferHelperImpl implements ILitTransferHelper {
    @Autowired
    private ILitConfig litConfig;
    @Autowired
    private IHttpCli httpCli;

    private static final String subUrl= "/v1/transfer";

    // 服务商注册
    @Override
    public TransferAppRegisterResp transferAppRegister(TransferAppRegisterReq transferAppRegister) throws Exception {
        String url = LitHelper.getUrl(litConfig.getBaseUrl(), subUrl, "/app/register");
        // A new Gson with default settings is made on each call, so null fields of the request are
        // left out of the JSON.
        Gson gson = new Gson();
        // doPostJson takes the URL, then the header pair, then the body, unlike doGet, where the
        // parameter map comes before the header.
        String responseStr = httpCli.doPostJson(url, LitHelper.getHeader(litConfig.getAccessToken()), gson.toJson(transferAppRegister));
        return ResponseHelper.getData(responseStr, new TypeToken<ResponseMessage<TransferAppRegisterResp>>() {
        }.getType());
    }

    // 应用的重置
    @Override
    public void transferAppReset(TransferAppResetReq transferAppResetReq) throws Exception {
        String url = LitHelper.getUrl(litConfig.getBaseUrl(), subUrl, "/app/reset");
        Gson gson = new Gson();
        String responseStr = httpCli.doPostJson(url, LitHelper.getHeader(litConfig.getAccessToken()), gson.toJson(transferAppResetReq));
        // The one-argument getData is used because the caller gets nothing back; anything it
        // returns is dropped.
        ResponseHelper.getData(responseStr);
    }

    // 进销存消息分页查询
    /**
     * @param orgId          商户id 0 or null or 商户id
     * @param deviceId       浏览器标识
     * @param appId          appId
     * @param status         标识接口 消息0:未处理 1:失败 2:成功
     * @param page           页码
     * @param limit          条数
     * @param sort           排序
     * @param order          排序desc、asc
     */
    @Override
    public PageDto<TransferMsgGetMsgSubPageResp> transferMsgGetMsgSubPage(Long orgId, String deviceId, String appId, Long status, Long page, Long limit, String sort, String order) throws Exception {
        String url = LitHelper.getUrl(litConfig.getBaseUrl(), subUrl, "/msg/getMsgSubPage");
        Map<String, String> params = new HashMap<>();
        // Every filter is optional: a null Long, or a null or empty String, leaves its key out,
        // but zero is still sent. Example: orgId=0, deviceId="", page=1, limit=20 and the rest
        // null give {orgId="0", page="1", limit="20"}.
        if (orgId != null) {
            params.put("orgId", String.valueOf(orgId));
        }
        if (deviceId != null && !"".equals(deviceId)) {
            params.put("deviceId", deviceId);
        }
        if (appId != null && !"".equals(appId)) {
            params.put("appId", appId);
        }
        if (status != null) {
            params.put("status", String.valueOf(status));
        }
        if (page != null) {
            params.put("page", String.valueOf(page));
        }
        if (limit != null) {
            params.put("limit", String.valueOf(limit));
        }
        if (sort != null && !"".equals(sort)) {
            params.put("sort", sort);
        }
        if (order != null && !"".equals(order)) {
            params.put("order", order);
        }
        // The paged payload type is nested inside ResponseMessage in the type token below, so
        // getData returns the PageDto itself.
        String responseStr = httpCli.doGet(url, params, LitHelper.getHeader(litConfig.getAccessToken()));
        return ResponseHelper.getData(responseStr, new TypeToken<ResponseMessage<PageDto<TransferMsgGetMsgSubPageResp>>>() {
        }.getType());
    }

    /**
     * @param transferMsgSendReq 发送消息
     */
    @Override
    public TransferMsgSendResp transferMsgSend(TransferMsgSendReq transferMsgSendReq) throws Exception {
        String url = LitHelper.getUrl(litConfig.getBaseUrl(), subUrl, "/msg/send");
        Gson gson = new Gson();
        // Same JSON post as registration: the body comes from Gson and the bearer header from the
        // configured token.
        String responseStr = httpCli.doPostJson(url, LitHelper.getHeader(litConfig.getAccessToken()), gson.toJson(transferMsgSendReq));
        return ResponseHelper.getData(responseStr, new TypeToken<ResponseMessage<TransferMsgSendResp>>() {
        }.getType());
    }

}
