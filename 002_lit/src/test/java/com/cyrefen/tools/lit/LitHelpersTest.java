/*
 * Runs the lit helpers end to end against LitPlatformStub on a free loopback port. The Spring
 * context scans com.cyrefen.tools, which must yield the helper beans looked up below, and takes
 * its ILitConfig from the Application bean. start() must set baseUrl before any call, then fetch a
 * token whose access_token authorises the /v1/ paths. One platform serves every test, so its
 * tokens, registered apps, messages and id counter carry over from test to test.
 */
package com.cyrefen.tools.lit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyrefen.tools.lit.DTO.PageDto;
import com.cyrefen.tools.lit.app.AccessTokenResp;
import com.cyrefen.tools.lit.order.OrderGetDeliveryResp;
import com.cyrefen.tools.lit.transfer.TransferAppRegisterReq;
import com.cyrefen.tools.lit.transfer.TransferAppRegisterResp;
import com.cyrefen.tools.lit.transfer.TransferAppResetReq;
import com.cyrefen.tools.lit.transfer.TransferMsgGetMsgSubPageResp;
import com.cyrefen.tools.lit.transfer.TransferMsgSendReq;
import com.sun.net.httpserver.HttpServer;

import java.math.BigDecimal;
import java.util.List;

import litstub.LitPlatformStub;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * The lit jobs through a Spring context, the real HttpCliImpl and the lit platform stand-in in stubs/.
 */
class LitHelpersTest {

    @Configuration
    @ComponentScan("com.cyrefen.tools")
    static class Application {
        @Bean
        ILitConfig litConfig() {
            return config;
        }
    }

    /**
     * Plain mutable holder, so start() can fill baseUrl once the port is known and accessToken
     * once the first token is issued; the bean hands out this same object.
     */
    static class Config implements ILitConfig {
        String baseUrl;
        String accessToken;

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }

    private static final Config config = new Config();
    private static HttpServer platform;
    private static AnnotationConfigApplicationContext context;
    private static ILitAppHelper app;
    private static ILitOrderHelper order;
    private static ILitTransferHelper transfer;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the OS choose, and the real port is read back for baseUrl.
        platform = LitPlatformStub.start(0, "app-1", "secret-1");
        config.baseUrl = "http://127.0.0.1:" + platform.getAddress().getPort();
        context = new AnnotationConfigApplicationContext(Application.class);
        app = context.getBean(ILitAppHelper.class);
        order = context.getBean(ILitOrderHelper.class);
        transfer = context.getBean(ILitTransferHelper.class);
        // The stub rejects /v1/ paths unless the Authorization header carries a token it issued
        // (code 4010), so the order and transfer calls depend on this token.
        config.accessToken = app.accesstokenByClientCredentials("app-1", "secret-1", null).getAccess_token();
    }

    @AfterAll
    static void stop() {
        context.close();
        platform.stop(0);
    }

    @Test
    void clientCredentialsGiveATokenThatPassesTheCheck() throws Exception {
        AccessTokenResp token = app.accesstokenByClientCredentials("app-1", "secret-1", "shops");
        assertEquals("shops", token.getScope());
        assertTrue(token.getExpires_in() > 0);
        assertTrue(app.checkAccessToken(token.getAccess_token()));
        assertFalse(app.checkAccessToken("not-issued"));
    }

    @Test
    void refreshGivesANewPairOnce() throws Exception {
        AccessTokenResp first = app.accesstokenByClientCredentials("app-1", "secret-1", null);
        AccessTokenResp second = app.accesstokenByRefreshToken("app-1", "secret-1", first.getRefresh_token());
        assertNotEquals(first.getAccess_token(), second.getAccess_token());
        assertTrue(app.checkAccessToken(second.getAccess_token()));
        // The stub removes a refresh token when it is used, so a second exchange of the same one
        // fails with code 4002.
        assertThrows(Exception.class, () -> app.accesstokenByRefreshToken("app-1", "secret-1", first.getRefresh_token()));
    }

    @Test
    void wrongSecretFailsWithCodeAndMessage() {
        Exception failure = assertThrows(Exception.class, () -> app.accesstokenByClientCredentials("app-1", "wrong", null));
        // The stub answers code 4001 with this message, and the test expects the helper's
        // exception to read [code]message.
        assertEquals("[4001]wrong appid or secret", failure.getMessage());
    }

    @Test
    void deliveryIsFoundByLogisticsNumber() throws Exception {
        // The stub returns the first delivery in deliveries.json whose comma-separated centerNo
        // list contains every requested number.
        OrderGetDeliveryResp delivery = order.orderGetDelivery("SF1002");
        assertEquals("PH20261201001", delivery.getFirstOrderNo());
        assertEquals(2, delivery.getOrderDeliveryVo().getDeliveryProductVolist().size());
        // BigDecimal.equals compares scale too, so a count read as 2.50 would fail against 2.5.
        assertEquals(new BigDecimal("2.5"), delivery.getOrderDeliveryVo().getDeliveryProductVolist().get(1).getCount());
    }

    @Test
    void registeredAppIsResetOnce() throws Exception {
        TransferAppRegisterReq request = new TransferAppRegisterReq();
        request.setAppId("erp-7");
        request.setAppType(2L);
        request.setIsMaster(true);
        TransferAppRegisterResp registered = transfer.transferAppRegister(request);
        assertNotNull(registered.getId());
        assertEquals("erp-7", registered.getAppId());
        assertTrue(registered.getIsMaster());

        TransferAppResetReq reset = new TransferAppResetReq();
        reset.setAppId("erp-7");
        transfer.transferAppReset(reset);
        // The first reset removed erp-7 from the stub, so a second one finds no app and fails with
        // code 4040.
        assertThrows(Exception.class, () -> transfer.transferAppReset(reset));
    }

    @Test
    void sentMessagesComeBackFilteredSortedAndPaged() throws Exception {
        Long[] ids = new Long[3];
        for (int i = 0; i < 3; i++) {
            TransferMsgSendReq message = new TransferMsgSendReq();
            message.setBt("order");
            message.setMb("body " + i);
            message.setSri((long) i);
            ids[i] = transfer.transferMsgSend(message).getId();
        }
        // Trace: three messages with sri 0, 1, 2; sorted by sri descending they run 2, 1, 0; the
        // returned page holds the first two, so ids[2] then body 1, while total still counts all
        // three.
        PageDto<TransferMsgGetMsgSubPageResp> page = transfer.transferMsgGetMsgSubPage(0L, "", "app-1", 0L, 1L, 2L, "sri", "desc");
        assertEquals(3L, page.getTotal());
        List<TransferMsgGetMsgSubPageResp> list = page.getList();
        assertEquals(2, list.size());
        assertEquals(ids[2], list.get(0).getId());
        assertEquals("body 1", list.get(1).getMb());
        assertEquals("app-1", list.get(1).getAppId());
        // The stub sets status 0 on every sent message.
        assertEquals(0L, page.getList().get(0).getStatus());
        // No message carries appId other-app, so total is 0.
        assertEquals(0L, transfer.transferMsgGetMsgSubPage(null, null, "other-app", null, 1L, 10L, null, null).getTotal());
    }
}
