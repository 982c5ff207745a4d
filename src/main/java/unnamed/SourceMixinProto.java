package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SourceMixinProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SourceMixinProto DEFAULT_INSTANCE;

    static {
        SourceMixinProto r0 = new SourceMixinProto();
        DEFAULT_INSTANCE = r0;
        GeneratedMessageLite.registerDefaultInstance(SourceMixinProto.class, r0);
    }

    public int b;
    public long c;
    public Session3 d;
    private byte memoizedIsInitialized = 2;

    private SourceMixinProto() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return this.memoizedIsInitialized;
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
            return null;
        } else if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1002\0\u0002\u1409\u0001", new Object[]{"b", "c", "d"});
        } else if (ordinal == 3) {
            return new SourceMixinProto();
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
