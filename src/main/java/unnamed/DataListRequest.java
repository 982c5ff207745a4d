package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DataListRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DataListRequest DEFAULT_INSTANCE;
    public int b;
    public DataListContent d;
    public boolean g;
    public Internal.ProtobufList e;
    public RequestHeader c;
    public RequestOptions f;
    private RequestExtension h;
    private byte memoizedIsInitialized = 2;

    static {
        DataListRequest defaultInstance = new DataListRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataListRequest.class, defaultInstance);
    }

    private DataListRequest() {
        ByteString emptyBytes = ByteString.EMPTY;
        this.e = emptyProtobufList();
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
            return new DataListRequest();
        }
        Object[] newMessageInfo = {"b", "c", "d", "e", RequestItem.class, "f", "g", "h"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0309\u0006\0\u0001\u0005\u0001\u1409\0\u0002\u1409\u0001\u0004\u041b\u0006\u1409\u0003\t\u1007\u0006\u0309\u1409\u0007", newMessageInfo);
    }
}
