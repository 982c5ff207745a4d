/*
 * Packs byte payloads into fixed 256-byte blocks, scrambles and masks each one, and wraps the
 * blocks in a protobuf message with a digest of the whole input. encodeChunks splits data into
 * slices of at most 255 bytes, passes each through encrypt, adds each result to the builder, then
 * stores computeDigest of the full data. encrypt length-prefixes and pads a slice, may prepend a
 * digest, runs twelve chunk transforms and, given a key, XORs a keystream over the block.
 * computeDigest waits for a background thread, started once under threadLock, and then uses the
 * shared static digest.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

public final class PayloadCipher {
    static final Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * Guarded by threadLock, so the startup thread is launched at most once per process.
     */
    static boolean threadStarted = false;
    /**
     * Read by computeDigest only after digestReady is released, and every use of this one shared
     * instance happens under digestLock.
     */
    public static MessageDigest digest = null;
    private static final Object threadLock = new Object();
    private static final Object digestLock = new Object();
    /**
     * Has a count of one, so the first countDown releases every current and later waiter.
     */
    public static final CountDownLatch digestReady = new CountDownLatch(1);

    static void startDigestThread() {
        synchronized (threadLock) {
            if (!threadStarted) {
                threadStarted = true;
                new Thread(new StartupTask(1)).start();
            }
        }
    }

    /**
     * Waits at most two seconds for the startup thread and throws NoSuchAlgorithmException on
     * timeout, interruption or a null digest. Holding digestLock for the whole call keeps reset,
     * update and digest from interleaving between threads.
     */
    public static byte[] computeDigest(byte[] data) throws NoSuchAlgorithmException {
        synchronized (digestLock) {
            startDigestThread();
            MessageDigest localDigest = null;
            try {
                if (digestReady.await(2L, TimeUnit.SECONDS)) {
                    localDigest = PayloadCipher.digest;
                }
            } catch (InterruptedException unused) {
            }
            if (localDigest == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            } else {
                // Reset drops any state left from an earlier call before hashing.
                localDigest.reset();
                localDigest.update(data);
                return PayloadCipher.digest.digest();
            }
        }
    }

    /**
     * Always returns 256 bytes. Without a hash the body may hold up to 255 data bytes; with a hash
     * the limit is 239, so the body is 240 bytes and the hash goes in front of it.
     */
    public static byte[] encrypt(byte[] data, String key, boolean withHash) throws NoSuchAlgorithmException {
        byte[] buffer;
        int inputLength = data.length;
        int maxLength = 239;
        if (true != withHash) {
            maxLength = 255;
        }
        // Input over the limit is not rejected. For example, 300 bytes with withHash false exceeds
        // 255, so the payload becomes the serialized default config.
        if (inputLength > maxLength) {
            data = buildDefaultConfig().toByteArray();
        }
        int dataSize = data.length;
        int size = maxLength + 1;
        // For example, 100 bytes with no hash gives 1 length byte, 100 data bytes and 155 random
        // bytes, 256 in all. When the size equals the limit, no padding is added.
        if (dataSize < maxLength) {
            byte[] padding = new byte[maxLength - dataSize];
            new SecureRandom().nextBytes(padding);
            buffer = ByteBuffer.allocate(size).put((byte) dataSize).put(data).put(padding).array();
        } else {
            buffer = ByteBuffer.allocate(size).put((byte) dataSize).put(data).array();
        }
        if (withHash) {
            byte[] hash = computeDigest(buffer);
            // A hash longer than 16 bytes would overflow this 256-byte buffer, and a shorter one
            // leaves zero bytes at the end.
            buffer = ByteBuffer.allocate(256).put(hash).put(buffer).array();
        }
        byte[] outputBuffer = new byte[256];
        // The twelve transforms run in order from a fresh ChunkTransformSet, and each gets the
        // same input block and output array. The set must hold at least twelve entries.
        Object[] transforms = new ChunkTransformSet(null).transforms;
        for (int i = 0; i < 12; i++) {
            ((ChunkTransform) transforms[i]).transform(buffer, outputBuffer);
        }
        if (key != null && key.length() > 0) {
            // RC4 keystream over the output, keyed with at most the first 32 characters
            byte[] keyBytes = (key.length() > 32 ? key.substring(0, 32) : key).getBytes(UTF8);
            byte[] stateBuffer = new byte[256];
            for (int index = 0; index < 256; index++) {
                stateBuffer[index] = (byte) index;
            }
            int counterI = 0;
            for (int index2 = 0; index2 < 256; index2++) {
                byte swapped = stateBuffer[index2];
                // Bytes are signed, so the sum can be negative, and the & 255 mask brings the
                // index back into 0..255. For example, 10 + (-3) + 65 gives 72.
                counterI = (counterI + swapped + keyBytes[index2 % keyBytes.length]) & 255;
                stateBuffer[index2] = stateBuffer[counterI];
                stateBuffer[counterI] = swapped;
            }
            int temp = 0;
            int position = 0;
            // Makes one keystream byte per output byte, so all 256 bytes are masked. Without a
            // key, the transformed block is returned unmasked.
            for (int counterJ = 0; counterJ < 256; counterJ++) {
                temp = (temp + 1) & 255;
                byte originalValue = stateBuffer[temp];
                position = (position + originalValue) & 255;
                stateBuffer[temp] = stateBuffer[position];
                stateBuffer[position] = originalValue;
                outputBuffer[counterJ] ^= stateBuffer[(stateBuffer[temp] + originalValue) & 255];
            }
        }
        return outputBuffer;
    }

    /**
     * Cuts data into consecutive 255-byte slices, with the last one possibly shorter. (size + 254)
     * / 255 is the ceiling of size / 255, so 600 bytes gives slices of 255, 255 and 90. Empty
     * input returns null.
     */
    static Vector splitChunks(byte[] data) {
        int size = data.length;
        if (size > 0) {
            int size2 = size + 254;
            Vector<byte[]> chunks = new Vector<>();
            for (int i = 0; i < size2 / 255; i++) {
                int start = i * 255;
                try {
                    int end = data.length;
                    if (end - start > 255) {
                        end = start + 255;
                    }
                    chunks.add(Arrays.copyOfRange(data, start, end));
                } catch (IndexOutOfBoundsException unused) {
                    return null;
                }
            }
            return chunks;
        }
        return null;
    }

    /**
     * Each slice is at most 255 bytes, so encrypt, called without a hash, never swaps in the
     * default config here. Each 256-byte block goes to the builder in slice order. Empty input
     * returns null.
     */
    public static GeneratedMessageLite.Builder encodeChunks(byte[] data, String key) throws NoSuchAlgorithmException {
        Vector splitChunks = splitChunks(data);
        if (splitChunks != null && !splitChunks.isEmpty()) {
            GeneratedMessageLite.Builder builder = EncryptedPayload.DEFAULT_INSTANCE.newBuilderForType();
            int chunksToEncode = splitChunks.size();
            for (int i = 0; i < chunksToEncode; i++) {
                byte[] encryptedChunk = encrypt((byte[]) splitChunks.get(i), key, false);
                ByteString parsedData = ByteString.EMPTY;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    builder.E(ByteString.copyFrom(encryptedChunk, 0, encryptedChunk.length));
                } catch (InvalidProtocolBufferException exception) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", exception);
                }
            }
            // The digest covers the whole unsplit input, not the individual blocks.
            byte[] computedDigest = computeDigest(data);
            ByteString wrappedDigest = ByteString.EMPTY;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ByteString digest = ByteString.copyFrom(computedDigest, 0, computedDigest.length);
                // After copyOnWrite, sets the presence bit and the digest field directly on the
                // builder's instance, then returns the builder without building it.
                BuilderAccess.copyOnWrite(builder);
                ((EncryptedPayload) BuilderAccess.instance(builder)).bitField0_ |= 1;
                ((EncryptedPayload) BuilderAccess.instance(builder)).digest_ = digest;
                return builder;
            } catch (InvalidProtocolBufferException arg) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", arg);
            }
        }
        return null;
    }

    /**
     * Builds a config message with maxSize_ set to 4096 and its presence bit set in bitField0_.
     * encrypt sends its bytes in place of oversized input.
     */
    static ConfigMessage buildDefaultConfig() {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) ConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ((ConfigMessage) BuilderAccess.instance(builder)).bitField0_ |= 524288;
        ((ConfigMessage) BuilderAccess.instance(builder)).maxSize_ = 4096L;
        ConfigMessage message = (ConfigMessage) builder.build();
        return message;
    }
}
