package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class FlagMessage11 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagMessage11 DEFAULT_INSTANCE = new FlagMessage11(0);

    private FlagMessage11() {}

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // dispatch on the ordinal of the requested protobuf operation
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3: return new FlagMessage11(0);
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }

    static {
        registerDefaultInstance(FlagMessage11.class, DEFAULT_INSTANCE);
        flagExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1991, WireFormat.FieldType.MESSAGE, FlagMessage11.class);
    }

    public static final GeneratedMessageLite.GeneratedExtension flagExtension;

    public FlagMessage11(int i) {}
}
