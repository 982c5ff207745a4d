package unnamed;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VersionedHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VersionedHeader DEFAULT_INSTANCE;
    public int b;
    public HeaderInfo c;
    public Duration e;
    private byte memoizedIsInitialized;
    public String d;
    public String f;
    static {
        DEFAULT_INSTANCE = new VersionedHeader();
        GeneratedMessageLite.registerDefaultInstance(VersionedHeader.class, DEFAULT_INSTANCE);
    }
    private VersionedHeader() {
        this.memoizedIsInitialized = 2;
        this.d = "";
        this.f = "";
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
                final Object[] array = {"b", "c", "d", "e", "f"};
                newMessageInfo = GeneratedMessageLite.newMessageInfo(VersionedHeader.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1208\u0001\u0003\u1009\u0002\u0004\u1208\u0003", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new VersionedHeader();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(VersionedHeader.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }
            case 5: {
                return VersionedHeader.DEFAULT_INSTANCE;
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
