/*
 * A Handler bound to the main looper whatever thread builds it, passing each message to the given
 * callback.
 */
package com.zalterix.fszl.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程Handler，消息交给callback处理
 */
public class MessageHandler extends Handler {

    public MessageHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
