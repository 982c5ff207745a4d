package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NumberedText extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NumberedText defaultInstance;
    public int b;
    public int c;
    public String d = "";

    static {
        NumberedText numberedText = new NumberedText();
        defaultInstance = numberedText;
        GeneratedMessageLite.registerDefaultInstance(NumberedText.class, numberedText);
    }

    private NumberedText() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return null;
            }
            if (ordinal != 2) {
                return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance) : defaultInstance : new GeneratedMessageLite.Builder(defaultInstance) {} : new NumberedText();
            }
            Object[] objArr = {"b", "c", CommonEnumVerifiers.numberedTextFieldC, "d"};
            return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1008\u0001", objArr);
        }
        return null;
    }
}
