/*
 * Describes one sample: the track id it belongs to, its presentation time, its size and its flags.
 * The constructor stores all four values as given, and the getters return them unchanged.
 */
package com.google.android.libraries.youtube.composition.assets.movie;

import com.google.android.libraries.youtube.media.interfaces.Time;

/** Metadata from current sample after advancing the extractor. */
public final class SampleMetadata {
    final int trackId;
    final Time presentationTimestamp;
    /**
     * Size is a long, so sizes beyond the int range fit, but nothing rejects a negative value.
     */
    final long size;
    final int flags;

    public SampleMetadata(int trackId, Time presentationTimestamp, long size, int flags) {
        this.trackId = trackId;
        this.presentationTimestamp = presentationTimestamp;
        this.size = size;
        this.flags = flags;
    }

    public int getTrackId() {
        return trackId;
    }

    public Time getPresentationTimestamp() {
        return presentationTimestamp;
    }

    public long getSize() {
        return size;
    }

    /**
     * The flags are passed through as a plain int, and this class gives no bit any meaning.
     */
    public int getFlags() {
        return flags;
    }

    @Override
    public String toString() {
        return "SampleMetadata{trackId=" + trackId
                + ",presentationTimestamp=" + presentationTimestamp
                + ",size=" + size
                + ",flags=" + flags + "}";
    }
}
