package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListRequestAlt extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListRequestAlt DEFAULT_INSTANCE;
    public int b;
    public ListRequestAltContent d;
    public boolean g;
    public Internal.ProtobufList e;
    public RequestOptions f;
    public RequestHeader c;
    private RequestExtension h;
    private byte memoizedIsInitialized = 2;

    static {
        ListRequestAlt defaultInstance = new ListRequestAlt();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListRequestAlt.class, defaultInstance);
    }

    private ListRequestAlt() {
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
            return new ListRequestAlt();
        }
        Object[] newMessageInfo = {"b", "c", "d", "e", RequestItem.class, "f", "g", "h"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0309\u0006\0\u0001\u0005\u0001\u1409\0\u0002\u1409\u0001\u0004\u041b\u0005\u1409\u0002\b\u1007\u0005\u0309\u1409\u0006", newMessageInfo);
    }
}
