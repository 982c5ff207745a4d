/*
 * Raised when opening a content URI for reading returned no descriptor.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class NullDescriptorException extends FileNotFoundException {
}
