package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class TriggerRuleList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TriggerRuleList DEFAULT_INSTANCE = new TriggerRuleList();
    public static final GeneratedMessageLite.GeneratedExtension extension;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList c = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(TriggerRuleList.class, TriggerRuleList.DEFAULT_INSTANCE);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 218259194, WireFormat.FieldType.MESSAGE, TriggerRuleList.class);
    }

    private TriggerRuleList() {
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
                Object[] objects = new Object[]{"c", FormattedText.class};
                return GeneratedMessageLite.newMessageInfo(TriggerRuleList.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041B", objects);
            }
            case 3: {
                return new TriggerRuleList();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TriggerRuleList.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TriggerRuleList.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
