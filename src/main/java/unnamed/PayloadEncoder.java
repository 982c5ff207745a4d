/*
 * Turns byte payloads into fixed 256-byte encrypted blocks and packs them into protobuf messages.
 * ensureInitialized must run first, because it sets up the SecureRandom used for padding and the
 * MD5 digest. encrypt lays out a length byte, the payload and random padding, and can put an MD5
 * of that block in front. It then runs twelve CipherRound steps into a result buffer and, when a
 * key is given, XORs an RC4 keystream over it. encodeToken and buildRequest call it to produce a
 * Base64 string and a chunked request builder.
 */
package unnamed;
import com.google.common.base.Strings;

import com.google.protobuf.ByteString;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PayloadEncoder {
    /**
     * Guards the shared MessageDigest in digest(); it is separate from the object monitor used by
     * initialize and isInitialized.
     */
    private final Object lock = new Object();
    private final MediaPlayerBridge tracer;
    private MessageDigest md5Digest;
    private SecureRandom random;
    /**
     * Set only after MD5 is obtained, and stays false if the algorithm is missing, even though
     * random has already been assigned.
     */
    private boolean initialized = false;

    public PayloadEncoder(MediaPlayerBridge tracer) {
        this.tracer = tracer;
    }

    public final void ensureInitialized() {
        // isInitialized and initialize lock separately, so two threads can both see false and both
        // initialize; since initialize is synchronized, they run one after the other.
        if (!isInitialized()) {
            initialize(new SecureRandom());
        }
    }

    final synchronized void initialize(SecureRandom secureRandom) {
        try {
            OperationTrace analyticsHandler = tracer.createTracker(202);
            try {
                analyticsHandler.start();
                random = secureRandom;
                md5Digest = MessageDigest.getInstance("MD5");
                this.initialized = true;
            } catch (NoSuchAlgorithmException e) {
                // A missing MD5 algorithm is recorded on the trace and swallowed, which leaves
                // initialized false.
                analyticsHandler.setError(e);
            } catch (Throwable th) {
                analyticsHandler.setError(th);
                throw th;
            } finally {
                analyticsHandler.finish();
            }
        } catch (Throwable th) {
            // Rethrows any throwable, checked ones included, without wrapping it or declaring it.
            throw rethrowUnchecked(th);
        }
    }

    public final synchronized boolean isInitialized() {
        return initialized;
    }

    public final byte[] digest(byte[] input) {
        byte[] digest;
        synchronized (lock) {
            // reset clears any partial state so each call hashes only this input; before
            // initialization md5Digest is null and this throws NullPointerException.
            md5Digest.reset();
            md5Digest.update(input);
            digest = md5Digest.digest();
        }
        return digest;
    }

    final byte[] encrypt(byte[] payload, String key, boolean includeDigest) {
        int positionPlusData = payload.length;
        // With the digest, 239 payload bytes plus 1 length byte plus 16 MD5 bytes make 256;
        // without it, 255 plus 1 make 256.
        int chunkSize = includeDigest ? 239 : 255;

        if (positionPlusData > chunkSize) {
            throw new IllegalArgumentException();
        } else {
            ByteBuffer buffer = ByteBuffer.allocate(chunkSize + 1);
            // The length byte is the payload size cast to byte, so a size of 255 is stored as -1.
            buffer.put((byte) positionPlusData);
            byte[] padded;

            // Example: a 100-byte payload with digest gets 139 random padding bytes to reach 239;
            // a payload of exactly chunkSize gets no padding.
            if (positionPlusData < chunkSize) {
                int paddingLength = chunkSize - positionPlusData;
                byte[] padding = new byte[paddingLength];
                random.nextBytes(padding);
                padded = Arrays.copyOf(payload, positionPlusData + paddingLength);
                System.arraycopy(padding, 0, padded, positionPlusData, paddingLength);
            } else {
                padded = payload;
            }

            buffer.put(padded);
            byte[] block = buffer.array();

            if (includeDigest) {
                // The MD5 of the 240-byte block goes in front of it, which gives 256 bytes.
                block = ByteBuffer.allocate(256).put(digest(block)).put(block).array();
            }

            byte[] result = new byte[256];
            ChunkTransformRegistry lookupTableRegistry = new ChunkTransformRegistry();

            // Each of the twelve rounds is given the same block and the shared result array.
            for (int i = 0; i < 12; i++) {
                ((CipherRound) lookupTableRegistry.rounds[i]).transform(block, result);
            }

            if (!Strings.isNullOrEmpty(key)) {
                byte[] keyBytes;

                // The key is cut by characters, so a key of 32 non-ASCII characters can still
                // exceed 32 UTF-8 bytes.
                if (key.length() > 32) {
                    String trimmed = key.substring(0, 32);
                    keyBytes = trimmed.getBytes(StandardCharsets.UTF_8);
                } else {
                    keyBytes = key.getBytes(StandardCharsets.UTF_8);
                }

                byte[] sBuff = new byte[256];

                for (int m = 0; m < 256; m++) {
                    sBuff[m] = (byte) m;
                }

                // RC4 key schedule
                int i = 0;

                for (int m = 0; m < 256; m++) {
                    byte t = sBuff[m];
                    // The bytes are signed, but masking with 0xFF keeps the sum correct modulo
                    // 256.
                    i = (i + t + keyBytes[m % keyBytes.length]) & 0xFF;
                    sBuff[m] = sBuff[i];
                    sBuff[i] = t;
                }

                // XOR the result with the RC4 keystream
                int j = 0;
                int k = 0;

                for (int m = 0; m < 256; m++) {
                    j = (j + 1) & 0xFF;
                    byte t = sBuff[j];
                    k = (k + t) & 0xFF;
                    sBuff[j] = sBuff[k];
                    sBuff[k] = t;
                    int rot = (sBuff[j] + t) & 0xFF;
                    result[m] = (byte) (result[m] ^ sBuff[rot]);
                }
            }

            return result;
        }
    }

    public final String encodeToken(int tokenType, String key) {
        GeneratedMessageLite.Builder opt = (GeneratedMessageLite.Builder) ConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(opt);
        ConfigMessage msg = (ConfigMessage) BuilderAccess.instance(opt);
        // Sets bit 0x80000 of bitField together with the tokenType value.
        msg.bitField |= 0x80000;
        msg.tokenType = tokenType;
        // The serialized message must be at most 239 bytes, or encrypt throws
        // IllegalArgumentException.
        byte[] encrypted = this.encrypt(((ConfigMessage) opt.build()).toByteArray(), key, true);
        // Flag value 11 combines URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1).
        return Base64.encodeToString(encrypted, 11);
    }

    public final GeneratedMessageLite.Builder buildRequest(byte[] input, String key) {
        GeneratedMessageLite.Builder requestBuilder = ProtoMessage.DEFAULT_INSTANCE.newBuilderForType();
        // The MD5 of the whole input is stored in payload, with bit 1 of b set.
        byte[] digest = this.digest(input);
        ByteString cert = ByteString.EMPTY;

        try {
            // Never taken; keeps the checked catch below legal.
            if (false) {
                throw (InvalidProtocolException) null;
            }
            cert = ByteString.copyFrom(digest, 0, digest.length);
        } catch (InvalidProtocolException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }

        BuilderAccess.copyOnWrite(requestBuilder);
        ProtoMessage msg = (ProtoMessage) BuilderAccess.instance(requestBuilder);
        // getClass() throws NullPointerException if cert were null, before it is stored.
        cert.getClass();
        msg.b |= 1;
        msg.payload = cert;

        ArrayList chunks = new ArrayList();

        // Splits the input into (length - 1) / 255 + 1 chunks of up to 255 bytes: 600 bytes give
        // 255, 255 and 90, and an empty input gives one empty chunk.
        for (int i = 0; i < (input.length - 1) / 255 + 1; i++) {
            int start = i * 255;
            int end = Math.min(start + 255, input.length);
            byte[] slice = Arrays.copyOfRange(input, start, end);
            chunks.add(slice);
        }

        Iterator iterator = chunks.iterator();

        while (iterator.hasNext()) {
            byte[] chunk = (byte[]) iterator.next();
            // No digest is used here, so each chunk of at most 255 bytes passes the size check,
            // and every blob is 256 bytes long.
            byte[] encrypted = this.encrypt(chunk, key, false);
            ByteString blob = ByteString.EMPTY;

            try {
                // Never taken; keeps the checked catch below legal.
                if (false) {
                    throw (InvalidProtocolException) null;
                }
                blob = ByteString.copyFrom(encrypted, 0, 256);
            } catch (InvalidProtocolException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }

            // Each encrypted block is appended to list f in chunk order.
            BuilderAccess.copyOnWrite(requestBuilder);
            ((ProtoMessage) BuilderAccess.instance(requestBuilder)).ensureListMutable();
            ((ProtoMessage) BuilderAccess.instance(requestBuilder)).f.add(blob);
        }

        return requestBuilder;
    }

    /**
     * The unchecked cast lets callers throw checked throwables without declaring them; this method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
