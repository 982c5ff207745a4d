package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class TextDetails extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final TextDetails DEFAULT_INSTANCE;
    public static final GeneratedExtension textExtension;
    public String c;
    private int d;
    
    private TextDetails() {
        this.c = "";
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return TextDetails.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TextDetails.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new TextDetails();
            }
            case 2: {
                return newMessageInfo(TextDetails.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[] { "d", "c" });
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(TextDetails.class, (DEFAULT_INSTANCE = new TextDetails()));
        textExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, TextDetails.DEFAULT_INSTANCE, TextDetails.DEFAULT_INSTANCE, null, 1986, FieldType.MESSAGE, TextDetails.class);
    }
}
