package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BoundsMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private BoundsMessage() {
    }

    public BoundsMessage(int i) {
    }

    public int b;
    public double c;
    public double d;
    public double e;
    public double f;

    public static final BoundsMessage defaultInstance;

    static {
        BoundsMessage messageInstance = new BoundsMessage(0);
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(BoundsMessage.class, messageInstance);
    }


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects =
                        new Object[]{
                                "b",
                                "c",
                                "d",
                                "e",
                                "f",
                        };
                String info =
                        "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1000\0\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1000\u0003";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new BoundsMessage(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default:
                return null;
        }
    }

}
