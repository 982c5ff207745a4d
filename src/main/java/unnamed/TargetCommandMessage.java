package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class TargetCommandMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TargetCommandMessage defaultInstance = new TargetCommandMessage();
    public static final GeneratedMessageLite.GeneratedExtension commandExtension;
    // Field names are looked up through the message info in dynamicMethod.
    public int c;
    public ElementRefMessage d;
    public ElementRefMessage e;
    public ElementRefMessage g;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList f = emptyProtobufList();
    public String h = "";

    private TargetCommandMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"c", "d", "e", "f", ElementRefMessage.class, "h", "g"};
                return newMessageInfo(defaultInstance, "\u0004\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0001\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u041b\u0004\u1008\u0003\u0007\u1409\u0002", objArr);
            case 3:
                return new TargetCommandMessage();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TargetCommandMessage.class, defaultInstance);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 352829283, WireFormat.FieldType.MESSAGE, TargetCommandMessage.class);
    }
}
