package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TriggerConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TriggerConfig DEFAULT_INSTANCE = new TriggerConfig();
    public int b;
    public FormattedText c;
    public FormattedText d;
    public FormattedText e;
    public FormattedText f;
    public FormattedText g;
    public ExtensionContainer i;
    public int j;
    public CommandProto k;
    public CommandProto l;
    public EnumType n;
    public ExtensionContainer o;
    private ExtensionContainer r;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList h;
    public ByteString m;
    public Internal.ProtobufList p;
    public Internal.ProtobufList q;

    static {
        GeneratedMessageLite.registerDefaultInstance(TriggerConfig.class, TriggerConfig.DEFAULT_INSTANCE);
    }

    private TriggerConfig() {
        this.memoizedIsInitialized = 2;
        this.h = GeneratedMessageLite.emptyProtobufList();
        this.m = ByteString.EMPTY;
        this.p = GeneratedMessageLite.emptyProtobufList();
        this.q = GeneratedMessageLite.emptyProtobufList();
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
                Object[] objects = new Object[]{"b", "c", "d", "e", "f", "r", "k", "m", "n", "o", "l", "q", ExtensionContainer.class, "p", ExtensionContainer.class, "g", "i", "j", RangeChecks.rangeCheck8, "h", ExtensionContainer.class};
                return GeneratedMessageLite.newMessageInfo(TriggerConfig.DEFAULT_INSTANCE, "\u0001\u0010\u0000\u0001\u0001\u0012\u0010\u0000\u0003\r\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0005\u0006\u1409\t\b\u100A\f\t\u1009\r\u000B\u1409\u000E\f\u1409\n\r\u041B\u000E\u041B\u000F\u1409\u0004\u0010\u1409\u0007\u0011\u180C\b\u0012\u041B", objects);
            }
            case 3: {
                return new TriggerConfig();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TriggerConfig.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TriggerConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TriggerConfig.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
