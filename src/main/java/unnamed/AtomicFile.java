/*
 * Base for a file written through a side copy ending in ".bak". Subclasses decide how writes are
 * staged, committed and deleted, and how a leftover backup is moved back. openInputStream runs
 * that restore before it opens the base file.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AtomicFile {
    protected final File backupFile;
    protected final File baseFile;

    protected AtomicFile(final File baseFile) {
        this.baseFile = baseFile;
        // The backup path is the base path plus ".bak", e.g. "/cache/a.bin" becomes
        // "/cache/a.bin.bak".
        this.backupFile = new File(String.valueOf(baseFile.getPath()).concat(".bak"));
    }

    public InputStream openInputStream() throws IOException {
        this.restoreBackup();
        return new FileInputStream(this.baseFile);
    }

    public abstract boolean exists();

    public abstract OutputStream openOutputStream() throws IOException;

    public abstract void deleteFiles() throws IOException;

    public abstract void commit(OutputStream outputStream) throws IOException;

    public void onCommitted() throws IOException {
    }

    protected abstract void restoreBackup() throws IOException;
}
