package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class TriggerRuleSet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TriggerRuleSet DEFAULT_INSTANCE = new TriggerRuleSet();
    public static final GeneratedMessageLite.GeneratedExtension extension;
    private int f;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList c = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList d = GeneratedMessageLite.emptyProtobufList();
    public ByteString e = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(TriggerRuleSet.class, TriggerRuleSet.DEFAULT_INSTANCE);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 217934217, WireFormat.FieldType.MESSAGE, TriggerRuleSet.class);
    }

    private TriggerRuleSet() {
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
                Object[] objects = new Object[]{"f", "c", ExtensionContainer.class, "d", ExtensionContainer.class, "e"};
                return GeneratedMessageLite.newMessageInfo(TriggerRuleSet.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0002\u0002\u0001\u041B\u0002\u041B\u0004\u100A\u0001", objects);
            }
            case 3: {
                return new TriggerRuleSet();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TriggerRuleSet.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TriggerRuleSet.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
