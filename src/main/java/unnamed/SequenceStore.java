/*
 * Hands out a stream id per identity and increasing sequence numbers per produce site. Ephemeral
 * identities use in-memory state only. Other identities are backed by a memory-mapped file per
 * account id, holding a header with checksum, magic, version and stream UUID, plus one counter
 * slot per site. openStoreFor maps and validates that file lazily and runs before any file counter
 * is touched. Every public method holds the instance lock.
 */
package unnamed;
import com.google.common.base.Objects;

import android.content.Context;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import libcore.io.Memory;

public final class SequenceStore implements AutoCloseable {
    public static final int UNSET;
    /**
     * 2592000000 ms is 30 days; when a store is opened, sequence files of other accounts older
     * than this are deleted.
     */
    private static final long RETENTION_MILLIS;
    private String guestStreamId;
    private String loadedAccountId;
    private String streamId;
    private final Context context;
    private final Clock5 clock;
    private final MemoryMappedBuffer buffer;
    private final long[] counters;

    static {
        UNSET = 0;
        TimeUnit unit = TimeUnit.DAYS;
        RETENTION_MILLIS = 2592000000L;
    }

    public SequenceStore(Context context, Clock5 clock) {
        context.getClass();
        clock.getClass();
        this.context = context;
        this.clock = clock;
        // A 16384-byte mapping with no file yet; openStoreFor assigns the file before the first
        // load.
        this.buffer = new MemoryMappedBuffer(null, 16384);
        // One in-memory counter per site for ephemeral identities. Site s uses index s-2, so sites
        // 2 to 201 fit.
        this.counters = new long[200];
    }

    private final long readSeed() {
        // The checksummed range starts at offset 8, so the stored checksum at offset 0 is not part
        // of its own input.
        return this.buffer.checksumRange(8, 16376);
    }

    // Header layout: checksum at 0, magic at 8, version at 16, stream UUID at 24 and 32; counters start at 256.
    private final String openStoreFor(Identity identity) {
        // A non-null guestStreamId means an ephemeral session was in use; moving to a stored
        // identity discards that id and zeroes its counters.
        if (this.guestStreamId != null) {
            this.guestStreamId = null;
            Arrays.fill(this.counters, 0, 200, 0L);
        }
        // All guest identities share a single "guest" file.
        String id = identity.isGuest() ? "guest" : identity.getId();
        // Reloads when the account changes or the buffer is not mapped (state 2). Because
        // loadedAccountId is set before loading, a failed map is retried on the next call.
        if (!Objects.equal(this.loadedAccountId, id) || this.buffer.state != 2) {
            MemoryMappedBuffer buffer = this.buffer;
            buffer.unload();
            this.loadedAccountId = id;
            File storeDir = this.context.getFilesDir();
            File dir = new File(storeDir, "reliability_monitor");
            CommonUtils3.createDirectoryQuietly(new TaskCallable2(dir, 12), null);
            File[] files = dir.listFiles();
            if (files != null) {
                String currentFile = SharedHelpers.concatSandwich(id, "sequence_store_", ".dat");
                long expiry = clock.getInstant().toEpochMilli() - RETENTION_MILLIS;
                int i = 0;
                int n = files.length;
                while (i < n) {
                    File file = files[i];
                    file.getClass();
                    String storeFilename = file.getName();
                    storeFilename.getClass();
                    // Only stale files of other accounts are removed; the current account's file
                    // is kept whatever its age.
                    if (storeFilename.startsWith("sequence_store_") && !Objects.equal(file.getName(), currentFile) && file.lastModified() < expiry) {
                        CommonUtils3.deleteQuietly(file, null);
                    }
                    i++;
                }
            }
            buffer.setFile(new File(dir, SharedHelpers.concatSandwich(id, "sequence_store_", ".dat")));
            long storedMagic = 0L;
            int retry = 0;
            // At most two attempts: a failed load or a bad header unloads the buffer and deletes
            // the file before trying again.
            while (retry < 2) {
                retry++;
                if (buffer.load() == MapStatus.SUCCESS) {
                    long nativePtr = buffer.address;
                    storedMagic = Memory.peekLong(nativePtr + 8, false);
                    // A zero magic word means the file has no header yet; it is initialised below.
                    if (storedMagic == 0) {
                        break;
                    }
                    long storedVersion = Memory.peekLong(nativePtr + 16, false);
                    long storedChecksum = Memory.peekLong(nativePtr, false);
                    if (storedMagic == 1397969747 && storedVersion == 2 && storedChecksum == readSeed()) {
                        break;
                    }
                }
                buffer.unload();
                CommonUtils3.deleteQuietly(buffer.file, null);
            }
            // If both attempts fail, the buffer stays unmapped and a RuntimeException naming the
            // account is raised.
            if (buffer.state != 2) {
                throw new RuntimeException("Failed to map storage file for account ID: ".concat(id));
            }
            if (storedMagic == 0) {
                Memory.pokeLong(buffer.address + 8, 1397969747, false);
                Memory.pokeLong(buffer.address + 16, 2, false);
                UUID uuid = UUID.randomUUID();
                uuid.getClass();
                Memory.pokeLong(buffer.address + 24, uuid.getMostSignificantBits(), false);
                Memory.pokeLong(buffer.address + 32, uuid.getLeastSignificantBits(), false);
                this.streamId = uuid.toString();
                // The checksum is computed only after magic, version and UUID are written, so it
                // covers the final header.
                long newChecksum = readSeed();
                Memory.pokeLong(buffer.address, newChecksum, false);
            } else {
                long msb = Memory.peekLong(buffer.address + 24, false);
                this.streamId = new UUID(msb, Memory.peekLong(buffer.address + 32, false)).toString();
            }
            String returnString = this.streamId;
            if (returnString == null) {
                throw new IllegalStateException("Store not initialized");
            }
            return returnString;
        }
        String returnString = this.streamId;
        if (returnString == null) {
            throw new IllegalStateException("Store loaded but streamId is null");
        }
        return returnString;
    }

