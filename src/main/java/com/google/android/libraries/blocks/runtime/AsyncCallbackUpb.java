/*
 * Forwards the outcome of a ListenableFuture to native code identified by an int handle. register
 * attaches an instance on the direct executor, so the callback runs on the thread that completes
 * the future, or at once on the caller's thread if the future is already complete.
 */
package com.google.android.libraries.blocks.runtime;

import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.lang.ref.Reference;
import java.nio.charset.StandardCharsets;

import unnamed.FutureCallbacks;
import com.google.common.util.concurrent.FutureCallback;
import unnamed.UpbMessage;
import unnamed.UpbMessagePointers;
import com.google.common.util.concurrent.Futures;

/**
 * A {@link FutureResultCallback} that passes each successful completion down into native code,
 * and each failure as the UTF-8 bytes of its message.
 */
public final class AsyncCallbackUpb implements FutureCallback {

    /**
     * Opaque to Java: it is passed unchanged as the first argument of both native calls.
     */
    private final int callbackHandle;

    public AsyncCallbackUpb(int callbackHandle) {
        this.callbackHandle = callbackHandle;
    }

    public static void register(ListenableFuture future, int callbackHandle) {
        Futures.addCallback(future, new AsyncCallbackUpb(callbackHandle),
               MoreExecutors.directExecutor());
    }

    @Override
    public final void onFailure(Throwable error) {
        String message = error.getMessage();
        // A throwable with no message yields an empty array, so native code always receives a
        // non-null array.
        byte[] utf8Msg = (message != null) ?
            message.getBytes(StandardCharsets.UTF_8) : new byte[0];
        nativeOnFailure(callbackHandle, utf8Msg);
    }

    @Override
    public final void onSuccess(Object response) {
        // A result that is not a UpbMessage throws ClassCastException here, before any native call
        // is made.
        UpbMessage message = (UpbMessage) response;
        try {
            nativeOnSuccess(
                    callbackHandle,
                    message.handle.pointer,
                    UpbMessagePointers.messagePointer(message),
                    message.handle.linkedHandle.pointer);
        } finally {
            // Keeps the message alive until native code has used its pointers.
            if (Build.VERSION.SDK_INT >= 28) {
                // Reference.reachabilityFence exists only from API level 28, so on older devices
                // no fence is applied.
                Reference.reachabilityFence(message);
            }
        }
    }

    private native void nativeOnSuccess(
            int callbackHandle,
            long nativeArenaPointer,
            long defaultObjPtr,
            long linkerViewNativeArenaPtr);

    private native void nativeOnFailure(int callbackHandle, byte[] errorMessageUtf8);
}
