package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ExtendedMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int c;
    public int d;
    private int e;

    private ExtendedMessage3() {
    }

    public static final ExtendedMessage3 DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension GENERATED_EXTENSION;

    static {
        ExtendedMessage3 extendedMessage3 = new ExtendedMessage3(0);
        DEFAULT_INSTANCE = extendedMessage3;
        GeneratedMessageLite.registerDefaultInstance(ExtendedMessage3.class, extendedMessage3);
        ExtendeeMessage extendee = ExtendeeMessage.DEFAULT_INSTANCE;
        GENERATED_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(extendee, extendedMessage3, extendedMessage3, null, 1000, WireFormat.FieldType.MESSAGE, ExtendedMessage3.class);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new ExtendedMessage3(0);
        }
        Object[] objects = {"e", "c", EnumVerifiers.VERIFIER_13, "d", RangeVerifiers.RANGE_5};
        String info = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }

    public ExtendedMessage3(int unused) {
    }
}
