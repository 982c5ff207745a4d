package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TriggerCriteria extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TriggerCriteria DEFAULT_INSTANCE = new TriggerCriteria();
    public int b;
    public FormattedText c;
    public Dimensions3 d;
    public int e;
    public int f;
    public ExtensionContainer g;
    public boolean h;
    public EnumType i;
    private byte memoizedIsInitialized;
    public ByteString j;

    static {
        GeneratedMessageLite.registerDefaultInstance(TriggerCriteria.class, TriggerCriteria.DEFAULT_INSTANCE);
    }

    private TriggerCriteria() {
        this.memoizedIsInitialized = 2;
        this.j = ByteString.EMPTY;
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
                Object[] objects = new Object[]{"b", "c", "d", "g", "i", "j", "h", "e", TypeVerifier.TYPE_11, "f", TypeVerifier.TYPE_10};
                return GeneratedMessageLite.newMessageInfo(TriggerCriteria.DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\t\b\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0004\u0004\u1009\u0006\u0005\u100A\u0007\u0007\u1007\u0005\b\u180C\u0002\t\u180C\u0003", objects);
            }
            case 3: {
                return new TriggerCriteria();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TriggerCriteria.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TriggerCriteria.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TriggerCriteria.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
