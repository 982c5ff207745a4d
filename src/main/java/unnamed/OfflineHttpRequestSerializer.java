/*
 * Entity store for OfflineHttpRequest protos registered under "OfflineHttpRequestProto". serialize
 * writes the proto's bytes, deserialize parses them with the generated extension registry, and
 * getStoredTime gives the store each record's storedTime.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class OfflineHttpRequestSerializer extends EntityStore {

    public OfflineHttpRequestSerializer(final DatabaseSource source) {
        super(source, "OfflineHttpRequestProto");
    }

    @Override
    protected final long getStoredTime(final Object data) {
        OfflineHttpRequest proto = (OfflineHttpRequest) data;
        // Throws IllegalArgumentException unless presence bit 0x20 is set, so a record without it
        // is rejected instead of reporting a default time.
        Preconditions.checkArgument((proto.presenceBits & 0x20) != 0, "Must have stored time set");
        return proto.storedTime;
    }

    @Override
    protected final Object deserialize(final byte[] bytes) {
        Object _jqg;
        try {
            ExtensionRegistryLite lite = ExtensionAccess.generatedRegistry();
            _jqg = MessageAccess.parseFrom(OfflineHttpRequest.DEFAULT_INSTANCE, bytes, lite);
        } catch (InvalidProtocolBufferException e) {
            _jqg = OfflineHttpRequest.DEFAULT_INSTANCE;
        }
        return _jqg;
    }

    @Override
    protected final byte[] serialize(final Object data) {
        return ((OfflineHttpRequest) data).toByteArray();
    }
}
