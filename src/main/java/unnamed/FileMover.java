package unnamed;

import j$.io.FileRetargetClass;
import j$.nio.file.Files;
import j$.nio.file.StandardCopyOption;

import java.io.File;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;

public final class FileMover {
    /**
     * Returns false when the target cannot take an atomic move, so the caller can fall back. Other
     * IOExceptions propagate, and an existing file2 is replaced.
     */
    public static final boolean moveAtomically(File file, File file2) throws IOException {
        try {
            Files.move(FileRetargetClass.toPath(file), FileRetargetClass.toPath(file2), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (AtomicMoveNotSupportedException | UnsupportedOperationException e) {
            return false;
        }
    }
}
