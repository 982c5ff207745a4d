package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class FetchRequestV2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FetchRequestV2 DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    private int b;
    private ItemProto c;
    private CachePolicyMessage d;
    private ItemProto e;
    private FetchPolicy f;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new FetchRequestV2();
        GeneratedMessageLite.registerDefaultInstance(FetchRequestV2.class, DEFAULT_INSTANCE);
    }

    private FetchRequestV2() {
        this.memoizedIsInitialized = 2;
        ByteString emptyBytes = ByteString.EMPTY;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object unusedArg) {
        Byte b = null;
        switch (method.ordinal()) {
            case 0: {
                b = this.memoizedIsInitialized;
                return b;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(FetchRequestV2.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", new Object[] { "b", "c", "d", "e", "f" });
            }
            case 3: {
                return new FetchRequestV2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(FetchRequestV2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return FetchRequestV2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
