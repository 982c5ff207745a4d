/*
 * Declares a protobuf-lite extension letting CommandProto messages carry a HolderRecord at field
 * number 361956631.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class HolderRecordExtension {
	public static final GeneratedExtension HOLDER_RECORD;

	static {
		CommandProto uploadsExt = CommandProto.DEFAULT_INSTANCE;
		HolderRecord holderRecord = HolderRecord.DEFAULT_INSTANCE;
		// When absent, the extension reads as HolderRecord's default instance; the enum map is
		// null because a message field needs none.
		HOLDER_RECORD = GeneratedMessageLite.newSingularGeneratedExtension(uploadsExt, holderRecord, holderRecord,
				null, 361956631, FieldType.MESSAGE, HolderRecord.class);
	}

	private HolderRecordExtension() {
	}
}
