package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BoundsTextBox extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BoundsTextBox DEFAULT_INSTANCE = new BoundsTextBox(0);
    public int b;
    public Bounds c;
    public Insets d;

    private BoundsTextBox() {
    }

    // Constructor used for the default instance and for new instances.
    public BoundsTextBox(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int index = method.ordinal();
        switch (index) {
            case 0: return (byte) 1;
            case 2:
                Object[] arrayOfObjects = new Object[]{"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", arrayOfObjects);
            case 3:
                return new BoundsTextBox(0);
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
        GeneratedMessageLite.registerDefaultInstance(BoundsTextBox.class, DEFAULT_INSTANCE);
    }
}
