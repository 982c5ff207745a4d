/*
 * Collects the fields of one offline stream and hands all fifteen, by position, to the StreamQuery
 * constructor in build(). The private fields change only through their setters, while the public
 * ones (the key material, storage id and URI) are assigned directly.
 */
package unnamed;

import android.net.Uri;

/**
 * Builder for StreamQuery. StreamQuery.newBuilder() fills the defaults and toBuilder() copies
 * every field; build() makes the StreamQuery from the values set.
 */
public final class StreamBuilder {
    /**
     * Stays null until setFormatStream is called, and build() passes it on without a check.
     */
    private AccountSource formatStream;
    private boolean audioOnly;
    private long bytesTransferred;
    private int streamStatus;
    private long streamStatusTimestamp;
    private int offlineStorageFormat;
    /**
     * These public fields have no setters: callers assign them directly, and any left unset reach
     * build() as null.
     */
    public byte[] wrappedKey;
    public byte[] discoKeyIv;
    public DiscoKey discoKey;
    public String discoNonce;
    private int streamEncryptionKeyType;
    public String storageId;
    private boolean streamExpired;
    private boolean entityBased;
    public Uri ytbUri;

    public final void setFormatStream(AccountSource formatStream) {
        this.formatStream = formatStream;
    }

    public final void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    public final void setBytesTransferred(long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
    }

    public final void setStreamStatus(int streamStatus) {
        this.streamStatus = streamStatus;
    }

    public final void setStreamStatusTimestamp(long streamStatusTimestamp) {
        this.streamStatusTimestamp = streamStatusTimestamp;
    }

    public final void setOfflineStorageFormat(int offlineStorageFormat) {
        this.offlineStorageFormat = offlineStorageFormat;
    }

    public final void setStreamEncryptionKeyType(int streamEncryptionKeyType) {
        this.streamEncryptionKeyType = streamEncryptionKeyType;
    }

    public final void setStreamExpired(boolean streamExpired) {
        this.streamExpired = streamExpired;
    }

    public final void setEntityBased(boolean entityBased) {
        this.entityBased = entityBased;
    }

    /**
     * The arguments are positional, so reordering them here or in the StreamQuery constructor
     * would silently swap values of the same type, such as bytesTransferred and
     * streamStatusTimestamp (both long).
     */
    public final StreamQuery build() {
        return new StreamQuery(formatStream, audioOnly, bytesTransferred, streamStatus,
                streamStatusTimestamp, offlineStorageFormat, wrappedKey, discoKeyIv, discoKey,
                discoNonce, streamEncryptionKeyType, storageId, streamExpired, entityBased, ytbUri);
    }
}
