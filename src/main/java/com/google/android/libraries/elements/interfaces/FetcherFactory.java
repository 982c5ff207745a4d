package com.google.android.libraries.elements.interfaces;

import com.youtube.android.libraries.elements.StatusOr;

/**
 * Makes the {@link Fetcher} for one extension number. The fetcher providers keep one factory per
 * extension number and ask it for a fetcher from the extension number and its configuration bytes.
 */
public abstract class FetcherFactory {
    /** A StatusOr holding the new fetcher, or the status of the failure. */
    public abstract StatusOr create(int extensionNumber, byte[] data);
}
