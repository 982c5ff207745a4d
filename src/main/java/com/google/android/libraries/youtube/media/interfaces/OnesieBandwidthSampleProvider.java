package com.google.android.libraries.youtube.media.interfaces;

/**
 * Handle to the native source of bandwidth samples for Onesie requests. Java code only passes it
 * from OnesieVideoData to the PlaybackController; it has no operations of its own.
 */
public abstract class OnesieBandwidthSampleProvider {
}
