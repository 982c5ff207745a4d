// Stand-in for the upb JNI binding of the elements runtime (native code that can't be had): strings are
// kept by the address they were written at, in the arena that owns them, and read back from there;
// nothing else is kept.
package com.google.android.libraries.elements.adl;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class UpbMessageValueUtils {
  /** Whether byte values come back as direct buffers (set by UpbArena.jniEnableDirectByteBufferAllocator). */
  public static volatile boolean a;

  private UpbMessageValueUtils() {}

  /** A value of an extension or unknown field, as it is: the stand-in keeps no native values. */
  public static Object a(Object value, UpbArena arena) {
    return value;
  }

  /** The bytes behind a string view handle, as a buffer of their own. */
  public static ByteBuffer a(long stringView, UpbArena arena) {
    byte[] bytes = bytesAt(stringView);
    ByteBuffer buffer = a ? ByteBuffer.allocateDirect(bytes.length) : ByteBuffer.allocate(bytes.length);
    buffer.put(bytes);
    buffer.flip();
    return buffer;
  }

  /** The string view's handle is its address. */
  public static long jniByteBufferFromStringView(long address) {
    return address;
  }

  /** Copies the first length bytes and keeps them at the address, owned by the arena. */
  public static void jniCopyAndWriteByteArray(long address, byte[] bytes, int length, long arena) {
    byte[] copy = new byte[length];
    System.arraycopy(bytes, 0, copy, 0, length);
    UpbArena.store(address, copy, arena);
  }

  /** The string written at the address; "" when none was. Never null, so the long form is not needed. */
  public static String jniConvertToShortString(long address) {
    return new String(bytesAt(address), StandardCharsets.UTF_8);
  }

  public static String jniConvertToLongString(long address) {
    return jniConvertToShortString(address);
  }

  /** No native arrays are kept here: null, which callers read as an empty list. */
  public static float[] jniRetrieveFloatArray(long address) {
    return null;
  }

  public static int[] jniRetrieveIntArray(long address) {
    return null;
  }

  public static long[] jniRetrievePointerArray(long address) {
    return null;
  }

  public static long[] jniRetrieveMap(long address, long miniTable, long arena) {
    return null;
  }

  /** No debug text: the caller falls back to its plain toString. */
  public static String jniToDebugString(long message, long miniTable) {
    return null;
  }

  private static byte[] bytesAt(long address) {
    Object value = UpbArena.memory.get(address);
    return value instanceof byte[] ? (byte[]) value : new byte[0];
  }
}
