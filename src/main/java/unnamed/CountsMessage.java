package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountsMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private CountsMessage() {
    }

    public CountsMessage(int i) {
    }

    public static final CountsMessage defaultInstance;

    static {
        CountsMessage messageInstance = new CountsMessage(0);
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(CountsMessage.class, messageInstance);
    }

    public int b;
    public int c;
    public int d;
    public boolean e;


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
                        };
                String info =
                        "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\u100b\0\u0003\u1004\u0002\u0004\u1007\u0003";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new CountsMessage(0);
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
