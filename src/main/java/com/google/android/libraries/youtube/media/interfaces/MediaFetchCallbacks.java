/*
 * Abstract callbacks that supply client info, current playback position and network activity, and
 * accept boolean toggles for network priority and prefetch.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

public abstract class MediaFetchCallbacks {
    public abstract void acquireNetworkPriority(boolean acquire);

    public abstract InnertubeContext$ClientInfo getClientInfo();

    public abstract Time getCurrentPlaybackPosition();

    public abstract boolean isNetworkActive();

    public abstract void prefetch(boolean prefetch);
}
