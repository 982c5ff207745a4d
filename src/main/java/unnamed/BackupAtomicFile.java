/*
 * Keeps one file recoverable across interrupted writes. Before a new write, the current file is
 * moved aside to its ".bak" copy, and that copy is deleted only after commit closes the new
 * stream. A later read or restore that still finds the backup treats it as the last good copy and
 * moves it back over the possibly partial base file. Writes go through SyncedFileOutputStream, so
 * the close in commit forces data to storage before the backup is dropped.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BackupAtomicFile extends AtomicFile {
    public BackupAtomicFile(final File baseFile) {
        super(baseFile);
    }

    @Override
    public final InputStream openInputStream() throws FileNotFoundException {
        try {
            this.restoreBackup();
        }
        catch (IOException ex) {
            final File backupFile = this.backupFile;
            final StringBuilder sb = new StringBuilder();
            sb.append("Failed to restore backup file: ");
            sb.append(backupFile.toString());
            Log.e("AtomicFileImpl", sb.toString(), (Throwable)ex);
        }
        return new FileInputStream(this.baseFile);
    }

    @Override
    public final OutputStream openOutputStream() throws IOException {
        final File baseFile = this.baseFile;
        if (baseFile.exists()) {
            final File backupFile = this.backupFile;
            // An existing backup means an earlier write never committed, so the backup is the good
            // copy and the current base is discarded instead of overwriting that backup.
            if (backupFile.exists()) {
                baseFile.delete();
            }
            else if (!baseFile.renameTo(backupFile)) {
                Log.w("AtomicFileImpl", SharedHelpers.concatToStringPair(backupFile, baseFile, "Couldn't rename file ", " to backup file "));
            }
        }
        SyncedFileOutputStream syncedFileOutputStream;
        try {
            syncedFileOutputStream = new SyncedFileOutputStream(this.baseFile);
        }
        catch (FileNotFoundException ex) {
            final File baseFile2 = this.baseFile;
            final File parentFile = baseFile2.getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
                final String concat = "Couldn't create ".concat(this.baseFile.toString());
                throw new IOException(concat, ex);
            }
            try {
                syncedFileOutputStream = new SyncedFileOutputStream(baseFile2);
            }
            catch (FileNotFoundException retryEx) {
                throw new IOException("Couldn't create ".concat(this.baseFile.toString()), retryEx);
            }
        }
        return syncedFileOutputStream;
    }

    @Override
    public final void deleteFiles() throws IOException {
        // Both files are tried even if the first delete fails, and every failure is reported
        // together in one IOException.
        final StringBuilder errors = new StringBuilder();
        final File baseFile = this.baseFile;
        if (baseFile.exists() && !baseFile.delete()) {
            errors.append("Failed to delete base file: ");
            errors.append(baseFile);
            errors.append('.');
        }
        final File backupFile = this.backupFile;
        if (backupFile.exists() && !backupFile.delete()) {
            errors.append("Failed to delete backup file: ");
            errors.append(backupFile);
            errors.append('.');
        }
        if (errors.length() > 0) {
            throw new IOException(errors.toString());
        }
    }

    @Override
    public final boolean exists() {
        // A lone backup still counts, because the next read restores it to the base path.
        return this.baseFile.exists() || this.backupFile.exists();
    }

    @Override
    public final void commit(final OutputStream os) throws IOException {
        // Closing first lets SyncedFileOutputStream sync the new data. Only then is the backup
        // deleted, so a crash before this point still leaves the old copy to restore.
        os.close();
        final File backupFile = this.backupFile;
        backupFile.delete();
    }

    @Override
    protected final void restoreBackup() throws IOException {
        final File backupFile = this.backupFile;
        // With no backup there is nothing to restore, and the base file is left untouched.
        if (backupFile.exists()) {
            final StringBuilder sb = new StringBuilder();
            final File baseFile = this.baseFile;
            // The base file here may be a partial write, so it is removed before the backup is
            // renamed over it. Both failures are gathered into one exception.
            if (baseFile.exists() && !baseFile.delete()) {
                sb.append("Failed to delete base file: ");
                sb.append(baseFile);
                sb.append('.');
            }
            if (!backupFile.renameTo(baseFile)) {
                sb.append("Failed to rename backup file: ");
                sb.append(backupFile);
                sb.append(" to base file: ");
                sb.append(baseFile);
            }
            if (sb.length() > 0) {
                throw new IOException(sb.toString());
            }
        }
    }
}
