package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UpdatableVideoInvalidationSignalEntity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UpdatableVideoInvalidationSignalEntity DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public Timestamp d;

    static {
        UpdatableVideoInvalidationSignalEntity instance = new UpdatableVideoInvalidationSignalEntity();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UpdatableVideoInvalidationSignalEntity.class, instance);
    }

    private UpdatableVideoInvalidationSignalEntity() {
    }

    @Override // unnamed.LiteMessage
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1009\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new UpdatableVideoInvalidationSignalEntity();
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
