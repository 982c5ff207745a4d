package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class EnabledMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnabledMessage DEFAULT_INSTANCE = new EnabledMessage(0);
    public boolean enabled;
    private int d;

    private EnabledMessage() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // dispatch on the ordinal of the requested protobuf operation
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                java.lang.Object[] objects = new java.lang.Object[] {
                    "d",
                    "enabled"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", objects);
            case 3: return new EnabledMessage(0);
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }

    static {
        registerDefaultInstance(EnabledMessage.class, DEFAULT_INSTANCE);
    }

    public static final GeneratedMessageLite.GeneratedExtension enabledExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 365619327, WireFormat.FieldType.MESSAGE, EnabledMessage.class);

    public EnabledMessage(int i) {}
}
