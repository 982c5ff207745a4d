package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsTitleMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ShortsTitleMessage DEFAULT_INSTANCE;
    public int b;
    private ExtraData e;
    private byte memoizedIsInitialized = 2;
    public String c;
    public ByteString d;

    static {
        ShortsTitleMessage defaultInstance = new ShortsTitleMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShortsTitleMessage.class, defaultInstance);
    }

    private ShortsTitleMessage() {
        this.c = "";
        this.d = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                String info = "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1008\0\u0002\u100A\u0001\u0003\u1409\u0002";
                Object[] objects = new Object[] { "b", "c", "d", "e" };
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ShortsTitleMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default:
                return null;
        }
    }
}
