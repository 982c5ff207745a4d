/*
 * Raised when an ingredient file exists but has zero length.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class EmptyFileException extends FileNotFoundException {
}
