package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class RectListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RectListProto DEFAULT_INSTANCE = new RectListProto();
    public int b;
    public ProtobufList c = emptyProtobufList();
    private int d;

    static {
        GeneratedMessageLite.registerDefaultInstance(RectListProto.class, DEFAULT_INSTANCE);
    }

    private RectListProto() {
        emptyFloatList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            Object[] objArr = {"d", "b", "c", RectBoundsProto.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u001b", objArr);
        } else if (ordinal == 3) {
            return new RectListProto();
        } else {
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
    }
}
