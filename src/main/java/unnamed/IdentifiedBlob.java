package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdentifiedBlob extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IdentifiedBlob DEFAULT_INSTANCE;
    // Field names are looked up through the message info string.
    public int b;
    public String c = "";
    public ByteString d = ByteString.EMPTY;

    static {
        IdentifiedBlob identifiedBlob = new IdentifiedBlob();
        DEFAULT_INSTANCE = identifiedBlob;
        GeneratedMessageLite.registerDefaultInstance(IdentifiedBlob.class, identifiedBlob);
    }

    private IdentifiedBlob() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u100a\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new IdentifiedBlob();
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
