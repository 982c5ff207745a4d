package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TitleInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TitleInfo DEFAULT_INSTANCE;
    private int c;
    public String b;
    static {
        DEFAULT_INSTANCE = new TitleInfo();
        GeneratedMessageLite.registerDefaultInstance(TitleInfo.class, DEFAULT_INSTANCE);
    }
    private TitleInfo() {
        this.b = "";
    }
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"c", "b"};
                newMessageInfo = GeneratedMessageLite.newMessageInfo(TitleInfo.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new TitleInfo();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(TitleInfo.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }
            case 5: {
                return TitleInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
}
