package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IndexedRangeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IndexedRangeMessage DEFAULT_INSTANCE = new IndexedRangeMessage(0);
    public SearchContext c;
    public int b;
    public boolean d;

    static {
        GeneratedMessageLite.registerDefaultInstance(IndexedRangeMessage.class, DEFAULT_INSTANCE);
    }

    private IndexedRangeMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object extra) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        Object result;
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new IndexedRangeMessage(0);
        } else {
            Object[] fields = {"b", "c", "d"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\r\u0002\0\0\0\u0001\u1009\0\r\u1007\u000b", fields);
        }
        return result;
    }

    public IndexedRangeMessage(int i) {}
}
