/*
 * Immutable record passed to OnesieResponseSelector.isCompatibleWithPlayerResponse. Each of its
 * four fields has a getter, and toString lists all of them.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

/**
 * What a prefetched Onesie response must match to serve a playback: the formats, the start time,
 * the live metadata requirements and whether an audio track is wanted.
 */
public final class PlayerResponseCompatibilityRequirements {
    /**
     * formats is a raw ArrayList, so its element type is not checked. The list is kept by
     * reference, not copied, so later changes by the caller show through getFormats.
     */
    public PlayerResponseCompatibilityRequirements(
        ArrayList formats,
        Time startTime,
        LiveMetadataCompatibilityRequirements liveMetadataRequirements,
        boolean withAudioTrack
    ) {
        this.formats = formats;
        this.startTime = startTime;
        this.liveMetadataRequirements = liveMetadataRequirements;
        this.withAudioTrack = withAudioTrack;
    }

    public ArrayList getFormats() {
        return formats;
    }

    public Time getStartTime() {
        return startTime;
    }

    public LiveMetadataCompatibilityRequirements getLiveMetadataRequirements() {
        return liveMetadataRequirements;
    }

    public boolean getWithAudioTrack() {
        return withAudioTrack;
    }

    /**
     * Relies on each component's own toString; a null field prints as null.
     */
    @Override
    public String toString() {
        return "PlayerResponseCompatibilityRequirements" +
            "{" +
                "formats=" + formats + "," +
                "startTime=" + startTime + "," +
                "liveMetadataRequirements=" + liveMetadataRequirements + "," +
                "withAudioTrack=" + withAudioTrack +
            "}";
    }

    /**
     * Package-private, so code in this package can read the fields without the getters.
     */
    final ArrayList formats;
    final Time startTime;
    final LiveMetadataCompatibilityRequirements liveMetadataRequirements;
    final boolean withAudioTrack;
}
