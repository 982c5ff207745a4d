/*
 * Defines four extensions on OneofMessage4, created once in the static initializer so that
 * protobuf lite can read and write those extension fields.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ExtensionRegistrations {
    public static final GeneratedMessageLite.GeneratedExtension containerExtension;
    public static final GeneratedMessageLite.GeneratedExtension repeatedLabelExtension;
    public static final GeneratedMessageLite.GeneratedExtension countExtension;
    public static final GeneratedMessageLite.GeneratedExtension settingsExtension;

    static {
        OneofMessage4 defaultOneofMessage4 = OneofMessage4.DEFAULT_INSTANCE;
        GroupMessage defaultGroupMessage = GroupMessage.DEFAULT_INSTANCE;

        // Field 5 holds a single GroupMessage; its default instance serves as both the default
        // value and the message prototype, and no enum map is needed.
        containerExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                defaultOneofMessage4,
                defaultGroupMessage,
                defaultGroupMessage,
                null,
                5,
                WireFormat.FieldType.MESSAGE,
                GroupMessage.class
        );

        // Field 6 repeats LabelMessage4 entries, and false marks them as not packed.
        repeatedLabelExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
                OneofMessage4.DEFAULT_INSTANCE,
                LabelMessage4.DEFAULT_INSTANCE,
                null,
                6,
                WireFormat.FieldType.MESSAGE,
                false,
                LabelMessage4.class
        );

        // Field 1000 is a scalar int32 that defaults to 0, so it has no message prototype.
        countExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                OneofMessage4.DEFAULT_INSTANCE,
                0,
                null,
                null,
                1000,
                WireFormat.FieldType.INT32,
                Integer.class
        );

        OneofMessage4 defaultOneofMessage4Again = OneofMessage4.DEFAULT_INSTANCE;
        ClientConfig2 defaultClientConfig2 = ClientConfig2.DEFAULT_INSTANCE;

        // Field 1001 holds one ClientConfig2 and is set up the same way as field 5.
        settingsExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                defaultOneofMessage4Again,
                defaultClientConfig2,
                defaultClientConfig2,
                null,
                1001,
                WireFormat.FieldType.MESSAGE,
                ClientConfig2.class
        );
    }
}
