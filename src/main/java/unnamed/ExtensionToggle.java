package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ExtensionToggle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionToggle DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension extension;

    private ExtensionToggle() {
    }

    public ExtensionToggle(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1007\u0001", objects);
            }
            case 3:
                return new ExtensionToggle(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    public boolean d;

    public int c;

    static {
        DEFAULT_INSTANCE = new ExtensionToggle(0);
        GeneratedMessageLite.registerDefaultInstance(ExtensionToggle.class, DEFAULT_INSTANCE);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 498460702, WireFormat.FieldType.MESSAGE, ExtensionToggle.class);
    }
}
