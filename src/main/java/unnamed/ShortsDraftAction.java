package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsDraftAction extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private ShortsDraftAction() {
    }

    public static final ShortsDraftAction DEFAULT_INSTANCE = new ShortsDraftAction();

    private byte memoizedIsInitialized = 2;

    // Field names are looked up by name through the message info below.
    private int b;
    private CommandProto l;
    private ExtendableMessage f, g, h, i, j, k;
    private NestedMessage c, d, e;

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsDraftAction.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke method,
            final Object arg0,
            final Object arg1
    ) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\n\0\u0001\u0001\f\n\0\0\n\u0001\u1409" +
                                "\0\u0003\u1409\u0001\u0004\u1409\u000b\u0006\u1409\u0002\u0007\u1409\u0005\b" +
                                "\u1409\u0006\t\u1409\u0007\n\u1409\b\u000b\u1409\t\f\u1409\n",
                        new Object[]{"b", "c", "d", "l", "e",
                                "f", "g", "h",
                                "i", "j", "k"}
                );
            case 3:
                return new ShortsDraftAction();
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
