package com.google.android.libraries.youtube.composition.assets.net;

import com.google.android.libraries.youtube.composition.common.types.StatusOr;
import com.google.common.util.concurrent.ListenableFuture;

/** Provides InnerTube request contexts for clients based on the InnerTube assets API. */
public abstract class InnertubeContextProvider {

  public abstract ListenableFuture getContext(InnertubeServiceType type);

  public abstract ListenableFuture getBaseUrl(InnertubeServiceType type);

  /**
   * Returns synchronously, unlike the two future-based methods, so failures surface in the
   * StatusOr.
   */
  public abstract StatusOr getDataSyncId();
}
