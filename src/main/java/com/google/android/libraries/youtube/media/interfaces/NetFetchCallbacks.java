package com.google.android.libraries.youtube.media.interfaces;

import java.nio.ByteBuffer;

/**
 * The native side's callbacks for one network fetch, handed out by an OnesieResponseHandler so a
 * stored response can be fed to it: body bytes as they arrive, then done once.
 */
public abstract class NetFetchCallbacks {
    /** Passes the next piece of the response body. */
    public abstract void onBodyData(ByteBuffer data);

    /** Ends the fetch; error is null when there is none to report. */
    public abstract void onDone(QoeError error, boolean successful);
}
