/*
 * Holds one candidate encoder as a codec name plus its AndroidMediaFormat. Nothing is validated or
 * copied, so each getter returns exactly what the constructor received.
 */
package com.google.android.libraries.youtube.composition.assets.movie;

/** A potential encoder to process video samples. */
public final class AndroidEncoderResult {
  final String codecName;
  final AndroidMediaFormat format;

  public AndroidEncoderResult(String codecName, AndroidMediaFormat format) {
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
    // String concatenation calls the format's own toString, and null fields print as null.
    return "AndroidEncoderResult{codecName=" + codecName + ",format=" + format + "}";
  }
}
