package com.google.android.libraries.youtube.media.interfaces;

import java.util.HashSet;

/**
 * Handles a stored Onesie response. Created by {@link
 * PlatypusOnesie#createOnesieResponseHandler}.
 */
public abstract class OnesieResponseHandler {
  public abstract NetFetchCallbacks getNetFetchCallbacks();

  /**
   * The set is raw-typed, so callers must cast each element themselves.
   */
  public abstract HashSet getReceivedVideoIds();

  public abstract void setNetFetchTask(NetFetchTask task);
}
