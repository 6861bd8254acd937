/*
 * Parses a JSON response with Gson into a code/message envelope and checks its code against the
 * success constant. On any other code, both overloads throw an Exception worded as [code]message;
 * the second overload also returns the envelope's data, typed by the caller.
 */
package com.cyrefen.tools.lit.response;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.MessageFormat;

public class ResponseHelper {

    private ResponseHelper() {

    }

    /**
     * Compared with equals on this constant, so a null code counts as failure.
     */
    public static String RESPONSE_SUCCESS_CODE = "0000";

    /**
     * 获取响应的结果对象（仅code,不获取data）
     * @param responseStr 原始响应数据
     * @throws Exception 响应码不是成功码时的异常
     */
    public static void getData(String responseStr) throws Exception {
        Gson gson = new Gson();
        // Gson returns null for null or empty input, so the next line then throws
        // NullPointerException.
        ResponseBaseMessage response = gson.fromJson(responseStr,ResponseBaseMessage.class);
        if(!RESPONSE_SUCCESS_CODE.equals(response.getCode())){
            // For code 1001 and message Timeout this yields [1001]Timeout.
            throw new Exception(MessageFormat.format("[{0}]{1}",response.getCode(),response.getMessage()));
        }
    }

    /**
     * 获取响应的结果对象
     * @param responseStr 原始响应数据
     * @param typeOfT 响应Response对象map格式
     * @param <T> 响应数据类型
     * @throws Exception 响应码不是成功码时的异常
     */
    public static  <T> T getData(String responseStr,Type typeOfT) throws Exception {
        Gson gson = new Gson();
        // typeOfT must describe ResponseMessage of the wanted data type, for example one built
        // with a Gson TypeToken; the assignment is unchecked.
        ResponseMessage<T> response = gson.fromJson(responseStr,typeOfT);
        if(RESPONSE_SUCCESS_CODE.equals(response.getCode())){
            return response.getData();
        }else {
            throw new Exception(MessageFormat.format("[{0}]{1}",response.getCode(),response.getMessage()));
        }
    }

}
