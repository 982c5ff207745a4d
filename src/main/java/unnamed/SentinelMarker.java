package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SentinelMarker extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private SentinelMarker() {
    }

    public SentinelMarker(int i) {
    }

    public static final SentinelMarker defaultInstance;

    static {
        SentinelMarker messageInstance = new SentinelMarker(0);
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(SentinelMarker.class, messageInstance);
    }


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = null;
                String info =
                        "\u0004\0";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new SentinelMarker(0);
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
