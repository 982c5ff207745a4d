// Stand-in for the upb JNI binding of the elements runtime (native code that can't be had): an arena
// is a handle with a reference count; it owns the values written into it (message states, strings),
// which are dropped when its last reference goes. Each UpbArena object holds one reference and gives
// it back when it is collected.
package com.google.android.libraries.elements.adl;

import java.lang.ref.Cleaner;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class UpbArena {
  /** Handles are spaced this far apart, so a handle plus a field offset stays inside its own slot. */
  private static final long SLOT = 1L << 36;

  private static final AtomicLong lastHandle = new AtomicLong();
  private static final Cleaner cleaner = Cleaner.create();

  /** Live arenas by handle; fused arenas share one Group. */
  private static final Map<Long, Group> groups = new ConcurrentHashMap<>();

  /** What the code wrote at an address: a message's state, a string's bytes. */
  static final Map<Long, Object> memory = new ConcurrentHashMap<>();

  /** The arena's handle. */
  public final long a;

  /** A new arena with one reference, held by this object. */
  public UpbArena() {
    this(newArena());
  }

  /** Wraps a handle whose reference the caller has already taken; this object now holds it. */
  public UpbArena(long handle) {
    this.a = handle;
    if (handle != 0) {
      cleaner.register(this, () -> jniDecrementReferenceCount(handle));
    }
  }

  /** Takes a reference on the arena and wraps it, without checking that the arena still lives. */
  public static UpbArena a(long handle) {
    jniIncrementReferenceCount(handle);
    return new UpbArena(handle);
  }

  /** Takes a reference on the arena and wraps it; null when the arena is gone. */
  public static UpbArena b(long handle) {
    return jniIncrementReferenceCount(handle) ? new UpbArena(handle) : null;
  }

  /** Gives back one reference on the arena. */
  public static void c(long handle) {
    jniDecrementReferenceCount(handle);
  }

  /** Fuses the other arena into this one: what either owns lives until both are released. */
  public final void d(UpbArena other) {
    synchronized (UpbArena.class) {
      Group mine = groups.get(a);
      Group theirs = groups.get(other.a);
      if (mine == null || theirs == null || mine == theirs) {
        return;
      }
      mine.references += theirs.references;
      mine.handles.addAll(theirs.handles);
      mine.addresses.addAll(theirs.addresses);
      for (long handle : theirs.handles) {
        groups.put(handle, mine);
      }
    }
  }

  /** False when the arena is unknown or already freed. */
  public static boolean jniIncrementReferenceCount(long handle) {
    synchronized (UpbArena.class) {
      Group group = groups.get(handle);
      if (group == null) {
        return false;
      }
      group.references++;
      return true;
    }
  }

  /** The last reference frees the arena and everything written into it. */
  public static void jniDecrementReferenceCount(long handle) {
    synchronized (UpbArena.class) {
      Group group = groups.get(handle);
      if (group == null || --group.references > 0) {
        return;
      }
      for (long h : group.handles) {
        groups.remove(h);
      }
      for (long address : group.addresses) {
        memory.remove(address);
      }
    }
  }

  /** Byte values then come back as direct buffers. */
  public static void jniEnableDirectByteBufferAllocator() {
    UpbMessageValueUtils.a = true;
  }

  /** A fresh address, unique in the process, owned by the given arena. */
  static long allocate(long arenaHandle) {
    long address = lastHandle.addAndGet(SLOT);
    own(arenaHandle, address);
    return address;
  }

  /** Keeps a value at an address; the arena drops it when freed. */
  static void store(long address, Object value, long arenaHandle) {
    if (memory.put(address, value) == null) {
      own(arenaHandle, address);
    }
  }

  private static long newArena() {
    long handle = lastHandle.addAndGet(SLOT);
    Group group = new Group();
    group.handles.add(handle);
    groups.put(handle, group);
    return handle;
  }

  private static void own(long arenaHandle, long address) {
    synchronized (UpbArena.class) {
      Group group = groups.get(arenaHandle);
      if (group != null) {
        group.addresses.add(address);
      }
    }
  }

  private static final class Group {
    int references = 1;
    final List<Long> handles = new ArrayList<>();
    final List<Long> addresses = new ArrayList<>();
  }
}
