package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LikeCountEntityWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LikeCountEntityWrapper defaultInstance = new LikeCountEntityWrapper();

    private int b;

    private ExtensionContainer c;

    private CommandProto d;

    private LikeCountEntity e;

    private ExtensionContainer f;

    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(LikeCountEntityWrapper.class, defaultInstance);
    }

    private LikeCountEntityWrapper() {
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
                        "c",
                        "d",
                        "f",
                        "e"
                };

                String info = "\u0004\u0004\0\u0001\u0001\u0010\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u000f\u1409\u000e\u0010\u1409\u0006";

                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new LikeCountEntityWrapper();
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
