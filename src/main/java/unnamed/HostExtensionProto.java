package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class HostExtensionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HostExtensionProto DEFAULT_INSTANCE = new HostExtensionProto(0);
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int c;
    public HostExtensionDetails d;
    public long e;

    static {
        GeneratedMessageLite.registerDefaultInstance(HostExtensionProto.class, DEFAULT_INSTANCE);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(ExtendableHostMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 506478126, WireFormat.FieldType.MESSAGE, HostExtensionProto.class);
    }

    private HostExtensionProto() {
    }

    public HostExtensionProto(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            Object[] objArr = {"c", "d", "e"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0002\f\u0002\u0000\u0000\u0000\u0002\u1009\u0001\f\u1002\u0004", objArr);
        } else if (ordinal == 3) {
            return new HostExtensionProto(0);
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
