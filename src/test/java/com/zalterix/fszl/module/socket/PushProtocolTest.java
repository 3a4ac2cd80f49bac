/*
 * Tests the socket's Netty pipeline inside an EmbeddedChannel, plus the mapping from push codes to
 * bus messages. Inbound bytes are cut into frames at the protocol delimiter, with a length limit.
 * Each frame is then checked as JSON and passed on as a String. Outbound messages are encoded with
 * the delimiter appended, so writing the encoder's output back inbound tests the round trip. The
 * dispatch test registers this instance on the default EventBus and calls PushDispatcher.dispatch
 * for each code, reading the first RequestMessage that arrives.
 */
package com.zalterix.fszl.module.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.client.PushDispatcher;
import com.zalterix.fszl.client.codec.JsonEncoder;
import com.zalterix.fszl.client.codec.JsonStringDecoder;
import com.zalterix.fszl.client.message.AndaMessage;
import com.zalterix.fszl.client.message.AndaMessageCommon;
import com.zalterix.fszl.client.message.Header;
import com.zalterix.fszl.client.message.PushCommon;
import com.zalterix.fszl.client.message.body.RespPush;
import com.zalterix.fszl.client.protocol.ProtocolConstants;
import com.zalterix.fszl.message.RequestMessage;
import com.zalterix.fszl.service.socket.PushSystemMsg;
import com.zalterix.fszl.service.socket.message.PushDriverPositionBean;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.codec.TooLongFrameException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The socket's frames (the pipeline of TcpSocketClient) and the push codes' EventBus messages. */
public class PushProtocolTest extends AppTestBase {

    /**
     * Collects the messages posted while this instance is registered; dispatch clears it before
     * each call.
     */
    private final List<RequestMessage> posted = new ArrayList<>();

    @Subscribe
    public void onRequest(RequestMessage msg) {
        posted.add(msg);
    }

    /**
     * Removes the registration made in the dispatch test, so this instance stops receiving posts.
     */
    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handler order matters: inbound data passes the frame decoder and then the string decoder,
     * while the encoder handles outbound data only.
     */
    private static EmbeddedChannel pipeline() {
        return new EmbeddedChannel(new DelimiterBasedFrameDecoder(ProtocolConstants.MAX_FRAME_LENGTH,
                Unpooled.copiedBuffer(ProtocolConstants.DELIMITER.getBytes())),
                new JsonStringDecoder(), new JsonEncoder(ProtocolConstants.DELIMITER));
    }

    /**
     * UTF-8 keeps multibyte text in a frame intact when it is split at the delimiter.
     */
    private static ByteBuf bytes(String text) {
        return Unpooled.copiedBuffer(text, StandardCharsets.UTF_8);
    }

    @Test
    public void framesSplitAtDelimiterAcrossReadsAndMessagesRoundTrip() {
        EmbeddedChannel ch = pipeline();
        // The first buffer ends inside the second frame and the second buffer completes it, so
        // frames may span reads; the second buffer also starts a third frame.
        ch.writeInbound(bytes("{\"a\":1}_$_{\"b\""), bytes(":\"推送\"}_$_{\"c\""));
        assertEquals(1, JSON.parseObject((String) ch.readInbound()).getIntValue("a"));
        assertEquals("推送", JSON.parseObject((String) ch.readInbound()).getString("b"));
        // The third frame, {"c", is held until its delimiter arrives.
        assertNull("an unfinished frame waits for its delimiter", ch.readInbound());

        // what the app writes (an ack) reads back as the same header and body
        ch.writeOutbound(new AndaMessage<>(new Header(301, "appid", "u1"), new RespPush("p1")));
        // The tail :3}_$_ closes the pending frame, and the encoder's bytes follow as one more
        // frame because the encoder appended the delimiter.
        ch.writeInbound(bytes(":3}_$_"), (ByteBuf) ch.readOutbound());
        assertEquals(3, JSON.parseObject((String) ch.readInbound()).getIntValue("c"));
        // The common message keeps the body as a raw JSON string, so it is parsed separately
        // below.
        AndaMessageCommon ack = JSON.parseObject((String) ch.readInbound(), AndaMessageCommon.class);
        assertEquals(301, ack.getHeader().getMessageType());
        assertEquals("u1", ack.getHeader().getClientId());
        // The ack body carries the RespPush value under the key pushUuid.
        assertEquals("p1", JSON.parseObject(ack.getBody()).getString("pushUuid"));
    }

