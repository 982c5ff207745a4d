package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Batch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Batch DEFAULT_INSTANCE = new Batch();
    public Internal.ProtobufList b;

    private Batch() {
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new Batch();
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
        Object[] objects = new Object[1];
        Object fieldB = "b";
        objects[0] = fieldB;
        String info = "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Batch.class, DEFAULT_INSTANCE);
    }
}
