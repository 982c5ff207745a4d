package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KindChoice2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final KindChoice2 DEFAULT_INSTANCE;
    public Object c;
    public int b;
    static {
        DEFAULT_INSTANCE = new KindChoice2();
        GeneratedMessageLite.registerDefaultInstance(KindChoice2.class, DEFAULT_INSTANCE);
    }
    private KindChoice2() {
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
                newMessageInfo = GeneratedMessageLite.newMessageInfo(KindChoice2.DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new KindChoice2();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(KindChoice2.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }
            case 5: {
                return KindChoice2.DEFAULT_INSTANCE;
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
