package unnamed;

/** Low-level helper for encoding, measuring and validating UTF-8. */
final class Utf8Helper {
  /**
   * The implementation class.
   */
  public static final Utf8Implementation implementation;

  static {
    // Preference order is Unsafe, then the reflective length, then the portable default; chosen
    // once at class load.
    if (Platform.isUnsafeAvailable()) {
      implementation = new UnsafeUtf8Implementation();
    } else if (ReflectiveUtf8Length.encodedLengthMethod != null) {
      implementation = new ReflectiveUtf8Length();
    } else {
      implementation = new DefaultUtf8Implementation();
    }
  }

  /**
   * Encodes the given String as UTF-8 into the given array.
   */
  static int encodeUtf8Into(String unutf8_content, byte[] utf8_dest, int startOfUtf8Portion, int utf8BytesRemaining) {
    return implementation.encodeUtf8Into(unutf8_content, utf8_dest, startOfUtf8Portion, utf8BytesRemaining);
  }

  /**
   * Returns the number of bytes in the UTF-8 encoded form of the given String.
   */
  static int utf8Length(String unutf8_content) {
    return implementation.utf8Length(unutf8_content);
  }

  /** Skips the leading ASCII bytes and validates the rest from the first non-ASCII byte. */
  public static boolean isValidUtf8(byte[] arr, int index, int limit) {
    for (int i = index; i < limit; i++) {
      // Java bytes are signed, so any byte of 0x80 or above is negative and starts the full check.
      if (arr[i] < 0) {
        return SharedHelpers.isValidUtf8(arr, i, limit);
      }
    }
    // An all-ASCII or empty range (index >= limit) is valid.
    return true;
  }
}
