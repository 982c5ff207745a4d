package com.google.android.libraries.youtube.media.interfaces;

/** Receives the result of MetadataStore.readDataAsync. */
public abstract class MetadataStoreCallbacks
{
  public abstract void onReadMetadataComplete(String key, byte[] data);
}
