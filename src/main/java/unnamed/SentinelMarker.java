package unnamed;

public final class SentinelMarker extends BaseMessage
        implements MessageLiteOrBuilder {

    private SentinelMarker() {
    }

    public SentinelMarker(int i) {
    }

    public static final SentinelMarker defaultInstance;

    static {
        SentinelMarker messageInstance = new SentinelMarker(0);
        defaultInstance = messageInstance;
        BaseMessage.registerDefaultInstance(SentinelMarker.class, messageInstance);
    }


    @Override
    protected final Object dynamicMethod(MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = null;
                String info =
                        "\u0004\0";
                return BaseMessage.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new SentinelMarker(0);
            }
            case 4: {
                return new MessageBuilder(defaultInstance);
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
