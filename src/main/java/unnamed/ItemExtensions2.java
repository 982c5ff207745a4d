/*
 * Declares four singular, message-typed extensions of ExtensionContainer at field numbers 2140 to
 * 2143, one each for ExtendedItem, RecordPair, ProfileLink and ProfileRef. All four are built once
 * in the static initializer, which reads each payload class's defaultInstance and so makes those
 * classes initialize first.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ItemExtensions2
{
    public static final GeneratedMessageLite.GeneratedExtension itemExtension;
    public static final GeneratedMessageLite.GeneratedExtension recordExtension;
    public static final GeneratedMessageLite.GeneratedExtension profileExtension;
    public static final GeneratedMessageLite.GeneratedExtension linkExtension;
    
    static {
        final ExtensionContainer itemExtendee = ExtensionContainer.DEFAULT_INSTANCE;
        final ExtendedItem itemDefault = ExtendedItem.defaultInstance;
        // The payload's default instance serves both as the value read when the extension is
        // absent and as the prototype used to parse it; the enum map is null because the field
        // type is MESSAGE.
        itemExtension = GeneratedMessageLite.newSingularGeneratedExtension(itemExtendee, itemDefault, itemDefault, null, 2140, WireFormat.FieldType.MESSAGE, ExtendedItem.class);
        final ExtensionContainer recordExtendee = ExtensionContainer.DEFAULT_INSTANCE;
        final RecordPair recordDefault = RecordPair.defaultInstance;
        recordExtension = GeneratedMessageLite.newSingularGeneratedExtension(recordExtendee, recordDefault, recordDefault, null, 2141, WireFormat.FieldType.MESSAGE, RecordPair.class);
        final ExtensionContainer profileExtendee = ExtensionContainer.DEFAULT_INSTANCE;
        final ProfileLink profileDefault = ProfileLink.defaultInstance;
        profileExtension = GeneratedMessageLite.newSingularGeneratedExtension(profileExtendee, profileDefault, profileDefault, null, 2142, WireFormat.FieldType.MESSAGE, ProfileLink.class);
        final ExtensionContainer linkExtendee = ExtensionContainer.DEFAULT_INSTANCE;
        final ProfileRef linkDefault = ProfileRef.defaultInstance;
        linkExtension = GeneratedMessageLite.newSingularGeneratedExtension(linkExtendee, linkDefault, linkDefault, null, 2143, WireFormat.FieldType.MESSAGE, ProfileRef.class);
    }
}
