package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextToken extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final TextToken DEFAULT_INSTANCE;
    public int b;
    public String c;
    
    static {
        DEFAULT_INSTANCE = new TextToken();
        GeneratedMessageLite.registerDefaultInstance(TextToken.class, TextToken.DEFAULT_INSTANCE);
    }
    
    private TextToken() {
        this.c = "";
    }
    
    // Runtime hook by ordinal: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(TextToken.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new TextToken();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TextToken.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TextToken.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TextToken.DEFAULT_INSTANCE);
            }
        }
    }
}
