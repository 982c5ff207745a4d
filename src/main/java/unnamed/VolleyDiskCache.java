/*
 * Disk-backed response cache built on a SingleValueDiskLruCache, which trim opens lazily in a
 * volleyCache subdirectory; until then get returns null, getSize returns 0 and put does nothing.
 * Each entry is stored under its key's hashCode, and the stored metadata names the full key, which
 * get checks. put records the entry in memoryEntries and schedules a CacheWriteTask, and get
 * consults that map before disk.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Supplier;

import java.util.concurrent.ConcurrentHashMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class VolleyDiskCache implements Cache2 {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/network/volley/cache/GlideVolleyDiskCache");
    /**
     * Read lazily through the supplier; true sends disk reads through a 2048-byte
     * BufferedInputStream, and the same value is passed to SingleValueDiskLruCache.open.
     */
    public final Supplier bufferingFlag;
    /**
     * Volatile because get, put and getSize read it without locking, while trim assigns it under
     * the lock.
     */
    public volatile Cache3 diskCache;
    private final File cacheDir;
    private final Executor executor;
    private final FlagBufferStore flags;
    /**
     * Entries handed to put, which get consults before reading disk.
     */
    public final ConcurrentHashMap memoryEntries = new ConcurrentHashMap();

    public VolleyDiskCache(File file, Executor executor, ExperimentFlags featureFlagAccessor, FlagBufferStore experimentFlags) {
        this.cacheDir = new File(file.getAbsolutePath() + "/volleyCache");
        this.executor = executor;
        this.bufferingFlag = SupplierFactory.wrap(new LazyCacheSupplier(featureFlagAccessor, 11));
        this.flags = experimentFlags;
    }

    @Override
    public final int getSize() {
        return this.diskCache == null ? 0 : NumberConversions.toInt(this.diskCache.size());
    }

    @Override
    public final CacheEntry5 get(String s) {
        if (this.diskCache != null) {
            FutureListener optionalItem = AndroidUtils.getOptionalItem(LoadEvent.GLIDE_VOLLEY_DISK_CACHE_GET);
            CacheEntry5 cacheEntry;
            try {
                cacheEntry = (CacheEntry5) this.memoryEntries.get(s);
                if (cacheEntry == null) {
                    InputStream inputStream = null;
                    try {
                        // The disk key is the decimal hashCode of the key; for example, "abc"
                        // becomes "96354".
                        CacheSnapshot4 snapshot = this.diskCache.get(String.valueOf(s.hashCode()));
                        if (snapshot != null) {
                            inputStream = snapshot.getStream();
                            if (((Boolean) this.bufferingFlag.get()).booleanValue()) {
                                inputStream = new BufferedInputStream(inputStream, 2048);
                            }
                            // Metadata is read from the start of the stream; the body follows and
                            // is read in full using the length in metadata.size.
                            CacheEntryMetadata metadata = CacheEntryMetadata.readFrom(inputStream);
                            // Files are named by the key's hash; a stored entry for another key is a collision.
                            if (metadata.key.equals(s)) {
                                cacheEntry = metadata.toResponse(CacheEntryMetadata.readFully(inputStream, metadata.size));
                            }
                        }
                    } catch (IOException e) {
                        // A read failure is logged and the lookup is reported as a miss, returning
                        // null.
                        logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/youtube/common/network/volley/cache/GlideVolleyDiskCache", "get", 213, "GlideVolleyDiskCache.java").log("VolleyDiskCache.get");
                    } finally {
                        // Closing this stream, buffered or not, also closes the snapshot's stream,
                        // which is all DiskCacheSnapshot.close would do.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e2) {
                                logger.atWarning().withCause(e2).withInjectedLogSite("com/google/android/libraries/youtube/common/network/volley/cache/GlideVolleyDiskCache", "get", 220, "GlideVolleyDiskCache.java").log("VolleyDiskCache.get");
                            }
                        }
                    }
                }
            } catch (Throwable th2) {
                // The getOptionalItem handle is closed on both the normal and the throwing path; a
                // failure while closing on the throwing path is attached to the original as
                // suppressed.
                try {
                    optionalItem.close();
                } catch (Throwable th3) {
                    th2.addSuppressed(th3);
                }

                throw th2;
            }
            optionalItem.close();
            return cacheEntry;
        }
        return null;
    }

    @Override
    public final synchronized void initialize() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void trim() {
        // Opens the disk cache only on the first call, and later calls find it set and return. The
        // lock keeps concurrent first calls from opening it twice.
        synchronized (this) {
            if (this.diskCache == null) {
                try {
                    FutureListener optionalItem = AndroidUtils.getOptionalItem(LoadEvent.GLIDE_VOLLEY_DISK_CACHE_INITIALIZE);
                    try {
                        if (this.flags.getBoolean(1073830505)) {
                            this.diskCache = SingleValueDiskLruCache.open(this.cacheDir, (Boolean) this.bufferingFlag.get(), this.executor, 262144000L);
                        } else {
                            this.diskCache = SingleValueDiskLruCache.open(this.cacheDir, (Boolean) this.bufferingFlag.get(), this.executor, 262144000L);
                        }
                    } catch (Throwable th) {
                        try {
                            optionalItem.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    optionalItem.close();
                } catch (IOException e) {
                    // An IOException from open surfaces as WrappedRuntimeException and leaves
                    // diskCache null, so a later trim tries again.
                    throw new WrappedRuntimeException("Couldn't initialize volley disk cache", e);
                }
            }
        }
    }

    @Override
    public final void markExpired(String s, boolean z) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void put(String str, CacheEntry5 cacheEntry) {
        // Before trim has opened the disk cache, the entry is dropped and is not kept in
        // memoryEntries either.
        if (this.diskCache != null) {
            this.memoryEntries.put(str, cacheEntry);
            // The disk write runs later on the executor, and get can answer from memoryEntries in
            // the meantime.
            this.executor.execute(TaskWrappers.wrap(new CacheWriteTask(this, str, 2)));
        }
    }

    @Override
    public final void remove(String s) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void modify(String key, Function function) {
        // This lock orders modify only against trim and other modify calls, since get and put do
        // not take it. The rewritten entry goes through put and so queues a new disk write.
        synchronized (this) {
            CacheEntry5 cacheEntry = get(key);
            if (cacheEntry != null) {
                CacheMetadata cacheMetadata = (CacheMetadata) function.apply(cacheEntry.metadata);
                SectionTabBuilder sectionTabBuilder = new SectionTabBuilder(cacheEntry);
                sectionTabBuilder.setMetadata(cacheMetadata);
                put(key, sectionTabBuilder.buildTabItem());
            }
        }
    }
}