    @Test
    public void oversizedOrNonJsonFrameFailsAndTheNextFrameStillDecodes() {
        EmbeddedChannel ch = pipeline();
        // One character over the limit, plus the two quotes, makes the frame too long.
        char[] big = new char[ProtocolConstants.MAX_FRAME_LENGTH + 1];
        Arrays.fill(big, 'x');
        try {
            // The frame decoder throws from writeInbound when the frame is too long.
            ch.writeInbound(bytes("\"" + new String(big) + "\"_$_"));
            fail("frame over 65535 bytes accepted");
        } catch (TooLongFrameException expected) {
            // dropped up to its delimiter
        }
        // Decoding continues at the frame after the dropped one.
        ch.writeInbound(bytes("{\"a\":1}_$_"));
        assertEquals(1, JSON.parseObject((String) ch.readInbound()).getIntValue("a"));

        try {
            // The string decoder reports bad JSON as a DecoderException that wraps fastjson's
            // JSONException.
            ch.writeInbound(bytes("{not json_$_"));
            fail("non-JSON frame accepted");
        } catch (DecoderException expected) {
            assertTrue(expected.getCause() instanceof JSONException);
        }
        // A parse failure does not break the pipeline either.
        ch.writeInbound(bytes("{\"a\":2}_$_"));
        assertEquals(2, JSON.parseObject((String) ch.readInbound()).getIntValue("a"));
    }

    /**
     * The subscriber uses the default posting mode, so EventBus delivers during dispatch itself;
     * this returns the first message posted, or null if there was none.
     */
    private RequestMessage dispatch(int code, String data) {
        posted.clear();
        PushCommon push = new PushCommon();
        push.setOperateCode(code);
        push.setData(data);
        PushDispatcher.dispatch(push);
        return posted.isEmpty() ? null : posted.get(0);
    }

    /**
     * Compares the public code and data fields of the posted message.
     */
    private void check(RequestMessage m, int code, Object data) {
        assertEquals(code, m.code);
        assertEquals(data, m.data);
    }

    @Test
    public void eachPushCodeIsPostedAsItsMessage() {
        // Only this test registers, since only it needs the posted messages.
        EventBus.getDefault().register(this);
        String order = "{\"orderUuid\":\"o1\"}";
        // For example, 10201 with orderUuid o1 is posted as code 101 with data "o1"; 10212 maps
        // the same way.
        check(dispatch(10201, order), 101, "o1");
        check(dispatch(10212, order), 101, "o1");
        // 10204 gives code 102 with null data, while 10301, which has no payload, gives 102 with
        // true.
        check(dispatch(10204, order), 102, null);
        check(dispatch(10301, null), 102, true);
        check(dispatch(10207, order), 202, "o1");
        check(dispatch(40201, order), 900, "o1");
        // The payment push carries orderUuid as data and the success flag in extra.
        RequestMessage pay = dispatch(10216, "{\"orderUuid\":\"o1\",\"success\":true}");
        check(pay, 1000, "o1");
        assertEquals(true, pay.extra);
        // For 40501 the data is the success value 1, not the uuid.
        check(dispatch(40501, "{\"orderUuid\":\"r1\",\"success\":1}"), 2000, 1);
        // A system push becomes 901, with the parsed PushSystemMsg as its data.
        RequestMessage system = dispatch(30401, "{\"content\":\"押金缴纳成功\",\"isPopUps\":1,\"typeStr\":\"系统消息\"}");
        assertEquals(901, system.code);
        assertEquals("押金缴纳成功", ((PushSystemMsg) system.data).getContent());
        RequestMessage driver = dispatch(40301, "{\"driverPositionBean\":{\"lat\":24.49,\"lng\":118.11}}");
        assertEquals(201, driver.code);
        // A delta of 0 requires the latitude to parse exactly.
        assertEquals(24.49, ((PushDriverPositionBean) driver.data).getDriverPositionBean().getLat(), 0);
        assertNull("a code without a message is dropped", dispatch(10208, order));
    }
}
