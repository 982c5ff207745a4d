package com.google.android.libraries.youtube.composition.assets.asset;

import com.google.android.libraries.youtube.composition.common.types.StatusOr;

/** Interface for platform specific implementation of Android Content Provider. */
public abstract class AndroidContentProvider {
    /**
     * Failures to open the URI are carried in the returned StatusOr's status.
     */
    public abstract StatusOr openFd(String uri);
}
