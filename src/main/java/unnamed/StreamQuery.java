/*
 * Immutable description of one offline stream: its format, transfer progress, status, encryption
 * key material, storage id and flags. newBuilder sets defaults, and toBuilder overwrites them
 * field by field; OfflineStreamSet builds its instances through newBuilder. The video id, segment
 * count and duration come from the AccountSource, and buildStorageKey combines them into the key
 * that findMatchingStream looks for in cache entries. equals and hashCode cover every field.
 * equals throws for an offlineStorageFormat of 0, while toString prints that value as null.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public final class StreamQuery {
    public final AccountSource formatStream;
    public final boolean audioOnly;
    public final long bytesTransferred;
    public final int streamStatus;
    public final long streamStatusTimestamp;
    public final int offlineStorageFormat;
    public final byte[] wrappedKey;
    public final byte[] discoKeyIv;
    public final DiscoKey discoKey;
    public final String discoNonce;
    public final int streamEncryptionKeyType;
    public final String storageId;
    public final boolean streamExpired;
    public final boolean entityBased;
    public final Uri ytbUri;

    /**
     * Process-wide switch read by findMatchingStream. It is volatile, so a change made on one
     * thread is seen by lookups on other threads. When true, the getKeys membership check is
     * skipped.
     */
    public static volatile boolean strictMatching = false;
    public static final int[] INT_VALUES = {0, 1, 2, 3, 4};

    public StreamQuery(AccountSource formatStream, boolean audioOnly, long bytesTransferred, int streamStatus, long streamStatusTimestamp, int offlineStorageFormat, byte[] wrappedKey, byte[] discoKeyIv, DiscoKey discoKey, String discoNonce, int streamEncryptionKeyType, String storageId, boolean streamExpired, boolean entityBased, Uri ytbUri) {
        this.formatStream = formatStream;
        this.audioOnly = audioOnly;
        this.bytesTransferred = bytesTransferred;
        this.streamStatus = streamStatus;
        this.streamStatusTimestamp = streamStatusTimestamp;
        this.offlineStorageFormat = offlineStorageFormat;
        this.wrappedKey = wrappedKey;
        this.discoKeyIv = discoKeyIv;
        this.discoKey = discoKey;
        this.discoNonce = discoNonce;
        this.streamEncryptionKeyType = streamEncryptionKeyType;
        this.storageId = storageId;
        this.streamExpired = streamExpired;
        this.entityBased = entityBased;
        this.ytbUri = ytbUri;
    }

    public static StreamBuilder newBuilder() {
        StreamBuilder b = new StreamBuilder();
        // These defaults give a new query status 0, storage format 1, key type 0 and both flags
        // false, so callers such as fromProgress set only the fields that differ.
        b.setStreamStatus(0);
        b.setStreamStatusTimestamp(0L);
        b.setOfflineStorageFormat(1);
        b.setStreamEncryptionKeyType(0);
        b.setStreamExpired(false);
        b.setEntityBased(false);
        return b;
    }

    public final String getVideoId() {
        return Checks.stringOf(formatStream.videoId);
    }

    public final String getStreamIdentifier() {
        return formatStream.getStreamKey();
    }

    public final int getSegmentCount() {
        return formatStream.getSegmentCount();
    }

    public final long getDurationMs() {
        return formatStream.getDurationMs();
    }

    public final String buildStorageKey(boolean useEntityKey) {
        // findMatchingStream passes its strict argument through as useEntityKey, so strict and
        // non-strict lookups can produce different keys for the same query.
        return StreamingUtils.buildCacheKeyWithFlag(getVideoId(), getSegmentCount(), getStreamIdentifier(), formatStream.getTrackKey(), useEntityKey);
    }

    public final boolean isComplete() {
        // Complete only when the transferred count exactly equals the getDurationMs value; e.g.
        // 500 of 500 is complete, while 499 or 501 is not.
        return bytesTransferred == getDurationMs();
    }

    public final StorageCache findMatchingStream(List<StorageCache> proxies, boolean strict) {
        // With 0 or fewer bytes transferred no cache can match, and null is returned without
        // scanning the list.
        if (bytesTransferred > 0) {
            String runId = buildStorageKey(strict);

            for (StorageCache proxy : proxies) {
                // A cache matches when it is non-null, its cacheKey equals storageId (any cache
                // passes when storageId is null), and isFresh holds for the key over 0 to the
                // duration. Unless strictMatching is set, the key must also be present in getKeys.
                // The first match in list order wins.
                if (proxy != null &&
                        (storageId == null || storageId.equals(proxy.cacheKey)) &&
                        (strictMatching ?
                                proxy.isFresh(runId, 0L, getDurationMs()) :
                                proxy.getKeys().contains(runId) &&
                                        proxy.isFresh(runId, 0L, getDurationMs()))) {
                    return proxy;
                }
            }
        }
        return null;
    }

    public final boolean hasMatchingStream(List<StorageCache> proxies, boolean strict) {
        return findMatchingStream(proxies, strict) != null;
    }

    public final StreamBuilder toBuilder() {
        StreamBuilder builder = newBuilder();
        builder.setFormatStream(formatStream);
        builder.setAudioOnly(audioOnly);
        builder.setBytesTransferred(bytesTransferred);
        builder.setStreamStatus(streamStatus);
        builder.setStreamStatusTimestamp(streamStatusTimestamp);
        builder.setOfflineStorageFormat(offlineStorageFormat);
        // These fields are assigned directly with no setter, so the builder holds the same array
        // instances as this query.
        builder.wrappedKey = wrappedKey;
        builder.discoKeyIv = discoKeyIv;
        builder.discoKey = discoKey;
        builder.discoNonce = discoNonce;
        builder.setStreamEncryptionKeyType(streamEncryptionKeyType);
        builder.storageId = storageId;
        builder.setStreamExpired(streamExpired);
        builder.ytbUri = ytbUri;
        builder.setEntityBased(entityBased);
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StreamQuery)) {
            return false;
        }
        StreamQuery other = (StreamQuery) o;
        // The format and the primitive fields are compared first, and only when they match is the
        // storage format looked at.
        if (!(formatStream.equals(other.formatStream)
                && audioOnly == other.audioOnly
                && bytesTransferred == other.bytesTransferred
                && streamStatus == other.streamStatus
                && streamStatusTimestamp == other.streamStatusTimestamp)) {
            return false;
        }
        // An unset storage format is rejected
        if (offlineStorageFormat == 0) {
            // Queries that already differ in an earlier field return false before this point, so
            // the exception arises only when those fields match.
            throw new NullPointerException();
        }
        return offlineStorageFormat == other.offlineStorageFormat
                && Arrays.equals(wrappedKey, other.wrappedKey)
                && Arrays.equals(discoKeyIv, other.discoKeyIv)
                && (discoKey == null ? other.discoKey == null : discoKey.equals(other.discoKey))
                && (discoNonce == null ? other.discoNonce == null : discoNonce.equals(other.discoNonce))
                && streamEncryptionKeyType == other.streamEncryptionKeyType
                && (storageId == null ? other.storageId == null : storageId.equals(other.storageId))
                && streamExpired == other.streamExpired
                && entityBased == other.entityBased
                && (ytbUri == null ? other.ytbUri == null : ytbUri.equals(other.ytbUri));
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order as equals, using multiplier 1000003, the
        // Boolean.hashCode values 1231 and 1237, and high-half XOR low-half folding for longs, so
        // equal queries hash equally.
        int hash = formatStream.hashCode() ^ 1000003;
        int storageFormat = offlineStorageFormat;
        SharedHelpers.requireNonZeroAlt(storageFormat);
        hash = hash * 1000003 ^ (audioOnly ? 1231 : 1237);
        hash = hash * 1000003 ^ (int) (bytesTransferred ^ (bytesTransferred >>> 32));
        hash = hash * 1000003 ^ streamStatus;
        hash = hash * 1000003 ^ (int) (streamStatusTimestamp ^ (streamStatusTimestamp >>> 32));
        hash = hash * 1000003 ^ storageFormat;
        hash = hash * 1000003 ^ Arrays.hashCode(wrappedKey);
        hash = hash * 1000003 ^ Arrays.hashCode(discoKeyIv);
        hash = hash * 1000003 ^ (discoKey == null ? 0 : discoKey.hashCode());
        hash = hash * 1000003 ^ (discoNonce == null ? 0 : discoNonce.hashCode());
        hash = hash * 1000003 ^ streamEncryptionKeyType;
        hash = hash * 1000003 ^ (storageId == null ? 0 : storageId.hashCode());
        hash = hash * 1000003 ^ (streamExpired ? 1231 : 1237);
        hash = hash * 1000003 ^ (entityBased ? 1231 : 1237);
        hash = hash * 1000003 ^ (ytbUri == null ? 0 : ytbUri.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        int format = offlineStorageFormat;
        String formatStr = String.valueOf(formatStream);
        int fmt = format - 1;
        // The storage format prints one lower than stored, and 0 prints as null; e.g. 1 prints as
        // 0 and 3 prints as 2.
        String indexStr = format != 0 ? Integer.toString(fmt) : "null";
        byte[] key = wrappedKey;
        byte[] iv = discoKeyIv;
        DiscoKey discoKey = this.discoKey;
        Uri uri = ytbUri;
        // Arrays.toString prints the key and IV bytes in full as decimal lists such as [1, -2],
        // not as hex.
        String keyHex = Arrays.toString(key);
        String ivHex = Arrays.toString(iv);
        String keyStr = String.valueOf(discoKey);
        String uriStr = String.valueOf(uri);
        return "OfflineStream{formatStream=" + formatStr + ", audioOnly=" + audioOnly + ", bytesTransferred=" + bytesTransferred + ", streamStatus=" + streamStatus + ", streamStatusTimestamp=" + streamStatusTimestamp + ", offlineStorageFormat=" + indexStr
                + ", wrappedKey=" + keyHex + ", discoKeyIv=" + ivHex + ", discoKey=" + keyStr + ", discoNonce=" + discoNonce
                + ", streamEncryptionKeyType=" + streamEncryptionKeyType + ", storageId=" + storageId + ", streamExpired=" + streamExpired + ", entityBased=" + entityBased + ", ytbUri=" + uriStr + "}";
    }

    public StreamQuery() {
        // The no-argument constructor always throws, so instances come only from the full
        // constructor.
        throw new NullPointerException();
    }
}
