/*
 * Java face of the native theme store. The one setter forwards to native code with the stored
 * handle, and create is the native factory behind ThemeStore.create.
 */
package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class ThemeStore$CppProxy extends ThemeStore
{
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private ThemeStore$CppProxy(long nativeRef)
    {
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);

    public void _djinni_private_destroy()
    {
        // The flag flips only once, so destroy and finalize together release the native store one
        // time at most.
        if (!this.destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
    }

    protected void finalize() throws Throwable
    {
        _djinni_private_destroy();
        super.finalize();
    }

    @Override
    public void setEnablePreparsedTheme(boolean enable)
    {
        native_setEnablePreparsedTheme(this.nativeRef, enable);
    }

    private native void native_setEnablePreparsedTheme(long _nativeRef, boolean enable);

    /**
     * The theme number passes unchanged to native code.
     */
    public static native ThemeStore create(int theme);
}
