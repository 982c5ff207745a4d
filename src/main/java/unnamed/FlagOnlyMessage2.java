package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class FlagOnlyMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagOnlyMessage2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new FlagOnlyMessage2();
        GeneratedMessageLite.registerDefaultInstance(FlagOnlyMessage2.class, DEFAULT_INSTANCE);
    }

    private FlagOnlyMessage2() {
        this.memoizedIsInitialized = 2;
        final ByteString defaultCert = ByteString.EMPTY;
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(FlagOnlyMessage2.DEFAULT_INSTANCE, "\u0004\0", null);
            }
            case 3: {
                return new FlagOnlyMessage2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(FlagOnlyMessage2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return FlagOnlyMessage2.DEFAULT_INSTANCE;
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
