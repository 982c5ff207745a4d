package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SizedData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SizedData DEFAULT_INSTANCE;
    // Field names are looked up through the message info string.
    public int b;
    public ByteString c = ByteString.EMPTY;

    static {
        SizedData sizedData = new SizedData();
        DEFAULT_INSTANCE = sizedData;
        GeneratedMessageLite.registerDefaultInstance(SizedData.class, sizedData);
    }

    private SizedData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100a\0", new Object[]{"b", "c"});
            case 3:
                return new SizedData();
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
