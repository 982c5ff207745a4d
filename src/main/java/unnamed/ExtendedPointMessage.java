package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendedPointMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtendedPointMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;

    public int c;
    public boolean d;

    static {
        ExtendedPointMessage extendedPointMessage = new ExtendedPointMessage(0);
        GeneratedMessageLite.registerDefaultInstance(ExtendedPointMessage.class, extendedPointMessage);
        DEFAULT_INSTANCE = extendedPointMessage;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionHost.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null,
            392118741, FieldType.MESSAGE, ExtendedPointMessage.class
        );
    }

    private ExtendedPointMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u1007\u0002", new Object[]{"c", "d"});
            }
            case 3:
                return new ExtendedPointMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    // The argument is ignored.
    public ExtendedPointMessage(int i) {
    }
}
