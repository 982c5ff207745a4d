package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class InnerTubeContextSearchRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private InnerTubeContextSearchRequest2() {
    }

    public int b;
    public ByteString f = ByteString.EMPTY;
    // Oneof value and the number of the field it holds.
    public Object d;
    public int c = 0;
    public InnertubeContext$InnerTubeContext e;
    public String g = "";

    public static final InnerTubeContextSearchRequest2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        InnerTubeContextSearchRequest2 searchRequest = new InnerTubeContextSearchRequest2();
        DEFAULT_INSTANCE = searchRequest;
        registerDefaultInstance(InnerTubeContextSearchRequest2.class, searchRequest);
    }

    // Answers the protobuf-lite runtime's requests, selected by ordinal.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(memoizedIsInitialized);
        }
        if (ordinal == 1) {
            memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        return null;
                    }
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            return new InnerTubeContextSearchRequest2();
        } else {
            Object[] objects = {"d", "c", "b", "e", "f", "g", ItemListMessage5.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0001\u0001\u0001\u0006\u0005\0\0\u0001\u0001\u1409\0\u0003\u100a\u0001\u0004;\0\u0005\u1008\u0002\u0006<\0", objects);
        }
    }
}
