/*
 * Defines a protobuf-lite message holding two enum-valued ints, a term match type and a tokenizer
 * type. Each is checked during parsing by its own EnumVerifier instance. The runtime creates and
 * parses the message through dynamicMethod and the registered DEFAULT_INSTANCE.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TermMatchConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int TERM_MATCH_TYPE_FIELD_NUMBER = 1;
    public static final int TOKENIZER_TYPE_FIELD_NUMBER = 2;
    public int bitField0_;
    public int termMatchType_;
    public int tokenizerType_;
    private static volatile Parser PARSER;
    public static final TermMatchConfig DEFAULT_INSTANCE = new TermMatchConfig(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(TermMatchConfig.class, DEFAULT_INSTANCE);
    }

    private TermMatchConfig() {
    }

    // Runtime dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int i = invoked.ordinal() + 1;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Each verifier follows the field it checks. TERM_MATCH_TYPE_VERIFIER (id 3)
                // defers to TermMatchType.isValid, while TOKENIZER_TYPE_VERIFIER (id 2) accepts
                // values whose EnumNumberHelpers.mapInt9 result is nonzero.
                Object[] objArr = {"bitField0_", "termMatchType_", EnumVerifier.TERM_MATCH_TYPE_VERIFIER, "tokenizerType_", EnumVerifier.TOKENIZER_TYPE_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TermMatchConfig(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                throw null;
        }
    }

    /**
     * Ignores its argument. Both DEFAULT_INSTANCE and new instances come from here, with both enum
     * fields at 0.
     */
    public TermMatchConfig(int i) {
    }
}
