package com.google.android.libraries.youtube.media.interfaces;

import com.youtube.android.libraries.elements.StatusOr;

/**
 * Receives the result of MediaCache.startReadFormatInitializationMetadatas: the list of metadatas,
 * or the status the read failed with.
 */
public abstract class FormatInitializationMetadataReceiver {
    public abstract void pushFormatInitializationMetadatas(StatusOr metadatas);
}
