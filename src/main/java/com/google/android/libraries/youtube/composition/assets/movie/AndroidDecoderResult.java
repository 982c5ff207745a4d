/*
 * Pairs a codec name with the AndroidMediaFormat it belongs to. The constructor stores both
 * references as given, and the getters return those same objects.
 */
package com.google.android.libraries.youtube.composition.assets.movie;

/** A potential decoder to process video samples. */
public final class AndroidDecoderResult {
  final String codecName;
  final AndroidMediaFormat format;

  public AndroidDecoderResult(String codecName, AndroidMediaFormat format) {
    this.codecName = codecName;
    this.format = format;
  }

  public String getCodecName() {
    return codecName;
  }

  public AndroidMediaFormat getFormat() {
    return format;
  }

  @Override
  public String toString() {
    // A null codec name or format prints as the text null and does not throw.
    return "AndroidDecoderResult{codecName=" + codecName + ",format=" + format + "}";
  }
}
