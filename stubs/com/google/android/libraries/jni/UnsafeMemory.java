// Stand-in for the JNI support library that the elements runtime's upb binding reads native memory
// with (code that can't be had): it keeps only the facts about the machine's memory that callers read.
package com.google.android.libraries.jni;

import java.nio.ByteOrder;

public final class UnsafeMemory {
  /** Whether native memory is big-endian. */
  public static final boolean a = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

  /** Whether native pointers are 64 bits wide. */
  public static final boolean c = System.getProperty("os.arch", "").contains("64");

  /** The width of a native pointer, in bytes. */
  public static final int b = c ? 8 : 4;

  private UnsafeMemory() {}
}
