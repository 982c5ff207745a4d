package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneOfEntryMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private OneOfEntryMessage() {
    }

    public int b = 0;
    public Object c;

    public static final OneOfEntryMessage defaultInstance;

    static {
        OneOfEntryMessage messageInstance = new OneOfEntryMessage();
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(OneOfEntryMessage.class, messageInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects =
                        new Object[]{
                                "c",
                                "b",
                                SentinelMarker.class,
                                PlaceholderMarker.class,
                                ReferenceMarker.class,
                        };
                String info =
                        "\u0004\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001<\0\u0002<\0\u0003<\0";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new OneOfEntryMessage();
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
