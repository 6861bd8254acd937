/*
 * Each test queues canned bodies on a fresh MockWebServer, makes calls through an HttpCliImpl
 * built without Spring, checks the returned text, then reads back what the server received.
 * Responses are served and requests recorded in order, so calls must follow the order of enqueue.
 */
package com.cyrefen.tools.okhttp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HttpCliImplTest {

    private final IHttpCli httpCli = new HttpCliImpl();
    private final String[] auth = {"Authorization", "Bearer abc"};
    private MockWebServer server;

    @BeforeEach
    void start() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @AfterEach
    void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Checks the body the call returned, then takes the next recorded request, waiting if none has
     * arrived yet.
     */
    private RecordedRequest recorded(String body, String sent) throws Exception {
        assertEquals(body, sent);
        return server.takeRequest();
    }

    private String url() {
        return server.url("/api").toString();
    }

    @Test
    void getSendsEncodedQueryAndHeaders() throws Exception {
        server.enqueue(new MockResponse().setBody("got"));
        RecordedRequest request = recorded("got", httpCli.doGet(url(), Map.of("centerNo", "A 1,B&2"), auth));
        assertEquals("GET", request.getMethod());
        // Space, comma and ampersand are percent-encoded: A 1,B&2 becomes A%201%2CB%262.
        assertEquals("/api?centerNo=A%201%2CB%262", request.getPath());
        assertEquals("Bearer abc", request.getHeader("Authorization"));
    }

    @Test
    void postSendsForm() throws Exception {
        server.enqueue(new MockResponse().setBody("form"));
        // Form fields go in the body, not the URL; grant_type=client%20credentials is the expected
        // encoding.
        RecordedRequest request = recorded("form", httpCli.doPost(url(), Map.of("grant_type", "client credentials")));
        assertEquals("POST", request.getMethod());
        assertEquals("application/x-www-form-urlencoded", request.getHeader("Content-Type"));
        assertEquals("grant_type=client%20credentials", request.getBody().readUtf8());
    }

    @Test
    void postJsonAndXmlSendTheTextWithItsMediaType() throws Exception {
        server.enqueue(new MockResponse().setBody("json"));
        server.enqueue(new MockResponse().setBody("xml"));
        // The first queued body answers the JSON post and the second the XML post.
        RecordedRequest json = recorded("json", httpCli.doPostJson(url(), auth, "{\"a\":1}"));
        assertEquals("Bearer abc", json.getHeader("Authorization"));
        assertEquals("application/json; charset=utf-8", json.getHeader("Content-Type"));
        assertEquals("{\"a\":1}", json.getBody().readUtf8());
        RecordedRequest xml = recorded("xml", httpCli.doPostXml(url(), "<a>1</a>"));
        assertEquals("application/xml; charset=utf-8", xml.getHeader("Content-Type"));
        assertEquals("<a>1</a>", xml.getBody().readUtf8());
    }

    @Test
    void postMultiSendsParamsAndFiles(@TempDir Path tmp) throws Exception {
        File file = Files.writeString(tmp.resolve("note.txt"), "hello").toFile();
        server.enqueue(new MockResponse().setBody("multi"));
        RecordedRequest request = recorded("multi", httpCli.doPostMulti(url(), Map.of("kind", "memo"), auth, Map.of("upload", file)));
        assertEquals("Bearer abc", request.getHeader("Authorization"));
        // The boundary is random, so only the prefix is checked.
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data; boundary="));
        String body = request.getBody().readUtf8();
        // OkHttp writes a Content-Length for the text part (memo is 4 bytes), and parts are
        // separated by CRLF.
        assertTrue(body.contains("Content-Disposition: form-data; name=\"kind\"\r\nContent-Length: 4\r\n\r\nmemo\r\n"), body);
        // The filename comes from File.getName, here note.txt.
        assertTrue(body.contains("Content-Disposition: form-data; name=\"upload\"; filename=\"note.txt\""), body);
        assertTrue(body.contains("\r\n\r\nhello\r\n"), body);
    }
}
