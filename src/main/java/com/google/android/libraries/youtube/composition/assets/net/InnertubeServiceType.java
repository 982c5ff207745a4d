package com.google.android.libraries.youtube.composition.assets.net;

/** Specifies which InnerTube API to send a request to. */
public enum InnertubeServiceType {
  /**
   * The only constant; getContext and getBaseUrl take this to pick the API.
   */
  GET_ASSET,
}
