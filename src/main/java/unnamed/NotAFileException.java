/*
 * Raised when an ingredient path exists but is not a regular file.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class NotAFileException extends FileNotFoundException {
}
