package com.google.android.libraries.youtube.composition.assets.movie;

import com.google.android.libraries.youtube.composition.common.types.StatusOr;
import com.google.android.libraries.youtube.media.interfaces.Time;

import io.grpc.Status;

import java.nio.ByteBuffer;

/** Interface for platform specific implementations for media muxing. */
public abstract class AndroidMediaMuxer {
  // Returns the ID of the track added.
  public abstract StatusOr addTrack(AndroidMediaFormat format);

  /**
   * Takes a track id returned by addTrack on this muxer.
   */
  public abstract Status writeSampleData(
      int trackId, ByteBuffer data, Time timestamp, int flags);

  /**
   * Failures while finishing output come back as a Status.
   */
  public abstract Status close();
}
