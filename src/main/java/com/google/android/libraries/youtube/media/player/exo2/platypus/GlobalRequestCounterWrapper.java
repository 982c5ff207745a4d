/*
 * Hands out numbers from a native request counter, loading the native library before each call so
 * the native method is linked when it runs.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.PlaybackUtils;

public final class GlobalRequestCounterWrapper {
  private GlobalRequestCounterWrapper() {
  }

  public static final long nextRequestNumber() {
    PlaybackUtils.loadPlatypusLibrary();
    return nativeNextRequestNumber();
  }

  private static final native void nativeResetForTesting();

  private static final native long nativeNextRequestNumber();
}
