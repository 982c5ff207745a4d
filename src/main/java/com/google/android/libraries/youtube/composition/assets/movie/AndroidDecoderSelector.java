package com.google.android.libraries.youtube.composition.assets.movie;

import java.util.ArrayList;

/** Interface for platform specific implementations for video decoder selection. */
public abstract class AndroidDecoderSelector {
  public abstract ArrayList getSupportedVideoCodecDebugInfo();
  /**
   * Candidate decoders for the required format, in a raw, unchecked ArrayList.
   */
  public abstract ArrayList getSupportedVideoDecoders(AndroidMediaFormat decoderRequirement);
}
