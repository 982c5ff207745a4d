package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class SenderStateStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SenderStateStatus DEFAULT_INSTANCE = new SenderStateStatus();
    public static final GeneratedExtension senderStateExtension;
    public int c;
    public StateDescriptor d;
    public int e;
    public boolean f;
    public int g;
    public DetailsMessage2 h;
    public int i;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(SenderStateStatus.class, DEFAULT_INSTANCE);
        senderStateExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                SenderStateOuterClass$SenderState.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null,
                194116769, FieldType.MESSAGE, SenderStateStatus.class);
    }

    private SenderStateStatus() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        int i = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) i;
                break;
            case 2:
                {
                    Object[] objects = {"c", "d", "e", "f", "g", "h", "i"};
                    result = newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0006\0\u0001\u0001\u0007\u0006\0\0\u0001\u0001\u1409\0\u0002\u1004\u0001\u0004\u1007\u0003\u0005\u1004\u0004\u0006\u1009\u0005\u0007\u1004\u0006",
                            objects);
                    break;
                }
            case 3:
                result = new SenderStateStatus();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
