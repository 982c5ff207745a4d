/*
 * Holds a protobuf lite builder for OfflinePlaylistSyncPolicy: setTimestamp writes into that
 * builder, and resolveSpec builds the message and wraps it in an entity model, so only values set
 * before resolveSpec appear in the result.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

/**
 * Builds {@link OfflinePlaylistSyncPolicy} messages and wraps them in entity models.
 */
public final class EventBuilder extends EntityModelBuilder {
    public final GeneratedMessageLite.Builder builder;

    public EventBuilder(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 unused) {
        return new OfflinePlaylistSyncPolicyEntityModel((OfflinePlaylistSyncPolicy) builder.build());
    }

    /**
     * Sets field {@code e} and its presence bit.
     */
    public final void setTimestamp(Long timestampSeconds) {
        GeneratedMessageLite.Builder protoBuilder = builder;
        // Unboxing throws NullPointerException on a null argument, before the builder is touched.
        long timestamp = timestampSeconds;
        BuilderAccess.copyOnWrite(protoBuilder);
        OfflinePlaylistSyncPolicy proto = (OfflinePlaylistSyncPolicy) BuilderAccess.instance(protoBuilder);
        OfflinePlaylistSyncPolicy defaultInstance = OfflinePlaylistSyncPolicy.DEFAULT_INSTANCE;
        // Bit value 4 in b marks field e as present, so e is serialized even when zero.
        proto.b |= 4;
        proto.e = timestamp;
    }
}
