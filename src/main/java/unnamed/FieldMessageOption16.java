package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The criteria of a close-requested trigger (payload case 16 of its config): its text and the width, height and depth numbers that the trigger maps.
 */
public final class FieldMessageOption16 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FieldMessageOption16 DEFAULT_INSTANCE;
    // Placeholder field numbers 1 to 4: the code shows none of this message's numbers.
    public String text = "";
    public int width;
    public int height;
    public int depth;
    private byte memoizedIsInitialized = 2;

    static {
        FieldMessageOption16 defaultInstance = new FieldMessageOption16();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FieldMessageOption16.class, defaultInstance);
    }

    private FieldMessageOption16() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\u000c\u0003\u000c\u0004\u000c", new Object[] {"text", "width", "height", "depth"});
            case 3:
                return new FieldMessageOption16();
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
