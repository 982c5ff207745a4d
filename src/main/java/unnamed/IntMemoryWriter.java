/*
 * Writes the inherited size field as a four-byte native-order int at address plus offset, so size
 * 24 with offset 8 puts 24 at address+8.
 */
package unnamed;

import libcore.io.Memory;

/** Writes the size int to memory. */
public final class IntMemoryWriter extends MemoryWriter {
  private final int offset;

  public IntMemoryWriter(int size, int alignment, int offset) {
    super(size, alignment);
    this.offset = offset;
  }

  @Override
  public final void write(long address) {
    Memory.pokeInt(address + offset, this.size, /* swap= */ false);
  }
}
