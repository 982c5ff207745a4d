package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TriggerGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TriggerGroup DEFAULT_INSTANCE = new TriggerGroup();
    public int b;
    public Internal.ProtobufList c;
    private byte memoizedIsInitialized;
    public ByteString d;
    public EnumType e;

    static {
        GeneratedMessageLite.registerDefaultInstance(TriggerGroup.class, TriggerGroup.DEFAULT_INSTANCE);
    }

    private TriggerGroup() {
        this.memoizedIsInitialized = 2;
        this.c = GeneratedMessageLite.emptyProtobufList();
        this.d = ByteString.EMPTY;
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
                Object[] objects = new Object[]{"b", "c", ExtensionContainer.class, "d", "e"};
                return GeneratedMessageLite.newMessageInfo(TriggerGroup.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0001\u0001\u041B\u0003\u100A\u0001\u0004\u1009\u0002", objects);
            }
            case 3: {
                return new TriggerGroup();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TriggerGroup.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TriggerGroup.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TriggerGroup.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
