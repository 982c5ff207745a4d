package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Summary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Summary DEFAULT_INSTANCE = new Summary();
    public Internal.IntList b;
    public Internal.ProtobufList c;

    private Summary() {
        this.b = GeneratedMessageLite.emptyIntList();
        this.c = GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new Summary();
            }
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object[] objects = new Object[]{"b", "c"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001'\u0002\u001a", objects);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Summary.class, DEFAULT_INSTANCE);
    }
}
