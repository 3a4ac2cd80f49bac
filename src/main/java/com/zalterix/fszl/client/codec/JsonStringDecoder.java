/*
 * Netty inbound step that copies every readable byte of an incoming ByteBuf and parses them with
 * fastjson as a String. The String is logged, passed on down the pipeline through out and, if a
 * DecodeListener was supplied, reported to it as well. The listener is optional, and each decoded
 * message reaches it after it has been added to out.
 */
package com.zalterix.fszl.client.codec;

import com.alibaba.fastjson.JSON;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

public class JsonStringDecoder extends MessageToMessageDecoder {

    private DecodeListener listener;

    public JsonStringDecoder() {
    }

    public JsonStringDecoder(DecodeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, Object msg, List out) throws Exception {
        // Every inbound message must be a ByteBuf, or this cast throws ClassCastException.
        decodeJson(ctx, (ByteBuf) msg, out);
    }

    protected void decodeJson(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        final int length = msg.readableBytes();
        final byte[] array = new byte[length];
        // The absolute getBytes copies the whole readable range without moving the buffer's reader
        // index.
        msg.getBytes(msg.readerIndex(), array, 0, length);
        String andaMessage = JSON.parseObject(array, String.class);
        com.socks.library.KLog.d((Object) "-----> 收到 长连接推送消息");
        com.socks.library.KLog.json(andaMessage);
        out.add(andaMessage);
        // The no-argument constructor leaves listener null, and this check is what makes the
        // listener optional.
        if (listener != null) {
            listener.onMessage(andaMessage);
        }
    }

    public interface DecodeListener {
        void onMessage(String message);
    }
}
