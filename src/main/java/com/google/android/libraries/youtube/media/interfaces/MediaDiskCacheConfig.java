/*
 * Holds the settings passed to MediaDiskCache.bind: root directory, encryption key and flag, two
 * size limits and a MediaDiskCacheTuning. The references are final, but the byte array is stored
 * and returned exactly as given, so its contents remain shared with whoever supplied or fetched
 * it.
 */
package com.google.android.libraries.youtube.media.interfaces;

public final class MediaDiskCacheConfig {
    final byte[] encryptionKey;
    final boolean encrypted;
    final long maxCacheSizeBytes;
    final long minFreeDiskSpaceBytes;
    final String rootDirectory;
    final MediaDiskCacheTuning tuning;

    /**
     * No argument is validated; nulls and negative sizes are stored as given.
     */
    public MediaDiskCacheConfig(String rootDirectory, byte[] encryptionKey, boolean encrypted, long maxCacheSizeBytes, long minFreeDiskSpaceBytes, MediaDiskCacheTuning tuning) {
        this.rootDirectory = rootDirectory;
        this.encryptionKey = encryptionKey;
        this.encrypted = encrypted;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
        this.minFreeDiskSpaceBytes = minFreeDiskSpaceBytes;
        this.tuning = tuning;
    }

    public boolean getEncrypted() {
        return this.encrypted;
    }

    public byte[] getEncryptionKey() {
        return this.encryptionKey;
    }

    public long getMaxCacheSizeBytes() {
        return this.maxCacheSizeBytes;
    }

    public long getMinFreeDiskSpaceBytes() {
        return this.minFreeDiskSpaceBytes;
    }

    public String getRootDirectory() {
        return this.rootDirectory;
    }

    public MediaDiskCacheTuning getTuning() {
        return this.tuning;
    }

    public String toString() {
        // Concatenating a byte array yields its type and identity hash, not its bytes, so the
        // key's content never appears in this string.
        return "MediaDiskCacheConfig{rootDirectory=" + this.rootDirectory + ",encryptionKey=" + this.encryptionKey + ",encrypted=" + this.encrypted + ",maxCacheSizeBytes=" + this.maxCacheSizeBytes + ",minFreeDiskSpaceBytes=" + this.minFreeDiskSpaceBytes + ",tuning=" + this.tuning + "}";
    }
}
