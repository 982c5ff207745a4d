package unnamed;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TitleMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TitleMessage2 DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension MESSAGE_EXTENSION;
    private int d;
    public String c;

    static {
        DEFAULT_INSTANCE = new TitleMessage2();
        GeneratedMessageLite.registerDefaultInstance(TitleMessage2.class, DEFAULT_INSTANCE);
        MESSAGE_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 151765852, WireFormat.FieldType.MESSAGE, TitleMessage2.class);
    }

    private TitleMessage2() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(TitleMessage2.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[] { "d", "c" });
            }
            case 3: {
                return new TitleMessage2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TitleMessage2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TitleMessage2.DEFAULT_INSTANCE;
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
