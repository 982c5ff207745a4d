package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlaggedStringList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlaggedStringList DEFAULT_INSTANCE;
    public int b;
    public Internal.ProtobufList c;
    public boolean d;
    static {
        DEFAULT_INSTANCE = new FlaggedStringList();
        GeneratedMessageLite.registerDefaultInstance(FlaggedStringList.class, DEFAULT_INSTANCE);
    }

    private FlaggedStringList() {
        c = emptyProtobufList();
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
                result = new FlaggedStringList();
            }
        } else {
            Object[] objects = {"b", "c", "d"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\u0001\0\u0001\u001a\u0003\u1007\u0001", objects);
        }
        return result;
    }
}
