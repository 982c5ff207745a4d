/*
 * Describes a media configuration as five untyped lists, one for each kind of value: int, 64-bit
 * int, float, string and bytes. The constructor keeps the caller's list objects without copying
 * them. Each getter returns that same list, so a change made through either reference shows up in
 * the other.
 */
package com.google.android.libraries.youtube.composition.assets.movie;

import java.util.ArrayList;

/** Contains configuration values of data for potential decoders to process. */
public final class AndroidMediaFormat {
  final ArrayList intValues;
  final ArrayList int64Values;
  final ArrayList floatValues;
  final ArrayList stringValues;
  final ArrayList bytesValues;

  /**
   * No argument is checked, so a null list is stored and later returned as null.
   */
  public AndroidMediaFormat(
      ArrayList intValues,
      ArrayList int64Values,
      ArrayList floatValues,
      ArrayList stringValues,
      ArrayList bytesValues) {
    this.intValues = intValues;
    this.int64Values = int64Values;
    this.floatValues = floatValues;
    this.stringValues = stringValues;
    this.bytesValues = bytesValues;
  }

  public ArrayList getIntValues() {
    return intValues;
  }

  public ArrayList getInt64Values() {
    return int64Values;
  }

  public ArrayList getFloatValues() {
    return floatValues;
  }

  public ArrayList getStringValues() {
    return stringValues;
  }

  public ArrayList getBytesValues() {
    return bytesValues;
  }

  @Override
  public String toString() {
    // Each list is printed through ArrayList's own element-by-element toString.
    return "AndroidMediaFormat{intValues=" + intValues
        + ",int64Values=" + int64Values
        + ",floatValues=" + floatValues
        + ",stringValues=" + stringValues
        + ",bytesValues=" + bytesValues + "}";
  }
}
