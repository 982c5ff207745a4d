package unnamed;

/** Does nothing when writing to memory. */
public final class NoOpMemoryWriter extends MemoryWriter {
  /**
   * Only size and alignment matter; write leaves memory untouched.
   */
  public NoOpMemoryWriter(int size, int alignment) {
    super(size, alignment);
  }

  @Override
  public final void write(long address) {}
}
