/*
 * Unchecked exception with a fixed message saying a cache read was cancelled.
 */
package unnamed;

final class SegmentReadException extends RuntimeException {
   public SegmentReadException() {
      super("Cache read cancelled");
   }
}
