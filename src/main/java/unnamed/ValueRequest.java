package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueRequest DEFAULT_INSTANCE = new ValueRequest();

    public int b;
    public int c = 0;
    public InnertubeContext$InnerTubeContext e;
    public Object d;
    private byte memoizedIsInitialized = 2;
    public String f = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueRequest.class, DEFAULT_INSTANCE);
    }

    private ValueRequest() {
        ByteString defaultCert = ByteString.EMPTY;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Schema read by the protobuf runtime; the names refer to this class's fields.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0001\u0001\u0001\b\b\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1008\u0001\u0003;\u0000\u0004;\u0000\u0005=\u0000\u0006;\u0000\u0007;\u0000\b=\u0000", new Object[]{"d", "c", "b", "e", "f"});
            case 3:
                return new ValueRequest();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
