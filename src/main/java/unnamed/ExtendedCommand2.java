package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendedCommand2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtendedCommand2 DEFAULT_INSTANCE;
    public static final GeneratedExtension messageExtension;
    public int c;
    public String d = "";
    public boolean e;
    public boolean f;

    static {
        ExtendedCommand2 extendedCommand = new ExtendedCommand2();
        DEFAULT_INSTANCE = extendedCommand;
        GeneratedMessageLite.registerDefaultInstance(ExtendedCommand2.class, extendedCommand);
        messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, extendedCommand, extendedCommand, null, 445684868, FieldType.MESSAGE, ExtendedCommand2.class);
    }

    private ExtendedCommand2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        Object obj3;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new ExtendedCommand2();
                }
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        return null;
                    }
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            Object[] objArr = {"c", "d", "e", "f"};
            obj3 = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1007\u0001\u0003\u1007\u0002", objArr);
        } else {
            obj3 = null;
        }
        return obj3;
    }
}
