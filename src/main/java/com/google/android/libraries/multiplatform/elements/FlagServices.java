package com.google.android.libraries.multiplatform.elements;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.multiplatform.elements.runtime.NativeLibraryInitializer;

import java.util.Objects;

import unnamed.LargeMiniTableHolder;
import unnamed.UpbMessageWrapper;

/**
 * Holds the process-wide render config shared with native code.
 */
public final class FlagServices {
    /**
     * Volatile, so getCurrentRenderConfig can read it without taking the class lock.
     */
    public static volatile UpbMessageWrapper a = null;

    private FlagServices() {
    }

    /**
     * Returns the current render config, fetching it from native code on first use.
     */
    public static synchronized UpbMessageWrapper a() {
        if (a == null) {
            // The native library must be loaded before any jni call.
            NativeLibraryInitializer.ensureLoaded();

            // [0] is the arena pointer, [1] the message pointer
            final var pair = jniGetRenderConfig();
            final UpbArena arena = UpbArena.a(pair[0]);
            final long render = pair[1];
            final UpbMiniTable miniTable = LargeMiniTableHolder.miniTable;

            a = new UpbMessageWrapper(
                    new UpbMessage(render, miniTable, arena), (boolean[]) null);
        }
        return a;
    }

    /**
     * Reads without the lock, and falls back to the synchronized fetch only while no config is
     * set.
     */
    public static UpbMessageWrapper b() {
        var render = a;
        if (null == render) {
            render = a();
        }
        return render;
    }

    /**
     * Passes the given render config to native code if it differs from the current one.
     */
    public static void c(final UpbMessageWrapper other) {
        synchronized (FlagServices.class) {
            NativeLibraryInitializer.ensureLoaded();
            // An equal config skips the native call. When the configs differ, other must be
            // non-null.
            if (!Objects.equals(a, other)) {
                final var message = other.message;
                jniSetRenderConfig(message.a, message.c.a);
                a = other;
            }
        }
    }

    /**
     * Sets the current renderConfig to the passed in renderConfig, if it hasn't been set already.
     */
    public static synchronized void d(final UpbMessageWrapper other) {
        // setRenderConfig locks the same class monitor, which Java allows to be re-entered.
        if (a == null) {
            c(other);
        }
    }

    private static native long[] jniGetRenderConfig();

    private static native void jniSetRenderConfig(long upbRenderConfig, long upbRenderConfigArena);
}
