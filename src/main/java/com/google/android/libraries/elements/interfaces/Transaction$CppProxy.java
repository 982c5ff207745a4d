/*
 * Java face of a native entity-store transaction. Abort, commit, reads, removal and metadata
 * writes each forward the stored handle and their arguments to a matching native method, so all
 * transaction state lives in native code. An atomic flag lets explicit destroy and finalization
 * release the handle at most once.
 */
package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class Transaction$CppProxy extends Transaction
{
    /**
     * Native transaction handle, set once in the constructor and checked to be nonzero before any
     * method can use it.
     */
    private final long nativeRef;
    private final AtomicBoolean destroyed;

    /**
     * Native code creates the proxy around its transaction. A zero handle throws.
     */
    private Transaction$CppProxy(long nativeRef)
    {
        this.destroyed = new AtomicBoolean(false);
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);

    public void _djinni_private_destroy()
    {
        // Whichever caller flips the flag first releases the native object.
        if (!this.destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
    }

    /**
     * Finalization falls back to the same guarded release, so a proxy dropped without destroy
     * still frees its native side.
     */
    protected void finalize() throws Throwable
    {
        this._djinni_private_destroy();
        super.finalize();
    }

    @Override
    public void abort()
    {
        native_abort(this.nativeRef);
    }

    private native void native_abort(long _nativeRef);

    /**
     * Neither commit nor abort touches the destroyed flag, so ending the transaction and releasing
     * the proxy are separate steps.
     */
    @Override
    public void commit()
    {
        native_commit(this.nativeRef);
    }

    private native void native_commit(long _nativeRef);

    @Override
    public byte[] get(String key)
    {
        return native_get(this.nativeRef, key);
    }

    private native byte[] native_get(long _nativeRef, String key);

    @Override
    public byte[] getMetadata(String key)
    {
        return native_getMetadata(this.nativeRef, key);
    }

    private native byte[] native_getMetadata(long _nativeRef, String key);

    @Override
    public void remove(String key)
    {
        native_remove(this.nativeRef, key);
    }

    private native void native_remove(long _nativeRef, String key);

    @Override
    public void setMetadata(String key, byte[] metadata)
    {
        native_setMetadata(this.nativeRef, key, metadata);
    }

    private native void native_setMetadata(long _nativeRef, String key, byte[] metadata);

    /**
     * Entity and metadata go in one native call, unlike setMetadata, which writes metadata alone.
     */
    @Override
    public void setWithMetadata(String key, byte[] entity, byte[] metadata)
    {
        native_setWithMetadata(this.nativeRef, key, entity, metadata);
    }

    private native void native_setWithMetadata(long _nativeRef, String key, byte[] entity, byte[] metadata);
}
