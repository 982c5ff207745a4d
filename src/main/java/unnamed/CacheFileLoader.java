/*
 * Reads the serving-context file in app storage and turns it into a future of its serving context,
 * or of null, while holding the lock shared with LoaderManager. get() first checks the cache
 * flags. It then validates the file in order: size bounds, a CRC32 trailer, a header magic, a kind
 * byte, the recorded inode/size pairs for the cache and metadata files, and an expiry. Each
 * outcome becomes a ValidResult, EvictedResult or MissingOrCorruptResult. The first two resolve at
 * once, while the last chains onto the LoaderState load future. Files that fail a check, or have
 * expired, are deleted before the result is chosen.
 */
package unnamed;
import com.google.protobuf.ByteString;
import kotlin.NoWhenBranchMatchedException;
import com.google.common.base.Supplier;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;

public final class CacheFileLoader implements Supplier {
    /**
     * The same object LoaderManager.reset synchronizes on, so a reset never interleaves with a
     * read or delete done here.
     */
    public final Object lock;
    /**
     * Yields the ServingContextFile; get() casts its result to that type.
     */
    public final Supplier loader;
    public final FlagBufferStore flags;
    public final Lazy servingContextProvider;

    public CacheFileLoader(Object object, Supplier supplier, FlagBufferStore experimentFlags, Lazy provider2) {
        this.lock = object;
        this.loader = supplier;
        this.flags = experimentFlags;
        this.servingContextProvider = provider2;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        LoadResult loadResult;
        Object lock = this.lock;
        Supplier supplier2 = this.loader;
        // When the cache isn't usable, any context file is removed under the lock and the caller
        // gets a null context at once.
        if (!LoaderManager.isCacheUsable(this.flags)) {
            synchronized (lock) {
                ((ServingContextFile) supplier2.get()).deleteContext();
            }
            return Futures.immediateFuture(null);
        }
        synchronized (lock) {
            ServingContextFile servingContextFile = (ServingContextFile) supplier2.get();
            // With no context file, validate() decides from the cache and metadata files alone:
            // MissingOrCorrupt if both are non-empty, Evicted otherwise.
            if (!servingContextFile.getContextFile().exists()) {
                loadResult = servingContextFile.validate();
            } else {
                try {
                    File file = servingContextFile.getContextFile();
                    if (!file.exists()) {
                        throw new FileNotFoundException("File does not exist: ".concat(file.toString()));
                    }
                    long length = file.length();
                    // The last 4 bytes are the CRC32 trailer, so a shorter file can't even hold
                    // that.
                    if (length < 4) {
                        throw new IOException(SharedHelpers.joinWithValue(length, "File too short for CRC32 trailer: ", " bytes"));
                    }
                    // Anything over 10485760 bytes (10 MiB) is refused before a buffer is
                    // allocated for it.
                    if (length > 10485760) {
                        throw new IOException(SharedHelpers.joinWithValue(length, "File exceeds maximum allowed size: ", " bytes"));
                    }
                    // The cast can't overflow because length is at most 10485760 here. Example: a
                    // 100-byte file gives a 96-byte payload plus a 4-byte trailer.
                    int fileLength = (int) length;
                    int payloadLength = fileLength - 4;
                    byte[] payload = new byte[payloadLength];
                    byte[] trailer = new byte[4];
                    FileInputStream stream = new FileInputStream(file);
                    try {
                        // Payload and trailer are read in file order; closeFinally closes the
                        // stream on both the failing and the normal path.
                        SpeechNetworkUtil.readFully(stream, payload, payloadLength, file);
                        SpeechNetworkUtil.readFully(stream, trailer, 4, file);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(stream, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(stream, null);
                    // The trailer is little-endian, matching writeContext: bytes 01 02 03 04 read
                    // as 0x04030201.
                    int expectedCrc = (trailer[0] & 255) | ((trailer[1] & 255) << 8) | ((trailer[2] & 255) << 16) | ((trailer[3] & 255) << 24);
                    // The CRC covers only the payload, never the trailer bytes.
                    int computedCrc = SpeechNetworkUtil.crc32(payload, payloadLength);
                    if (computedCrc != expectedCrc) {
                        throw new IOException("CRC32 mismatch: expected 0x" + Integer.toHexString(expectedCrc) + ", computed 0x" + Integer.toHexString(computedCrc));
                    }
                    // 53-byte header: magic, kind byte and six longs, followed by the serving context
                    if (payloadLength < 53) {
                        // A payload that passes the CRC but can't hold the full header is
                        // discarded, and validate() picks the result.
                        servingContextFile.deleteContext();
                        loadResult = servingContextFile.validate();
                    } else {
                        // Header fields are big-endian, as writeContext writes them, unlike the
                        // little-endian trailer.
                        ByteBuffer buffer = ByteBuffer.wrap(payload).order(ByteOrder.BIG_ENDIAN);
                        // A wrong magic means the file isn't in this layout, so it is deleted and
                        // validate() decides.
                        if (buffer.getInt() != 1397904181) {
                            servingContextFile.deleteContext();
                            loadResult = servingContextFile.validate();
                        } else {
                            // Kinds 2 and 3 are written by writeEmpty and carry no context. Kind 1
                            // carries the six header longs plus a context. Any other kind deletes
                            // the file.
                            byte kind = buffer.get();
                            if (kind == 2) {
                                servingContextFile.clearContext();
                                loadResult = new EvictedResult(null);
                            } else if (kind == 3) {
                                loadResult = new EvictedResult(null);
                            } else if (kind == 1) {
                                long expiresAt = buffer.getLong();
                                long marker = buffer.getLong();
                                long cacheInode = buffer.getLong();
                                long cacheSize = buffer.getLong();
                                long metadataInode = buffer.getLong();
                                long metadataSize = buffer.getLong();
                                FileStats cacheStats = ServingContextFile.readFileStats(servingContextFile.getCacheFile());
                                FileStats metadataStats = ServingContextFile.readFileStats(servingContextFile.getMetadataFile());
                                // Null stats (a missing or empty file) evict and clear everything.
                                // Otherwise each recorded pair must pass matchesStats, or the file
                                // is deleted and reported as MissingOrCorrupt.
                                if (cacheStats == null || metadataStats == null) {
                                    servingContextFile.deleteContext();
                                    servingContextFile.clearContext();
                                    loadResult = new EvictedResult(null);
                                } else if (cacheStats.matchesStats(cacheInode, cacheSize) && metadataStats.matchesStats(metadataInode, metadataSize)) {
                                    long epochSecond = servingContextFile.clock.getInstant().getEpochSecond();
                                    // Long.MAX_VALUE, as writeEmpty stores, never expires.
                                    // Otherwise the record counts as expired once now reaches
                                    // expiresAt minus 86700 seconds; e.g. expiresAt 1000000 is
                                    // expired from epoch second 913300.
                                    if (expiresAt == Long.MAX_VALUE || epochSecond < expiresAt + (-86700)) {
                                        // The context runs from offset 53 to the end of the
                                        // payload, fileLength - 57 = payloadLength - 53 bytes, so
                                        // a 100-byte file yields 43 bytes.
                                        ByteString context = ByteString.copyFrom(payload, 53, fileLength - 57);
                                        // Only a zero marker is returned as valid, and it also
                                        // sets the invalid flag, which deleteContext and
                                        // writeEmpty reset. A nonzero marker evicts, deleting the
                                        // file only in the Disabled and NoBundleAvailable states.
                                        CacheState state = servingContextFile.getState();
                                        if (Intrinsics.areEqual(state, DisabledState.INSTANCE) || Intrinsics.areEqual(state, NoBundleAvailableState.INSTANCE)) {
                                            if (marker == 0) {
                                                servingContextFile.invalid.set(true);
                                                loadResult = new ValidResult(context);
                                            } else {
                                                servingContextFile.deleteContext();
                                                loadResult = new EvictedResult(null);
                                            }
                                        } else if (Intrinsics.areEqual(state, TimedOutState.INSTANCE)) {
                                            if (marker == 0) {
                                                servingContextFile.invalid.set(true);
                                                loadResult = new ValidResult(context);
                                            } else {
                                                loadResult = new EvictedResult(null);
                                            }
                                        } else {
                                            // Any CacheState outside these three throws here, and
                                            // the exception leaves get() because it isn't an
                                            // IOException.
                                            throw new NoWhenBranchMatchedException();
                                        }
                                    } else {
                                        servingContextFile.deleteContext();
                                        servingContextFile.clearContext();
                                        loadResult = new EvictedResult(null);
                                    }
                                } else {
                                    servingContextFile.deleteContext();
                                    loadResult = MissingOrCorruptResult.INSTANCE;
                                }
                            } else {
                                servingContextFile.deleteContext();
                                loadResult = servingContextFile.validate();
                            }
                        }
                    }
                } catch (IOException e) {
                    // Any IOException from reading or checking, including the size and CRC errors
                    // above, is logged as a debug warning. The file is then deleted and the result
                    // comes from validate().
                    ElementsLogger elementsLogger = servingContextFile.logger;
                    ConfigBuilder builder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
                    ConfigHelper.setAswpSource(LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING, builder);
                    elementsLogger.logError(ConfigHelper.buildAswp(builder), e, "ELMCache: Failed to read DiskCache ServingContext file.");
                    servingContextFile.deleteContext();
                    loadResult = servingContextFile.validate();
                }
            }
        }
        // Valid resolves to its context and Evicted to null, both without waiting.
        if (loadResult instanceof ValidResult) {
            return Futures.immediateFuture(((ValidResult) loadResult).context);
        }
        if (loadResult instanceof EvictedResult) {
            return Futures.immediateFuture(null);
        }
        // MissingOrCorrupt waits on the LoaderState load future and continues with a ReloadAction
        // run inline via directExecutor.
        return FutureChains.transformAsync(((LoaderState) this.servingContextProvider.get()).getLoadFuture(), RunnableWrapper.wrap(new ReloadAction(1)), MoreExecutors.directExecutor());
    }
}
