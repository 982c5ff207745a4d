/*
 * Writes a stream of bytes into cache files supplied by SimpleCache, and can split the data into
 * fragments of a maximum length. open records the DataSpec and its metadata and starts the first
 * file. write pushes bytes through a buffered or raw stream and rolls to a new file whenever the
 * current one reaches maxFileLength. close syncs and commits the last file, handing it back to the
 * cache with its byte count and the RequestData taken from the spec. A null dataSpec disables the
 * sink, so later write and close calls do nothing.
 */
package unnamed;
import androidx.media3.datasource.DataSink;
import androidx.media3.common.util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import androidx.media3.datasource.DataSpec;

public final class CacheDataSink implements DataSink {
    private final SimpleCache cache;
    /**
     * Read once from the config; when true, files are opened in append mode and a missing parent
     * directory is created first.
     */
    private final boolean shouldAppend;
    /**
     * Zero or negative means writes go straight to the FileOutputStream with no BufferedSink in
     * between.
     */
    private final int bufferSize;
    private OutputStream outputStream;
    private DataSpec dataSpec;
    /**
     * Bytes written for the current spec across all fragments; added to the spec's start position
     * to place each new file.
     */
    private long totalBytesWritten;
    private File currentFile;
    private FileOutputStream fileOutputStream;
    /**
     * Bytes in the current fragment; reset to 0 by openNextFile and compared with maxFileLength to
     * decide when to roll over.
     */
    private long currentFileBytes;
    private long maxFileLength;
    /**
     * Reused across fragments: later files only retarget it with setOutput instead of allocating a
     * new buffer.
     */
    private BufferedSink bufferedOutputStream;
    private RequestData cacheMetadata;

    public CacheDataSink(SimpleCache cache, int i, PlayerFlags2 config) {
        if (cache == null) {
            throw new NullPointerException();
        }
        this.cache = cache;
        this.bufferSize = i;
        this.shouldAppend = config.isAppendEnabled();
    }



    /**
     * Flushes and fsyncs the current file, then closes it and commits it to the cache with
     * currentFileBytes as its length. If flush or sync fails, the stream is closed, the partial
     * file is deleted and the error is rethrown, so a half-written file is never committed. Does
     * nothing when no stream is open.
     */
    private void closeCurrentFile() throws IOException {
        if (outputStream != null) {
            try {
                outputStream.flush();
                fileOutputStream.getFD().sync();
            } catch (Throwable throwable) {
                int unused = Util.SDK_INT;
                CommonUtils.closeQuietly(outputStream);
                outputStream = null;
                File file = currentFile;
                currentFile = null;
                file.delete();
                throw throwable;
            }
            int unused = Util.SDK_INT;
            CommonUtils.closeQuietly(outputStream);
            outputStream = null;
            File committedFile = currentFile;
            currentFile = null;
            cache.commitFileWithMetadata(committedFile, currentFileBytes, cacheMetadata);
            return;
        }
    }

    /**
     * Asks the cache for the next fragment file at the spec's start plus the bytes already
     * written. The requested size is what is left of the spec capped at maxFileLength, or -1 when
     * the spec length is unknown.
     */
    private void openNextFile() throws FileNotFoundException, CacheException {
        long length;
        FileOutputStream stream;
        long specLength = dataSpec.length;
        if (specLength == -1) {
            length = -1;
        } else {
            // Example: a 12,000,000-byte spec with 5,242,880-byte fragments asks for 5,242,880,
            // then 5,242,880, then the remaining 1,514,240.
            length = Math.min(specLength - totalBytesWritten, maxFileLength);
        }
        SimpleCache targetCache = cache;
        DataSpec spec = dataSpec;
        currentFile = targetCache.startFileWithMetadata(spec.key, spec.absoluteStreamPosition + totalBytesWritten, length, cacheMetadata);
        if (shouldAppend) {
            File file = currentFile;
            if (file != null) {
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    // A false result from mkdirs is only treated as an error if the directory
                    // still does not exist afterwards.
                    if (!parentFile.mkdirs() && !parentFile.exists()) {
                        StringBuilder sb = new StringBuilder("c.createDirsFailed");
                        sb.append(";dir.");
                        sb.append(parentFile.getName());
                        throw new CacheException(sb.toString());
                    }
                }
                // The true argument opens in append mode, so new bytes land after any already in
                // the file.
                stream = new FileOutputStream(currentFile, true);
                fileOutputStream = stream;
            } else {
                // No file to append to: stop caching this spec.
                outputStream = null;
                dataSpec = null;
                return;
            }
        } else {
            stream = new FileOutputStream(currentFile);
            fileOutputStream = stream;
        }
        int size = bufferSize;
        if (size > 0) {
            BufferedSink bufferedSink = bufferedOutputStream;
            if (bufferedSink == null) {
                bufferedOutputStream = new BufferedSink(stream, size);
            } else {
                bufferedSink.setOutput(stream);
            }
            outputStream = bufferedOutputStream;
        } else {
            outputStream = stream;
        }
        currentFileBytes = 0;
    }

    /**
     * Commits the open fragment. An IOException is wrapped as CacheIoException, and every
     * throwable escapes through sneakyThrow because this close declares no checked exceptions.
     */
    @Override
    public void close() {
        try {
            if (dataSpec != null) {
                try {
                    closeCurrentFile();
                } catch (IOException e) {
                    throw new CacheIoException(e);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Skips caching by leaving dataSpec null when the length is unknown and flag 2 is set.
     * Otherwise it resets the per-spec counters, takes RequestData from customData if present and
     * opens the first fragment.
     */
    @Override
    public void open(DataSpec spec) {
        try {
            if (spec.length == -1 && spec.isFlagSet(2)) {
                dataSpec = null;
                return;
            }
            dataSpec = spec;
            // Files are split into 5 MiB fragments when flag 4 is set.
            maxFileLength = spec.isFlagSet(4) ^ true ? Long.MAX_VALUE : 5242880;
            totalBytesWritten = 0;
            // Cleared before the instanceof check so that metadata from a previous spec is never
            // carried over.
            cacheMetadata = null;
            Object obj = spec.customData;
            if (obj instanceof RequestData) {
                cacheMetadata = (RequestData) obj;
            }
            try {
                openNextFile();
            } catch (IOException e) {
                throw new CacheIoException(e);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Copies length bytes from buffer starting at offset, in chunks no larger than the space left
     * in the current fragment. Example with maxFileLength 5,242,880, currentFileBytes 5,242,000
     * and a 2,000-byte write: 880 bytes finish the fragment, then the next pass closes and commits
     * it, opens the next file and writes the last 1,120.
     */
    @Override
    public void write(byte[] buffer, int offset, int length) throws CacheIoException {
        int written;
        if (dataSpec == null) {
            return;
        }
        int position = 0;
        while (position < length) {
            try {
                if (currentFileBytes == maxFileLength) {
                    closeCurrentFile();
                    openNextFile();
                }
                // In append mode a null stream means openNextFile found no file and disabled the
                // sink, so the rest of the data is dropped.
                if (!shouldAppend || outputStream != null) {
                    written = (int) Math.min(((long) length) - position, maxFileLength - currentFileBytes);
                    outputStream.write(buffer, offset + position, written);
                    position += written;
                    currentFileBytes += (long) written;
                    totalBytesWritten += (long) written;
                } else {
                    return;
                }
            } catch (IOException e) {
                throw new CacheIoException(e);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
