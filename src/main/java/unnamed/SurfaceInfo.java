package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SurfaceInfo extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private SurfaceInfo() {
        ByteString repeatedField = ByteString.EMPTY;
    }

    private ExtendableMessage h;
    private NestedMessage d;
    public int b;
    private NestedMessage f;
    public CommandProto c;
    private NestedMessage g;
    private byte memoizedIsInitialized = 2;
    public static final SurfaceInfo DEFAULT_INSTANCE;
    private CommandProto e;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0006\u0000\u0001\u0001\u0010\u0006\u0000\u0000\u0006\u0001\u1409\u0000\u0002\u1409\u0002\u0003\u1409\u0004\n\u1409\u0001\u000f\u1409\u0003\u0010\u1409\u0006",
                        new Object[] {"b", "d", "f", "c", "e", "g", "h"});
            case 3:
                return new SurfaceInfo();
            case 4:
                return new GeneratedMessageLite.Builder(
                        DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        SurfaceInfo message = new SurfaceInfo();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(SurfaceInfo.class, message);
    }
}
