package unnamed;

/** Does nothing when writing to memory. */
public final class NoOpMemoryReader extends MemoryWriter {
  /**
   * Despite the name, this is a MemoryWriter whose write does nothing.
   */
  public NoOpMemoryReader(int size, int alignment) {
    super(size, alignment);
  }

  @Override
  public final void write(long address) {}
}
