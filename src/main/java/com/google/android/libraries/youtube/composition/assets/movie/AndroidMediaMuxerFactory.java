package com.google.android.libraries.youtube.composition.assets.movie;

import com.google.android.libraries.youtube.composition.common.types.StatusOr;

/** Interface for platform specific implementations for media muxer object creation. */
public abstract class AndroidMediaMuxerFactory {
  /**
   * Unlike extractor creation, muxer creation can fail and reports it through StatusOr.
   */
  public abstract StatusOr createMuxer(MuxerOptions options);
}
