/*
 * Abstract contract for a per-video media cache, offering reads, writes, buffered ranges and
 * format metadata; MediaDiskCache.openVideo is declared to hand out instances of it.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.ArrayList;

public abstract class MediaCache {
    public abstract StatusOr getCachedBufferedRanges();

    public abstract StatusOr startRead(FormatIdOuterClass$FormatId formatId, TimeInterval timeInterval, MediaPushReceiver receiver, boolean firstOption, boolean secondOption);

    public abstract void startReadFormatInitializationMetadatas(ArrayList formatIds, FormatInitializationMetadataReceiver receiver);

    public abstract StatusOr startWrite();
}
