package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelMessage4 DEFAULT_INSTANCE = new LabelMessage4();

    public int d;
    private int e;
    public String b;
    public String c;

    static {
        GeneratedMessageLite.registerDefaultInstance(LabelMessage4.class, DEFAULT_INSTANCE);
    }

    private LabelMessage4() {
        this.b = "";
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{
                        "e",
                        "b",
                        "c",
                        "d",
                        LabelKind.verifier,
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u180c\u0002",
                        objects
                );
            }
            case 3:
                return new LabelMessage4();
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
}
