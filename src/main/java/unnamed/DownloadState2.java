package unnamed;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Entity model of an offline video's download metadata (entity type 119), backed by a
 * DownloadStateData: the stored player response and the playability found for it. newBuilder and
 * toBuilder return a DownloadStateBuilder whose resolveSpec wraps the built message in a new
 * DownloadState2.
 */
public final class DownloadState2 implements Entity2 {
    public final DownloadStateData playerResponse;

    /** The store is given by DownloadStateBuilder.resolveSpec; this model does not read it. */
    public DownloadState2(DownloadStateData playerResponse, EntityStore5 store) {
        this.playerResponse = playerResponse;
    }

    /** A builder for a new entry stored under the given entity key. */
    public static DownloadStateBuilder newBuilder(String key) {
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) DownloadStateData.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        DownloadStateData instance = (DownloadStateData) BuilderAccess.instance(builder);
        // A null key throws before the message is changed.
        key.getClass();
        instance.b |= 1;
        instance.c = key;
        return new DownloadStateBuilder(builder);
    }

    @Override
    public final String getKey() {
        return this.playerResponse.c;
    }

    @Override
    public final byte[] getValue3() {
        return this.playerResponse.toByteArray();
    }

    @Override
    public final DownloadStateBuilder toBuilder() {
        return new DownloadStateBuilder((GeneratedMessageLite.ExtendableBuilder) this.playerResponse.toBuilder());
    }

    public final boolean hasPlayerResponseBytes() {
        return (this.playerResponse.b & 2) != 0;
    }

    /** The serialised player response; empty when unset. */
    public final ByteString getPlayerResponseBytes() {
        return this.playerResponse.d;
    }

    /** The stored offline playability; an unset field reads as the default instance. */
    public final OfflinePlayabilityStatus getOfflinePlayabilityStatus() {
        OfflinePlayabilityStatus status = this.playerResponse.e;
        return status == null ? OfflinePlayabilityStatus.DEFAULT_INSTANCE : status;
    }

    /** Numbers that PlayabilityStatus does not know map to OK instead of null. */
    public final PlayabilityStatus getPlayerResponsePlayabilityCanPlayStatus() {
        PlayabilityStatus status = PlayabilityStatus.fromNumber(this.playerResponse.h);
        return status == null ? PlayabilityStatus.OK : status;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof DownloadState2) && this.playerResponse.equals(((DownloadState2) obj).playerResponse);
    }

    public final int hashCode() {
        return this.playerResponse.hashCode();
    }

    public final String toString() {
        return "DownloadState2{" + this.playerResponse + "}";
    }
}
