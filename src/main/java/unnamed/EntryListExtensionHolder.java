/*
 * Holds one extension descriptor that lets a CommandProto carry an EntryList message, built once
 * when the class initializes.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class EntryListExtensionHolder {
    private EntryListExtensionHolder() {
    }

    public static final GeneratedExtension entryListExtension;

    static {
        // EntryList's default instance serves as both default value and prototype; no enum map is
        // needed for a message-typed field.
        GeneratedExtension descriptor = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, EntryList.DEFAULT_INSTANCE, EntryList.DEFAULT_INSTANCE, null, 72579984, FieldType.MESSAGE, EntryList.class);
        entryListExtension = descriptor;
    }
}
