/*
 * Declares the calls that native media code makes on the Java buffer layer; every method is
 * abstract, so all behaviour lives in subclasses. Per-track calls identify the track only by that
 * int, and startPush returns its outcome as a StatusOr rather than as a bare value.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.EndOfTrackOuterClass$EndOfTrack;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.ArrayList;

/**
 * Buffers that native media code pushes segments into, one per track type. Track types come as
 * their int values.
 */
public abstract class BufferManager {
    public abstract void clearPartialSegments(ArrayList segments);

    public abstract void discardBuffer();

    public abstract void discardBufferForTrack(int trackTypeValue);

    public abstract void donePushing(QoeError qoeError);

    public abstract BufferState getBufferState(int trackTypeValue);

    public abstract Time getBufferedPosition(int trackTypeValue);

    /**
     * Looks metadata up by format id rather than by track type, unlike the per-track calls.
     */
    public abstract FormatInitializationMetadataOuterClass$FormatInitializationMetadata getFormatInitializationMetadata(FormatIdOuterClass$FormatId formatId);

    public abstract void onEndOfTrack(EndOfTrackOuterClass$EndOfTrack endOfTrack);

    public abstract StatusOr startPush(int trackTypeValue, String pushId, MediaSource$MediaSourceInfo mediaSourceInfo);
}
