/*
 * Every overload fills in empty params or headers and lands in one of four request builders: GET
 * with query parameters, form POST, text POST with a JSON or XML media type, and multipart POST.
 * All of them hand the builder to execute. execute sets the headers, runs the call synchronously
 * on the shared OkHttpClient and returns the whole body as a string, whatever the status code.
 */
package com.cyrefen.tools.okhttp;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.springframework.stereotype.Component;

/**
 * IHttpCli on OkHttp; headers are flat name/value pairs, e.g. {"Authorization", "Bearer abc"}.
 */
@Component
public class HttpCliImpl implements IHttpCli {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType XML = MediaType.get("application/xml; charset=utf-8");
    private static final MediaType FILE = MediaType.get("application/octet-stream");
    /**
     * Empty name/value array; Headers.of gives no headers for it.
     */
    private static final String[] NO_HEADERS = new String[0];

    /**
     * One client for all calls, so its connection pool and threads are shared.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public String doGet(String url) throws Exception {
        return doGet(url, Collections.emptyMap(), NO_HEADERS);
    }

    @Override
    public String doGet(String url, String[] headers) throws Exception {
        return doGet(url, Collections.emptyMap(), headers);
    }

    @Override
    public String doGet(String url, Map<String, String> params) throws Exception {
        return doGet(url, params, NO_HEADERS);
    }

    @Override
    public String doGet(String url, Map<String, String> params, String[] headers) throws Exception {
        // HttpUrl.get throws IllegalArgumentException for a URL that is not a well-formed http or
        // https URL; params are appended after any query the URL already has and percent-encoded,
        // e.g. A 1,B&2 becomes A%201%2CB%262.
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        params.forEach(query::addQueryParameter);
        return execute(new Request.Builder().url(query.build()), headers);
    }

    @Override
    public String doPost(String url, Map<String, String> params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // FormBody encodes names and values, e.g. a space as %20.
        params.forEach(form::add);
        return execute(new Request.Builder().url(url).post(form.build()), NO_HEADERS);
    }

    @Override
    public String doPostJson(String url, String json) throws Exception {
        return doPostJson(url, NO_HEADERS, json);
    }

    @Override
    public String doPostJson(String url, String[] headers, String json) throws Exception {
        // The text is encoded in UTF-8, the charset named in the media type.
        return execute(new Request.Builder().url(url).post(RequestBody.create(json, JSON)), headers);
    }

    @Override
    public String doPostXml(String uri, String xml) throws Exception {
        return doPostXml(uri, NO_HEADERS, xml);
    }

    @Override
    public String doPostXml(String uri, String[] headers, String xml) throws Exception {
        return execute(new Request.Builder().url(uri).post(RequestBody.create(xml, XML)), headers);
    }

    @Override
    public String doPostMulti(String uri, Map<String, File> files) throws Exception {
        return doPostMulti(uri, Collections.emptyMap(), NO_HEADERS, files);
    }

    @Override
    public String doPostMulti(String uri, String[] headers, Map<String, File> files) throws Exception {
        return doPostMulti(uri, Collections.emptyMap(), headers, files);
    }

    @Override
    public String doPostMulti(String uri, Map<String, String> params, Map<String, File> files) throws Exception {
        return doPostMulti(uri, params, NO_HEADERS, files);
    }

    @Override
    public String doPostMulti(String uri, Map<String, String> params, String[] headers, Map<String, File> files) throws Exception {
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        params.forEach(multi::addFormDataPart);
        // Each file becomes a part named by its map key, with the file's own name as filename and
        // octet-stream content read from disk when the request is sent.
        files.forEach((name, file) -> multi.addFormDataPart(name, file.getName(), RequestBody.create(file, FILE)));
        return execute(new Request.Builder().url(uri).post(multi.build()), headers);
    }

    private String execute(Request.Builder request, String[] headers) throws IOException {
        // Headers.of needs an even count of non-null names and values and throws
        // IllegalArgumentException otherwise; try-with-resources closes the response and frees its
        // connection.
        try (Response response = client.newCall(request.headers(Headers.of(headers)).build()).execute()) {
            return response.body().string();
        }
    }
}
