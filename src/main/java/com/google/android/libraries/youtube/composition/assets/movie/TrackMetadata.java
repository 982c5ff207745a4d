package com.google.android.libraries.youtube.composition.assets.movie;

/** Data needed for describing the data and use of a movie track. */
public final class TrackMetadata {
  /**
   * Pairs a track id with the format describing it; both fields are final and set once.
   */
  final int id;
  final AndroidMediaFormat format;

  public TrackMetadata(int id, AndroidMediaFormat format) {
    this.id = id;
    this.format = format;
  }

  public int getId() {
    return id;
  }

  public AndroidMediaFormat getFormat() {
    return format;
  }

  @Override
  public String toString() {
    return "TrackMetadata{id=" + id + ",format=" + format + "}";
  }
}
