package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TriggerSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TriggerSpec DEFAULT_INSTANCE;
    public ExtensionContainer e;
    public ExtensionContainer f;
    private byte memoizedIsInitialized;
    public ExtensionContainer d;
    public int b;
    public ByteString c;
    public ExtensionContainer g;

    static {
        DEFAULT_INSTANCE = new TriggerSpec();
        GeneratedMessageLite.registerDefaultInstance(TriggerSpec.class, TriggerSpec.DEFAULT_INSTANCE);
    }

    private TriggerSpec() {
        this.memoizedIsInitialized = 2;
        this.c = ByteString.EMPTY;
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
                Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g"};
                return GeneratedMessageLite.newMessageInfo(TriggerSpec.DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0004\u0001\u100A\u0000\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005", objects);
            }
            case 3: {
                return new TriggerSpec();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TriggerSpec.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TriggerSpec.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TriggerSpec.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
