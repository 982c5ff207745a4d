package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueWrapper3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueWrapper3 DEFAULT_INSTANCE;
    public int b;
    public Object c;
    private byte memoizedIsInitialized;

    private ValueWrapper3() {
        this.memoizedIsInitialized = 2;
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case 2: {
                return ValueWrapper3.newMessageInfo(ValueWrapper3.DEFAULT_INSTANCE, "\u0004\u0001\u0001\u0000\ue80a\u2ea3\ue80a\u2ea3\u0001\u0000\u0000\u0001\ue80a\u2ea3\u043c\u0000", new Object[] { "c", "b", ConversationSettings.class });
            }
            case 3: {
                return new ValueWrapper3();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ValueWrapper3.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ValueWrapper3.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueWrapper3.class, DEFAULT_INSTANCE = new ValueWrapper3());
    }
}
