package com.google.android.libraries.youtube.composition.assets.movie;

/** Interface for platform specific implementations for media extractor object creation. */
public abstract class AndroidMediaExtractorFactory {
  /**
   * Creation cannot report failure here, unlike createMuxer, which returns a StatusOr.
   */
  public abstract AndroidMediaExtractor createExtractor();
}
