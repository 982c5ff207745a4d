package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PostalAddress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PostalAddress DEFAULT_INSTANCE;
    private int b;
    private SimpleMessage c;
    private SimpleMessage d;
    private CommandProto e;
    private SimpleMessage f;
    private byte memoizedIsInitialized = 2;

    private PostalAddress() {
    }

    static {
        final PostalAddress defaultInstance = new PostalAddress();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PostalAddress.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg1, final Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                int n;
                if (arg1 == null) {
                    n = 0;
                }
                else {
                    n = 1;
                }
                this.memoizedIsInitialized = (byte) n;
                return null;
            }
            case 2: {
                final Object[] array = {"b", "c", "d", "e", "f"};
                return newMessageInfo(PostalAddress.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0007\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0006\u1409\u0003\u0007\u1409\u0004", array);
            }
            case 3: {
                return new PostalAddress();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PostalAddress.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PostalAddress.DEFAULT_INSTANCE;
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
