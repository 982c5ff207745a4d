/*
 * Moves a file atomically and replaces any existing target. It returns false when the file system
 * cannot move atomically, so the caller can fall back; other I/O errors propagate.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import java.io.File;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;

public final class FileMover {
    public static final boolean moveAtomically(File file, File file2) throws IOException {
        try {
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (AtomicMoveNotSupportedException | UnsupportedOperationException e) {
            return false;
        }
    }
}
