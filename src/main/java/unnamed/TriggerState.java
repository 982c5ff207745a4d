package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TriggerState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TriggerState DEFAULT_INSTANCE;
    public ExtensionContainer b;
    public FormattedText c;
    public Internal.ProtobufList k;
    public FormattedText d;
    public Internal.ProtobufList l;
    public FormattedText e;
    public CommandProto f;
    public ExtensionContainer j;
    public CommandProto g;
    public EnumType i;
    private int m;
    private byte memoizedIsInitialized;
    public ByteString h;
    private ExtensionContainer n;

    static {
        DEFAULT_INSTANCE = new TriggerState();
        GeneratedMessageLite.registerDefaultInstance(TriggerState.class, TriggerState.DEFAULT_INSTANCE);
    }

    private TriggerState() {
        this.memoizedIsInitialized = 2;
        this.h = ByteString.EMPTY;
        this.k = GeneratedMessageLite.emptyProtobufList();
        this.l = GeneratedMessageLite.emptyProtobufList();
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
                Object[] objects = new Object[]{"m", "b", "c", "d", "e", "f", "g", "h", "n", "i", "j", "k", ExtensionContainer.class, "l", ExtensionContainer.class};
                return GeneratedMessageLite.newMessageInfo(TriggerState.DEFAULT_INSTANCE, "\u0004\f\u0000\u0001\u0001\u000E\f\u0000\u0002\n\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\b\u100A\u0007\t\u1409\b\n\u1009\t\u000B\u1409\n\f\u041B\u000E\u041B", objects);
            }
            case 3: {
                return new TriggerState();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TriggerState.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TriggerState.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TriggerState.DEFAULT_INSTANCE);
            }
        }

        return null;
    }
}
