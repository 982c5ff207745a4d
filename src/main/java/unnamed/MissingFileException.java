/*
 * Raised when the normalized ingredient path names no existing file.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class MissingFileException extends FileNotFoundException {
}
