// Stand-in for the upb JNI binding of the elements runtime (native code that can't be had): a mini
// table keeps the descriptor string it was built from (opaque here, never read) and the sub-tables
// linked to it.
package com.google.android.libraries.elements.adl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import unnamed.MemoryWriter;
import unnamed.NoOpMemoryWriter;

public final class UpbMiniTable {
  /** Each field number gets a slot of this many bytes inside its message. */
  private static final int FIELD_SLOT = 8;

  /** The table's handle. */
  public final long a;

  private final String descriptor;

  private final List<UpbMiniTable> subTables = Collections.synchronizedList(new ArrayList<>());

  private UpbMiniTable(String descriptor) {
    this.a = UpbArena.allocate(0);
    this.descriptor = descriptor;
  }

  /** Builds a message table from its encoded descriptor. */
  public static UpbMiniTable b(String descriptor) {
    return new UpbMiniTable(descriptor);
  }

  /** Builds an enum table from its encoded descriptor. */
  public static UpbMiniTable c(String descriptor) {
    return new UpbMiniTable(descriptor);
  }

  /** Links the sub-tables of the message and enum fields, in field order. */
  public final void e(UpbMiniTable... subTables) {
    this.subTables.addAll(Arrays.asList(subTables));
  }

  /**
   * The field with this number: size is the number, alignment its offset in the message. The
   * stand-in lays out no fields: each number gets a slot of its own, and setting the field marks
   * nothing.
   */
  public final MemoryWriter d(int fieldNumber) {
    return new NoOpMemoryWriter(fieldNumber, fieldNumber * FIELD_SLOT);
  }

  /**
   * Builds an extension of this message table from its encoded descriptor, with the given table as
   * its message type, and returns the extension's handle.
   */
  public final long a(String descriptor, UpbMiniTable subTable) {
    return UpbArena.allocate(0);
  }
}
