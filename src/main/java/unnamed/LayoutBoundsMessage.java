package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutBoundsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LayoutBoundsMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private int b;
    private LayoutBound c;
    private LayoutBound d;
    private LayoutBound e;
    private LayoutBound f;

    static {
        LayoutBoundsMessage layoutBoundsMessage = new LayoutBoundsMessage();
        DEFAULT_INSTANCE = layoutBoundsMessage;
        GeneratedMessageLite.registerDefaultInstance(LayoutBoundsMessage.class, layoutBoundsMessage);
    }

    private LayoutBoundsMessage() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] objectArray = new Object[]{"b", "c", "d", "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0002\n\u0004\u0000\u0000\u0004\u0002\u1409\u0000\u0003\u1409\u0001\b\u1409\u0002\n\u1409\u0003", objectArray);
            }
            case 3: {
                return new LayoutBoundsMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
                return null;
            }
        }
        return null;
    }
}
