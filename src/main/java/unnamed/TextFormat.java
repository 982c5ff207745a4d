package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextFormat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextFormat DEFAULT_INSTANCE = new TextFormat();
    public int b;
    public float d;
    public int f;
    public float h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public float n;
    public int o;
    public DecorationSettings p;
    public BorderSettings q;
    public Shadow r;
    public int s;
    public float t;
    public int v;
    public String c = "";
    public String e = "";
    public boolean g = true;
    public ProtobufList u = emptyProtobufList();

    private TextFormat() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int index = method.ordinal();
        switch (index) {
            case 0: return (byte) 1;
            case 2:
                Object[] arrayOfObjects = new Object[]{"b", "c", "d", "e", "f", "h", "i", CommonEnumVerifiers.PRIMARY_VERIFIER, "j", TextEnumVerifiers.FONT_STYLE_WIDTH_VERIFIER, "k", CommonEnumVerifiers.SECONDARY_VERIFIER, "l", TextEnumVerifiers.PAINT_STYLE_VERIFIER, "m", "n", "o", TextEnumVerifiers.PARAGRAPH_TEXT_ALIGN_VERIFIER, "p", "q", "r", "g", "s", TextEnumVerifiers.STROKE_JOIN_VERIFIER, "t", "u", Decoration.class, "v", TextEnumVerifiers.TEXT_DECORATION_MODE_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0014\0\u0001\u0001\u0015\u0014\0\u0001\0\u0001\u1008\0\u0002\u1001\u0001\u0003\u1008\u0002\u0004\u100b\u0003\u0005\u1001\u0005\u0006\u180c\u0006\u0007\u180c\u0007\b\u180c\b\t\u180c\t\n\u100b\n\u000b\u1001\u000b\f\u180c\f\r\u1009\r\u000e\u1009\u000e\u000f\u1009\u000f\u0010\u1007\u0004\u0011\u180c\u0010\u0012\u1001\u0011\u0014\u001b\u0015\u180c\u0013", arrayOfObjects);
            case 3:
                return new TextFormat();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TextFormat.class, DEFAULT_INSTANCE);
    }
}
