package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The value message of the map fields of Content, StyledText and EnumPairMessage; the code reads
 * none of its fields yet, so it declares none (parsed fields are kept as unknown fields).
 */
public final class MapValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MapValueMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        MapValueMessage defaultInstance = new MapValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MapValueMessage.class, defaultInstance);
    }

    private MapValueMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new MapValueMessage();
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
