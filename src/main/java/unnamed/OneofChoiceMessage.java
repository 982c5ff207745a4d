package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofChoiceMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OneofChoiceMessage DEFAULT_INSTANCE = new OneofChoiceMessage();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(OneofChoiceMessage.class, DEFAULT_INSTANCE);
    }

    private OneofChoiceMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (arg1 == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {
                    "c", "b", LyricsEntityDetail.class, ItemPairMessage.class,
                    ListPairMessage.class
                };
                String info = "\u0001\u0003\u0001\u0000\uf951\u2285\uef56\u2cf8\u0003\u0000\u0000\u0003" +
                    "\uf951\u2285\u043c\u0000\ue97d\u2739\u043c\u0000\uef56\u2cf8\u043c\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new OneofChoiceMessage();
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
