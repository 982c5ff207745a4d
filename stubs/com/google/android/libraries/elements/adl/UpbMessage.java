// Stand-in for the upb JNI binding of the elements runtime (native code that can't be had): a message
// is a handle with its mini table and arena; what the code sets on it (the bytes it was decoded from,
// extensions, repeated and map entries) is kept in its arena and read back from there. Nothing is
// decoded: encoding gives back the bytes the message was decoded from.
package com.google.android.libraries.elements.adl;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UpbMessage {
  /** The message's handle. */
  public final long a;

  public final UpbMiniTable b;

  public final UpbArena c;

  public UpbMessage(long handle, UpbMiniTable miniTable, UpbArena arena) {
    this.a = handle;
    this.b = miniTable;
    this.c = arena;
  }

  /** A new empty message of the table, in the arena. */
  public static UpbMessage b(UpbMiniTable miniTable, UpbArena arena) {
    return new UpbMessage(UpbArena.allocate(arena.a), miniTable, arena);
  }

  /** A copy in an arena of its own, fused with this one so that what it points to stays. */
  @Override
  public final UpbMessage clone() {
    UpbMessage copy = b(b, new UpbArena());
    copy.c.d(c);
    State state = find(a);
    if (state != null) {
      State copied = copy.state();
      copied.bytes = state.bytes;
      copied.extensions.putAll(state.extensions);
      copied.repeated.putAll(state.repeated);
      copied.map = state.map;
    }
    return copy;
  }

  /** The extension set under this pointer, or an empty message of the sub-table. */
  public final UpbMessage c(long extensionPointer, UpbMiniTable subMiniTable) {
    State state = find(a);
    Long handle = state == null ? null : state.extensions.get(extensionPointer);
    return handle == null ? b(subMiniTable, c) : new UpbMessage(handle, subMiniTable, c);
  }

  /** Extensions are kept by pointer, not by number: none is found by number. */
  public static boolean jniHasExtension(long message, int fieldNumber) {
    return false;
  }

  /** The extension's handle with bit 0 set (it lives in the message's arena), or 0 when unset. */
  public static long jniGetExtensionIntoArena(long message, long extensionPointer, long arena) {
    State state = find(message);
    Long handle = state == null ? null : state.extensions.get(extensionPointer);
    return handle == null ? 0 : handle | 1;
  }

  public final void jniSetExtension(long message, long extensionPointer, long value, long arena) {
    stateOf(message, arena).extensions.put(extensionPointer, value);
  }

  public final void jniSetRepeatedPointer(long message, long miniTable, long arena, int offset, long[] pointers) {
    stateOf(message, arena).repeated.put(offset, pointers.clone());
  }

  public final void jniSetMap(long message, long miniTable, long arena, int offset, long[] pointers) {
    stateOf(message, arena).map = pointers.clone();
  }

  /** Keeps the bytes; nothing is parsed. */
  public final void jniDecode(long message, long miniTable, long arena, byte[] in, int offset, int length) {
    stateOf(message, arena).bytes = Arrays.copyOfRange(in, offset, offset + length);
  }

  /** The bytes the message was decoded from, or none. */
  public final byte[] jniEncode(long message, long miniTable) {
    State state = find(message);
    return state == null || state.bytes == null ? new byte[0] : state.bytes.clone();
  }

  /** No unknown fields or numbered extensions are kept. */
  public final Object jniGetExtensionOrUnknownField(long message, int fieldNumber, long arena, boolean directByteBuffers) {
    return new Object[0];
  }

  public final int[] jniGetExtensionOrUnknownFieldNumbers(long message) {
    return new int[0];
  }

  /** 0: no such field. */
  public final int jniGetFirstExtensionOrUnknownFieldNumber(long message) {
    return 0;
  }

  /** Equal when the same handle, or the same table and the same encoded bytes. */
  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof UpbMessage)) {
      return false;
    }
    UpbMessage that = (UpbMessage) other;
    return a == that.a
        || (b == that.b && Arrays.equals(jniEncode(a, 0), that.jniEncode(that.a, 0)));
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(b) * 31 + Arrays.hashCode(jniEncode(a, 0));
  }

  private State state() {
    return stateOf(a, c.a);
  }

  private static State find(long message) {
    Object value = UpbArena.memory.get(message);
    return value instanceof State ? (State) value : null;
  }

  /** A 0 handle is no message: what is set on it is not kept. */
  private static State stateOf(long message, long arena) {
    if (message == 0) {
      return new State();
    }
    synchronized (UpbArena.memory) {
      State state = find(message);
      if (state == null) {
        state = new State();
        UpbArena.store(message, state, arena);
      }
      return state;
    }
  }

  /** What the code set on one message. */
  private static final class State {
    volatile byte[] bytes;
    final Map<Long, Long> extensions = new ConcurrentHashMap<>();
    final Map<Integer, long[]> repeated = new ConcurrentHashMap<>();
    volatile long[] map;
  }
}
