/*
 * Serializes each outgoing object to JSON bytes with fastjson and writes them into the Netty
 * output buffer, then writes the suffix bytes if a suffix was given. With the no-argument
 * constructor the suffix is null, so only the JSON body is written.
 */
package com.zalterix.fszl.client.codec;

import com.alibaba.fastjson.JSON;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class JsonEncoder extends MessageToByteEncoder<Object> {

    /**
     * Appended after every body when not null, for example a delimiter such as
     * ProtocolConstants.DELIMITER; getBytes() uses the platform default charset.
     */
    final String suffix;

    public JsonEncoder() {
        this(null);
    }

    public JsonEncoder(String suffix) {
        this.suffix = suffix;
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, Object msg, ByteBuf out) throws Exception {
        final byte[] body = JSON.toJSONBytes(msg);
        out.writeBytes(body);
        if (suffix != null) {
            out.writeBytes(suffix.getBytes());
        }
    }
}
