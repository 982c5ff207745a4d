package com.google.android.libraries.youtube.media.interfaces;

import java.nio.ByteBuffer;

/** Implement this interface to allow Platform Onesie to interact with the surrounding code. */
public abstract class PlatformOnesieCallbacks {

    /**
     * Called with the bytes of a decrypted player response.
     */
    public abstract void onDecryptedPlayerResponseBytes(ByteBuffer bytes);

    /**
     * Called to indicate that an Onesie request is done.
     */
    public abstract void onOnesieRequestDone(QoeError qoeError);

    /**
     * Called with the bytes of a decrypted streaming watch response.
     */
    public abstract void onDecryptedStreamingWatchBytes(ByteBuffer bytes);

    /** Sets the Onesie video data for a video id. */
    public abstract void setOnesieVideoData(String videoId, OnesieVideoData onesieVideoData);

    /** Sets the Onesie response selector for a video id. */
    public abstract void setOnesieResponseSelector(String videoId, OnesieResponseSelector onesieSelector);

    /** Creates a buffer manager for a video. */
    public abstract BufferManager createBufferManager(String videoId);

    /** Creates a media cache. */
    public abstract MediaCache createCache(String userAgent);
}
