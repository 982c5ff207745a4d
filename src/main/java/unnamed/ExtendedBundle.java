package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ExtendedBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ExtendedBundle DEFAULT_INSTANCE = new ExtendedBundle();
    // Field names are referenced by the message info below.
    public int b;                           // presence bits
    public ContentBlock c;                  // field 1
    public ContentBlock d;                  // field 2
    public ContentBlock f;                  // field 4
    public ContentBlock g;                  // field 5
    public CommandProto e;                       // field 3
    public CommandProto h;                       // field 6
    private byte memoizedIsInitialized = 2;
    public ByteString i = ByteString.EMPTY; // field 8, bytes

    private ExtendedBundle() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = 1;
        byte b2 = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = b2;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\b\u0007\u0000\u0000\u0006\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\b\u100a\u0007", objArr);
            case 3:
                return new ExtendedBundle();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtendedBundle.class, DEFAULT_INSTANCE);
    }
}
