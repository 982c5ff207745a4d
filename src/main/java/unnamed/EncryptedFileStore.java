/*
 * Keeps per-key cache index records on disk as AES/CBC-encrypted protobuf envelopes, and lays out
 * the paths for cached media files under a second root. writeIndex serializes a
 * StringLongCacheIndex, encrypt wraps it with a fresh random IV and a CRC32 of the plaintext, and
 * writeEnvelope writes it to a file named by hashKey under cacheRootPath. readIndex reverses this,
 * and decrypt rejects data whose CRC does not match. Key names are turned into file names, and
 * decoded back by listKeys, through the DownloadCoordinator held in cipherBlock. The single index
 * Cipher is re-initialized on each call, so the methods that use it are synchronized on this
 * instance.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Preconditions;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import android.text.TextUtils;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.zip.CRC32;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class EncryptedFileStore {
    /**
     * Root of the media data directories, built from the second constructor path; listCacheKeys
     * scans it.
     */
    public final File cacheRoot;
    /**
     * Receives client error reports from listKeys when a directory entry's name cannot be decoded.
     */
    private final AbstractEventLogger cipherKeyHolder;
    /**
     * Shared cipher for index contents; every use re-initializes it, so it must only be touched
     * while holding this object's lock.
     */
    private final Cipher cipher;
    private final SecureRandom random;
    private final SecretKeySpec secretKey;
    /**
     * Directory holding the encrypted index files, built from the first constructor path.
     */
    final String cacheRootPath;
    public final String cacheRootPathAlt;
    /**
     * Turns keys into names for index files and data directories and back; it has its own Cipher
     * and the fixed IV from the constructor, unlike the random per-write IV used for index
     * contents.
     */
    DownloadCoordinator cipherBlock;

    public EncryptedFileStore(final PlayerFlags2 playerFlags2, final AbstractEventLogger cipherKeyHolder, final String s, final String s2, final byte[] array, final byte[] array2) {
        this.cipherKeyHolder = cipherKeyHolder;
        final String mediaCacheDir = "media" + File.separator + "cache";
        this.cacheRootPath = s + File.separator + mediaCacheDir;
        this.cacheRootPathAlt = s2 + File.separator + mediaCacheDir;
        this.cacheRoot = new File(this.cacheRootPathAlt);
        // The key must be exactly 16 bytes (AES-128); any other length fails before any cipher is
        // created.
        if (array.length != 16) {
            throw new IllegalArgumentException();
        }
        try {
            this.cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            this.secretKey = new SecretKeySpec(array, "AES");
            this.random = new SecureRandom();
            this.cipherBlock = new DownloadCoordinator(Cipher.getInstance("AES/CBC/PKCS5PADDING"), this.secretKey, new IvParameterSpec(array2), playerFlags2);
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException ex) {
            // Missing algorithm or padding support is a platform failure, so the constructor turns
            // it into an unchecked exception.
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Deletes a file or a directory tree depth first and returns true when nothing is left at the
     * path, including when it never existed. It stops at the first child that cannot be deleted
     * and returns false, leaving the remaining entries in place.
     */
    public static boolean deleteRecursively(final File file) {
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return file.delete();
        }
        final File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (int length = listFiles.length, i = 0; i < length; ++i) {
                if (!deleteRecursively(listFiles[i])) {
                    return false;
                }
            }
            return file.delete();
        }
        // listFiles gave null, so only the directory itself is tried, and that fails if it still
        // has entries.
        return file.delete();
    }

    /**
     * Reverses encrypt: takes the IV from field e, decrypts the payload, parses it as a
     * StringLongCacheIndex, then checks the CRC32 of the decrypted bytes against field f.
     */
    private synchronized StringLongCacheIndex decrypt(final EncryptedEnvelope encryptedEnvelope) throws IOException, CrcMismatchException {
        final byte[] byteArray = encryptedEnvelope.e.toByteArray();
        final IvParameterSpec ivParameterSpec = new IvParameterSpec(byteArray);
        byte[] array;
        try {
            // Mode 2 is Cipher.DECRYPT_MODE.
            this.cipher.init(2, this.secretKey, ivParameterSpec);
            final Cipher cipher = this.cipher;
            ByteString byteString;
            // Oneof case 3 carries the ciphertext; any other case decrypts an empty array.
            if (encryptedEnvelope.c == 3) {
                byteString = (ByteString)encryptedEnvelope.d;
            }
            else {
                byteString = ByteString.EMPTY;
            }
            array = cipher.doFinal(byteString.toByteArray());
        }
        catch (InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException ex) {
            throw new IllegalStateException(ex);
        }
        StringLongCacheIndex cacheIndex;
        try {
            // Parsing runs before the CRC check, so malformed plaintext surfaces as IOException
            // rather than CrcMismatchException.
            cacheIndex = (StringLongCacheIndex) MessageAccess.parseFrom(StringLongCacheIndex.DEFAULT_INSTANCE, array, ExtensionAccess.generatedRegistry());
        }
        catch (InvalidProtocolBufferException ex2) {
            throw new IOException(ex2);
        }
        final CRC32 crc32 = new CRC32();
        crc32.update(array);
        // f holds the CRC as a signed int, and the mask restores the unsigned value: a CRC of
        // 0x80000001 is stored as -2147483647 and compares as 2147483649.
        if (crc32.getValue() != (0xFFFFFFFFL & encryptedEnvelope.f)) {
            throw new CrcMismatchException();
        }
        return cacheIndex;
    }

    /**
     * Each call draws a new random 16-byte IV, so two writes of the same index give different
     * ciphertext. The IV goes in field e, the plaintext CRC32 in f and the ciphertext in oneof d
     * with case 3, which is exactly what decrypt reads.
     */
    private synchronized EncryptedEnvelope encrypt(final StringLongCacheIndex cacheIndex) {
        final SecureRandom random = this.random;
        final byte[] array = new byte[16];
        random.nextBytes(array);
        final ByteString copyFrom = ByteString.copyFrom(array);
        final IvParameterSpec ivParameterSpec = new IvParameterSpec(array);
        final byte[] byteArray = cacheIndex.toByteArray();
        byte[] doFinal;
        try {
            // Mode 1 is Cipher.ENCRYPT_MODE.
            this.cipher.init(1, this.secretKey, ivParameterSpec);
            doFinal = this.cipher.doFinal(byteArray);
        }
        catch (InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException ex) {
            throw new IllegalStateException(ex);
        }
        final CRC32 crc32 = new CRC32();
        crc32.update(byteArray);
        final GeneratedMessageLite.Builder generatedBuilder = EncryptedEnvelope.DEFAULT_INSTANCE.newBuilderForType();
        // The unsigned 32-bit CRC is narrowed to int for storage; decrypt masks it back.
        final int n = (int)crc32.getValue();
        BuilderAccess.copyOnWrite(generatedBuilder);
        final EncryptedEnvelope encryptedEnvelope = (EncryptedEnvelope) BuilderAccess.instance(generatedBuilder);
        // Bits 0x2 and 0x1 of b are set alongside f and e, marking those fields as present.
        encryptedEnvelope.b |= 0x2;
        encryptedEnvelope.f = n;
        BuilderAccess.copyOnWrite(generatedBuilder);
        final EncryptedEnvelope encryptedEnvelope2 = (EncryptedEnvelope) BuilderAccess.instance(generatedBuilder);
        copyFrom.getClass();
        encryptedEnvelope2.b |= 0x1;
        encryptedEnvelope2.e = copyFrom;
        final ByteString copyFrom2 = ByteString.copyFrom(doFinal);
        BuilderAccess.copyOnWrite(generatedBuilder);
        final EncryptedEnvelope encryptedEnvelope3 = (EncryptedEnvelope) BuilderAccess.instance(generatedBuilder);
        copyFrom2.getClass();
        encryptedEnvelope3.c = 3;
        encryptedEnvelope3.d = copyFrom2;
        return (EncryptedEnvelope) generatedBuilder.build();
    }

    /**
     * Returns the decoded keys of the entries directly inside the given directory, or an empty set
     * if it is missing, unlistable or empty. A name that fails to decode is reported through
     * cipherKeyHolder with code 2 and skipped, so one bad entry does not stop the listing.
     */
    private ImmutableSet listKeys(final File file) {
        synchronized (this) {
            if (!file.exists()) {
                return ImmutableSet.of();
            }
            // An existing path that is not a directory throws IllegalStateException.
            Preconditions.checkState(file.isDirectory());
            final File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return ImmutableSet.of();
            }
            final int length = listFiles.length;
            if (length <= 0) {
                return ImmutableSet.of();
            }
            final HashSet<String> key = new HashSet<String>();
            for (int i = 0; i < length; ++i) {
                final File file2 = listFiles[i];
                final String name = file2.getName();
                try {
                    key.add(this.cipherBlock.decrypt(name));
                }
                catch (IllegalStateException ex) {
                    StreamingUtils.reportClientError(this.cipherKeyHolder, 2, ex);
                }
                catch (IllegalArgumentException cause) {
                    // The report carries the raw name and whether the entry is a regular file.
                    StreamingUtils.reportClientError(this.cipherKeyHolder, 2, new IllegalStateException("eid." + name + ";f." + file2.isFile(), cause));
                }
            }
            return ImmutableSet.copyOf(key);
        }
    }

    /**
     * Reads and decrypts the index stored for key s. Read and parse errors propagate as
     * IOException, and a checksum failure as CrcMismatchException.
     */
    public final synchronized StringLongCacheIndex readIndex(final String s) throws IOException, CrcMismatchException {
        final CacheFile openFile = this.openFile(this.cacheRootPath, s);
        BufferedInputStream bufferedInputStream = null;
        EncryptedEnvelope envelope;
        try {
            bufferedInputStream = new BufferedInputStream(openFile.openRead());
            envelope = (EncryptedEnvelope) MessageAccess.parseFrom(EncryptedEnvelope.DEFAULT_INSTANCE, bufferedInputStream, ExtensionAccess.generatedRegistry());
        }
        finally {
            // The stream is closed even when parsing throws; decryption runs only after it is
            // closed.
            CommonUtils.closeQuietly(bufferedInputStream);
        }
        return this.decrypt(envelope);
    }

    /**
     * Keys of the data directories under cacheRoot.
     */
    public final synchronized ImmutableSet listCacheKeys() {
        return this.listKeys(this.cacheRoot);
    }

    /**
     * Keys of the index files under cacheRootPath.
     */
    public final synchronized ImmutableSet listAllKeys() {
        return this.listKeys(new File(this.cacheRootPath));
    }

    /**
     * Data file path: cacheRootPathAlt, then the hashed key, then the format folder from
     * buildPath, then i.
     */
    public final File getFileFor(final String s, final VideoFormatKey videoFormatKey, final long i) {
        return new File(this.buildPath(this.cacheRootPathAlt, s, videoFormatKey) + File.separator + i);
    }

    public final String hashKey(final String s) {
        return this.cipherBlock.getOrComputeValue(s);
    }

    /**
     * The format folder is itag_lmt, plus _xtags when xtags is non-empty. For example, itag 137,
     * lmt 5 and xtags "ab" give root/hash/137_5_ab, while empty xtags give root/hash/137_5.
     */
    public final String buildPath(final String s, final String s2, final VideoFormatKey videoFormatKey) {
        String itag;
        final String s3 = itag = videoFormatKey.itag + "_" + videoFormatKey.lmt;
        if (!TextUtils.isEmpty(videoFormatKey.xtags)) {
            itag = s3 + "_" + videoFormatKey.xtags;
        }
        return s + File.separator + this.hashKey(s2) + File.separator + itag;
    }

    /**
     * The index's field c names the key whose file receives it.
     */
    public final synchronized void writeIndex(final StringLongCacheIndex cacheIndex) throws IOException {
        this.writeEnvelope(this.encrypt(cacheIndex), cacheIndex.c);
    }

    final synchronized void writeEnvelope(final EncryptedEnvelope encryptedEnvelope, final String s) throws IOException {
        BufferedOutputStream bufferedOutputStream = null;
        try {
            final File file = new File(this.cacheRootPath);
            // Creates the index directory on first write; the result of mkdirs is not checked, so
            // a failure shows up when the file is opened.
            if (!file.exists()) {
                file.mkdirs();
            }
            final CacheFile openFile = this.openFile(this.cacheRootPath, s);
            bufferedOutputStream = new BufferedOutputStream(openFile.openWrite());
            encryptedEnvelope.writeTo(bufferedOutputStream);
            // On success the stream is handed to commit; only the failure path closes it here
            // before rethrowing.
            openFile.commit(bufferedOutputStream);
        }
        catch (Throwable ex) {
            CommonUtils.closeQuietly(bufferedOutputStream);
            throw ex;
        }
    }

    /**
     * Deletes the key's data directory first and its index file only if that succeeded, so a
     * partly deleted data directory keeps its index.
     */
    public final void removeKey(final String s) {
        final String s2 = this.cacheRootPathAlt + File.separator + this.hashKey(s);
        if (deleteRecursively(new File(s2))) {
            this.openFile(this.cacheRootPath, s).delete();
        }
    }

    /**
     * Index and data locations both use hashKey's value for the key as the name under the given
     * root.
     */
    final CacheFile openFile(final String s, final String s2) {
        return new CacheFile(new File(s + File.separator + this.hashKey(s2)));
    }
}
