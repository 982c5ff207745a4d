package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CommandExtensions3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CommandExtensions3 DEFAULT_INSTANCE = new CommandExtensions3(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandExtensions3.class, DEFAULT_INSTANCE);
        messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionPayload.DEFAULT_INSTANCE,
            SearchContext.DEFAULT_INSTANCE,
            SearchContext.DEFAULT_INSTANCE,
            null,
            114131258,
            WireFormat.FieldType.MESSAGE,
            SearchContext.class
        );
    }

    static {
        stringExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionPayload.DEFAULT_INSTANCE,
            "",
            null,
            null,
            216881973,
            WireFormat.FieldType.STRING,
            String.class
        );
    }

    public static final GeneratedMessageLite.GeneratedExtension messageExtension;

    public static final GeneratedMessageLite.GeneratedExtension stringExtension;

    private CommandExtensions3() {}

    public CommandExtensions3(int i) {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0004\0", null);
            }
            case 3: return new CommandExtensions3(0);
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

}
