package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class SubscriptionProcessorResolver$CppProxy extends SubscriptionProcessorResolver {
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * Native code creates the proxy around its resolver. A zero handle throws.
     */
    private SubscriptionProcessorResolver$CppProxy(long nativeRef) {
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    /**
     * Static because no native resolver exists yet when this is called.
     */
    public static native SubscriptionProcessorResolver createEmpty();

    public static native void nativeDestroy(long nativeRef);

    public void _djinni_private_destroy() {
        // Whichever caller flips the flag first releases the native object.
        if (!this.destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        _djinni_private_destroy();
        super.finalize();
    }
}
