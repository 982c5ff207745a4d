package unnamed;

/**
 * Handles incoming segment data.
 */
public interface SegmentWriter {

  /**
   * Writes the provided chunk.
   *
   * @throws WriteException if writing the data fails.
   */
  void write(OutputChunk convert, DataReader source, long offsetAdd, int length)
      throws WriteException;

  /**
   * Takes the same arguments as write but declares no checked WriteException.
   */
  void writeUnchecked(OutputChunk convert, DataReader source, long offsetAdd, int length);
}
