package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThreeChoiceMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThreeChoiceMessage DEFAULT_INSTANCE;
    public int b = 0;
    public Object c;
    public int d = 0;
    public Object e;
    public int f = 0;
    public Object g;

    static {
        ThreeChoiceMessage defaultInstance = new ThreeChoiceMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ThreeChoiceMessage.class, defaultInstance);
    }

    private ThreeChoiceMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"c", "b", "e", "d", "g", "f", EmptyChoice.class, EmptyAlternative.class, BlankChoice.class, BlankAlternative.class, TextChoice.class, TextPairAlternative.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0003\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0001\u0004<\u0001\u0005<\u0002\u0006<\u0002", objArr);
            case 3:
                return new ThreeChoiceMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
