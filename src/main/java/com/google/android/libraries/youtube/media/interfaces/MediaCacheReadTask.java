/*
 * Abstract type with a single cancel operation, implemented by a native-backed proxy.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class MediaCacheReadTask {
    public abstract void cancel();
}
