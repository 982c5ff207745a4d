package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class SearchContextInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private SearchContextInfo() {
        this.e = emptyIntList();
    }

    public int b;
    public int c;
    public int d;
    public IntList e;
    public int f;

    public static final SearchContextInfo DEFAULT_INSTANCE;

    static {
        SearchContextInfo searchContextInfo = new SearchContextInfo();
        DEFAULT_INSTANCE = searchContextInfo;
        registerDefaultInstance(SearchContextInfo.class, searchContextInfo);
    }

    // Answers the protobuf-lite runtime's requests, selected by ordinal.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal != 2) {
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
            return new SearchContextInfo();
        }
        Object[] objects = {"b", "c", "d", "e", "f", EnumRangeVerifier.RANGE_12};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\u0001\0\u0001\u1004\0\u0002\u100b\u0001\u0003\u001d\u0005\u180c\u0003", objects);
    }
}
