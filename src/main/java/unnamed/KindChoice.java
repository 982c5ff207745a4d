package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KindChoice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final KindChoice DEFAULT_INSTANCE;
    public Object c;
    public int b;
    static {
        DEFAULT_INSTANCE = new KindChoice();
        GeneratedMessageLite.registerDefaultInstance(KindChoice.class, DEFAULT_INSTANCE);
    }
    private KindChoice() {
        this.b = 0;
    }
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"c", "b", CodeText.class, TitleInfo.class};
                newMessageInfo = GeneratedMessageLite.newMessageInfo(KindChoice.DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new KindChoice();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(KindChoice.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }
            case 5: {
                return KindChoice.DEFAULT_INSTANCE;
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
