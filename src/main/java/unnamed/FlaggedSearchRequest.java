package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class FlaggedSearchRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private FlaggedSearchRequest() {
        ByteString empty = ByteString.EMPTY;
    }

    public int b;
    public SearchFlags e;
    public String d = "";
    public InnertubeContext$InnerTubeContext c;

    public static final FlaggedSearchRequest DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        FlaggedSearchRequest flaggedSearchRequest = new FlaggedSearchRequest();
        DEFAULT_INSTANCE = flaggedSearchRequest;
        registerDefaultInstance(FlaggedSearchRequest.class, flaggedSearchRequest);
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
            return new FlaggedSearchRequest();
        } else {
            Object[] objects = {"b", "c", "d", "e"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0005\u0003\0\0\u0001\u0001\u1409\0\u0004\u1008\u0001\u0005\u1009\u0002", objects);
        }
    }
}
