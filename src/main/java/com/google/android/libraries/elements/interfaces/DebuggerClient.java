package com.google.android.libraries.elements.interfaces;

/**
 * The native elements runtime's link to the debugger. Every call forwards straight to native code.
 */
public abstract class DebuggerClient {
    /** A new id for a debug event. */
    public abstract long createEventId();

    /** Sends one serialized log message. */
    public abstract void sendLog(byte[] log);

    /** Sends one serialized timeline event. */
    public abstract void sendTimelineEvent(byte[] event);

    /** Sends a serialized list of view snapshots; false when it was not sent. */
    public abstract boolean sendViewSnapshotList(byte[] snapshots);

    /** Answers a view hierarchy request with the serialized hierarchy. */
    public abstract void traverseViewHierarchyResponse(byte[] response);
}
