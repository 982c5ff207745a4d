package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class LabelMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelMessage5 DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension MESSAGE_EXTENSION;
    private int e;
    public String c = "";
    public ByteString d;

    static {
        DEFAULT_INSTANCE = new LabelMessage5();
        GeneratedMessageLite.registerDefaultInstance(LabelMessage5.class, DEFAULT_INSTANCE);
        MESSAGE_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 191943580, FieldType.MESSAGE, LabelMessage5.class);
    }

    private LabelMessage5() {
        this.d = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(LabelMessage5.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u100a\u0001", new Object[] { "e", "c", "d" });
            }
            case 3: {
                return new LabelMessage5();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(LabelMessage5.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return LabelMessage5.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
