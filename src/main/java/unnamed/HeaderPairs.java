package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderPairs extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HeaderPairs DEFAULT_INSTANCE;
    public Internal.ProtobufList b;
    public Internal.ProtobufList c;
    private byte memoizedIsInitialized;
    static {
        DEFAULT_INSTANCE = new HeaderPairs();
        GeneratedMessageLite.registerDefaultInstance(HeaderPairs.class, DEFAULT_INSTANCE);
    }
    private HeaderPairs() {
        this.memoizedIsInitialized = 2;
        this.b = GeneratedMessageLite.emptyProtobufList();
        this.c = GeneratedMessageLite.emptyProtobufList();
    }
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"b", VersionedHeader.class, "c", VersionedHeader.class};
                newMessageInfo = GeneratedMessageLite.newMessageInfo(HeaderPairs.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0002\u0001\u041b\u0002\u041b", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new HeaderPairs();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(HeaderPairs.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }
            case 5: {
                return HeaderPairs.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
}
