/*
 * Forwards the debugger client's calls to a native object. Each override passes nativeRef and its
 * byte array unchanged to a private native method and returns what that method returns. Payloads
 * stay encoded bytes, and this class neither parses nor builds them. The handle is nonzero from
 * construction, and the atomic destroyed flag lets it be released only once.
 */
package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class DebuggerClient$CppProxy extends DebuggerClient
{
    private final long nativeRef;
    private final AtomicBoolean destroyed;

    /**
     * Native code creates the proxy. A zero handle throws.
     */
    private DebuggerClient$CppProxy(long nativeRef)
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

    protected void finalize() throws Throwable
    {
        // Goes through the same guarded destroy, so a handle already released explicitly is not
        // released again.
        this._djinni_private_destroy();
        super.finalize();
    }

    @Override
    public long createEventId()
    {
        // The id is made on the native side and returned as is.
        return native_createEventId(this.nativeRef);
    }

    private native long native_createEventId(long nativeRef);

    @Override
    public void sendLog(byte[] log)
    {
        native_sendLog(this.nativeRef, log);
    }

    private native void native_sendLog(long nativeRef, byte[] log);

    @Override
    public void sendTimelineEvent(byte[] event)
    {
        native_sendTimelineEvent(this.nativeRef, event);
    }

    private native void native_sendTimelineEvent(long nativeRef, byte[] event);

    @Override
    public boolean sendViewSnapshotList(byte[] snapshots)
    {
        // The boolean comes straight from the native send.
        return native_sendViewSnapshotList(this.nativeRef, snapshots);
    }

    private native boolean native_sendViewSnapshotList(long nativeRef, byte[] snapshots);

    @Override
    public void traverseViewHierarchyResponse(byte[] response)
    {
        // The response stays encoded bytes and is handed to native code unread.
        native_traverseViewHierarchyResponse(this.nativeRef, response);
    }

    private native void native_traverseViewHierarchyResponse(long nativeRef, byte[] response);
}
