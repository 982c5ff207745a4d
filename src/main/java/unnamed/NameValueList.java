package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NameValueList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NameValueList DEFAULT_INSTANCE = new NameValueList();
    public ProtobufList b = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(NameValueList.class, DEFAULT_INSTANCE);
    }

    private NameValueList() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result;
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new NameValueList();
        } else {
            Object[] objects = {"b", NameValueEntry.class};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
        }
        return result;
    }
}
