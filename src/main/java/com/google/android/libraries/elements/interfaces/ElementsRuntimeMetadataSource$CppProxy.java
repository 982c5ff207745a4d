/*
 * Proxy over a native metadata source; the static getSnapshot returns an ElementsRuntimeMetadata
 * proto straight from native code without any instance. Each instance carries one nonzero handle,
 * checked in the private constructor, and the atomic destroyed flag makes it release that handle
 * through nativeDestroy only once.
 */
package com.google.android.libraries.elements.interfaces;

import com.google.protos.youtube.api.innertube.ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.UiUtils2;

final class ElementsRuntimeMetadataSource$CppProxy extends ElementsRuntimeMetadataSource
{
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private ElementsRuntimeMetadataSource$CppProxy(long nativeRef)
    {
        // A zero handle is rejected before nativeRef is assigned, so every constructed instance
        // holds a nonzero handle.
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    public ElementsRuntimeMetadataSource$CppProxy(long nativeRef, UiUtils2 unused)
    {
        this(nativeRef);
    }

    public static native ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata getSnapshot();

    public static native void nativeDestroy(long nativeRef);
    public void _djinni_private_destroy()
    {
        boolean destroyed = this.destroyed.getAndSet(true);
        if (!destroyed) nativeDestroy(this.nativeRef);
    }
    protected void finalize() throws java.lang.Throwable
    {
        _djinni_private_destroy();
        super.finalize();
    }
}
