package com.google.android.libraries.youtube.composition.assets.net;

import com.google.common.util.concurrent.ListenableFuture;

/** Interface for platform specific implementations for Oauth service. */
public abstract class OauthTokenProvider {
  /**
   * Asynchronous; the token and any failure arrive through the future.
   */
  public abstract ListenableFuture getOauthToken();
}
