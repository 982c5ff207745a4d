package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class SpanListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpanListProto DEFAULT_INSTANCE = new SpanListProto();
    public ProtobufList b = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SpanListProto.class, DEFAULT_INSTANCE);
    }

    private SpanListProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            Object[] objArr = {"b", SpanProto.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
        } else if (ordinal == 3) {
            return new SpanListProto();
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

    public final void ensureMutableList() {
        ProtobufList list = this.b;
        if (list.isModifiable()) {
            return;
        }
        this.b = GeneratedMessageLite.mutableCopy(list);
    }
}
