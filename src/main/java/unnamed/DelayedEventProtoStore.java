/*
 * Stores DelayedEventRecord builders under the name DelayedEventProto by overriding three
 * SerializingStore hooks. serialize builds and encodes the record, getTimestamp returns its stored
 * time, and deserialize turns bytes back into a builder.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class DelayedEventProtoStore extends SerializingStore {
	public DelayedEventProtoStore(DatabaseSource key) {
		super(key, "DelayedEventProto");
	}

	@Override
	protected final byte[] serialize(Object value) {
		return ((DelayedEventRecord) ((GeneratedMessageLite.Builder) value).build()).toByteArray();
	}

	@Override
	protected final long getTimestamp(Object value) {
		GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) value;
		// A record without bit 8 set in b fails here with IllegalArgumentException, so the stored
		// time must be assigned before this is called.
		Preconditions.checkArgument((((DelayedEventRecord) BuilderAccess.instance(builder)).b & 8) != 0, "Must have stored time set");
		return ((DelayedEventRecord) BuilderAccess.instance(builder)).f;
	}

	@Override
	protected final Object deserialize(byte[] data) {
		try {
			ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
			return ((DelayedEventRecord) MessageAccess.parseFrom(DelayedEventRecord.a, data, registry)).toBuilder();
		} catch (InvalidProtocolBufferException e) {
			return DelayedEventRecord.a.newBuilderForType();
		}
	}
}
