package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class GestureMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GestureMessage defaultInstance = new GestureMessage();
    public static final GeneratedMessageLite.GeneratedExtension commandExtension;
    // Field names are looked up through the message info in dynamicMethod.
    public CommandProto c;
    public CommandProto d;
    public CommandProto e;
    public CommandProto f;
    private int g;
    private byte memoizedIsInitialized = 2;

    private GestureMessage() {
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
                Object[] objArr = {"g", "c", "d", "e", "f"};
                return newMessageInfo(defaultInstance, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", objArr);
            case 3:
                return new GestureMessage();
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
        GeneratedMessageLite.registerDefaultInstance(GestureMessage.class, defaultInstance);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtendableElement.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 525000006, WireFormat.FieldType.MESSAGE, GestureMessage.class);
    }
}
