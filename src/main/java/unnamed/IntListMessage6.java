package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class IntListMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntListMessage6 DEFAULT_INSTANCE;
    public static final Internal.ListAdapter.Converter CONVERTER;
    // Field name is bound by name through the message info in dynamicMethod.
    public IntList c;

    static {
        Internal.ListAdapter.Converter converter = new EnumLookup(19);
        CONVERTER = converter;

        IntListMessage6 defaultInstance = new IntListMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IntListMessage6.class, defaultInstance);
    }

    private IntListMessage6() {
        this.c = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] names = {"c", EnumVerifiers.codeVerifier};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u081e", names);
            case 3:
                return new IntListMessage6();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
