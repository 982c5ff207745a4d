package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ExtensionPayload3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionPayload3 DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info; the schema looks them up by name.
    private int b;
    private ItemListMessage c;
    private byte memoizedIsInitialized = 2;

    private ExtensionPayload3() {
        final ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object o,
            final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(ExtensionPayload3.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[] { "b", "c" });
            case 3:
                return new ExtensionPayload3();
            case 4:
                return new GeneratedMessageLite.Builder(ExtensionPayload3.DEFAULT_INSTANCE) {};
            case 5:
                return ExtensionPayload3.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ExtensionPayload3.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ExtensionPayload3();
        registerDefaultInstance(ExtensionPayload3.class, ExtensionPayload3.DEFAULT_INSTANCE);
    }
}
