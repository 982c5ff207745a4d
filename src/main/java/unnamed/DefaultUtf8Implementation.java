package unnamed;

import com.google.common.base.Utf8;

/** Portable UTF-8 measuring, used when neither Unsafe nor String.encodedLength is available. */
class DefaultUtf8Implementation {
  DefaultUtf8Implementation() {}

  public int utf8Length(String string) {
    return Utf8.encodedLength(string);
  }
}
