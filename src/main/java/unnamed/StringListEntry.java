package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringListEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringListEntry DEFAULT_INSTANCE;
    public int b;
    public Internal.ProtobufList c;
    public String d;
    public String e;
    static {
        DEFAULT_INSTANCE = new StringListEntry();
        GeneratedMessageLite.registerDefaultInstance(StringListEntry.class, DEFAULT_INSTANCE);
    }
    private StringListEntry() {
        c = emptyProtobufList();
        d = "";
        e = "";
    }
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
            } else {
                result = new StringListEntry();
            }
        } else {
            Object[] objects = {"b", "c", "d", "e"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u001a\u0002\u1008\0\u0003\u1008\u0001", objects);
        }
        return result;
    }
}
