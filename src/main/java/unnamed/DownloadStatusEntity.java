/*
 * Provides a read-only entity view over a DownloadStatusMessage. The key is the message's string
 * field c, and the stored value is the message's serialized bytes. toBuilder hands a builder copy
 * to DownloadStatusEditor for changes. Equality and hashing depend only on the wrapped message.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class DownloadStatusEntity implements Entity2
{
    static final DownloadStatusSerializer SERIALIZER;
    public static final BuilderTypeDescriptor TYPE;
    private final DownloadStatusMessage message;
    
    public DownloadStatusEntity(final DownloadStatusMessage message) {
        this.message = message;
    }
    
    @Override
    public final ImmutableSet getSchema() {
        return AssetDetailTypes.schema();
    }
    
    @Override
    public final String getKey() {
        return this.message.c;
    }
    
    @Override
    public final byte[] getValue3() {
        return this.message.toByteArray();
    }
    
    @Override
    public final EntityModelBuilder toBuilder() {
        return new DownloadStatusEditor(this.message.toBuilder());
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof DownloadStatusEntity && this.message.equals(((DownloadStatusEntity)o).message);
    }
    
    public Float getDownloadProgress() {
        // The float field is autoboxed, so the result is never null.
        return this.message.e;
    }
    
    public DownloadState getDownloadState() {
        final DownloadState forNumber = DownloadState.forNumber(this.message.d);
        // Numbers that DownloadState.forNumber does not map fall back to DOWNLOAD_STATE_UNKNOWN,
        // so callers never receive null.
        return (forNumber == null) ? DownloadState.DOWNLOAD_STATE_UNKNOWN : forNumber;
    }
    
    public Boolean getIsSmartDownloaded() {
        // The boolean field is autoboxed and is never null.
        return this.message.f;
    }
    
    public BuilderTypeDescriptor getType() {
        return DownloadStatusEntity.TYPE;
    }
    
    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps equal messages giving equal hashes, which matches
        // equals.
        return this.message.hashCode() ^ 0xF6181;
    }
    
    @Override
    public final String toString() {
        return "MusicDownloadStatusEntityModel{" + this.message + "}";
    }
    
    static {
        // TYPE and SERIALIZER refer to the same single serializer instance.
        TYPE = (SERIALIZER = new DownloadStatusSerializer());
    }
}
