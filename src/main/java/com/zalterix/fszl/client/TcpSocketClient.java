/*
 * Keeps one TCP connection open with Netty and exchanges JSON messages, each ended by
 * ProtocolConstants.DELIMITER. connect builds the pipeline: inbound bytes are split at the
 * delimiter, turned into strings and handed to Handler, while outbound objects are written as JSON
 * with the delimiter added. Handler keeps the channel and a last-message time that isAlive reads.
 * handleMessage acknowledges each push through the SocketService before dispatching it. close
 * drops the service reference first so that late callbacks skip it.
 */
package com.zalterix.fszl.client;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.client.codec.JsonEncoder;
import com.zalterix.fszl.client.codec.JsonStringDecoder;
import com.zalterix.fszl.client.message.AndaMessage;
import com.zalterix.fszl.client.message.AndaMessageCommon;
import com.zalterix.fszl.client.message.PushCommon;
import com.zalterix.fszl.client.protocol.MessageType;
import com.zalterix.fszl.client.protocol.ProtocolConstants;
import com.zalterix.fszl.service.socket.SocketClient;
import com.zalterix.fszl.service.socket.SocketService;

import java.net.URI;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;

/**
 * Description: TCP长连接客户端（netty），报文为 JSON + 分隔符 {@link ProtocolConstants#DELIMITER}
 */
public class TcpSocketClient implements SocketClient {
    private final URI uri;
    private SocketService socketService;
    private EventLoopGroup group;
    private Channel channel;
    private long lastMessageTime;
    private int missedHeartbeats;

    public TcpSocketClient(URI uri, SocketService socketService) {
        this.uri = uri;
        this.socketService = socketService;
    }

    @Override
    public boolean isConnected() {
        return channel != null && channel.isActive();
    }

    @Override
    public void connect() throws Exception {
        // One event-loop thread serves the connection, so Handler callbacks run in order on that
        // thread.
        group = new NioEventLoopGroup(1);
        try {
            // sync blocks the caller until the connection attempt finishes and rethrows its
            // failure, so connect returns only with a connected channel.
            channel = new Bootstrap().group(group)
                    .channel(NioSocketChannel.class)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            ch.pipeline()
                                    .addLast(new DelimiterBasedFrameDecoder(ProtocolConstants.MAX_FRAME_LENGTH,
                                            Unpooled.copiedBuffer(ProtocolConstants.DELIMITER.getBytes())))
                                    .addLast(new JsonStringDecoder())
                                    .addLast(new JsonEncoder(ProtocolConstants.DELIMITER))
                                    .addLast(new Handler());
                        }
                    })
                    .connect(uri.getHost(), uri.getPort()).sync().channel();
        } catch (Exception ex) {
            // 连接失败时释放线程
            group.shutdownGracefully();
            // Rethrown after shutdown so the caller still sees why connecting failed.
            throw ex;
        }
    }

    @Override
    public void close() {
        // Cleared before closing so that callbacks still running on the event loop skip
        // loadUserInfo and push acknowledgements.
        socketService = null;
        if (channel != null) {
            channel.close();
        }
        if (group != null) {
            group.shutdownGracefully();
        }
    }

    @Override
    public boolean isAlive() {
        // Each call made while the last message is older than HEARTBEAT_INTERVAL_MS adds one miss:
        // the first two such calls still return true and the third returns false. Any incoming
        // message resets the count to 0.
        if (System.currentTimeMillis() - lastMessageTime > SocketService.HEARTBEAT_INTERVAL_MS) {
            //连续过去太多时间没有新的信息。
            missedHeartbeats++;
            if (missedHeartbeats > 2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void sendText(String text) {
        // 文本须为 JSON，由 JsonEncoder 原样写出并加分隔符
        channel.writeAndFlush(JSON.parse(text));
    }

    @Override
    public void sendMessage(AndaMessage message) {
        channel.writeAndFlush(message);
    }

    private void handleMessage(String text) {
        // Set before parsing, so every framed message of any type counts as a sign of life, even
        // one that then fails to parse.
        lastMessageTime = System.currentTimeMillis();
        missedHeartbeats = 0;
        AndaMessageCommon message = JSON.parseObject(text, AndaMessageCommon.class);
        // Only pushes are acted on here; other message types only refresh the liveness data.
        if (message.getHeader().getMessageType() == MessageType.PUSH) {
            //发送 推送反馈，再分发
            if (socketService != null) {
                // The acknowledgement carries the header's messageId and is sent before dispatch.
                socketService.sendPush(message.getHeader().getMessageId());
            }
            // The body is parsed a second time, as PushCommon, before PushDispatcher routes it.
            PushDispatcher.dispatch(JSON.parseObject(message.getBody(), PushCommon.class));
        }
    }

    private class Handler extends SimpleChannelInboundHandler<String> {

        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            // Stores the channel from the context, so isConnected reports true from the moment the
            // connection is active.
            channel = ctx.channel();
            lastMessageTime = System.currentTimeMillis();
            if (socketService != null) {
                socketService.loadUserInfo();
            }
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, String msg) {
            // Errors are printed and swallowed so one bad message does not reach exceptionCaught
            // and close the connection.
            try {
                handleMessage(msg);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            cause.printStackTrace();
            // Any pipeline error ends the connection, and isConnected then turns false.
            ctx.close();
        }
    }
}
