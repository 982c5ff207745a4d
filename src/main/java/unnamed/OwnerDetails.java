package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OwnerDetails DEFAULT_INSTANCE;
    public CommandProto b;
    public boolean c;
    public boolean d;
    private int e;
    private byte memoizedIsInitialized;

    static {
        OwnerDetails ownerDetails = new OwnerDetails();
        DEFAULT_INSTANCE = ownerDetails;
        GeneratedMessageLite.registerDefaultInstance(OwnerDetails.class, ownerDetails);
    }

    private OwnerDetails() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0002\u0005\u0003\u0000\u0000\u0001\u0002\u1409\u0001\u0004\u1007\u0002\u0005\u1007\u0003", new Object[]{"e", "b", "c", "d"});
            case 3:
                return new OwnerDetails();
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
