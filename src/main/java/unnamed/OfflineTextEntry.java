package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class OfflineTextEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OfflineTextEntry DEFAULT_INSTANCE = new OfflineTextEntry();
    // Fields are bound by name through the message info in dynamicMethod.
    public int c;
    public int d;
    private int e;
    public String b = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OfflineTextEntry.class, DEFAULT_INSTANCE);
    }

    private OfflineTextEntry() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100b\u0001\u0003\u100b\u0002", new Object[]{"e", "b", "c", "d"});
            case 3:
                return new OfflineTextEntry();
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
