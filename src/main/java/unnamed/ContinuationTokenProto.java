package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A downloads library reload token: a oneof whose case (tag) tells which enum its value holds the
 * number of, 1 for a ContentReloadContinuationToken and 2 for a SortReloadContinuationToken, as
 * DownloadsLibraryReloadToken.parse sets them. A oneof case is its field's number; the enums are
 * read as open.
 */
public final class ContinuationTokenProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContinuationTokenProto DEFAULT_INSTANCE;
    public int tag = 0;
    public Object value;

    static {
        ContinuationTokenProto defaultInstance = new ContinuationTokenProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ContinuationTokenProto.class, defaultInstance);
    }

    private ContinuationTokenProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"value", "tag"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003f\u0000\u0002\u003f\u0000", objects);
            }
            case 3:
                return new ContinuationTokenProto();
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
