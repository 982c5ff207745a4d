/*
 * IOException subtype carrying a caller-supplied message, caught by IOException handlers.
 */
package unnamed;

import java.io.IOException;

final class MetadataException extends IOException {
   public MetadataException(String message) {
      super(message);
   }
}
