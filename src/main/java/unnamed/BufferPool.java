/*
 * Holds one of two unrelated things in the same untyped fields: a fixed ring of reusable byte
 * buffers with one atomic in-use flag per slot and a shared next-slot index, or, through the
 * seven- and eight-argument constructors, an encryption description built from a scheme, key id,
 * block pattern and initialization vector.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.media3.extractor.TrackOutput;

public final class BufferPool {
    public final int size;
    public final boolean preallocate;
    /**
     * A byte[][] of slots in the ring form; the initialization vector in the encryption form.
     */
    public final Object buffers;
    /**
     * An AtomicBoolean[] of per-slot in-use flags in the ring form; the scheme string in the
     * encryption form.
     */
    public final Object inUse;
    public final Object nextIndex;


    public BufferPool(int numBuffers, boolean preallocate) {
        super();
        this.size = numBuffers;
        this.preallocate = preallocate;
        byte[][] buffers = new byte[numBuffers][];
        for(int i = 0; i < numBuffers; i++) {
            // Preallocated slots are 32768 bytes, the largest chunk CacheWriteMediaPushReceiver
            // puts in a slot; other slots start empty and are grown on first use.
            buffers[i] = this.preallocate ? new byte[0x8000] : new byte[0];
        }

        this.buffers = buffers;
        int count = this.size;
        AtomicBoolean[] flags = new AtomicBoolean[count];
        for(int i = 0; i < count; i++) {
            flags[i] = new AtomicBoolean(false);
        }

        this.inUse = flags;
        this.nextIndex = new AtomicInteger(0);
    }

    public BufferPool(boolean encrypted, String scheme, int ivSize, byte[] keyId, int encryptedBlocks, int clearBlocks, byte[] initVector) {
        // The check passes only when exactly one of a zero ivSize and a null initVector holds.
        SharedHelpers.checkArgument(ivSize == 0 ^ initVector == null);
        this.preallocate = encrypted;
        this.inUse = scheme;
        this.size = ivSize;
        this.buffers = initVector;
        this.nextIndex = new TrackOutput.CryptoData(CryptoSchemes.getCryptoModeForScheme(scheme), keyId, encryptedBlocks, clearBlocks);
    }

    public BufferPool(boolean encrypted, String scheme, int ivSize, byte[] keyId, int encryptedBlocks, int clearBlocks, byte[] initVector, byte[] extra) {
        SharedHelpers.checkArgument(ivSize == 0 ^ initVector == null);
        this.preallocate = encrypted;
        this.inUse = scheme;
        this.size = ivSize;
        this.buffers = initVector;
        this.nextIndex = new TrackOutput.CryptoData(CryptoSchemes.getCryptoModeForScheme(scheme), keyId, encryptedBlocks, clearBlocks);
    }

}
