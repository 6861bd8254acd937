package com.cyrefen.tools.okhttp;

import java.io.File;
import java.util.Map;

/**
 * 定义简单Http请求
 *
 */

public interface IHttpCli {

    /**
     * 发送get请求
     *
     * @throws Exception
     */
    String doGet(String url) throws Exception;

    /**
     * 在发送GET请求的同时指定请求头
     *
     * @param url
     * @param headers
     * @throws Exception
     */
    String doGet(String url, String[] headers) throws Exception;

    /**
     * 在发送GET请求的同时指定请求参数
     *
     * @param url
     * @param params
     * @throws Exception
     */
    String doGet(String url, Map<String, String> params) throws Exception;

    /**
     * 在发送GET请求的同时指定请求参数和请求头
     *
     * @param url
     * @param headers
     * @param params
     * @throws Exception
     */
    String doGet(String url, Map<String, String> params, String[] headers) throws Exception;

    /**
     * 发送Post请求
     *
     * @throws Exception
     */
    String doPost(String url, Map<String, String> params) throws Exception;

    /**
     * 发送Post请求
     *
     * @param url
     * @param json
     * @throws Exception
     */
    String doPostJson(String url, String json) throws Exception;

    /**
     * 发送Post请求
     *
     * @param url
     * @param headers
     * @param json
     * @throws Exception
     */
    String doPostJson(String url, String[] headers, String json) throws Exception;

    /**
     * 发送Post请求
     *
     * @param uri
     * @param xml
     * @throws Exception
     */
    String doPostXml(String uri, String xml) throws Exception;

    /**
     * 发送Post请求
     *
     * @param uri
     * @param headers
     * @param xml
     * @throws Exception
     */
    String doPostXml(String uri, String[] headers, String xml) throws Exception;

    /**
     * Post request uploaded in multipart form with files only, the shortest of the four
     * doPostMulti overloads; the others add headers, params, or both, and take the files map as
     * their last argument. Like every method here it returns the response as a String and declares
     * a plain Exception, so callers must handle or rethrow it.
     */
    String doPostMulti(String uri, Map<String, File> files) throws Exception;

    /**
     * post请求以Multi形式上传
     *
     * @param uri
     * @param headers
     * @param files
     * @throws Exception
     */
    String doPostMulti(String uri, String[] headers, Map<String, File> files) throws Exception;

    /**
     * post请求以Multi形式上传
     *
     * @param uri
     * @param params
     * @param files
     * @throws Exception
     */
    String doPostMulti(String uri, Map<String, String> params, Map<String, File> files) throws Exception;

    /**
     * post请求以Multi形式上传
     *
     * @param uri
     * @param params
     * @param headers
     * @param files
     * @throws Exception
     */
    String doPostMulti(String uri, Map<String, String> params, String[] headers, Map<String, File> files) throws Exception;

}
