package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextWrapperMessage defaultInstance = new ContextWrapperMessage();
    // Field names are looked up reflectively by the message schema.
    public int b;
    public InnertubeContext$InnerTubeContext c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ContextWrapperMessage.class, defaultInstance);
    }

    private ContextWrapperMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return this.memoizedIsInitialized;
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[]{"b", "c"});
        }
        if (ordinal == 3) {
            return new ContextWrapperMessage();
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            return defaultInstance;
        }
        return new GeneratedMessageLite.Builder(defaultInstance) {};
    }
}
