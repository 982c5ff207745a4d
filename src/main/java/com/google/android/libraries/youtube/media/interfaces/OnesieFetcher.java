package com.google.android.libraries.youtube.media.interfaces;

/**
 * Handle to a started onesie fetch. cancelFetch is its only operation.
 */
public abstract class OnesieFetcher {
    public abstract void cancelFetch();
}
