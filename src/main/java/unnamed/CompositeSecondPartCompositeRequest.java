package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CompositeSecondPartCompositeRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CompositeSecondPartCompositeRequest DEFAULT_INSTANCE;
    private int c;
    private CompositeSecondPart e;
    private CompositeThirdPart f;
    private CompositeFirstPart d;
    public RequestHeader b;
    private byte memoizedIsInitialized = 2;

    static {
        CompositeSecondPartCompositeRequest defaultInstance = new CompositeSecondPartCompositeRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CompositeSecondPartCompositeRequest.class, defaultInstance);
    }

    private CompositeSecondPartCompositeRequest() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        int intValue = method.ordinal();
        if (intValue == 0) {
            return this.memoizedIsInitialized;
        }
        if (intValue == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (intValue != 2) {
            if (intValue != 3) {
                if (intValue != 4) {
                    if (intValue == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (intValue == 6) {
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                    return null;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new CompositeSecondPartCompositeRequest();
        }
        Object[] newMessageInfo = {"c", "b", "d", "e", "f"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\0\u0004\u0001\u1409\0\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", newMessageInfo);
    }
}
