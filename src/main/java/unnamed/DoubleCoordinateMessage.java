package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DoubleCoordinateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DoubleCoordinateMessage DEFAULT_INSTANCE;
    public int b;
    public double c;
    public double d;
    public double e;

    static {
        DoubleCoordinateMessage coordinateMessage = new DoubleCoordinateMessage(0);
        DEFAULT_INSTANCE = coordinateMessage;
        GeneratedMessageLite.registerDefaultInstance(DoubleCoordinateMessage.class, coordinateMessage);
    }

    private DoubleCoordinateMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1000\u0000\u0002\u1000\u0001\u0003\u1000\u0002", objectArray);
            }
            case 3: {
                return new DoubleCoordinateMessage(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 1: {
                return null;
            }
        }
        return null;
    }

    public DoubleCoordinateMessage(int i) {
    }
}
