package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CountedMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountedMessage2 DEFAULT_INSTANCE = new CountedMessage2(0);
    private int d;
    public int c;

    private CountedMessage2() {}

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // dispatch on the ordinal of the requested protobuf operation
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                java.lang.Object[] objects = new java.lang.Object[] {
                    "d",
                    "c"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1004\u0001", objects);
            case 3: return new CountedMessage2(0);
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }

    static {
        registerDefaultInstance(CountedMessage2.class, DEFAULT_INSTANCE);
        countedExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1099, WireFormat.FieldType.MESSAGE, CountedMessage2.class);
    }

    public static final GeneratedMessageLite.GeneratedExtension countedExtension;

    public CountedMessage2(int i) {}
}
