package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReelVisibility
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ReelVisibility defaultInstance = new ReelVisibility(0);
    public boolean b;
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                ReelVisibility.class, defaultInstance);
    }

    private ReelVisibility() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object obj,
                                         Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance,
                        "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0",
                        new Object[]{
                                "c",
                                "b"
                        });
            case 3:
                return new ReelVisibility(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    public ReelVisibility(int i) {
    }
}
