package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class SpanListExtensionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpanListExtensionProto DEFAULT_INSTANCE = new SpanListExtensionProto(0);
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int c;
    public SpanListProto d;

    static {
        GeneratedMessageLite.registerDefaultInstance(SpanListExtensionProto.class, DEFAULT_INSTANCE);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 506165916, WireFormat.FieldType.MESSAGE, SpanListExtensionProto.class);
    }

    private SpanListExtensionProto() {
    }

    public SpanListExtensionProto(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            Object[] objects = {"c", "d"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
        } else if (ordinal == 3) {
            return new SpanListExtensionProto(0);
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
