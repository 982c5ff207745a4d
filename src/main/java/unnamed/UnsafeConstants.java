/*
 * Copies UnsafeMemory.b and UnsafeMemory.c into static constants once, at class initialization.
 */
package unnamed;

import com.google.android.libraries.jni.UnsafeMemory;

/** Constants read from UnsafeMemory. */
final class UnsafeConstants {
  static final int WORD_SIZE = UnsafeMemory.b;

  static final boolean IS_64_BIT = UnsafeMemory.c;
}
