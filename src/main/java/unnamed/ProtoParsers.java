package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/**
 * Carries protos through Parcels and Bundles as their serialized bytes.
 */
public final class ProtoParsers {
    private ProtoParsers() {
    }

    /**
     * Reads what ParcelUtils.writeProtoToParcel wrote and parses it with the default instance's parser.
     */
    public static MessageLite readFromParcel(Parcel parcel, MessageLite defaultInstance, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        byte[] bytes = parcel.createByteArray();
        return defaultInstance.getParserForType().parseFrom(bytes, registry);
    }

    /**
     * Parses bytes with the default instance's parser and the generated extensions; bytes that do
     * not parse give null.
     */
    public static MessageLite parseOrNull(byte[] bytes, MessageLite defaultInstance) {
        try {
            return defaultInstance.getParserForType().parseFrom(bytes, ExtensionAccess.generatedRegistry());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Stores the message under key, wrapped in the parcelable proto holder.
     */
    public static void put(Bundle bundle, String key, MessageLite message) {
        bundle.putParcelable(key, new ProtoParsers$InternalDontUse(null, message));
    }
}
