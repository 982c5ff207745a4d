/*
 * Protobuf-lite message holding one int, a length in tokens, with the dynamicMethod hooks the
 * runtime calls and a registered default instance whose length is 0.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TokenLengthConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int LENGTH_IN_TOKENS_FIELD_NUMBER = 1;
    private int lengthInTokens_;
    public static final TokenLengthConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private TokenLengthConfig() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // Ordinal plus one: 7 returns a parser at once, numbers with a case below are handled in
        // the switch, and any other number throws.
        int method = invoked.ordinal() + 1;
        if (method == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object result;
        switch (method) {
            case 1:
                result = (byte) 1;
                break;
            case 3:
                // Only two entries: the presence bits and field 1's value.
                Object[] objects = {"bitField0_", "lengthInTokens_"};
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = new TokenLengthConfig(0);
                break;
            case 5:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        return result;
    }

    /**
     * Ignores its argument; both DEFAULT_INSTANCE and case 4's fresh instances come from here.
     */
    public TokenLengthConfig(int i) {
    }

    static {
        TokenLengthConfig defaultInstance = new TokenLengthConfig(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TokenLengthConfig.class, defaultInstance);
    }
}
