package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnertubeContextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnertubeContextMessage DEFAULT_INSTANCE = new InnertubeContextMessage();

    public InnertubeContext$InnerTubeContext c;

    public int f;
    private byte memoizedIsInitialized;

    public int b;
    public String d;

    public MediaBrowserRequest e;
    static {
        GeneratedMessageLite.registerDefaultInstance(InnertubeContextMessage.class, DEFAULT_INSTANCE);
    }

    private InnertubeContextMessage() {
        this.memoizedIsInitialized = (byte) 2;
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object result;
        int ordinal = methodToInvoke.ordinal();
        boolean z = true;
        if (ordinal == 0) {
            result = Byte.valueOf(this.memoizedIsInitialized);
        } else if (ordinal == 1) {
            if (obj == null) {
                z = false;
            }
            this.memoizedIsInitialized = (byte) (z ? 1 : 0);
            result = null;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                result = null;
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }

                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }

                if (ordinal == 6) {
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }

            } else {
                return new InnertubeContextMessage();
            }

        } else {
            Object[] objArr = {"b", "c", "d", "e", "f", EnumRangeValidator.CONTAINER_TYPE_VALIDATOR_20};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u180c\u0003", objArr);
        }
        return result;
    }
}
