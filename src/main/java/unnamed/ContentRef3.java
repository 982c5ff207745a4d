package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The content a browse item or playlist record points at: a oneof whose case is the number of the
 * field it holds, 1 for a playlist id and 2 for a video id (both strings).
 */
public final class ContentRef3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContentRef3 DEFAULT_INSTANCE;
    public int valueCase = 0;
    public Object value;
    private byte memoizedIsInitialized = 2;

    static {
        ContentRef3 defaultInstance = new ContentRef3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ContentRef3.class, defaultInstance);
    }

    private ContentRef3() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001;\u0000\u0002;\u0000", new Object[] {"value", "valueCase"});
            case 3:
                return new ContentRef3();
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
