package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChoiceList2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChoiceList2 defaultInstance;
    public Object c;
    public int b = 0;
    private byte memoizedInitialized = 2;

    static {
        ChoiceList2 choiceList2 = new ChoiceList2();
        defaultInstance = choiceList2;
        registerDefaultInstance(ChoiceList2.class, choiceList2);
    }

    private ChoiceList2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        byte initialized = 0;
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                Object[] objects = {"c", "b", RequestMessage2.class, AudioTrack3.class};
                return newMessageInfo(defaultInstance, "\u0004\u0002\u0001\u0000\uf26a\u2912\ue91b\u3cbe\u0002\u0000\u0000\u0002\uf26a\u2912\u043c\u0000\ue91b\u3cbe\u043c\u0000", objects);
            } else if (ordinal == 3) {
                return new ChoiceList2();
            } else {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                if (ordinal == 5) {
                    return defaultInstance;
                }
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        } else {
            if (arg0 != null) {
                initialized = 1;
            }
            this.memoizedInitialized = initialized;
            return null;
        }
    }
}
