package unnamed;

/** Strategies for writing to memory. */
public abstract class MemoryWriter {

  public final int size;

  public final int alignment;

  /**
   * The padding argument is stored as size.
   */
  public MemoryWriter(int padding, int alignment) {
    this.size = padding;
    this.alignment = alignment;
  }

  /** Writes to the memory at the given address. */
  public abstract void write(long address);
}
