/*
 * Abstract hook that a platform subclass fills in for encoder choice. Video encoders are filtered
 * against a required AndroidMediaFormat, and audio selection comes back as a StatusOr, which can
 * carry a failure status instead of a value.
 */
package com.google.android.libraries.youtube.composition.assets.movie;

import com.google.android.libraries.youtube.composition.common.types.StatusOr;

import java.util.ArrayList;

/** Interface for platform specific implementations for video encoder selection. */
public abstract class AndroidEncoderSelector {
  public abstract ArrayList getSupportedAudioCodecDebugInfo();
  public abstract ArrayList getSupportedVideoCodecDebugInfo();
  public abstract ArrayList getSupportedVideoEncoders(AndroidMediaFormat encoderRequirement);
  public abstract StatusOr selectAudioEncoder(AndroidMediaFormat format);
}
