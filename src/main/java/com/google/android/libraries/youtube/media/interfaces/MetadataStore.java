package com.google.android.libraries.youtube.media.interfaces;

/** Key-value store the media engine reads and writes its metadata through. */
public abstract class MetadataStore
{
  /** Reads the value for key and reports it to callbacks when it is available. */
  public abstract void readDataAsync(String key, MetadataStoreCallbacks callbacks);

  public abstract void writeData(String key, byte[] data);
}
