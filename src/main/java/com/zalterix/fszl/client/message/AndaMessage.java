/*
 * Generic envelope pairing a Header with a body of any type; TcpSocketClient writes it as JSON.
 */
package com.zalterix.fszl.client.message;

/**
 * 长连接消息：报文头 + 报文体，按 JSON 收发
 */
public class AndaMessage<B> {

    private Header header;

    private B body;

    /**
     * The no-argument constructor lets a JSON library build the object before setting its fields.
     */
    public AndaMessage() {
    }

    public AndaMessage(Header header, B body) {
        this.header = header;
        this.body = body;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public B getBody() {
        return body;
    }

    public void setBody(B body) {
        this.body = body;
    }
}
