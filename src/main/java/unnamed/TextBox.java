package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextBox extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextBox DEFAULT_INSTANCE;
    private TextBox() {
        this.b = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"f", "b", "c", TextBoxStyle.VERIFIER, "d", TextBoxLayout.VERIFIER, "e", TextBoxMode.VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u180c\u0003", objects);
            }
            case 3:
                return new TextBox();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    private int f;

    public int c;

    public int d;

    public int e;

    public String b;

    static {
        DEFAULT_INSTANCE = new TextBox();
        GeneratedMessageLite.registerDefaultInstance(TextBox.class, DEFAULT_INSTANCE);
    }
}
