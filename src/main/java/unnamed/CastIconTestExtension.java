package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CastIconTestExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CastIconTestExtension DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension TEST_EXTENSION;
    public boolean c;
    private int d;

    static {
        CastIconTestExtension castIconTestExtension = new CastIconTestExtension(0);
        DEFAULT_INSTANCE = castIconTestExtension;
        registerDefaultInstance(CastIconTestExtension.class, castIconTestExtension);
        TEST_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 350470246, WireFormat.FieldType.MESSAGE, CastIconTestExtension.class);
    }

    private CastIconTestExtension() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"d", "c"});
                break;
            case 3:
                return new CastIconTestExtension(0);
            case 4:
                newMessageInfo = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                return null;
        }
        return newMessageInfo;
    }

    public CastIconTestExtension(int i) {
    }
}
