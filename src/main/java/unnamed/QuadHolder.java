package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class QuadHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final QuadHolder DEFAULT_INSTANCE = new QuadHolder();
    // Field names are referenced by the message info below.
    private int b;              // presence bits
    private ContentBlock c;     // field 1
    private ContentBlock d;     // field 2
    private ContentBlock f;     // field 4
    private ContentBlock g;     // field 5
    private CommandProto e;          // field 3
    private CommandProto h;          // field 6
    private byte memoizedIsInitialized = 2;

    private QuadHolder() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = 1;
        byte b2 = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = b2;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d", "e", "f", "g", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0006\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005", objArr);
            case 3:
                return new QuadHolder();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(QuadHolder.class, DEFAULT_INSTANCE);
    }
}
