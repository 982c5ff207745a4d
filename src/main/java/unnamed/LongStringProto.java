package unnamed;

public final class LongStringProto extends GeneratedMessageBase implements MessageLiteOrBuilder {
    public static final LongStringProto DEFAULT_INSTANCE;
    public int b;
    public String c;
    public long d;
    public ByteSequence e;

    static {
        LongStringProto defaultInstance = new LongStringProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LongStringProto.class, defaultInstance);
    }

    private LongStringProto() {
        this.c = "";
        this.e = ByteSequence.defaultCert;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object protoMessage = null;
        // Dispatched by the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1002\u0001\u0003\u100a\u0002", new Object[]{"b", "c", "d", "e"});
            case 4:
                protoMessage = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 3:
                protoMessage = new LongStringProto();
                break;
            case 5:
                protoMessage = DEFAULT_INSTANCE;
                break;
            case 6:
                protoMessage = getParserForClass(LongStringProto.class);
                break;
        }
        return protoMessage;
    }
}
