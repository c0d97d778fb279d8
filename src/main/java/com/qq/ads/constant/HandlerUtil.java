/*
 * A Handler subclass that takes a callback and a Looper, so its messages run on that Looper's
 * thread.
 */
package com.qq.ads.constant;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtil {

    /**
     * 绑定指定 Looper 的 Handler，用于超时任务
     */
    public static class HandlerHolder extends Handler {
        public HandlerHolder(Handler.Callback callback, Looper looper) {
            super(looper, callback);
        }
    }
}
