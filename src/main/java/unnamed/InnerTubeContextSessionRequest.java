package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerTubeContextSessionRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnerTubeContextSessionRequest DEFAULT_INSTANCE;

    // Field names must match the names passed to newMessageInfo.
    public int b;
    // Value of the oneof; c holds which case is set.
    public Object d;
    public int c = 0;
    public int f;
    public String g = "";
    public InnertubeContext$InnerTubeContext e;
    private CommandProto i;
    public Internal.ProtobufList h = emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    private InnerTubeContextSessionRequest() {
        ByteString defaultBytes = ByteString.EMPTY;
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
                Object[] objects = {"d", "c", "b", "e", "f", SessionRequestType.verifier, "g", "h", SessionRequestEntry.class, "i", SessionRequestPayload.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0001\u0001\u0001\u000e\b\0\u0001\u0003\u0001\u1409\0\u0002\u180c\u0001\u0003\u1008\u0002\u0004\u041b\u0005\u1409\u0005\f<\0\r;\0\u000e;\0", objects);
            case 3:
                return new InnerTubeContextSessionRequest();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        InnerTubeContextSessionRequest s = new InnerTubeContextSessionRequest();
        DEFAULT_INSTANCE = s;
        GeneratedMessageLite.registerDefaultInstance(InnerTubeContextSessionRequest.class, s);
    }
}
