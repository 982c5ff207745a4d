/*
 * Rebuilds an offline playlist sync policy entity from its storage key and bytes. The bytes are
 * parsed with the generated extension registry and turned into a builder. The key field inside is
 * then checked against the storage key, or filled from it, before the builder is wrapped. Parse
 * errors and key mismatches both surface as IllegalArgumentException.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class OfflinePlaylistSyncPolicySerializer extends BuilderTypeDescriptor {
    @Override
    public final EntityModelBuilder createBuilder(final String key, final byte[] data) {
        try {
            final ExtensionRegistryLite m = ExtensionAccess.generatedRegistry();
            final GeneratedMessageLite.Builder builder = ((OfflinePlaylistSyncPolicyProto) MessageAccess.parseFrom(OfflinePlaylistSyncPolicyProto.DEFAULT_INSTANCE, data, m)).toBuilder();
            final OfflinePlaylistSyncPolicyProto entityProto = (OfflinePlaylistSyncPolicyProto) BuilderAccess.instance(builder);
            // Bit 0x1 of b marks the key field c as present; when it is set, c must equal the
            // storage key, so a message holding key "a" read under key "b" throws.
            if ((entityProto.b & 0x1) != 0x0) {
                if (!entityProto.c.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((OfflinePlaylistSyncPolicyProto) BuilderAccess.instance(builder)).c + ")");
                }
            } else {
                // The message carries no key, so a warning is logged and the storage key is
                // written in with its presence bit set, keeping later reads of c in line with the
                // key.
                CreationLog.log(LogLevel.WARNING, LogCategory2.entities, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
                BuilderAccess.copyOnWrite(builder);
                // copyOnWrite may replace the instance, so it is read again before being changed
                final OfflinePlaylistSyncPolicyProto offlinePlaylistSyncPolicyProto = (OfflinePlaylistSyncPolicyProto) BuilderAccess.instance(builder);
                // A null key fails here with NullPointerException, before the message is changed.
                key.getClass();
                offlinePlaylistSyncPolicyProto.b |= 0x1;
                offlinePlaylistSyncPolicyProto.c = key;
            }
            return new EventBuilder(builder);
        }
        catch (final InvalidProtocolBufferException cause) {
            // Corrupt or truncated bytes are rethrown unchecked, with the parse error kept as the
            // cause.
            throw new IllegalArgumentException(cause);
        }
    }
    
    @Override
    public final int getTypeId() {
        // The type id and the entity class below pair stored data of this kind with
        // OfflinePlaylistSyncPolicyEntityModel.
        return 1;
    }
    
    @Override
    public final Class getEntityClass() {
        return OfflinePlaylistSyncPolicyEntityModel.class;
    }

    public OfflinePlaylistSyncPolicySerializer() {
        super(0);
    }
}