    /**
     * Unmaps the file and forgets the account, forcing the next stored-identity call to reopen it.
     */
    private final synchronized void resetState() {
        this.buffer.unload();
        this.loadedAccountId = null;
        this.streamId = null;
    }

    public final String getStreamId(Identity identity) {
        String returnString;
        synchronized (this) {
            // The ephemeral id is created lazily and reused until a call for a non-ephemeral
            // identity clears it.
            if (identity.isEphemeral()) {
                String gs = this.guestStreamId;
                if (gs == null) {
                    String uuid = UUID.randomUUID().toString();
                    this.guestStreamId = uuid;
                    gs = uuid;
                }
                gs.getClass();
                returnString = gs;
            } else {
                returnString = openStoreFor(identity);
            }
        }
        return returnString;
    }

    public final long nextSequence(int produceSite, Identity identity) {
        long returnVal;
        synchronized (this) {
            if (identity.isEphemeral()) {
                // For example, site 2 uses counters[0] and its first call returns 1. A site below
                // 2 or above 201 throws ArrayIndexOutOfBoundsException.
                returnVal = this.counters[produceSite - 2] + 1l;
                this.counters[produceSite - 2] = returnVal;
            } else {
                openStoreFor(identity);
                MemoryMappedBuffer b = this.buffer;
                // Subtraction binds tighter than the shift, so site 5 maps to 256 + (3 << 3) =
                // offset 280.
                long offset = b.address + ((produceSite - 2 << 3) + 256);
                returnVal = Memory.peekLong(offset, false) + 1l;
                Memory.pokeLong(offset, returnVal, false);
                long address = b.address;
                // Each increment also adds 1 to the checksum word at offset 0, which openStoreFor
                // compares with readSeed() on the next load, so these two writes must stay paired.
                Memory.pokeLong(address, 1l + Memory.peekLong(address, false), false);
            }
        }
        return returnVal;
    }

    @Override
    public final void close() {
        resetState();
    }
}
