package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EditorStateProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EditorStateProto DEFAULT_INSTANCE;

    static {
        EditorStateProto r0 = new EditorStateProto();
        DEFAULT_INSTANCE = r0;
        GeneratedMessageLite.registerDefaultInstance(EditorStateProto.class, r0);
    }

    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    private EditorStateProto() {}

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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\0\u0001\u0003\u0003\0\0\u0002\u0001<\0\u0002\u043c\0\u0003\u043c\0", new Object[]{"c", "b", SourceProto.class, SegmentProto.class, SourceMixinProto.class});
        } else if (ordinal == 3) {
            return new EditorStateProto();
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
