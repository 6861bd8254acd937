/*
 * Builds request URLs and checks JSON replies with Gson: both getData overloads read the reply's
 * code, compare it with the success code, and throw an Exception formatted as "[code]message" when
 * they differ.
 */
package com.cyrefen.tools.lit.message;

import com.cyrefen.tools.lit.response.ResponseBaseMessage;
import com.cyrefen.tools.lit.response.ResponseMessage;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.MessageFormat;

/**
 * 消息传递辅助类
 *
 */
public class MessageHelper {
    /**
     * Both getData overloads compare the reply code against this with equals, so a reply with no
     * code counts as a failure.
     */
    public static String RESPONSE_SUCCESS_CODE = "0000";

    private MessageHelper() {

    }

    /**
     * 动态拼接url
     *
     * @param baseUrl       基础地址
     * @param subRouterName 子路由名称
     * @param routerName    路由名称
     * @return 拼接后的地址
     */
    public static String getUrl(String baseUrl, String subRouterName, String routerName) {
        return MessageFormat.format("{0}{1}{2}", baseUrl, subRouterName, routerName);
    }

    /**
     * 判断返回是否异常
     *
     * @param responseStr 返回的json字符串
     * @throws Exception 返回码不是成功码时
     */
    public static void getData(String responseStr) throws Exception {
        Gson gs = new Gson();
        ResponseBaseMessage base = gs.fromJson(responseStr, ResponseBaseMessage.class);
        if (!RESPONSE_SUCCESS_CODE.equals(base.getCode())) {
            throw new Exception(MessageFormat.format("[{0}]{1}", base.getCode(), base.getMessage()));
        }
    }

    /**
     * 获取返回对象
     *
     * @param responseStr 返回的json字符串
     * @param type        返回消息的类型
     * @return 返回消息中的数据
     * @throws Exception 返回码不是成功码时
     */
    public static <T> T getData(String responseStr, Type type) throws Exception {
        Gson gs = new Gson();
        // The type must describe a ResponseMessage wrapper of the expected data class, since the
        // result is assigned to ResponseMessage without any check.
        ResponseMessage<T> base = gs.fromJson(responseStr, type);
        if (RESPONSE_SUCCESS_CODE.equals(base.getCode())) {
            return base.getData();
        } else {
            throw new Exception(MessageFormat.format("[{0}]{1}", base.getCode(), base.getMessage()));
        }
    }
}
