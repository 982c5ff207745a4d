package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadDataPayloadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Internal.ListAdapter.Converter DEFAULT_INSTANCE_ALT = new EnumLookup(4);
    public static final PayloadDataPayloadMessage DEFAULT_INSTANCE = new PayloadDataPayloadMessage();

    public int c;
    public PayloadData f;
    public int g;
    public Internal.ProtobufList d;
    public Internal.IntList e;

    static {
        GeneratedMessageLite.registerDefaultInstance(PayloadDataPayloadMessage.class, DEFAULT_INSTANCE);
    }

    private PayloadDataPayloadMessage() {
        d = emptyProtobufList();
        e = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{
                        "c",
                        "e",
                        EnumVerifiers.verifier16,
                        "f",
                        "d",
                        "g",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0004\0\u0001\u0001\n\u0004\0\u0002\0\u0001\u081e\u0002\u1009\0\t\u001a\n\u1004\u0007",
                        objects
                );
            }
            case 3:
                return new PayloadDataPayloadMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
