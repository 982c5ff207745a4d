package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LikeEntityWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LikeEntityWrapper defaultInstance = new LikeEntityWrapper();

    private int b;

    private LikeEntity c;

    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(LikeEntityWrapper.class, defaultInstance);
    }

    private LikeEntityWrapper() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        // 0/1: read/write memoized initialization, 2: message info, 3: new instance,
        // 4: builder, 5: default instance, 6: parser
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                Object[] objects = new Object[] {
                        "b",
                        "c"
                };

                String info = "\u0001\u0001\0\u0001\uea9e\u1ca7\uea9e\u1ca7\u0001\0\0\u0001\uea9e\u1ca7\u1409\0";

                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new LikeEntityWrapper();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
}
