/*
 * Owns the serving-context file and the two cache files it vouches for, all under the app's files
 * directory. writeContext lays out a 53-byte big-endian header (magic, kind, expiry, marker, and
 * inode/size for the cache and metadata files), then the context bytes and a little-endian CRC32
 * trailer. It writes a temp file and moves it over the target, and CacheFileLoader reads the same
 * layout back. readFileStats supplies the inode/size pairs that are stored and compared.
 * deleteContext removes the target and any leftover temp file, and validate picks a result when
 * the context file can't be used.
 */
package unnamed;

import com.google.protobuf.ByteString;
import android.content.Context;

import java.nio.file.Files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.BuilderAccess;

public final class ServingContextFile {
    public final Clock5 clock;
    private final Context context;
    private final FlagBufferStore featureFlags;
    public final ElementsLogger logger;
    private final boolean useFallback;
    /**
     * Limits write-failure logging to once per instance.
     */
    private final AtomicBoolean warned;
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public final AtomicBoolean written = new AtomicBoolean(false);
    /**
     * Set by CacheFileLoader when it returns a valid context; cleared by deleteContext and
     * writeEmpty.
     */
    public final AtomicBoolean invalid = new AtomicBoolean(false);

    public ServingContextFile(Context context, ElementsLogger elementsLogger, FlagBufferStore experimentFlags, Clock5 clock5, boolean z) {
        this.context = context;
        this.logger = elementsLogger;
        this.featureFlags = experimentFlags;
        this.clock = clock5;
        this.useFallback = z;
        this.warned = new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public static final FileStats readFileStats(File file) {
        if (file.exists()) {
            try {
                // Reads inode and size through the unix attribute view; a missing or non-numeric
                // attribute reads as 0.
                Map<String, Object> map = Files.readAttributes(file.toPath(), "unix:ino,size");
                Object obj = map.get("ino");
                long size = 0;
                Number number = obj instanceof Number ? (Number) obj : null;
                long inode = number != null ? number.longValue() : 0L;
                Object obj2 = map.get("size");
                Number number2 = obj2 instanceof Number ? (Number) obj2 : null;
                if (number2 != null) {
                    size = number2.longValue();
                }
                FileStats fileStats = new FileStats(inode, size);
                // A size of 0 or less returns null, so an empty file counts the same as a missing
                // one.
                if (fileStats.size > 0) {
                    return fileStats;
                }
                return null;
            } catch (RuntimeException | IOException e) {
                // If the attributes can't be read, the size comes from File.length and the inode
                // is 0, which matchesStats treats as matching any stored inode.
                return fallbackFileStats(file);
            }
        }
        return null;
    }

    private static final FileStats fallbackFileStats(File file) {
        FileStats fileStats = new FileStats(0L, file.length());
        if (fileStats.size > 0) {
            return fileStats;
        }
        return null;
    }

    public final CacheState getState() {
        if (!this.useFallback) {
            FlagBufferStore experimentFlags = this.featureFlags;
            int i = FeatureFlags6.baseValue;
            experimentFlags.getBoolean(1073815694);
        }
        return DisabledState.INSTANCE;
    }

    public final LoadResult validate() {
        // Both cache files being non-empty gives MissingOrCorrupt; otherwise the context is
        // cleared and Evicted is returned.
        if (getCacheFile().length() > 0 && getMetadataFile().length() > 0) {
            return MissingOrCorruptResult.INSTANCE;
        }
        clearContext();
        return new EvictedResult(null);
    }

    public final ByteString clearContext() {
        getState();
        return null;
    }

    public final File getCacheFile() {
        Context context = this.context;
        return new File(context.getFilesDir(), "ElementsResourceCacheBytes");
    }

    public final File getContextFile() {
        Context context = this.context;
        return new File(context.getFilesDir(), "srs_serving_context.bin");
    }

    public final File getMetadataFile() {
        Context context = this.context;
        return new File(context.getFilesDir(), "ElementsResourceCacheMetadata");
    }

    public final void deleteContext() {
        // Clears invalid first, so the flag is reset even when no file exists.
        this.invalid.set(false);
        if (getContextFile().exists()) {
            Logger7 logger7 = new Logger7(getContextFile());
            File tempFile = logger7.tempFile();
            // A temp file left by an interrupted write is removed along with the target.
            if (tempFile.exists()) {
                tempFile.delete();
            }
            logger7.temp = null;
            File file = (File) logger7.target;
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public final void writeEmpty(boolean z) {
        this.invalid.set(false);
        ByteString emptyContext = ByteString.EMPTY;
        // z selects kind 2, else kind 3. An expiresAt of Long.MAX_VALUE and all-zero stats make a
        // record with no context that never expires.
        writeContext(!z ? (byte) 3 : (byte) 2, Long.MAX_VALUE, 0L, 0L, 0L, 0L, 0L, emptyContext);
    }

    public final void writeContext(byte kind, long expiresAt, long marker, long cacheInode, long cacheSize, long metadataInode, long metadataSize, ByteString servingContext) {
        // The header is 4 + 1 + 6 × 8 = 53 bytes, so a 20-byte context gives a 73-byte buffer and,
        // with the CRC, a 77-byte file.
        ByteBuffer buffer = ByteBuffer.allocate(servingContext.size() + 53).order(ByteOrder.BIG_ENDIAN).putInt(1397904181).put(kind).putLong(expiresAt).putLong(marker).putLong(cacheInode).putLong(cacheSize).putLong(metadataInode).putLong(metadataSize);
        buffer.put(servingContext.toByteArray());
        try {
            File contextFile = getContextFile();
            byte[] bytes = buffer.array();
            Logger7 logger7 = new Logger7(contextFile);
            File parentFile = ((File) logger7.target).getParentFile();
            // Creates the parent directory first so opening the temp file can't fail on a missing
            // directory.
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            File tempFile = logger7.tempFile();
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(tempFile);
                logger7.temp = tempFile;
            } catch (IOException e) {
                // If the temp file can't be opened it is removed, and the failure goes to the
                // outer catch.
                tempFile.delete();
                throw e;
            }
            try {
                fileOutputStream.write(bytes);
                int crc32 = SpeechNetworkUtil.crc32(bytes, bytes.length);
                // The CRC32 of header plus context is written low byte first. The byte cast keeps
                // only the low 8 bits, so >> 24 yields the same byte as >>> 24.
                fileOutputStream.write(new byte[]{(byte) (crc32 & 255), (byte) ((crc32 >>> 8) & 255), (byte) ((crc32 >>> 16) & 255), (byte) (crc32 >> 24)});
                Object temp = logger7.temp;
                if (temp == null) {
                    throw new IOException("commitWrite called without an active startWrite transaction");
                }
                try {
                    // Flush and close happen before the move, so the target never receives partly
                    // written data.
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
                Object target = logger7.target;
                File file = (File) temp;
                // Tries an atomic move first and falls back to renameTo; if both fail, the
                // existing target is left in place and an IOException is raised.
                if (!FileMover.moveAtomically(file, (File) target) && !file.renameTo((File) target)) {
                    throw new IOException("Failed to atomically rename temporary file to ".concat(target.toString()));
                }
                logger7.temp = null;
            } finally {
                logger7.closeStream(fileOutputStream);
            }
        } catch (IOException e2) {
            // Only the first write failure per instance is logged; later ones are dropped without
            // a log entry.
            if (this.warned.compareAndSet(false, true)) {
                ElementsLogger elementsLogger = this.logger;
                ConfigBuilder builder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
                ConfigHelper.setAswpSource(LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING, builder);
                elementsLogger.logError(ConfigHelper.buildAswp(builder), e2, "ELMCache: Failed to write DiskCache ServingContext file.");
            }
        }
    }
}
