package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerTubeContextContextRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnerTubeContextContextRequest DEFAULT_INSTANCE;
    public int b;
    public String d;
    public String e;
    public String f;
    public InnertubeContext$InnerTubeContext c;
    private byte memoizedIsInitialized = 2;

    static {
        InnerTubeContextContextRequest defaultInstance = new InnerTubeContextContextRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InnerTubeContextContextRequest.class, defaultInstance);
    }

    private InnerTubeContextContextRequest() {
        this.d = "";
        this.e = "";
        this.f = "";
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
            return new InnerTubeContextContextRequest();
        }
        Object[] newMessageInfo = {"b", "c", "d", "e", "f"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\u0001\u0001\u1409\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", newMessageInfo);
    }
}
