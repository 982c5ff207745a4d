package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A list of dimensions, as ListValueConverter builds it from a RepeatedIntPairMessage.
 */
public final class DimensionListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DimensionListProto DEFAULT_INSTANCE;
    // The field number (1) is a placeholder.
    public Internal.ProtobufList dimensionList = emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    static {
        DimensionListProto defaultInstance = new DimensionListProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DimensionListProto.class, defaultInstance);
    }

    private DimensionListProto() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"dimensionList", DimensionProto.class});
            case 3:
                return new DimensionListProto();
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
