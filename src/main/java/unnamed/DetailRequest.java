package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class DetailRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailRequest DEFAULT_INSTANCE = new DetailRequest();

    public DetailParams e;
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public String d = "";
    public String f = "";
    public String g = "";
    public int h;
    public ProtobufList i;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(DetailRequest.class, DEFAULT_INSTANCE);
    }

    private DetailRequest() {
        ByteString defaultCert = ByteString.EMPTY;
        this.i = emptyProtobufList();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\n\u0007\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u1008\u0002\u0003\u1008\u0004\u0004\u1008\u0005\b\u1009\u0003\t\u001b\n\u180c\u0006", new Object[]{"b", "c", "d", "f", "g", "e", "i", DetailEntry.class, "h", FieldNumbers.verifier});
            case 3:
                return new DetailRequest();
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
