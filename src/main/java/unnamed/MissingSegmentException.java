/*
 * IOException whose message is a fixed cache-miss prefix followed by the given integer.
 */
package unnamed;

import java.io.IOException;

final class MissingSegmentException extends IOException {
   public MissingSegmentException(int i) {
      super(SharedHelpers.concatIntAfter(i, "Platypus cache miss seq "));
   }
}
