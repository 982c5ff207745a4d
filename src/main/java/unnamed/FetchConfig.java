package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FetchConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FetchConfig DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    private int b;
    private ItemProto c;
    private PageProto d;
    private PageProto e;
    private CommandProto f;
    private CommandProto g;
    private CommandProto h;
    private ItemProto i;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new FetchConfig();
        GeneratedMessageLite.registerDefaultInstance(FetchConfig.class, DEFAULT_INSTANCE);
    }

    private FetchConfig() {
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
                return newMessageInfo(FetchConfig.DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0007\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006", new Object[] { "b", "c", "d", "e", "f", "g", "h", "i" });
            }
            case 3: {
                return new FetchConfig();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(FetchConfig.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return FetchConfig.DEFAULT_INSTANCE;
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
