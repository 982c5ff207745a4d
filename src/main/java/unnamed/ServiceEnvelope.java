package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServiceEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ServiceEnvelope DEFAULT_INSTANCE;
    public int b;
    public EnvelopePayload c;
    public CommandProto d;
    private EnvelopeMetadata e;
    private byte memoizedIsInitialized;

    static {
        ServiceEnvelope serviceEnvelope = new ServiceEnvelope();
        DEFAULT_INSTANCE = serviceEnvelope;
        GeneratedMessageLite.registerDefaultInstance(ServiceEnvelope.class, serviceEnvelope);
    }

    private ServiceEnvelope() {
        emptyProtobufList();
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals: 0/1 memoized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0309\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0309\u1409\u0004", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new ServiceEnvelope();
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
}
