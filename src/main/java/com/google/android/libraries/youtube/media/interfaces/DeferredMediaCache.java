package com.google.android.libraries.youtube.media.interfaces;

/**
 * Handle to the media a onesie fetch cached ahead of playback. Java only passes it from
 * OnesieVideoData to the playback controller; the native side reads it.
 */
public abstract class DeferredMediaCache {
}
