package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class SenderStateDetails extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final SenderStateDetails DEFAULT_INSTANCE = new SenderStateDetails();
    public static final GeneratedExtension senderStateExtension;
    public int c;
    public int e;
    public int f;
    private byte memoizedIsInitialized = 2;
    public String d = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SenderStateDetails.class, DEFAULT_INSTANCE);
        senderStateExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                SenderStateOuterClass$SenderState.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null,
                449848976, FieldType.MESSAGE, SenderStateDetails.class);
    }

    private SenderStateDetails() {}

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
                    Object[] objects = {"c", "d", "e", "f"};
                    result = newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1004\u0001\u0003\u1004\u0002",
                            objects);
                    break;
                }
            case 3:
                result = new SenderStateDetails();
                break;
            case 4:
                result = new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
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
