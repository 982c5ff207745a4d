package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TriggerCondition extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TriggerCondition DEFAULT_INSTANCE = new TriggerCondition();
    private int b;
    private byte memoizedIsInitialized;
    private FormattedText c;
    private FormattedText d;
    private FormattedText e;
    private ExtensionContainer f;

    static {
        GeneratedMessageLite.registerDefaultInstance(TriggerCondition.class, TriggerCondition.DEFAULT_INSTANCE);
    }

    private TriggerCondition() {
        this.memoizedIsInitialized = 2;
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = arg1 == null ? ((byte)0) : ((byte)1);
                return null;
            }
            case 2: {
                // Fields are resolved by the names listed here.
                Object[] objects = new Object[]{"b", "c", "d", "e", "f"};
                return GeneratedMessageLite.newMessageInfo(TriggerCondition.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", objects);
            }
            case 3: {
                return new TriggerCondition();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TriggerCondition.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TriggerCondition.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TriggerCondition.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
