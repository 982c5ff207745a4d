/*
 * Sets bits in one byte: write reads the byte at address plus offset, ORs in mask and stores it
 * back; the byte cast drops mask bits above the low eight.
 */
package unnamed;

import libcore.io.Memory;

/** ORs a mask into a byte in memory. */
public final class ByteOrMemoryWriter extends MemoryWriter {
  private final int offset;

  private final int mask;

  public ByteOrMemoryWriter(int size, int alignment, int offset, int mask) {
    super(size, alignment);
    this.offset = offset;
    this.mask = mask;
  }

  @Override
  public final void write(long address) {
    long mutableAddress = address + offset;
    byte value = (byte) (Memory.peekByte(mutableAddress) | mask);
    Memory.pokeByte(mutableAddress, value);
  }
}
