/*
 * Raised when a content URI descriptor reports a zero declared or stat size.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class EmptyDescriptorException extends FileNotFoundException {
}
