package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;

import java.nio.ByteBuffer;

/**
 * Receives the media a cache read pushes (MediaCache.startRead): each segment's header, its data
 * and its end, the format initialization metadata, and the end of the read. Implemented on the Java
 * side and called from native code.
 */
public abstract class MediaPushReceiver {
    public abstract void startPushSegment(MediaHeaderOuterClass$MediaHeader header);

    public abstract void pushSegmentData(ByteBuffer buffer);

    public abstract void pushSegmentCompleted();

    public abstract void pushFormatInitializationMetadata(FormatInitializationMetadataOuterClass$FormatInitializationMetadata initMetadata);

    public abstract void donePushing(QoeError error, boolean cancelled);
}
