/*
 * Checks that JsonEncoder, run in a Netty EmbeddedChannel, turns one outbound map into one buffer.
 * That buffer holds the map's fastjson text followed by ProtocolConstants.DELIMITER.
 */
package com.zalterix.fszl.client.codec;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalterix.fszl.client.protocol.ProtocolConstants;

import io.netty.buffer.ByteBuf;
import io.netty.channel.embedded.EmbeddedChannel;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** The socket's outbound frame: a message as fastjson bytes, closed by the protocol's delimiter. */
public class JsonEncoderTest {

    @Test
    public void encodesMessageAsJsonThenDelimiter() {
        EmbeddedChannel channel = new EmbeddedChannel(new JsonEncoder(ProtocolConstants.DELIMITER));
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", 100);
        message.put("body", "心跳");
        channel.writeOutbound(message);

        ByteBuf frame = channel.readOutbound();
        String text = frame.toString(StandardCharsets.UTF_8);
        // The text is already copied out of the buffer, so the buffer can be released before the
        // asserts run.
        frame.release();
        String delimiter = ProtocolConstants.DELIMITER;
        // The frame is split at its tail: the last delimiter-length characters must equal the
        // delimiter, and everything before them must parse back to the same type and body.
        assertEquals(delimiter, text.substring(text.length() - delimiter.length()));
        JSONObject json = JSON.parseObject(text.substring(0, text.length() - delimiter.length()));
        assertEquals(100, json.getIntValue("type"));
        assertEquals("心跳", json.getString("body"));
    }
}
