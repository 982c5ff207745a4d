package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class SearchContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private SearchContext() {
        this.g = emptyIntList();
        this.j = emptyProtobufList();
        emptyProtobufList();
    }

    public int b;
    public int c;
    public int d;
    public int f;
    public SearchContextInfo i;
    public boolean k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;
    public int q;
    public String e = "";
    public IntList g;
    public String h = "";
    public ProtobufList j;

    public static final SearchContext DEFAULT_INSTANCE;

    static {
        SearchContext searchContext = new SearchContext();
        DEFAULT_INSTANCE = searchContext;
        registerDefaultInstance(SearchContext.class, searchContext);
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
            return new SearchContext();
        }
        Object[] objects = {"b", "c", EnumRangeVerifier.RANGE_13, "e", "h", "i", "j", SearchContextInfo.class, "m", "n", "o", "p", "q", "f", EnumRangeVerifier.RANGE_11, "d", EnumRangeVerifier.RANGE_10, "g", EnumRangeVerifier.RANGE_9, "l", "k"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\0\u0001\u0001&\u000f\0\u0002\0\u0001\u180c\0\u0002\u1008\u0002\u0004\u1008\u0006\u0005\u1009\b\u0006\u001b\t\u100b\r\n\u100b\u000e\u000b\u100b\u000f\u0013\u100b\u0012\u0014\u100b\u0013\u0017\u180c\u0004\u001d\u180c\u0001\u001f\u081e%\u100b\n&\u1007\t", objects);
    }
}
