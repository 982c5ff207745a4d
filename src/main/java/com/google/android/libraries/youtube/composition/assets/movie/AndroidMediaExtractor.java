package com.google.android.libraries.youtube.composition.assets.movie;

import com.google.android.libraries.youtube.composition.common.types.StatusOr;
import com.google.android.libraries.youtube.media.interfaces.Time;

import io.grpc.Status;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Interface for platform specific implementations for media extraction. */
public abstract class AndroidMediaExtractor {

  /** Starts reading from the new data source. */
  public abstract Status setDataSource(String uri);

  public abstract Status seekTo(Time timestamp);

  public abstract ArrayList listTracks();

  public abstract boolean advance();

  /** Allocation of the buffer is the responsibility of the caller. */
  public abstract Status readSample(ByteBuffer byteBuffer);

  public abstract void release();

  public abstract void selectTrack(int id);

  /**
   * Metadata of the current sample, read after advance(); its size can guide allocating the buffer
   * that readSample expects from the caller.
   */
  public abstract StatusOr getSampleMetadata();
}
