/*
 * Tests an AccountApi built by RetrofitUtil.getService against a local JDK HttpServer. The server
 * records the token, appid and key headers and the request path of each call, and replies with
 * whatever JSON the current test has put in answer. setUp starts the server on a free port and
 * stores the key, appid and token through RetrofitRequestTool before building the service, so
 * those values are in place for the first request. Each test sets answer, calls getUserInfo,
 * blocks for the first result, and checks either the unwrapped UserEntity or the RequestError
 * built from the reply envelope.
 */
package anda.travel.network;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.network.AccountApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import anda.travel.utils.SchedulerProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * RetrofitUtil 建出的接口：请求带上公共请求头，成功时解包 data，失败的 returnCode 变成 RequestError。
 * 在 Robolectric 中运行：android-all 在类路径上时 Retrofit 会读取 android.os.Build，需要 Robolectric 的运行环境；
 * 用普通 Application，不启动应用自己的初始化。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitUtilTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read by the test after the blocking call returns.
     */
    private final Map<String, String> lastHeaders = new HashMap<>();
    private String answer;
    private AccountApi api;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            // Cleared for each request so values from an earlier call cannot satisfy an assertion.
            // getFirst stores null for a header that was not sent.
            lastHeaders.clear();
            for (String name : new String[]{"token", "appid", "key"}) {
                lastHeaders.put(name, exchange.getRequestHeaders().getFirst(name));
            }
            lastHeaders.put("path", exchange.getRequestURI().getPath());
            // answer is read at request time, so each test's assignment before its API call
            // decides the reply.
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            // The exact byte length is sent as Content-Length. The try-with-resources block then
            // writes the body and closes the stream, which ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();

        SchedulerProvider sp = new SchedulerProvider(RuntimeEnvironment.getApplication());
        RetrofitRequestTool.setKey("test-key");
        RetrofitRequestTool.setAppid("test-appid");
        RetrofitRequestTool.saveToken(sp, "tk-1");
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        // The base URL ends with /api/, so the service's relative paths resolve under the server's
        // /api/ context.
        api = RetrofitUtil.getService(AccountApi.class, baseUrl, sp);
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void successUnwrapsDataIntoEntity() {
        answer = "{\"returnCode\":200,\"msg\":\"成功\",\"data\":{\"uuid\":\"u-1\",\"mobile\":\"13800000000\","
                + "\"nickname\":\"小明\",\"balance\":12.5,\"cashPledgeStatus\":2}}";

        // toBlocking().first() waits on the test thread for the first item. In the failure tests
        // it rethrows the RequestError instead.
        UserEntity user = api.getUserInfo().toBlocking().first();

        assertEquals("u-1", user.getUuid());
        assertEquals("13800000000", user.getMobile());
        assertEquals("小明", user.getNickname());
        assertEquals(12.5, user.getBalance(), 0.0001);
        assertEquals(2, user.getCashPledgeStatus());
        // Shows that getUserInfo maps to user/token/userInfo under the base URL.
        assertEquals("/api/user/token/userInfo", lastHeaders.get("path"));
        assertEquals("tk-1", lastHeaders.get("token"));
        assertEquals("test-appid", lastHeaders.get("appid"));
        assertEquals("test-key", lastHeaders.get("key"));
    }

    @Test
    public void failureCodeBecomesRequestError() {
        answer = "{\"returnCode\":31003,\"msg\":\"您有订单还未完成\",\"data\":{\"uuid\":\"o-9\"}}";

        try {
            api.getUserInfo().toBlocking().first();
            fail("expected RequestError");
        } catch (RequestError e) {
            assertEquals(31003, e.getReturnCode());
            assertEquals("您有订单还未完成", e.getMsg());
            // data is kept as raw JSON text, so the check is a substring match. Passing
            // e.getData() as the message prints it if the check fails.
            assertTrue(e.getData(), e.getData().contains("\"uuid\":\"o-9\""));
        }
    }

    @Test
    public void failureWithoutDataHasNullData() {
        answer = "{\"returnCode\":10001,\"msg\":\"请先登录\"}";

        try {
            api.getUserInfo().toBlocking().first();
            fail("expected RequestError");
        } catch (RequestError e) {
            assertEquals(10001, e.getReturnCode());
            assertEquals("请先登录", e.getMsg());
            // With no data field in the envelope, getData() returns null rather than empty text.
            assertNull(e.getData());
        }
    }
}
