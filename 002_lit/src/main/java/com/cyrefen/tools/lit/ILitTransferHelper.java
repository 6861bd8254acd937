package com.cyrefen.tools.lit;

import com.cyrefen.tools.lit.DTO.PageDto;
import com.cyrefen.tools.lit.transfer.TransferAppRegisterReq;
import com.cyrefen.tools.lit.transfer.TransferAppRegisterResp;
import com.cyrefen.tools.lit.transfer.TransferAppResetReq;
import com.cyrefen.tools.lit.transfer.TransferMsgGetMsgSubPageResp;
import com.cyrefen.tools.lit.transfer.TransferMsgSendReq;
import com.cyrefen.tools.lit.transfer.TransferMsgSendResp;

/**
 * Every call here sends the configured access token as a bearer header; failures surface as
 * exceptions.
 */
public interface ILitTransferHelper {

    // 服务商注册
    TransferAppRegisterResp transferAppRegister(TransferAppRegisterReq transferAppRegister) throws Exception;

    // 应用的重置
    void transferAppReset(TransferAppResetReq transferAppResetReq) throws Exception;

    // 进销存消息分页查询
    /**
    * @param orgId 商户id 0 or null or 商户id
    * @param deviceId 浏览器标识
    * @param appId appId
    * @param status 标识接口 消息0:未处理 1:失败 2:成功 
    * @param page 页码
    * @param limit 条数
    * @param sort 排序
    * @param order 排序desc、asc
    */
    PageDto<TransferMsgGetMsgSubPageResp> transferMsgGetMsgSubPage(Long orgId, String deviceId, String appId, Long status, Long page, Long limit, String sort, String order) throws Exception;

    // 进销存发送消息
    /**
    * @param transferMsgSendReq 发送消息
    */
    TransferMsgSendResp transferMsgSend(TransferMsgSendReq transferMsgSendReq) throws Exception;

}
