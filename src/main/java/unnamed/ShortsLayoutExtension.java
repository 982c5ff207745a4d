package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ShortsLayoutExtension extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ShortsLayoutExtension DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension layoutExtension;
    public int c;
    public String d;
    public String e;

    static {
        ShortsLayoutExtension defaultInstance = new ShortsLayoutExtension();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShortsLayoutExtension.class, defaultInstance);
        layoutExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHostMessage.DEFAULT_INSTANCE,
                defaultInstance, defaultInstance, null, 1084, WireFormat.FieldType.MESSAGE,
                ShortsLayoutExtension.class);
    }

    private ShortsLayoutExtension() {
        this.d = "";
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1208\0\u0002\u1208\u0001";
                Object[] objects = new Object[] { "c", "d", "e" };
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ShortsLayoutExtension();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default:
                return null;
        }
    }
}
