/*
 * Defines a protobuf-lite message holding a nested visibility config, a repeated list of further
 * configs and a writer uid, with a bit mask for presence. No accessors are declared. The runtime
 * drives the message through dynamicMethod, which serves the schema, instances, builders, the
 * registered default and a parser.
 */
package unnamed;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Represents the visibility and writer of data. */
public final class VisibilityConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final int VISIBILITY_CONFIG_FIELD_NUMBER = 1;
    public static final int VISIBLE_TO_CONFIGS_FIELD_NUMBER = 2;
    public static final int WRITER_UID_FIELD_NUMBER = 3;
    public static final VisibilityConfigMessage DEFAULT_INSTANCE = new VisibilityConfigMessage();
    public int bitField0_;
    public PackageVisibility visibilityConfig_;
    public ProtobufList visibleToConfigs_;
    public int writerUid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(VisibilityConfigMessage.class, DEFAULT_INSTANCE);
    }

    private VisibilityConfigMessage() {
        // The list starts as the shared immutable empty list rather than null.
        this.visibleToConfigs_ = emptyProtobufList();
        // writerUid_ starts at -1 rather than 0 in every new instance, including the default.
        this.writerUid_ = -1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        final int n = invoked.ordinal() + 1;
        // Ordinal 6, the parser request, is caught here as n == 7 before the switch on the plain
        // ordinal.
        if (n == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // PackageVisibility.class follows visibleToConfigs_ to tell the runtime the
                // element type of that list.
                return newMessageInfo(VisibilityConfigMessage.DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "visibilityConfig_", "visibleToConfigs_", PackageVisibility.class, "writerUid_"});
            }
            case 3: {
                return new VisibilityConfigMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(VisibilityConfigMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return VisibilityConfigMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
