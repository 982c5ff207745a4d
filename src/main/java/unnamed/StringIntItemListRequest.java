package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntItemListRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringIntItemListRequest DEFAULT_INSTANCE;
    public int b;
    public String d;
    public String g;
    public Internal.ProtobufList c;
    public boolean f;
    public int e;
    private byte memoizedIsInitialized = 2;

    static {
        StringIntItemListRequest defaultInstance = new StringIntItemListRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StringIntItemListRequest.class, defaultInstance);
    }

    private StringIntItemListRequest() {
        this.d = "";
        this.g = "";
        this.c = emptyProtobufList();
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
            return new StringIntItemListRequest();
        }
        Object[] newMessageInfo = {"b", "c", ItemListEntry.class, "d", "e", ItemListKind.VERIFIER, "f", "g"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\n\u0005\0\u0001\u0001\u0001\u041b\u0007\u1008\u0004\b\u180c\u0005\t\u1007\u0006\n\u1008\u0007", newMessageInfo);
    }
}
