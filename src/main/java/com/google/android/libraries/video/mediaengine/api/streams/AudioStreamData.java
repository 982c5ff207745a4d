/*
 * Immutable pairing of an audio ByteBuffer with its timestamp, created through the static factory.
 */
package com.google.android.libraries.video.mediaengine.api.streams;

import java.time.Duration;
import java.util.Objects;

import java.nio.ByteBuffer;

/**
 * An audio buffer together with its timestamp.
 */
public class AudioStreamData {
  private final ByteBuffer audioBuffer;
  private final Duration timestamp;

  static {
    ByteBuffer.allocate(0);
    Duration unused = Duration.ZERO;
  }

  /**
   * Returns {@link AudioStreamData} with the given {@code byteBuffer} and {@code timestamp}.
   */
  public static AudioStreamData create(ByteBuffer byteBuffer, Duration timestamp) {
    return new AudioStreamData(byteBuffer, timestamp);
  }

  private AudioStreamData(ByteBuffer audioBuffer, Duration timestamp) {
    // The buffer reference is stored as given, so the caller and this object share the same
    // buffer.
    this.audioBuffer = audioBuffer;
    this.timestamp = timestamp;
  }

  public ByteBuffer audioBuffer() {
    return audioBuffer;
  }

  public Duration timestamp() {
    return timestamp;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AudioStreamData)) {
      return false;
    }
    AudioStreamData data = (AudioStreamData) o;
    // ByteBuffer equality and hashing compare only the bytes between position and limit. Moving
    // the buffer's position or changing its contents after construction therefore changes the
    // results of both equals and hashCode.
    return audioBuffer.equals(data.audioBuffer) && timestamp.equals(data.timestamp);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(audioBuffer, timestamp);
  }
}
