package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class EnabledExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnabledExtension DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;

    public int c;
    public boolean d;

    static {
        EnabledExtension enabledExtension = new EnabledExtension(0);
        GeneratedMessageLite.registerDefaultInstance(EnabledExtension.class, enabledExtension);
        DEFAULT_INSTANCE = enabledExtension;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionHost.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null,
            111649382, FieldType.MESSAGE, EnabledExtension.class
        );
    }

    private EnabledExtension() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0000\u0004\u1007\u0003", new Object[]{"c", "d"});
            }
            case 3:
                return new EnabledExtension(0);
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
    public EnabledExtension(int i) {
    }
}
