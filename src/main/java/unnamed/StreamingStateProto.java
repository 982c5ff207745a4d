package unnamed;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;
import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class StreamingStateProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StreamingStateProto DEFAULT_INSTANCE;
    public int b;
    public ClientAbrStateOuterClass$ClientAbrState c;
    public ContextMessage2 d;
    public int f;
    public int g;
    public ClientContextInfo i;
    public int j;
    public EmptyMessage27 l;
    public int m;
    private byte memoizedIsInitialized = 2;
    public ByteString e;
    public ByteString h;
    public ProtobufList k;

    static {
        StreamingStateProto defaultInstance = new StreamingStateProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(StreamingStateProto.class, defaultInstance);
    }

    private StreamingStateProto() {
        this.e = ByteString.EMPTY;
        this.h = ByteString.EMPTY;
        this.k = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {

        Object protoMessage = null;
        // Dispatched by the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                protoMessage = Byte.valueOf(memoizedIsInitialized);
                break;
            case 1:
                memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1;
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000b\0\u0001\u0002\u0010\u000b\0\u0001\u0002\u0002\u1009\0\u0003\u1409\u0001\u0004\u100a\u0002\u0005\u1004\u0003\u0006\u1004\u0004\t\u100a\u0006\n\u1409\u0007\r\u180c\b\u000e\u001b\u000f\u1009\t\u0010\u180c\n", new Object[]{
                        "b", "c", "d", "e", "f", "g", "h", "i",
                        "j", FieldNames.FIELD_I, "k", BufferedRangeOuterClass$BufferedRange.class, "l", "m", FieldNames.FIELD_E});
            case 4:
                protoMessage = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 3:
                protoMessage = new StreamingStateProto();
                break;
            case 5:
                protoMessage = DEFAULT_INSTANCE;
                break;
            case 6:
                protoMessage = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                return null;
        }
        return protoMessage;
    }
}
